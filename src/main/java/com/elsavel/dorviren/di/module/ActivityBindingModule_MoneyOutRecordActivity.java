/*
 * Provides a subcomponent that injects MoneyOutRecordActivity and an abstract method that hands
 * its Builder out as the injector factory for that Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the moneyOutRecordActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MoneyOutRecordActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoneyOutRecordActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MoneyOutRecordActivitySubcomponent extends AndroidInjector<MoneyOutRecordActivity> {
    /**
     * create(instance), inherited from AndroidInjector.Builder, seeds the MoneyOutRecordActivity
     * and then builds the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<MoneyOutRecordActivity> {}
  }
}
