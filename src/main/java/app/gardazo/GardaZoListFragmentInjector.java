/*
 * Sets the fragment's two injected fields, the data source and the refresh view holder, on a given
 * instance; both are used by onCreateView and initView.
 */
package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GardaZoListFragmentInjector {
  public static void setDataSource(GardaZoListFragment instance,
      GardaZoListFragment.GardaZoDataSource dataSource) {
    instance.gardaZoDataSource = dataSource;
  }

  public static void setRefreshViewHolder(GardaZoListFragment instance,
      PtrRefreshViewHolder refreshViewHolder) {
    instance.iRefreshViewHolder = refreshViewHolder;
  }
}
