package com.elsavel.dorviren.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for subclasses that only care about the text after a change.
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
