/*
 * Configurable dialog: callers chain setLayoutId and setConvertListener, then the class reports
 * the stored layout through setUpLayoutId and forwards convertView to the listener, so views get
 * filled without subclassing.
 */
package com.elsavel.dorviren.widget.tipdialog;

public class CommonDialog extends BaseDialog {
    public ViewConvertListener convertListener;
    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // With no listener set, convertView does nothing and the inflated views stay untouched.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public CommonDialog setLayoutId(int mLayoutResId) {
        this.mLayoutResId = mLayoutResId;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return mLayoutResId;
    }
}
