package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FeedbackActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ForgetPasswordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GuideActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_LoginActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyCollectShopListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_NewCityMetActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RegisteredActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ReportFeedbackActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SquareMsgActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_StoreDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UpdatePhoneActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebViewActivity;
import com.elsavel.dorviren.ui.GuideActivity;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyCollectShopListActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.StoreDetailsActivity;
import com.elsavel.dorviren.ui.login.ForgetPasswordActivity;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.ui.login.RegisteredActivity;
import com.elsavel.dorviren.ui.login.UpdatePhoneActivity;
import com.elsavel.dorviren.ui.show.activity.SquareMsgActivity;
import com.elsavel.dorviren.ui.user.activity.FeedbackActivity;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import app.franchise.MyCollectShopListActivityMembersInjector;

import javax.inject.Provider;

import app.presenter.PayMoneyPresenter;

import squaremsg.SquareMsgActivityMembersInjector;

import webview.WebViewActivityMembersInjector;

/**
 * Holds one subcomponent implementation and one builder per activity. Every activity first
 * receives the two fragment injectors. Only WebViewActivity, SquareMsgActivity and
 * MyCollectShopListActivity also get objects built from provideApiserviceProvider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read each time one of those three activities is injected, with get() called once for every
   * object built. It has to be assigned before the first such injection.
   */
  public Provider<ApiService> provideApiserviceProvider;

  /**
   * Subcomponent for ForgetPasswordActivity. It holds no state, so one instance can inject any
   * number of activities.
   */
  public final class ForgetPasswordActivitySubcomponentImpl implements ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent {
    /**
     * The builder is passed in but nothing is read from it. The seeded activity serves only the
     * null check in build().
     */
    private ForgetPasswordActivitySubcomponentImpl(ForgetPasswordActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ForgetPasswordActivity instance) {
      injectForgetPasswordActivity(instance);
    }

    /**
     * The support fragment injector is set before the framework one. Both values come from methods
     * of the enclosing component, which are called again on every injection.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the ForgetPasswordActivity subcomponent. Its constructor is private, so only this
   * component can create one.
   */
  public final class ForgetPasswordActivitySubcomponentBuilder extends ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder {
    public ForgetPasswordActivity seedInstance;

    private ForgetPasswordActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent build() {
      // seedInstance is a public field and can be assigned directly, bypassing the check in
      // seedInstance(). This test still catches a missing activity and throws
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(ForgetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetPasswordActivity instance) {
      // Rejects a null activity when it is seeded, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RegisteredActivity. It is stateless and ignores its builder, like the others.
   */
  public final class RegisteredActivitySubcomponentImpl implements ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent {
    private RegisteredActivitySubcomponentImpl(RegisteredActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(RegisteredActivity instance) {
      injectRegisteredActivity(instance);
    }

    private RegisteredActivity injectRegisteredActivity(RegisteredActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for RegisteredActivity. build() fails until a non-null activity has been seeded.
   */
  public final class RegisteredActivitySubcomponentBuilder extends ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent.Builder {
    public RegisteredActivity seedInstance;

    private RegisteredActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisteredActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisteredActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisteredActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LoginActivity. It supplies only the two fragment injectors.
   */
  public final class LoginActivitySubcomponentImpl implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for LoginActivity. It follows the same null rules as the other builders.
   */
  public final class LoginActivitySubcomponentBuilder extends ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder {
    public LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for WebViewActivity. It also injects a PayMoneyPresenter.
   */
  public final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    /**
     * The presenter is injected after the fragment injectors, so it is the last member set.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WebViewActivityMembersInjector.injectPresenter(instance, getPayMoneyPresenter());
      return instance;
    }

    /**
     * Builds a new presenter on every call, each with its own provider.get() result. Two
     * WebViewActivity instances never share a presenter.
     */
    private PayMoneyPresenter getPayMoneyPresenter() {
      return new PayMoneyPresenter(provideApiserviceProvider.get());
    }
  }

  /**
   * Builder for WebViewActivity. build() throws IllegalStateException if no activity was seeded.
   */
  public final class WebViewActivitySubcomponentBuilder extends ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Builder {
    public WebViewActivity seedInstance;

    private WebViewActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for UpdatePhoneActivity. It supplies only the two fragment injectors.
   */
  public final class UpdatePhoneActivitySubcomponentImpl implements ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent {
    private UpdatePhoneActivitySubcomponentImpl(UpdatePhoneActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(UpdatePhoneActivity instance) {
      injectUpdatePhoneActivity(instance);
    }

    private UpdatePhoneActivity injectUpdatePhoneActivity(UpdatePhoneActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for UpdatePhoneActivity. A null seed is rejected both in seedInstance() and in
   * build().
   */
  public final class UpdatePhoneActivitySubcomponentBuilder extends ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Builder {
    public UpdatePhoneActivity seedInstance;

    private UpdatePhoneActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdatePhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdatePhoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdatePhoneActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ReportFeedbackActivity. It supplies only the two fragment injectors.
   */
  public final class ReportFeedbackActivitySubcomponentImpl implements ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent {
    private ReportFeedbackActivitySubcomponentImpl(ReportFeedbackActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ReportFeedbackActivity instance) {
      injectReportFeedbackActivity(instance);
    }

    private ReportFeedbackActivity injectReportFeedbackActivity(ReportFeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ReportFeedbackActivity. It follows the same null rules as the other builders.
   */
  public final class ReportFeedbackActivitySubcomponentBuilder extends ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent.Builder {
    public ReportFeedbackActivity seedInstance;

    private ReportFeedbackActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReportFeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new ReportFeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReportFeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FeedbackActivity. It supplies only the two fragment injectors.
   */
  public final class FeedbackActivitySubcomponentImpl implements ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(FeedbackActivity instance) {
      injectFeedbackActivity(instance);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for FeedbackActivity. build() fails until a non-null activity has been seeded.
   */
  public final class FeedbackActivitySubcomponentBuilder extends ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder {
    public FeedbackActivity seedInstance;

    private FeedbackActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for GuideActivity. It supplies only the two fragment injectors.
   */
  public final class GuideActivitySubcomponentImpl implements ActivityBindingModule_GuideActivity.GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(GuideActivity instance) {
      injectGuideActivity(instance);
    }

    private GuideActivity injectGuideActivity(GuideActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for GuideActivity. It follows the same null rules as the other builders.
   */
  public final class GuideActivitySubcomponentBuilder extends ActivityBindingModule_GuideActivity.GuideActivitySubcomponent.Builder {
    public GuideActivity seedInstance;

    private GuideActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_GuideActivity.GuideActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GuideActivity.class.getCanonicalName() + " must be set");
      }
      return new GuideActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for NewCityMetActivity. It supplies only the two fragment injectors.
   */
  public final class NewCityMetActivitySubcomponentImpl implements ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent {
    private NewCityMetActivitySubcomponentImpl(NewCityMetActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(NewCityMetActivity instance) {
      injectNewCityMetActivity(instance);
    }

    private NewCityMetActivity injectNewCityMetActivity(NewCityMetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for NewCityMetActivity. build() throws IllegalStateException if no activity was
   * seeded.
   */
  public final class NewCityMetActivitySubcomponentBuilder extends ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent.Builder {
    public NewCityMetActivity seedInstance;

    private NewCityMetActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewCityMetActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCityMetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCityMetActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SquareMsgActivity. It also injects a data source and a refresh view holder.
   */
  public final class SquareMsgActivitySubcomponentImpl implements ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent {
    private SquareMsgActivitySubcomponentImpl(SquareMsgActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SquareMsgActivity instance) {
      injectSquareMsgActivity(instance);
    }

    private SquareMsgActivity injectSquareMsgActivity(SquareMsgActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Both the data source and the PtrRefreshViewHolder are created fresh for each injection.
      // Nothing is shared between two SquareMsgActivity instances.
      SquareMsgActivityMembersInjector.injectDataSource(instance, getGetMyAppointmentDataSource());
      SquareMsgActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    /**
     * Returns a new SquareMsgDataSource on every call, bound to whatever ApiService the provider
     * yields at that moment.
     */
    private SquareMsgActivity.SquareMsgDataSource getGetMyAppointmentDataSource() {
      return new SquareMsgActivity.SquareMsgDataSource(provideApiserviceProvider.get());
    }
  }

  /**
   * Builder for SquareMsgActivity. It follows the same null rules as the other builders.
   */
  public final class SquareMsgActivitySubcomponentBuilder extends ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent.Builder {
    public SquareMsgActivity seedInstance;

    private SquareMsgActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SquareMsgActivity.class.getCanonicalName() + " must be set");
      }
      return new SquareMsgActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SquareMsgActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for StoreDetailsActivity. It supplies only the two fragment injectors.
   */
  public final class StoreDetailsActivitySubcomponentImpl implements ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent {
    private StoreDetailsActivitySubcomponentImpl(StoreDetailsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(StoreDetailsActivity instance) {
      injectStoreDetailsActivity(instance);
    }

    private StoreDetailsActivity injectStoreDetailsActivity(StoreDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for StoreDetailsActivity. build() fails until a non-null activity has been seeded.
   */
  public final class StoreDetailsActivitySubcomponentBuilder extends ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent.Builder {
    public StoreDetailsActivity seedInstance;

    private StoreDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new StoreDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MyCollectShopListActivity. It also injects a ShopListDataSource and a refresh
   * view holder.
   */
  public final class MyCollectShopListActivitySubcomponentImpl implements ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent {
    private MyCollectShopListActivitySubcomponentImpl(MyCollectShopListActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MyCollectShopListActivity instance) {
      injectMyCollectShopListActivity(instance);
    }

    private MyCollectShopListActivity injectMyCollectShopListActivity(MyCollectShopListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The data source is set before the refresh view holder. Both are new objects on every
      // injection.
      MyCollectShopListActivityMembersInjector.injectCollectShopDataSource(instance, getGetLoveBooksDataSource());
      MyCollectShopListActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    /**
     * Returns a new ShopListDataSource on every call, taking a fresh provider.get() result each
     * time.
     */
    private MyCollectShopListActivity.ShopListDataSource getGetLoveBooksDataSource() {
      return new MyCollectShopListActivity.ShopListDataSource(provideApiserviceProvider.get());
    }
  }

  /**
   * Builder for MyCollectShopListActivity. A null seed is rejected both in seedInstance() and in
   * build().
   */
  public final class MyCollectShopListActivitySubcomponentBuilder extends ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent.Builder {
    public MyCollectShopListActivity seedInstance;

    private MyCollectShopListActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectShopListActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCollectShopListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCollectShopListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
