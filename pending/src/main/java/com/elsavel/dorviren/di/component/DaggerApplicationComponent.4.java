package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.di.module.ActivityBindingModule_AppointmentListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FlzxFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomeFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MatchmakerStatusListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageTemplateFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAppointmentListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseHuiYuanFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyGardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherConditionsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherIdFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherIntelligenceFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherNicknameFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogRankingListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShopRecommendationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SingleFlzxFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_StoreNewsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserCertificationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserInfoFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserMarriageConditionsFragment;
import com.elsavel.dorviren.ui.message.fragment.MessageTemplateFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogListFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogRankingListFragment;
import app.chat.recent.MessageHomeFragment;
import app.certification.CertificationFragment;
import app.certification.MateConditionFragment;
import app.certification.MineFragment;
import app.certification.UserInfoEditFragment;
import app.editor.MyGardaZoFragment;
import app.home.HomeFragment;
import home.HomepageListFragment;
import app.gardazo.AppointmentFragment;
import app.gardazo.AppointmentFragment2;
import app.gardazo.ConsultFragment;
import app.gardazo.LegalConsultFragment;
import gardazo.GardaZoFragment;
import app.gardazo.GardaZoListFragment;
import app.gardazo.LoveDictionaryFragment;
import app.refreshlist.ShowFragment;
import app.refreshlist.SquareFragment;
import app.search.SearchConditionsFragment;
import app.search.SearchIdFragment;
import app.search.SearchIntelligenceFragment;
import app.search.SearchNicknameFragment;
import app.shop.FranchiseMemberFragment;
import app.shop.ShopRecommendationFragment;
import app.shop.StoreEditFragment;
import app.shop.StoreNewsFragment;
import injection2.MatchmakerListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation for the application's fragment injection. It holds one Provider per
 * fragment subcomponent builder and exposes them keyed by fragment class through
 * getMapOfClassOfAndProviderOfFactoryOf2. Every field below must be assigned before that method is
 * called.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Each of these fields holds the provider of a subcomponent Builder used to inject one
     * fragment type. The fields are public and not final, so a value can be replaced after
     * construction; only maps built afterwards use the new value.
     */
    public Provider<ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent.Builder>
            homepageListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent.Builder>
            seacherIntelligenceFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent.Builder>
            seacherConditionsFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent.Builder>
            seacherIdFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder>
            userInfoFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_UserMarriageConditionsFragment.UserMarriageConditionsFragmentSubcomponent.Builder>
            userMarriageConditionsFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_UserCertificationFragment.UserCertificationFragmentSubcomponent.Builder>
            userCertificationFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent.Builder>
            appointmentListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent.Builder>
            seacherNicknameFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_MyAppointmentListFragment.MyAppointmentListFragmentSubcomponent.Builder>
            myAppointmentListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_SendDialogRankingListFragment.SendDialogRankingListFragmentSubcomponent.Builder>
            sendDialogRankingListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent.Builder>
            gardaZoListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent.Builder>
            messageTemplateFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent.Builder>
            sendDialogListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent.Builder>
            messageFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent.Builder>
            flzxFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent.Builder>
            singleFlzxFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent.Builder>
            showFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent.Builder>
            showListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_UserFragment.UserFragmentSubcomponent.Builder>
            userFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent
            .Builder>
            myGardaZoListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent.Builder>
            storeNewsFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_ShopRecommendationFragment
            .ShopRecommendationFragmentSubcomponent.Builder>
            shopRecommendationFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent
            .Builder>
            myFranchiseFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_MyFranchiseHuiYuanFragment
            .MyFranchiseHuiYuanFragmentSubcomponent.Builder>
            myFranchiseHuiYuanFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_MatchmakerStatusListFragment
            .MatchmakerStatusListFragmentSubcomponent.Builder>
            matchmakerStatusListFragmentSubcomponentBuilderProvider;

    // Maps each fragment class to the builder provider of its injector subcomponent.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends
            androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf2() {
        // The capacity of 29 equals the number of put calls below. Keep the two in step when a
        // fragment is added or removed. A wrong size only changes the initial allocation, not the
        // contents.
        MapBuilder builder = MapBuilder.newMapBuilder(29);
        // MapBuilder is used raw, so the compiler does not check that a provider's builder type
        // fits the fragment class it is stored under. A mismatched pair compiles and only fails
        // when that fragment is injected. Each key must appear once; a second put with the same
        // class replaces the earlier provider in the map.
        builder.put(
            HomepageListFragment.class,
            homepageListFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchIntelligenceFragment.class,
            seacherIntelligenceFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchConditionsFragment.class,
            seacherConditionsFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchIdFragment.class,
            seacherIdFragmentSubcomponentBuilderProvider);
        // Keyed on UserInfoEditFragment, though the field is named after a different fragment. The
        // class literal is what the map is looked up by.
        builder.put(
            UserInfoEditFragment.class, userInfoFragmentSubcomponentBuilderProvider);
        builder.put(
            MateConditionFragment.class,
            userMarriageConditionsFragmentSubcomponentBuilderProvider);
        builder.put(
            CertificationFragment.class,
            userCertificationFragmentSubcomponentBuilderProvider);
        builder.put(
            AppointmentFragment.class, appointmentListFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchNicknameFragment.class, seacherNicknameFragmentSubcomponentBuilderProvider);
        // The two appointment fragments are separate keys with separate providers. Each needs its
        // own entry, even if one class were derived from the other.
        builder.put(
            AppointmentFragment2.class,
            myAppointmentListFragmentSubcomponentBuilderProvider);
        builder.put(
            SendDialogRankingListFragment.class,
            sendDialogRankingListFragmentSubcomponentBuilderProvider);
        builder.put(
            GardaZoListFragment.class, gardaZoListFragmentSubcomponentBuilderProvider);
        builder.put(
            HomeFragment.class, homeFragmentSubcomponentBuilderProvider);
        builder.put(
            MessageTemplateFragment.class,
            messageTemplateFragmentSubcomponentBuilderProvider);
        builder.put(
            SendDialogListFragment.class,
            sendDialogListFragmentSubcomponentBuilderProvider);
        builder.put(
            MessageHomeFragment.class, messageFragmentSubcomponentBuilderProvider);
        builder.put(
            GardaZoFragment.class, zoneFragmentSubcomponentBuilderProvider);
        builder.put(
            ShowFragment.class, showFragmentSubcomponentBuilderProvider);
        builder.put(
            SquareFragment.class, showListFragmentSubcomponentBuilderProvider);
        // Pairing is decided only by these put calls, not by field names. Several fields are named
        // after a different fragment than the key they serve, as here and at UserInfoEditFragment,
        // AppointmentFragment2 and StoreEditFragment. Renaming a field does not change which
        // subcomponent injects which fragment, but swapping two arguments does.
        builder.put(
            MineFragment.class, userFragmentSubcomponentBuilderProvider);
        builder.put(
            MyGardaZoFragment.class,
            myGardaZoListFragmentSubcomponentBuilderProvider);
        builder.put(
            StoreNewsFragment.class,
            storeNewsFragmentSubcomponentBuilderProvider);
        builder.put(
            ShopRecommendationFragment.class,
            shopRecommendationFragmentSubcomponentBuilderProvider);
        builder.put(
            StoreEditFragment.class,
            myFranchiseFragmentSubcomponentBuilderProvider);
        builder.put(
            FranchiseMemberFragment.class,
            myFranchiseHuiYuanFragmentSubcomponentBuilderProvider);
        builder.put(
            LoveDictionaryFragment.class,
            webFlzxFragmentSubcomponentBuilderProvider);
        builder.put(
            LegalConsultFragment.class,
            flzxFragmentSubcomponentBuilderProvider);
        builder.put(
            ConsultFragment.class,
            singleFlzxFragmentSubcomponentBuilderProvider);
        // Last of the 29 entries. Insertion order has no effect on lookup by class.
        builder.put(
            MatchmakerListFragment.class, matchmakerStatusListFragmentSubcomponentBuilderProvider);
        // A new map is built on every call. The provider fields are read now, so a field assigned
        // after this call is not seen by a map built earlier. A field still null at this point is
        // stored as null for its fragment.
        return builder.build();
    }
}
