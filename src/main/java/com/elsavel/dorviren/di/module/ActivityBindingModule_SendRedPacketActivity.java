/*
 * Declares the injector subcomponent for SendRedPacketActivity, imported from the chat package,
 * with a method widening its builder to an activity factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.chat.activity.SendRedPacketActivity;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the sendRedPacketActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SendRedPacketActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendRedPacketActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SendRedPacketActivitySubcomponent extends AndroidInjector<SendRedPacketActivity> {
    /**
     * The builder seeds the activity instance and builds the injector whenever its factory create
     * method is called.
     */
    abstract class Builder extends AndroidInjector.Builder<SendRedPacketActivity> {}
  }
}
