package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import inject.Injector;

public final class RefreshFieldInjector implements Injector<GardaZoFragment> {
   public static void injectListener(GardaZoFragment instance, GardaZoFragment.GardaZoDataSource object) {
      instance.dataSource = object;
   }

   public static void injectRefreshViewHolder(GardaZoFragment instance, PtrRefreshViewHolder object) {
      instance.refreshViewHolder = object;
   }
}
