package app.util2;

import android.content.Intent;
import android.net.Uri;

import com.elsavel.dorviren.App;

public final class IntentUtils {

   public static boolean isIntentAvailable(Intent intent) {
      return App.getInstance().getPackageManager().queryIntentActivities(intent, 65536).size() > 0;
   }

   public static Intent getAppDetailsSettingsIntent(String packageName, boolean isNewTask) {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      Uri uri = Uri.parse("package:" + packageName);
      intent.setData(uri);
      return setNewTaskFlag(intent, isNewTask);
   }

   public static Intent setNewTaskFlag(Intent intent, boolean isNewTask) {
      return isNewTask ? intent.addFlags(268435456) : intent;
   }
}
