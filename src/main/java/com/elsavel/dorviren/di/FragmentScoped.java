package com.elsavel.dorviren.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Using on {@link androidx.fragment.app.Fragment} dependencies or components whose lifetime is consistent with an {@link androidx.fragment.app.Fragment}.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
