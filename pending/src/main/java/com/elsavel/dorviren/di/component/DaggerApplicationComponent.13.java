package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.chat.activity.CaitureVideoActivity;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_CaitureVideoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MainActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyImageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyUserInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_QRcodeActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SelectItemActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserInfoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInformationActivity;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.HerAppointmentActivity;
import com.elsavel.dorviren.ui.home.activity.UserInfoDetailsActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.show.activity.MyAppointmentActivity;
import com.elsavel.dorviren.ui.user.activity.MyImageActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.ui.user.activity.QRcodeActivity;
import com.elsavel.dorviren.ui.user.activity.SelectItemActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import homeinjection.HerAppointmentInjector;
import homeinjection.UserInfoDetailsInjector;
import homeinjection.VipInformationInjector;

import injection2.GardaZoDetailsActivityMembersInjector;

import javax.inject.Provider;

import showinjection.MyAppointmentInjector;

import app.presenter.GardaZoPresenter;
import app.presenter.ShowPresenter;
import app.presenter.UserInfoPresenter;

/**
 * Root component holding the ApiService provider and one builder and implementation pair per
 * activity. Every pair has the same contract: a non-null activity goes in through seedInstance,
 * build() refuses to run without it, and inject() fills that activity's fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Every subcomponent below reads this field. Each presenter and data source calls get() on it
   * when it is built, so it must be assigned before any activity is injected. Whether two get()
   * calls return the same ApiService depends on how the provider is made, not on this class.
   */
  public Provider<ApiService> provideApiserviceProvider;

  /**
   * The constructor is private, so only this component creates these builders. Call seedInstance
   * with a non-null MainActivity before build().
   */
  public final class MainActivitySubcomponentBuilder extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    public MainActivity seedInstance;

    private MainActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      // Catches a builder whose seedInstance was never called. The message names the class, for
      // example "com.elsavel.dorviren.ui.MainActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // The implementation takes the builder but keeps nothing from it, so two build() calls on
      // one builder give two independent subcomponents.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull rejects null here, so a null activity fails at this call instead of at
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for VipInformationActivity.
   */
  public final class VipInformationActivitySubcomponentBuilder extends ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent.Builder {
    public VipInformationActivity seedInstance;

    private VipInformationActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipInformationActivity.class.getCanonicalName() + " must be set");
      }
      return new VipInformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipInformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for QRcodeActivity.
   */
  public final class QRcodeActivitySubcomponentBuilder extends ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent.Builder {
    public QRcodeActivity seedInstance;

    private QRcodeActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QRcodeActivity.class.getCanonicalName() + " must be set");
      }
      return new QRcodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRcodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for MyImageActivity.
   */
  public final class MyImageActivitySubcomponentBuilder extends ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent.Builder {
    public MyImageActivity seedInstance;

    private MyImageActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyImageActivity.class.getCanonicalName() + " must be set");
      }
      return new MyImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyImageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for GardaZoDetailsActivity.
   */
  public final class GardaZoDetailsActivitySubcomponentBuilder extends ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent.Builder {
    public GardaZoDetailsActivity seedInstance;

    private GardaZoDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GardaZoDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new GardaZoDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GardaZoDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for SelectItemActivity.
   */
  public final class SelectItemActivitySubcomponentBuilder extends ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent.Builder {
    public SelectItemActivity seedInstance;

    private SelectItemActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectItemActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectItemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for HerAppointmentActivity.
   */
  public final class HerAppointmentActivitySubcomponentBuilder extends ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent.Builder {
    public HerAppointmentActivity seedInstance;

    private HerAppointmentActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HerAppointmentActivity.class.getCanonicalName() + " must be set");
      }
      return new HerAppointmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HerAppointmentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for MyAppointmentActivity.
   */
  public final class MyAppointmentActivitySubcomponentBuilder extends ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent.Builder {
    public MyAppointmentActivity seedInstance;

    private MyAppointmentActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyAppointmentActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAppointmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAppointmentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for UserInfoDetailsActivity.
   */
  public final class UserInfoDetailsActivitySubcomponentBuilder extends ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent.Builder {
    public UserInfoDetailsActivity seedInstance;

    private UserInfoDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for VipInfoActivity.
   */
  public final class VipInfoActivitySubcomponentBuilder extends ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent.Builder {
    public VipInfoActivity seedInstance;

    private VipInfoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new VipInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for MyUserInfoActivity.
   */
  public final class MyUserInfoActivitySubcomponentBuilder extends ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent.Builder {
    public MyUserInfoActivity seedInstance;

    private MyUserInfoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyUserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new MyUserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyUserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for CaitureVideoActivity.
   */
  public final class CaitureVideoActivitySubcomponentBuilder extends ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent.Builder {
    public CaitureVideoActivity seedInstance;

    private CaitureVideoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CaitureVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new CaitureVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CaitureVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fills only the two fragment injector fields that DaggerAppCompatActivity declares.
   * MainActivity gets no presenter from this component.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    /**
     * Returns the instance it was given so calls can be chained; inject() ignores the result.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The support and framework fragment slots take different dispatching injectors, so keep
      // each argument with its matching method.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  public final class VipInformationActivitySubcomponentImpl implements ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent {
    private VipInformationActivitySubcomponentImpl(VipInformationActivitySubcomponentBuilder builder) {
    }

    /**
     * Every inject call creates a new UserInfoPresenter, so no two activity instances share one
     * through this component.
     */
    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(provideApiserviceProvider.get());
    }

    private VipInformationActivity injectVipInformationActivity(VipInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Set after the base-class fragment injectors, through VipInformationInjector.
      VipInformationInjector.injectPresenter(instance, getUserInfoPresenter());
      return instance;
    }

    @Override
    public void inject(VipInformationActivity activity) {
      injectVipInformationActivity(activity);
    }
  }

  /**
   * Supplies only the base-class fragment injectors, with no presenter or data source.
   */
  public final class QRcodeActivitySubcomponentImpl implements ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent {
    private QRcodeActivitySubcomponentImpl(QRcodeActivitySubcomponentBuilder builder) {
    }

    private QRcodeActivity injectQRcodeActivity(QRcodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(QRcodeActivity activity) {
      injectQRcodeActivity(activity);
    }
  }

  /**
   * Supplies only the base-class fragment injectors, with no presenter or data source.
   */
  public final class MyImageActivitySubcomponentImpl implements ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent {
    private MyImageActivitySubcomponentImpl(MyImageActivitySubcomponentBuilder builder) {
    }

    private MyImageActivity injectMyImageActivity(MyImageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MyImageActivity activity) {
      injectMyImageActivity(activity);
    }
  }

  /**
   * After the base-class injectors this activity gets three more fields: a presenter, a comment
   * data source passed to injectAdapter, and a new PtrRefreshViewHolder.
   */
  public final class GardaZoDetailsActivitySubcomponentImpl implements ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent {
    private GardaZoDetailsActivitySubcomponentImpl(GardaZoDetailsActivitySubcomponentBuilder builder) {
    }

    private GardaZoPresenter getGardaZoPresenter() {
      return new GardaZoPresenter(provideApiserviceProvider.get());
    }

    /**
     * This calls get() separately from getGardaZoPresenter, so the presenter and the data source
     * each hold whatever the provider returned on its own call.
     */
    private GardaZoDetailsActivity.CommentDataSource getGetGardaZoCommentDataSource() {
      return new GardaZoDetailsActivity.CommentDataSource(provideApiserviceProvider.get());
    }

    private GardaZoDetailsActivity injectGardaZoDetailsActivity(GardaZoDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      GardaZoDetailsActivityMembersInjector.injectPresenter(instance, getGardaZoPresenter());
      GardaZoDetailsActivityMembersInjector.injectAdapter(instance, getGetGardaZoCommentDataSource());
      // Constructed directly rather than through a provider, so every injection gets its own
      // holder.
      GardaZoDetailsActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(GardaZoDetailsActivity activity) {
      injectGardaZoDetailsActivity(activity);
    }
  }

  /**
   * Supplies only the base-class fragment injectors, with no presenter or data source.
   */
  public final class SelectItemActivitySubcomponentImpl implements ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent {
    private SelectItemActivitySubcomponentImpl(SelectItemActivitySubcomponentBuilder builder) {
    }

    private SelectItemActivity injectSelectItemActivity(SelectItemActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(SelectItemActivity activity) {
      injectSelectItemActivity(activity);
    }
  }

  public final class HerAppointmentActivitySubcomponentImpl implements ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent {
    private HerAppointmentActivitySubcomponentImpl(HerAppointmentActivitySubcomponentBuilder builder) {
    }

    /**
     * Returns a ShowPresenter, which HerAppointmentInjector sets as the activity's presenter.
     */
    private ShowPresenter getSquarePresenter() {
      return new ShowPresenter(provideApiserviceProvider.get());
    }

    /**
     * A new data source is built per injection, from its own provider get() call.
     */
    private HerAppointmentActivity.HerAppointmentDataSource getGetShowShoeDataSource() {
      return new HerAppointmentActivity.HerAppointmentDataSource(provideApiserviceProvider.get());
    }

    private HerAppointmentActivity injectHerAppointmentActivity(HerAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HerAppointmentInjector.injectPresenter(instance, getSquarePresenter());
      HerAppointmentInjector.injectAdapter(instance, getGetShowShoeDataSource());
      // Each injection gets its own PtrRefreshViewHolder, as in the GardaZoDetails subcomponent.
      HerAppointmentInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(HerAppointmentActivity activity) {
      injectHerAppointmentActivity(activity);
    }
  }

  /**
   * No presenter is supplied here, only the data source and a new refresh view holder.
   */
  public final class MyAppointmentActivitySubcomponentImpl implements ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent {
    private MyAppointmentActivitySubcomponentImpl(MyAppointmentActivitySubcomponentBuilder builder) {
    }

    private MyAppointmentActivity.MyAppointmentDataSource getGetMyAppointmentDataSource() {
      return new MyAppointmentActivity.MyAppointmentDataSource(provideApiserviceProvider.get());
    }

    private MyAppointmentActivity injectMyAppointmentActivity(MyAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MyAppointmentInjector.injectAdapter(instance, getGetMyAppointmentDataSource());
      MyAppointmentInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(MyAppointmentActivity activity) {
      injectMyAppointmentActivity(activity);
    }
  }

  /**
   * Uses the same presenter type as the VipInformation subcomponent, but builds its own instance,
   * so the two share nothing.
   */
  public final class UserInfoDetailsActivitySubcomponentImpl implements ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent {
    private UserInfoDetailsActivitySubcomponentImpl(UserInfoDetailsActivitySubcomponentBuilder builder) {
    }

    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(provideApiserviceProvider.get());
    }

    private UserInfoDetailsActivity injectUserInfoDetailsActivity(UserInfoDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      UserInfoDetailsInjector.injectPresenter(instance, getUserInfoPresenter());
      return instance;
    }

    @Override
    public void inject(UserInfoDetailsActivity activity) {
      injectUserInfoDetailsActivity(activity);
    }
  }

  /**
   * Supplies only the base-class fragment injectors, with no presenter or data source.
   */
  public final class VipInfoActivitySubcomponentImpl implements ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent {
    private VipInfoActivitySubcomponentImpl(VipInfoActivitySubcomponentBuilder builder) {
    }

    private VipInfoActivity injectVipInfoActivity(VipInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(VipInfoActivity activity) {
      injectVipInfoActivity(activity);
    }
  }

  /**
   * Supplies only the base-class fragment injectors, with no presenter or data source.
   */
  public final class MyUserInfoActivitySubcomponentImpl implements ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent {
    private MyUserInfoActivitySubcomponentImpl(MyUserInfoActivitySubcomponentBuilder builder) {
    }

    private MyUserInfoActivity injectMyUserInfoActivity(MyUserInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MyUserInfoActivity activity) {
      injectMyUserInfoActivity(activity);
    }
  }

  /**
   * Supplies only the base-class fragment injectors, with no presenter or data source.
   */
  public final class CaitureVideoActivitySubcomponentImpl implements ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent {
    private CaitureVideoActivitySubcomponentImpl(CaitureVideoActivitySubcomponentBuilder builder) {
    }

    private CaitureVideoActivity injectCaitureVideoActivity(CaitureVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CaitureVideoActivity activity) {
      injectCaitureVideoActivity(activity);
    }
  }
}
