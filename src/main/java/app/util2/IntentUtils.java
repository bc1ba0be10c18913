/*
 * Builds and checks Intents for screens such as the system app-details page.
 */
package app.util2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.elsavel.dorviren.App;

public final class IntentUtils {

   public static boolean isIntentAvailable(Intent intent) {
      // Returns true when at least one activity matching with MATCH_DEFAULT_ONLY can handle the
      // intent.
      return App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
   }

   public static Intent getAppDetailsSettingsIntent(String packageName, boolean isNewTask) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      // For packageName "a.b" the data becomes "package:a.b", which the details screen uses to
      // pick the app.
      Uri uri = Uri.parse("package:" + packageName);
      intent.setData(uri);
      return setNewTaskFlag(intent, isNewTask);
   }

   public static Intent setNewTaskFlag(Intent intent, boolean isNewTask) {
      // addFlags changes and returns the same intent; the new-task flag is needed when starting
      // from a non-activity context.
      return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
   }
}
