/*
 * Injects a CacheHelper into App's cacheHelper field. injectMembers takes an instance from the
 * provider on each call and assigns it, and the static method lets a caller assign one directly.
 */
package injection;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.util.CacheHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CacheHelperInjector
  implements MembersInjector<App>
{
  private final Provider<CacheHelper> cacheHelperProvider;

  public CacheHelperInjector(Provider<CacheHelper> cacheHelperProvider) {
    this.cacheHelperProvider = cacheHelperProvider;
  }

  @Override
  public void injectMembers(App instance) {
    injectCacheHelper(instance, cacheHelperProvider.get());
  }

  public static void injectCacheHelper(App app, CacheHelper cacheHelper)
  {
    app.cacheHelper = cacheHelper;
  }
}
