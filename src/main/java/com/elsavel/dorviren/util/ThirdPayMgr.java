package com.elsavel.dorviren.util;

import javax.inject.Inject;

/**
 * Manager of the third-party payment channels; Dagger builds it through ThirdPayMgr_Factory.
 */
public class ThirdPayMgr {

    @Inject
    public ThirdPayMgr() {
    }
}
