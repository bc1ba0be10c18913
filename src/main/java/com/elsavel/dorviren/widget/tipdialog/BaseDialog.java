/*
 * Inflates the subclass's layout in onCreateView and hands it, wrapped by ViewHolder.create, to
 * convertView before the view is returned.
 */
package com.elsavel.dorviren.widget.tipdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose content is the layout setUpLayoutId returns; convertView binds it.
 */
public abstract class BaseDialog extends DialogFragment {

    public int mLayoutResId;

    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment itself attaches the returned view.
        View view = inflater.inflate(setUpLayoutId(), container, false);
        // Binding happens here, before the view is returned to the fragment.
        convertView(ViewHolder.create(view), this);
        return view;
    }
}
