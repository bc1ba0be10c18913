/*
 * Dagger factory for ThirdPayMgr with no dependencies: create() returns the shared INSTANCE, and
 * get() and both static methods build a fresh ThirdPayMgr on every call, caching nothing.
 */
package com.elsavel.dorviren.util;

import dagger.internal.Factory;

public final class ThirdPayMgr_Factory implements Factory<ThirdPayMgr> {

    public static final ThirdPayMgr_Factory INSTANCE = new ThirdPayMgr_Factory();

    public static ThirdPayMgr_Factory create() {
        return INSTANCE;
    }

    @Override
    public ThirdPayMgr get() {
        return provideInstance();
    }

    public static ThirdPayMgr provideInstance() {
        ThirdPayMgr p = new ThirdPayMgr();
        return p;
    }

    public static ThirdPayMgr newThirdPayMgr() {
        return new ThirdPayMgr();
    }
}
