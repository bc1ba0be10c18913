/*
 * Implements Dagger member injection for SendDialogRankingListFragment: it keeps two providers,
 * and injectMembers uses them to set the fragment's Android child-fragment injector and then its
 * App through the generated base-class injectors. No other logic is present beyond storing the
 * providers.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.fragment;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;


public final class SendDialogRankingListFragment_MembersInjector implements MembersInjector<SendDialogRankingListFragment> {
   /**
    * Supplies the child-fragment DispatchingAndroidInjector handed to
    * DaggerFragment_MembersInjector.
    */
   public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   /**
    * Supplies the App handed to BaseFragment_MembersInjector.injectApp.
    */
   public final Provider<App> appProvider;

   public SendDialogRankingListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<App> appProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
      this.appProvider = appProvider;
   }

   /**
    * Static factory that wraps the two providers in a new injector.
    */
   public static MembersInjector<SendDialogRankingListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<App> appProvider) {
      return new SendDialogRankingListFragment_MembersInjector(childFragmentInjectorProvider, appProvider);
   }

   /**
    * Each call takes new values from both providers; injectAndroidInjector receives the
    * child-fragment injector before injectApp sets the App.
    */
   public void injectMembers(SendDialogRankingListFragment instance) {
      // The provider's value is passed through a raw DispatchingAndroidInjector cast.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.childFragmentInjectorProvider.get());
      BaseFragment_MembersInjector.injectApp(instance, this.appProvider.get());
   }
}
