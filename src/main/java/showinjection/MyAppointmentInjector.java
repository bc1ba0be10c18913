/*
 * Dagger field injector for MyAppointmentActivity, holding one provider per injected field.
 * injectMembers takes a MyAppointmentDataSource and a PtrRefreshViewHolder from those providers
 * and stores them through two static helpers. injectAdapter writes dataSource, and
 * injectRefreshViewHolder writes refreshHolder. Either helper can be called alone with a ready
 * value.
 */
package showinjection;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.show.activity.MyAppointmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for MyAppointmentActivity. It writes dataSource, refreshHolder directly, so those
 * fields must stay public.
 */
public final class MyAppointmentInjector implements MembersInjector<MyAppointmentActivity> {
  private final Provider<MyAppointmentActivity.MyAppointmentDataSource> dataSourceProvider;
  private final Provider<PtrRefreshViewHolder> refreshHolderProvider;

  public MyAppointmentInjector(Provider<MyAppointmentActivity.MyAppointmentDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.refreshHolderProvider = refreshHolderProvider;
  }

  @Override
  public void injectMembers(MyAppointmentActivity instance) {
    // The data source is set before the refresh holder, and each is fetched fresh from its
    // provider on every call.
    injectAdapter(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshHolderProvider.get());
  }

  /**
   * Despite its name, this helper sets only the dataSource field.
   */
  public static void injectAdapter(MyAppointmentActivity instance, MyAppointmentActivity.MyAppointmentDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(MyAppointmentActivity instance, PtrRefreshViewHolder refreshHolder) {
    instance.refreshHolder = refreshHolder;
  }
}
