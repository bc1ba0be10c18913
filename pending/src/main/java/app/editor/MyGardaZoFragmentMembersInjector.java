package app.editor;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

/**
 * Assigns injected fields directly. Injection must finish before onCreateView, which dereferences
 * iRefreshViewHolder.
 */
public final class MyGardaZoFragmentMembersInjector implements mb.b<MyGardaZoFragment>
{
    public static void injectDataSource(MyGardaZoFragment instance, MyGardaZoFragment.GardaZoDataSource dataSource)
    {
        instance.dataSource = dataSource;
    }

    public static void injectIRefreshViewHolder(MyGardaZoFragment instance, PtrRefreshViewHolder iRefreshViewHolder)
    {
        instance.iRefreshViewHolder = iRefreshViewHolder;
    }
}
