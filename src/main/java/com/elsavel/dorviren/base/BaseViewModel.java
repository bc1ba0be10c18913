/*
 * Parcelable item model with a selection flag and a related model of type T.
 */
package com.elsavel.dorviren.base;

import android.os.Parcelable;

public interface BaseViewModel<T> extends Parcelable {

    boolean isSelected();
    void setSelected(boolean selected);
    T relatedModel();
}
