/*
 * Callback through which CommonDialog lets callers fill its inflated views.
 */
package com.elsavel.dorviren.widget.tipdialog;

public interface ViewConvertListener {
    void convertView(ViewHolder holder, BaseDialog dialog);
}
