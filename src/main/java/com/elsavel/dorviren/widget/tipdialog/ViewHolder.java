/*
 * Wraps an inflated root view and caches child lookups by id in a SparseArray, so repeated calls
 * for the same id run findViewById only once. All the setter helpers go through getView.
 */
package com.elsavel.dorviren.widget.tipdialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * @describe 实现view的缓存
 */
public class ViewHolder {
    public SparseArray<View> views;
    public View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * 为TextView设置文本
     */
    public void setText(int viewId, String text) {
        TextView childView = getView(viewId);
        childView.setText(text);
    }

    /**
     * 为指定view设置点击监听
     */

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        View childView = getView(viewId);
        childView.setOnClickListener(clickListener);
    }

    // 注明 class, 简化代码.
    public <T extends View> T getView(int viewId) {
        View childView = views.get(viewId);
        // An id absent from the layout yields null, which is cached; because a cached null looks
        // like a miss, findViewById runs again on every later call.
        if (childView == null) {
            childView = convertView.findViewById(viewId);
            views.put(viewId, childView);
        }
        // Unchecked cast: the assignment target decides T, so a wrong view type fails with
        // ClassCastException where the result is assigned, e.g. in setText.
        return (T) childView;
    }

    /**
     * 设置背景颜色
     */
    public void setBackgroundColor(int viewId, int color) {
        View childView = getView(viewId);
        childView.setBackgroundColor(color);
    }

    /**
     * 设置背景资源
     */
    public void setBackgroundResource(int viewId, int colorId) {
        View childView = getView(viewId);
        childView.setBackgroundResource(colorId);
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int viewId, int colorId) {
        // The value goes to TextView.setTextColor(int), which expects a colour value, not a
        // resource id.
        TextView childView = getView(viewId);
        childView.setTextColor(colorId);
    }

}
