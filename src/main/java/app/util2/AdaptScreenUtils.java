/*
 * Sets DisplayMetrics.xdpi to a chosen value on a given Resources object, on the app's resources,
 * and on each DisplayMetrics field found by reflection in that Resources class hierarchy. The
 * first call scans for these fields and caches them; later calls reuse the cache.
 * resetToSystemMetrics, also wrapped as a Runnable by createResetTask, reapplies the system's own
 * xdpi, which undoes an earlier custom value.
 */
package app.util2;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.elsavel.dorviren.App;

public final class AdaptScreenUtils {
   /**
    * Null until the first collectAndApplyMetrics call. It then holds the fields found against that
    * call's Resources class and is reused for every later call, whatever Resources that call
    * passes.
    */
   public static List<Field> reflectedMetricsFields;

   public static Runnable createResetTask() {
      return (Runnable)(new Runnable() {
         @Override
         public void run() {
            AdaptScreenUtils.resetToSystemMetrics();
         }
      });
   }

   public static void resetToSystemMetrics() {
      applySystemMetrics();
   }

   public static void applyXdpi(Resources resources, float desiredXdpi) {
      DisplayMetrics systemMetrics = resources.getDisplayMetrics();
      systemMetrics.xdpi = desiredXdpi;
      DisplayMetrics appMetrics = App.getInstance().getResources().getDisplayMetrics();
      appMetrics.xdpi = desiredXdpi;
      collectAndApplyMetrics(resources, desiredXdpi);
   }

   public static void collectAndApplyMetrics(Resources resources, float desiredXdpi) {
      if (reflectedMetricsFields == null) {
         reflectedMetricsFields = (List)(new ArrayList());

         // Walk the class hierarchy and remember every DisplayMetrics field
         for (Class resourcesImplClass = resources.getClass(); resourcesImplClass != null; resourcesImplClass = resourcesImplClass.getSuperclass()) {
            Field[] fields = resourcesImplClass.getDeclaredFields();
            // The scan stops at the first class with no declared fields, so superclasses above it
            // are not examined.
            if (fields == null || fields.length <= 0) {
               break;
            }

            int length = fields.length;

            for (int i = 0; i < length; ++i) {
               Field field = fields[i];
               // This is true for fields typed DisplayMetrics or any supertype such as Object.
               // When the value is not a DisplayMetrics, the cast inside getMetrics' try fails and
               // it returns null, so such fields, like null ones, are not cached.
               if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                  field.setAccessible(true);
                  DisplayMetrics metrics = getMetrics(resources, field);
                  if (metrics != null) {
                     reflectedMetricsFields.add(field);
                     metrics.xdpi = desiredXdpi;
                  }
               }
            }
         }
      } else {
         applyMetricsFields(resources, desiredXdpi);
      }

   }

   public static void applyMetricsFields(Resources resources, float desiredXdpi) {
      Iterator<Field> iterator = reflectedMetricsFields.iterator();

      while (iterator.hasNext()) {
         Field metricsField = (Field)iterator.next();

         try {
            // A failure on one field is logged and the loop moves on to the next field.
            DisplayMetrics metrics = (DisplayMetrics)metricsField.get(resources);
            if (metrics != null) {
               metrics.xdpi = desiredXdpi;
            }
         } catch (Exception e) {
            Log.e("AdaptScreenUtils", "applyMetricsFields: " + e);
         }
      }

   }

   public static DisplayMetrics getMetrics(Resources resources, Field field) {
      try {
         return (DisplayMetrics)field.get(resources);
      } catch (Exception e) {
         return null;
      }
   }

   public static void applySystemMetrics() {
      Resources systemResources = Resources.getSystem();
      DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
      float systemXdpi = systemMetrics.xdpi;
      // Passing the system's own xdpi makes applyXdpi restore that value on the system resources,
      // the app resources and the reflected fields.
      applyXdpi(systemResources, systemXdpi);
   }
}
