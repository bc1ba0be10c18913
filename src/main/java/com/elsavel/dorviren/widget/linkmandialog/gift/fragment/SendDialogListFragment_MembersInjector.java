/*
 * Implements Dagger member injection for SendDialogListFragment: two providers are kept, and each
 * fragment passed to injectMembers gets its Android child-fragment injector and then its App
 * through the generated base-class injectors. create and the constructor only store the providers.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.fragment;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;


public final class SendDialogListFragment_MembersInjector implements MembersInjector<SendDialogListFragment> {
   /**
    * Supplies the DispatchingAndroidInjector that handles Android injection for this fragment's
    * child fragments.
    */
   public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   /**
    * Supplies the App instance set on the fragment by BaseFragment_MembersInjector.
    */
   public final Provider<App> appProvider;

   public SendDialogListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<App> appProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
      this.appProvider = appProvider;
   }

   /**
    * Static factory equal to the constructor.
    */
   public static MembersInjector<SendDialogListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<App> appProvider) {
      return new SendDialogListFragment_MembersInjector(childFragmentInjectorProvider, appProvider);
   }

   /**
    * Both values are taken fresh from the providers on each call; the child-fragment injector goes
    * to DaggerFragment_MembersInjector.injectAndroidInjector before the App is set.
    */
   public void injectMembers(SendDialogListFragment instance) {
      // The provider's value is passed through a raw DispatchingAndroidInjector cast.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.childFragmentInjectorProvider.get());
      BaseFragment_MembersInjector.injectApp(instance, this.appProvider.get());
   }
}
