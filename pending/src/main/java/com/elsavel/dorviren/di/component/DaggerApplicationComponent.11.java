package com.elsavel.dorviren.di.component;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.chat.activity.RedPacketInfoActivity;
import com.elsavel.dorviren.chat.activity.SendRedPacketActivity;
import com.elsavel.dorviren.chat.activity.SendRedPacketActivity_MembersInjector;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MakingAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyReveredBookReleaseListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyWalletBindPayActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyWalletDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_PayWithdrawActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RealEstateCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RedPacketInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ReleaseReveredBookActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendRedPacketActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UpadatePasswordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfo2Activity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipRechargeActivity;
import com.elsavel.dorviren.ui.baodian.MyReveredBookReleaseListActivity;
import com.elsavel.dorviren.ui.baodian.ReleaseReveredBookActivity;
import com.elsavel.dorviren.ui.login.UpadatePasswordActivity;
import com.elsavel.dorviren.ui.user.activity.MyWalletBindPayActivity;
import com.elsavel.dorviren.ui.user.activity.MyWalletDetailsActivity;
import com.elsavel.dorviren.ui.user.activity.PayWithdrawActivity;
import com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfo2Activity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.ui.zone.activity.MakingAppointmentActivity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import injector.MyWalletDetailsActivity_MembersInjector;
import injector.PayWithdrawActivity_MembersInjector;

import javax.inject.Provider;

