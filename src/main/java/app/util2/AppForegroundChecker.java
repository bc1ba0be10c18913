/*
 * Reports whether this app's process is listed by ActivityManager as a foreground process. It
 * looks for a running process whose importance is 100, the value of
 * RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and whose name equals the app package name. A
 * missing service, a null or empty list, or no match all give false.
 */
package app.util2;

import android.app.ActivityManager;

import java.util.Iterator;
import java.util.List;

import com.elsavel.dorviren.App;

public final class AppForegroundChecker {

   public static boolean isAppInForeground() {
      ActivityManager activityManager = (ActivityManager)App.getInstance().getSystemService("activity");
      if (activityManager == null) {
         return false;
      } else {
         List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
         if (processes != null && processes.size() != 0) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

            ActivityManager.RunningAppProcessInfo appProcess;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               appProcess = iterator.next();
            } while(appProcess.importance != 100 || !appProcess.processName.equals(App.getInstance().getPackageName()));

            return true;
         } else {
            return false;
         }
      }
   }
}
