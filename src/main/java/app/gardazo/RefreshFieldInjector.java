/*
 * Fills a GardaZoFragment's data source and refresh view holder from two Dagger providers.
 * injectMembers takes one value from each provider per call and writes the fields directly.
 * Because of that, both fields must stay non-private and reachable from this package.
 */
package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefreshFieldInjector implements MembersInjector<GardaZoFragment> {
   private final Provider<GardaZoFragment.GardaZoDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public RefreshFieldInjector(Provider<GardaZoFragment.GardaZoDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   @Override
   public void injectMembers(GardaZoFragment instance) {
      // The data source is assigned before the view holder, and each provider's get() runs once
      // per injection.
      injectListener(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   public static void injectListener(GardaZoFragment instance, GardaZoFragment.GardaZoDataSource object) {
      instance.dataSource = object;
   }

   public static void injectRefreshViewHolder(GardaZoFragment instance, PtrRefreshViewHolder object) {
      instance.refreshViewHolder = object;
   }
}
