/*
 * Closes the current screen through AppManager when the bound view is clicked. The untyped invoke
 * casts its argument to ImageView and returns Unit, and INSTANCE is the one shared listener.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.widget.ImageView;

import com.elsavel.dorviren.util.AppManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishClickListener extends Lambda implements Function1 {
    public static final FinishClickListener INSTANCE = new FinishClickListener();

    @Override
    public Object invoke(Object view) {
        this.invoke((ImageView) view);
        return Unit.INSTANCE;
    }

    public final void invoke(ImageView it) {
        AppManager.getAppManager().finishActivity();
    }

    public FinishClickListener() {
        super(1);
    }
}
