package ui.home.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import fc.k_2;
import fc.l_2;

/**
 * Flips the check box when its row is clicked.
 */
public final class CheckBoxToggler extends l_2 implements ec.l_2 {
    
    public final CheckBox checkBox;

    /**
     * The clicked layout is ignored. Flipping the box also fires its OnCheckedChangeListener.
     */
    public final void toggleCheckBox(RelativeLayout it) {
        CheckBox chkCollection = checkBox;
        k_2.b(chkCollection, "checkBox");
        chkCollection = checkBox;
        k_2.b(chkCollection, "checkBox");
        checkBox.setChecked(!chkCollection.isChecked());
    }

    public CheckBoxToggler(CheckBox checkBox) {
        super(1);
        this.checkBox = checkBox;
    }

    @Override
    public Object invoke(Object layout) {
        // An argument that is not a RelativeLayout throws ClassCastException.
        this.toggleCheckBox((RelativeLayout)layout);
        return wb.k_2.a;
    }
}
