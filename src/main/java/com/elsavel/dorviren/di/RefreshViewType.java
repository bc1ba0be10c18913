/*
 * Runtime qualifier whose int value, such as TYPE_ACTIVITY 1 or TYPE_FRAGMENT 2, separates
 * injected bindings of one type.
 */
package com.elsavel.dorviren.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RefreshViewType
{
    int TYPE_ACTIVITY = 1;
    int TYPE_FRAGMENT = 2;
    
    int value();
}
