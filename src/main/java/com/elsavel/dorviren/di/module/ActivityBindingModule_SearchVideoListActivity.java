/*
 * Declares the injector subcomponent for SearchVideoListActivity, imported from the video package,
 * with a method exposing its builder as an activity factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.video.videolike.SearchVideoListActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the searchVideoListActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SearchVideoListActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchVideoListActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings in this subcomponent exist once per subcomponent instance, that is, per
   * injection.
   */
  @ActivityScoped
  public interface SearchVideoListActivitySubcomponent extends AndroidInjector<SearchVideoListActivity> {
    abstract class Builder extends AndroidInjector.Builder<SearchVideoListActivity> {}
  }
}
