/*
 * Fills the two @Inject fields of AppointmentFragment from the providers it is built with.
 * injectMembers asks each provider for a value and assigns the data source first, then the refresh
 * view holder. It must run before the fragment's onCreateView, which uses refreshViewHolder.
 */
package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppointmentFragment_MembersInjector implements MembersInjector<AppointmentFragment> {
   private final Provider<AppointmentFragment.AppointmentDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public AppointmentFragment_MembersInjector(Provider<AppointmentFragment.AppointmentDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   @Override
   public void injectMembers(AppointmentFragment instance) {
      // Calls get() on each provider once per call, so the fragment receives whatever instance
      // that provider hands out.
      injectDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   /**
     * 依赖注入数据
     */
   public static void injectDataSource(AppointmentFragment instance, AppointmentFragment.AppointmentDataSource dataSource) {
      instance.dataSource = dataSource;
   }

   /**
    * Static, like injectDataSource, so a field can be set without an injector instance.
    */
   public static void injectRefreshViewHolder(AppointmentFragment instance, PtrRefreshViewHolder refreshViewHolder) {
      instance.refreshViewHolder = refreshViewHolder;
   }
}
