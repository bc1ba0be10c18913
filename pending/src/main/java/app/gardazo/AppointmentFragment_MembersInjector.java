package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

/**
 * Copies the provided instances into the fragment's fields. This must happen before onCreateView
 * reads refreshViewHolder.
 */
public final class AppointmentFragment_MembersInjector implements mb.b<AppointmentFragment> {
   /**
     * 依赖注入数据
     */
   public static void injectDataSource(AppointmentFragment instance, AppointmentFragment.AppointmentDataSource dataSource) {
      instance.dataSource = dataSource;
   }

   public static void injectRefreshViewHolder(AppointmentFragment instance, PtrRefreshViewHolder refreshViewHolder) {
      instance.refreshViewHolder = refreshViewHolder;
   }
}
