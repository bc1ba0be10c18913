package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

public final class AppointmentFragmentInjector implements mb.b<AppointmentFragment2> {

    public static void injectDataSource(AppointmentFragment2 instance, AppointmentFragment2.AppointmentDataSource dataSource){
        instance.dataSource=dataSource;
    }

    public static void injectRefreshViewHolder(AppointmentFragment2 instance, PtrRefreshViewHolder refreshViewHolder){
        instance.refreshViewHolder=refreshViewHolder;
    }
}
