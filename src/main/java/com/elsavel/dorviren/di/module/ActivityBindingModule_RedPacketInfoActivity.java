/*
 * Declares the injector subcomponent for RedPacketInfoActivity, imported from the chat package,
 * and an abstract method widening its builder to an activity factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.chat.activity.RedPacketInfoActivity;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the redPacketInfoActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_RedPacketInfoActivity {

  /**
   * The builder doubles as the factory, since AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RedPacketInfoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface RedPacketInfoActivitySubcomponent extends AndroidInjector<RedPacketInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<RedPacketInfoActivity> {}
  }
}
