/*
 * Singleton-scoped injector for App; its Builder takes the App instance through application()
 * before build() returns the component.
 */
package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.App;

import javax.inject.Singleton;

import dagger.android.AndroidInjector;

@Singleton
public interface ApplicationComponent extends AndroidInjector<App> {

    interface Builder {
        Builder application(App application);

        ApplicationComponent build();
    }
}
