/*
 * Kotlin one-argument function object: when called with the clicked row layout, it inverts the
 * checked state of the check box it was built with. The layout argument itself is not used.
 */
package ui.home.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Flips the check box when its row is clicked.
 */
public final class CheckBoxToggler extends Lambda implements Function1 {
    
    public final CheckBox checkBox;

    public final void toggleCheckBox(RelativeLayout it) {
        CheckBox chkCollection = checkBox;
        Intrinsics.checkNotNullExpressionValue(chkCollection, "checkBox");
        chkCollection = checkBox;
        Intrinsics.checkNotNullExpressionValue(chkCollection, "checkBox");
        checkBox.setChecked(!chkCollection.isChecked());
    }

    /**
     * Passes arity 1 to Lambda, matching the single argument that invoke accepts.
     */
    public CheckBoxToggler(CheckBox checkBox) {
        super(1);
        this.checkBox = checkBox;
    }

    /**
     * Returns Unit.INSTANCE because Function1 callers expect a value back.
     */
    @Override
    public Object invoke(Object layout) {
        this.toggleCheckBox((RelativeLayout)layout);
        return Unit.INSTANCE;
    }
}
