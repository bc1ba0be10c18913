package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseFragment_MembersInjector;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseHuiYuanFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyGardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShopRecommendationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_StoreNewsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogListFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.shop.FranchiseMemberFragment;
import app.shop.FranchiseMemberFragment_MembersInjector;
import app.shop.RefreshHolderMembersInjector;
import app.shop.SecondRefreshHolderMembersInjector;
import app.shop.ShopRecommendationFragment;
import app.shop.StoreEditFragment;
import app.shop.StoreNewsFragment;

import app.editor.MyGardaZoFragment;
import app.editor.MyGardaZoFragmentMembersInjector;

import app.chat.recent.MessageHomeFragment;

import app.certification.MineFragment;
import mine.MineFragment_MembersInjector;

import app.presenter.ShowPresenter;
import app.presenter.UserInfoPresenter;

import app.refreshlist.RefreshListFragment_MembersInjector;
import app.refreshlist.ShowFragment;
import app.refreshlist.SquareFragment;

import zone.LoveBookFragment;
import app.gardazo.RefreshFieldInjector;
import zone.WebFlzxFragment;

/**
 * Holds the wiring for each fragment's subcomponent. Every nested Impl is an inner class, so it
 * reads this component's application and provideApiserviceProvider at injection time rather than
 * copying them when it is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Must be assigned before any subcomponent injects. Each data source and presenter factory below
   * calls get() on it, so a null here fails with a NullPointerException at the first injection.
   * Whether repeated get() calls return the same service depends on how the provider is bound.
   */
  public Provider<ApiService> provideApiserviceProvider;

  /**
   * Passed to BaseFragment_MembersInjector.injectApp for every fragment. If it is unset, each
   * fragment receives null without any error being raised here.
   */
  public App application;

  /**
   * WebFlzxFragment gets only the base members: the child fragment injector and the app.
   */
  public final class WebFlzxFragmentSubcomponentImpl implements ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent {
    private WebFlzxFragmentSubcomponentImpl(WebFlzxFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(WebFlzxFragment instance) {
      injectWebFlzxFragment(instance);
    }

    /**
     * Fields are filled from the top of the hierarchy down: DaggerFragment's child injector first,
     * then BaseFragment's app, then any fragment-specific members. Code in a lower level can then
     * rely on the higher-level fields already being set.
     */
    private WebFlzxFragment injectWebFlzxFragment(WebFlzxFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  /**
   * Every builder follows the same rule. seedInstance(...) must be called with a non-null fragment
   * before build(), or build() throws.
   */
  public final class WebFlzxFragmentSubcomponentBuilder extends ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent.Builder {
    public WebFlzxFragment seedInstance;

    private WebFlzxFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent build() {
      // build() refuses to run without a seed. The message uses the canonical class name, for
      // example "zone.WebFlzxFragment must be set", and is thrown as an IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(WebFlzxFragment.class.getCanonicalName() + " must be set");
      }
      return new WebFlzxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebFlzxFragment instance) {
      // A null seed is rejected here with a NullPointerException, not later in build(). Calling
      // this again replaces the earlier instance.
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyFranchiseHuiYuanFragmentSubcomponentImpl implements ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent {
    private MyFranchiseHuiYuanFragmentSubcomponentImpl(MyFranchiseHuiYuanFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(FranchiseMemberFragment instance) {
      injectMyFranchiseHuiYuanFragment(instance);
    }

    /**
     * A new MemberDataSource is made on each call, so every FranchiseMemberFragment injected gets
     * its own source and never shares one with another instance.
     */
    private FranchiseMemberFragment.MemberDataSource getGetFranchiseMemberDataSource() {
      return new FranchiseMemberFragment.MemberDataSource(provideApiserviceProvider.get());
    }

    private FranchiseMemberFragment injectMyFranchiseHuiYuanFragment(FranchiseMemberFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      FranchiseMemberFragment_MembersInjector.injectDataSource(instance, getGetFranchiseMemberDataSource());
      // The refresh view holder is also created per injection, so no two fragments hold the same
      // PtrRefreshViewHolder.
      FranchiseMemberFragment_MembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class MyFranchiseHuiYuanFragmentSubcomponentBuilder extends ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent.Builder {
    public FranchiseMemberFragment seedInstance;

    private MyFranchiseHuiYuanFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FranchiseMemberFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFranchiseHuiYuanFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FranchiseMemberFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyFranchiseFragmentSubcomponentImpl implements ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent {
    private MyFranchiseFragmentSubcomponentImpl(MyFranchiseFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(StoreEditFragment instance) {
      injectMyFranchiseFragment(instance);
    }

    /**
     * StoreEditFragment receives only the base members and nothing fragment-specific.
     */
    private StoreEditFragment injectMyFranchiseFragment(StoreEditFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class MyFranchiseFragmentSubcomponentBuilder extends ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent.Builder {
    public StoreEditFragment seedInstance;

    private MyFranchiseFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreEditFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFranchiseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreEditFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ShopRecommendationFragmentSubcomponentImpl implements ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent {
    private ShopRecommendationFragmentSubcomponentImpl(ShopRecommendationFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(ShopRecommendationFragment instance) {
      injectShopRecommendationFragment(instance);
    }

    private ShopRecommendationFragment.ShopRecommendationDataSource getGetAppointmentDataSource() {
      return new ShopRecommendationFragment.ShopRecommendationDataSource(provideApiserviceProvider.get());
    }

    private ShopRecommendationFragment injectShopRecommendationFragment(ShopRecommendationFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      // The data source goes in through RefreshHolderMembersInjector.injectSelection, not an
      // injectDataSource method. The setter name is what the fragment's injector declares, so
      // renaming one side without the other breaks injection.
      RefreshHolderMembersInjector.injectSelection(instance, getGetAppointmentDataSource());
      RefreshHolderMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class ShopRecommendationFragmentSubcomponentBuilder extends ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent.Builder {
    public ShopRecommendationFragment seedInstance;

    private ShopRecommendationFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopRecommendationFragment.class.getCanonicalName() + " must be set");
      }
      return new ShopRecommendationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopRecommendationFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class StoreNewsFragmentSubcomponentImpl implements ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent {
    private StoreNewsFragmentSubcomponentImpl(StoreNewsFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(StoreNewsFragment instance) {
      injectStoreNewsFragment(instance);
    }

    private StoreNewsFragment.StoreNewsDataSource getStoreMovingDataSource() {
      return new StoreNewsFragment.StoreNewsDataSource(provideApiserviceProvider.get());
    }

    private StoreNewsFragment injectStoreNewsFragment(StoreNewsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      // StoreNewsFragment uses SecondRefreshHolderMembersInjector, a separate injector from the
      // one ShopRecommendationFragment uses, although both set a selection and a refresh view
      // holder.
      SecondRefreshHolderMembersInjector.injectSelection(instance, getStoreMovingDataSource());
      SecondRefreshHolderMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class StoreNewsFragmentSubcomponentBuilder extends ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent.Builder {
    public StoreNewsFragment seedInstance;

    private StoreNewsFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreNewsFragment.class.getCanonicalName() + " must be set");
      }
      return new StoreNewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreNewsFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyGardaZoListFragmentSubcomponentImpl implements ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent {
    private MyGardaZoListFragmentSubcomponentImpl(MyGardaZoListFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(MyGardaZoFragment instance) {
      injectMyGardaZoListFragment(instance);
    }

    /**
     * This is MyGardaZoFragment.GardaZoDataSource, a different type from
     * LoveBookFragment.GardaZoDataSource in ZoneFragmentSubcomponentImpl, even though the factory
     * methods share a name.
     */
    private MyGardaZoFragment.GardaZoDataSource getGetLoveBooksDataSource() {
      return new MyGardaZoFragment.GardaZoDataSource(provideApiserviceProvider.get());
    }

    private MyGardaZoFragment injectMyGardaZoListFragment(MyGardaZoFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      MyGardaZoFragmentMembersInjector.injectDataSource(instance, getGetLoveBooksDataSource());
      MyGardaZoFragmentMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class MyGardaZoListFragmentSubcomponentBuilder extends ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent.Builder {
    public MyGardaZoFragment seedInstance;

    private MyGardaZoListFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyGardaZoFragment.class.getCanonicalName() + " must be set");
      }
      return new MyGardaZoListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyGardaZoFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class UserFragmentSubcomponentImpl implements ActivityBindingModule_UserFragment.UserFragmentSubcomponent {
    private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(MineFragment instance) {
      injectUserFragment(instance);
    }

    /**
     * A new UserInfoPresenter is built for every MineFragment injection, so presenters are never
     * reused across fragment instances.
     */
    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(provideApiserviceProvider.get());
    }

    private MineFragment injectUserFragment(MineFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      MineFragment_MembersInjector.injectUserInfoPresenter(instance, getUserInfoPresenter());
      return instance;
    }
  }

  public final class UserFragmentSubcomponentBuilder extends ActivityBindingModule_UserFragment.UserFragmentSubcomponent.Builder {
    public MineFragment seedInstance;

    private UserFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_UserFragment.UserFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
      }
      return new UserFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ShowListFragmentSubcomponentImpl implements ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent {
    private ShowListFragmentSubcomponentImpl(ShowListFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(SquareFragment instance) {
      injectShowListFragment(instance);
    }

    /**
     * SquareDataSource, AttentionSquareDataSource and ShowPresenter each call get() separately.
     * That gives three independent objects per injection, each handed whatever the provider
     * yields.
     */
    private SquareFragment.SquareDataSource getGetSquareDataSource() {
      return new SquareFragment.SquareDataSource(provideApiserviceProvider.get());
    }

    private SquareFragment.AttentionSquareDataSource getGetSquareDataSource2() {
      return new SquareFragment.AttentionSquareDataSource(provideApiserviceProvider.get());
    }

    private ShowPresenter getSquarePresenter() {
      return new ShowPresenter(provideApiserviceProvider.get());
    }

    /**
     * The presenter, the listener (SquareDataSource) and the load callback
     * (AttentionSquareDataSource) are three distinct fields. Swapping the two data-source calls
     * would still compile only if their types allow it, so keep each getter with its setter.
     */
    private SquareFragment injectShowListFragment(SquareFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      RefreshListFragment_MembersInjector.injectPresenter(instance, getSquarePresenter());
      RefreshListFragment_MembersInjector.injectListener(instance, getGetSquareDataSource());
      RefreshListFragment_MembersInjector.injectLoadCallback(instance, getGetSquareDataSource2());
      RefreshListFragment_MembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class ShowListFragmentSubcomponentBuilder extends ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent.Builder {
    public SquareFragment seedInstance;

    private ShowListFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SquareFragment.class.getCanonicalName() + " must be set");
      }
      return new ShowListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SquareFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ShowFragmentSubcomponentImpl implements ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent {
    private ShowFragmentSubcomponentImpl(ShowFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(ShowFragment instance) {
      injectShowFragment(instance);
    }

    /**
     * ShowFragment receives only the base members, unlike SquareFragment, which also gets a
     * presenter and two data sources.
     */
    private ShowFragment injectShowFragment(ShowFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class ShowFragmentSubcomponentBuilder extends ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent.Builder {
    public ShowFragment seedInstance;

    private ShowFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowFragment.class.getCanonicalName() + " must be set");
      }
      return new ShowFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ZoneFragmentSubcomponentImpl implements ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent {
    private ZoneFragmentSubcomponentImpl(ZoneFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(LoveBookFragment instance) {
      injectZoneFragment(instance);
    }

    private LoveBookFragment.GardaZoDataSource getGetLoveBooksDataSource() {
      return new LoveBookFragment.GardaZoDataSource(provideApiserviceProvider.get());
    }

    private LoveBookFragment injectZoneFragment(LoveBookFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      // The LoveBookFragment data source is set through RefreshFieldInjector.injectListener, so
      // the fragment receives it as a listener field.
      RefreshFieldInjector.injectListener(instance, getGetLoveBooksDataSource());
      RefreshFieldInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class ZoneFragmentSubcomponentBuilder extends ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent.Builder {
    public LoveBookFragment seedInstance;

    private ZoneFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoveBookFragment.class.getCanonicalName() + " must be set");
      }
      return new ZoneFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoveBookFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MessageFragmentSubcomponentImpl implements ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent {
    private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(MessageHomeFragment instance) {
      injectMessageFragment(instance);
    }

    /**
     * MessageHomeFragment receives only the base members.
     */
    private MessageHomeFragment injectMessageFragment(MessageHomeFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class MessageFragmentSubcomponentBuilder extends ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent.Builder {
    public MessageHomeFragment seedInstance;

    private MessageFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageHomeFragment.class.getCanonicalName() + " must be set");
      }
      return new MessageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageHomeFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class SendDialogListFragmentSubcomponentImpl implements ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent {
    private SendDialogListFragmentSubcomponentImpl(SendDialogListFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(SendDialogListFragment instance) {
      injectSendDialogListFragment(instance);
    }

    /**
     * SendDialogListFragment receives only the base members.
     */
    private SendDialogListFragment injectSendDialogListFragment(SendDialogListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class SendDialogListFragmentSubcomponentBuilder extends ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent.Builder {
    public SendDialogListFragment seedInstance;

    private SendDialogListFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SendDialogListFragment.class.getCanonicalName() + " must be set");
      }
      return new SendDialogListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendDialogListFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }
}
