/*
 * Declares that the App instance satisfies requests for a Context.
 */
package com.elsavel.dorviren.di.module;

import android.content.Context;

import com.elsavel.dorviren.App;

public abstract class ApplicationModule {
    //将 App 作为上下文提供
    public abstract Context bindContext(App application);
}
