/*
 * Declares a members-injection subcomponent for SearchConditionsFragment, an androidx fragment,
 * and a method exposing its builder as a fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.search.SearchConditionsFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the seacherConditionsFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SeacherConditionsFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SeacherConditionsFragmentSubcomponent.Builder builder);

  /**
   * Although it covers a fragment, this subcomponent carries the ActivityScoped annotation, so
   * scoped bindings live once per subcomponent instance.
   */
  @ActivityScoped
  public interface SeacherConditionsFragmentSubcomponent extends AndroidInjector<SearchConditionsFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchConditionsFragment> {}
  }
}