import app.presenter.PayMoneyPresenter;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every data source and presenter getter below reads this provider each time an activity is
   * injected, not when a subcomponent is built. It must be assigned before the first inject call,
   * or those getters throw NullPointerException. Whether repeated get() calls return one shared
   * ApiService depends on the provider stored here.
   */
  public Provider<ApiService> provideApiserviceProvider;

  /**
   * Collects the activity a subcomponent is created for. build() refuses to run until seedInstance
   * has received a non-null activity.
   */
  public final class RealEstateCertificationActivitySubcomponentBuilder extends ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent.Builder {
    public RealEstateCertificationActivity seedInstance;

    /**
     * Private, so only code inside DaggerApplicationComponent can create this builder.
     */
    private RealEstateCertificationActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent build() {
      // Reached when build() runs before any activity was seeded. The message uses the canonical
      // name, e.g. "com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity must
      // be set".
      if (seedInstance == null) {
        throw new IllegalStateException(RealEstateCertificationActivity.class.getCanonicalName() + " must be set");
      }
      return new RealEstateCertificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RealEstateCertificationActivity arg0) {
      // A null activity fails here with NullPointerException, at the call that passed it, instead
      // of later in build().
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Has no fields of its own, so each inject call relies only on the enclosing component's
   * getters.
   */
  public final class ReleaseReveredBookActivitySubcomponentImpl implements ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent {
    private ReleaseReveredBookActivitySubcomponentImpl(ReleaseReveredBookActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReleaseReveredBookActivity arg0) {
      // The helper's returned instance is dropped. Injection takes effect only through the setters
      // that the helper calls.
      injectReleaseReveredBookActivity(arg0);
    }

    private ReleaseReveredBookActivity injectReleaseReveredBookActivity(
        ReleaseReveredBookActivity instance) {
      // Support-library fragments get the ...Fragment2 dispatcher and framework fragments get the
      // other one. Every inject method in this class keeps the same pairing.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance with a non-null activity, then build().
   */
  public final class ReleaseReveredBookActivitySubcomponentBuilder extends ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent.Builder {
    public ReleaseReveredBookActivity seedInstance;

    private ReleaseReveredBookActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReleaseReveredBookActivity.class.getCanonicalName() + " must be set");
      }
      return new ReleaseReveredBookActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReleaseReveredBookActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the two fragment injectors. MakingAppointmentActivity receives nothing backed by
   * ApiService through this subcomponent.
   */
  public final class MakingAppointmentActivitySubcomponentImpl implements ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent {
    private MakingAppointmentActivitySubcomponentImpl(MakingAppointmentActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MakingAppointmentActivity arg0) {
      injectMakingAppointmentActivity(arg0);
    }

    private MakingAppointmentActivity injectMakingAppointmentActivity(
        MakingAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class MakingAppointmentActivitySubcomponentBuilder extends ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent.Builder {
    public MakingAppointmentActivity seedInstance;

    private MakingAppointmentActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MakingAppointmentActivity.class.getCanonicalName() + " must be set");
      }
      return new MakingAppointmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MakingAppointmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Unlike the plain subcomponents, this one also supplies two data sources and a refresh view
   * holder on every injection.
   */
  public final class MyWalletDetailsActivitySubcomponentImpl implements ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent {
    private MyWalletDetailsActivitySubcomponentImpl(MyWalletDetailsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyWalletDetailsActivity arg0) {
      injectMyWalletDetailsActivity(arg0);
    }

    /**
     * Each call builds new data sources and a new refresh view holder. Injecting the same activity
     * twice overwrites its members with fresh objects rather than reusing the earlier ones.
     */
    private MyWalletDetailsActivity injectMyWalletDetailsActivity(MyWalletDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MyWalletDetailsActivity_MembersInjector.injectWalletDetailsDataSource(instance, getWalletDetailsDataSource());
      MyWalletDetailsActivity_MembersInjector.injectBillDetailsDataSource(instance, getBillDetailsDataSource());
      // A fresh holder for every activity instance. The component keeps no reference to it.
      MyWalletDetailsActivity_MembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    private MyWalletDetailsActivity.BillDetailsDataSource getBillDetailsDataSource() {
      // A new BillDetailsDataSource per injection, so two MyWalletDetailsActivity instances never
      // share one. Both data sources still take their ApiService from the same provider.
      return new MyWalletDetailsActivity.BillDetailsDataSource(provideApiserviceProvider.get());
    }

    private MyWalletDetailsActivity.WalletDetailsDataSource getWalletDetailsDataSource() {
      return new MyWalletDetailsActivity.WalletDetailsDataSource(provideApiserviceProvider.get());
    }
  }

  public final class MyWalletDetailsActivitySubcomponentBuilder extends ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent.Builder {
    public MyWalletDetailsActivity seedInstance;

    private MyWalletDetailsActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyWalletDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyWalletDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyWalletDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Besides the fragment injectors, supplies a PayMoneyPresenter that is built from ApiService at
   * inject time.
   */
  public final class SendRedPacketActivitySubcomponentImpl implements ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent {
    private SendRedPacketActivitySubcomponentImpl(SendRedPacketActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SendRedPacketActivity arg0) {
      injectSendRedPacketActivity(arg0);
    }

    private SendRedPacketActivity injectSendRedPacketActivity(SendRedPacketActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SendRedPacketActivity_MembersInjector.injectPayMoneypresenter(instance, getPayMoneyPresenter());
      return instance;
    }

    private PayMoneyPresenter getPayMoneyPresenter() {
      // A new presenter per injected activity. PayWithdrawActivitySubcomponentImpl has its own
      // copy of this getter, so a SendRedPacketActivity and a PayWithdrawActivity never share a
      // presenter.
      return new PayMoneyPresenter(provideApiserviceProvider.get());
    }
  }

  public final class SendRedPacketActivitySubcomponentBuilder extends ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent.Builder {
    public SendRedPacketActivity seedInstance;

    private SendRedPacketActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent build() {
      // Thrown if build() is called without a seeded SendRedPacketActivity. No presenter is
      // created in that case.
      if (seedInstance == null) {
        throw new IllegalStateException(SendRedPacketActivity.class.getCanonicalName() + " must be set");
      }
      return new SendRedPacketActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendRedPacketActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the two fragment injectors for RedPacketInfoActivity.
   */
  public final class RedPacketInfoActivitySubcomponentImpl implements ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent {
    private RedPacketInfoActivitySubcomponentImpl(RedPacketInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RedPacketInfoActivity arg0) {
      injectRedPacketInfoActivity(arg0);
    }

    private RedPacketInfoActivity injectRedPacketInfoActivity(RedPacketInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class RedPacketInfoActivitySubcomponentBuilder extends ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent.Builder {
    public RedPacketInfoActivity seedInstance;

    private RedPacketInfoActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RedPacketInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new RedPacketInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedPacketInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the two fragment injectors. Nothing here is tied to ApiService.
   */
  public final class MyWalletBindPayActivitySubcomponentImpl implements ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent {
    private MyWalletBindPayActivitySubcomponentImpl(MyWalletBindPayActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyWalletBindPayActivity arg0) {
      injectMyWalletBindPayActivity(arg0);
    }

    private MyWalletBindPayActivity injectMyWalletBindPayActivity(
        MyWalletBindPayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class MyWalletBindPayActivitySubcomponentBuilder extends ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent.Builder {
    public MyWalletBindPayActivity seedInstance;

    private MyWalletBindPayActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyWalletBindPayActivity.class.getCanonicalName() + " must be set");
      }
      return new MyWalletBindPayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyWalletBindPayActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the two fragment injectors for UpadatePasswordActivity.
   */
  public final class UpadatePasswordActivitySubcomponentImpl implements ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent {
    private UpadatePasswordActivitySubcomponentImpl(UpadatePasswordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UpadatePasswordActivity arg0) {
      injectUpadatePasswordActivity(arg0);
    }

    private UpadatePasswordActivity injectUpadatePasswordActivity(
        UpadatePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class UpadatePasswordActivitySubcomponentBuilder extends ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent.Builder {
    public UpadatePasswordActivity seedInstance;

    private UpadatePasswordActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpadatePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new UpadatePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpadatePasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the two fragment injectors. VipRechargeActivity gets no presenter from this
   * subcomponent.
   */
  public final class VipRechargeActivitySubcomponentImpl implements ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent {
    private VipRechargeActivitySubcomponentImpl(VipRechargeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VipRechargeActivity arg0) {
      injectVipRechargeActivity(arg0);
    }

    private VipRechargeActivity injectVipRechargeActivity(VipRechargeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class VipRechargeActivitySubcomponentBuilder extends ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent.Builder {
    public VipRechargeActivity seedInstance;

    private VipRechargeActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipRechargeActivity.class.getCanonicalName() + " must be set");
      }
      return new VipRechargeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipRechargeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the two fragment injectors for VipInfo2Activity.
   */
  public final class VipInfo2ActivitySubcomponentImpl implements ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent {
    private VipInfo2ActivitySubcomponentImpl(VipInfo2ActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VipInfo2Activity arg0) {
      injectVipInfo2Activity(arg0);
    }

    private VipInfo2Activity injectVipInfo2Activity(VipInfo2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class VipInfo2ActivitySubcomponentBuilder extends ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent.Builder {
    public VipInfo2Activity seedInstance;

    private VipInfo2ActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipInfo2Activity.class.getCanonicalName() + " must be set");
      }
      return new VipInfo2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipInfo2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Besides the fragment injectors, supplies its own PayMoneyPresenter, separate from the one in
   * SendRedPacketActivitySubcomponentImpl.
   */
  public final class PayWithdrawActivitySubcomponentImpl implements ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent {
    private PayWithdrawActivitySubcomponentImpl(PayWithdrawActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PayWithdrawActivity arg0) {
      injectPayWithdrawActivity(arg0);
    }

    /**
     * The presenter is set last. By then the fragment injectors are already in place on the
     * instance.
     */
    private PayWithdrawActivity injectPayWithdrawActivity(PayWithdrawActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PayWithdrawActivity_MembersInjector.injectPayMoneyPresenter(instance, getPayMoneyPresenter());
      return instance;
    }

    private PayMoneyPresenter getPayMoneyPresenter() {
      // Same construction as in SendRedPacketActivitySubcomponentImpl. If the PayMoneyPresenter
      // constructor changes, update both.
      return new PayMoneyPresenter(provideApiserviceProvider.get());
    }
  }

  public final class PayWithdrawActivitySubcomponentBuilder extends ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent.Builder {
    public PayWithdrawActivity seedInstance;

    private PayWithdrawActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayWithdrawActivity.class.getCanonicalName() + " must be set");
      }
      return new PayWithdrawActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayWithdrawActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the two fragment injectors for MyReveredBookReleaseListActivity.
   */
  public final class MyReveredBookReleaseListActivitySubcomponentImpl implements ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent {
    private MyReveredBookReleaseListActivitySubcomponentImpl(MyReveredBookReleaseListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyReveredBookReleaseListActivity arg0) {
      injectMyReveredBookReleaseListActivity(arg0);
    }

    private MyReveredBookReleaseListActivity injectMyReveredBookReleaseListActivity(
        MyReveredBookReleaseListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class MyReveredBookReleaseListActivitySubcomponentBuilder extends ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent.Builder {
    public MyReveredBookReleaseListActivity seedInstance;

    private MyReveredBookReleaseListActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent build() {
      // Reached only when the field is still null at build time. This happens when seedInstance
      // was never called or the public field was cleared afterwards.
      if (seedInstance == null) {
        throw new IllegalStateException(MyReveredBookReleaseListActivity.class.getCanonicalName() + " must be set");
      }
      return new MyReveredBookReleaseListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyReveredBookReleaseListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }
}
