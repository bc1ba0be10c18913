package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

public final class ConsultFragmentInjector implements mb.b<ConsultFragment> {

    public static void injectRefreshViewHolder(ConsultFragment consultFragment, PtrRefreshViewHolder refreshViewHolder) {
        consultFragment.refreshViewHolder = refreshViewHolder;
    }

    public static void injectDataSource(ConsultFragment consultFragment, LawyerDataSource dataSource) {
        consultFragment.dataSource = dataSource;
    }

}
