/*
 * Dagger field injector for MyShowShowActivity, with three providers: ShowPresenter,
 * UserShowDataSource and PtrRefreshViewHolder. injectMembers asks each provider once and passes
 * the results to three static helpers. Each helper writes one public field of the activity
 * directly. The helpers can also be called singly when a value is already built.
 */
package user;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.user.activity.MyShowShowActivity;

import app.presenter.ShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for MyShowShowActivity. It writes presenter, dataSource, refreshViewHolder
 * directly, so those fields must stay public.
 */
public final class MyShowShowActivityMembersInjector implements MembersInjector<MyShowShowActivity> {
  private final Provider<ShowPresenter> presenterProvider;
  private final Provider<MyShowShowActivity.UserShowDataSource> dataSourceProvider;
  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  public MyShowShowActivityMembersInjector(Provider<ShowPresenter> presenterProvider, Provider<MyShowShowActivity.UserShowDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(MyShowShowActivity instance) {
    // Fields are filled in the order presenter, dataSource, refreshViewHolder. Whether an instance
    // is shared with other activities depends on each provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  public static void injectPresenter(MyShowShowActivity instance, ShowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(MyShowShowActivity instance, MyShowShowActivity.UserShowDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(MyShowShowActivity instance, PtrRefreshViewHolder refreshViewHolder) {
    instance.refreshViewHolder = refreshViewHolder;
  }
}
