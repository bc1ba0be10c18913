package injection;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.util.CacheHelper;

import mb.b;

public final class CacheHelperInjector
  implements b<App>
{
  /**
   * Assigns the App field directly and replaces any helper already set.
   */
  public static void injectCacheHelper(App app, CacheHelper cacheHelper)
  {
    app.cacheHelper = cacheHelper;
  }
}
