/*
 * Builds three equal-width NumberPickers on the host activity and fills them from the province
 * list. Each wheel shows the child list of the entry selected in the wheel to its left. The
 * province wheel's listener refills the city wheel and then the county wheel. The city wheel's
 * listener refills only the county wheel. A level with no entries shows one blank slot. On submit,
 * the same lookup chain is walked from the current wheel positions, and missing levels are
 * replaced by blank CityInfo objects.
 */
package com.elsavel.dorviren.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.elsavel.dorviren.model.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.picker.WheelPicker;

/**
 * Three linked wheels province / city / district over a region tree (each CityInfo's childList
 * holds the next level). Changing a wheel resets the ones to its right. On submit the listener
 * gets the three picked entries; a level without entries gives an empty one.
 */
public class SelectAddressPicker extends WheelPicker {

    public interface OnLinkageListener {
        void onAddressPicked(CityInfo province, CityInfo city, CityInfo county);
    }

    private final Activity hostActivity;
    private final List<CityInfo> provinces;
    private OnLinkageListener onLinkageListener;
    /**
     * Kept here as well because fill applies it to every wheel it rebuilds.
     */
    private boolean canLoop = true;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public SelectAddressPicker(Activity activity, List<CityInfo> provinces) {
        super(activity);
        this.hostActivity = activity;
        // A null list becomes empty, so the wheels show one blank slot.
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.onLinkageListener = listener;
    }

    @Override
    public void setCanLoop(boolean canLoop) {
        super.setCanLoop(canLoop);
        this.canLoop = canLoop;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(hostActivity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        provinceWheel = addWheel(layout);
        cityWheel = addWheel(layout);
        countyWheel = addWheel(layout);
        fill(provinceWheel, provinces);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onProvinceChanged());
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onCityChanged());
        // Fills the city and county wheels for the first province before the view is returned.
        onProvinceChanged();
        return layout;
    }

    private NumberPicker addWheel(LinearLayout layout) {
        NumberPicker wheel = new NumberPicker(hostActivity);
        // Stops the picker's inner text field from taking focus, so the keyboard does not open.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 splits the row into three equal columns.
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void onProvinceChanged() {
        fill(cityWheel, childrenOf(selected(provinceWheel, provinces)));
        // After the city wheel is refilled at index 0, the county wheel follows from that first
        // city.
        onCityChanged();
    }

    private void onCityChanged() {
        // Walks the chain again from the province wheel instead of caching lists; county changes
        // need no listener.
        fill(countyWheel, childrenOf(selected(cityWheel, childrenOf(selected(provinceWheel, provinces)))));
    }

    private void fill(NumberPicker wheel, List<CityInfo> items) {
        // Always at least one slot. An empty level gets a single blank name, so min 0 and max 0
        // stay valid.
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).itemName;
        }
        // Clears the old names before the range changes, because the old array may be shorter than
        // the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // Every refill starts at the first entry.
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(canLoop);
    }

    private static List<CityInfo> childrenOf(CityInfo info) {
        return info == null || info.childList == null ? new ArrayList<>() : info.childList;
    }

    private static CityInfo selected(NumberPicker wheel, List<CityInfo> items) {
        int index = wheel == null ? 0 : wheel.getValue();
        // A position past the list, such as the blank slot of an empty level, gives null.
        return index < items.size() ? items.get(index) : null;
    }

    private static CityInfo orEmpty(CityInfo info) {
        if (info != null) {
            return info;
        }
        CityInfo empty = new CityInfo();
        empty.itemName = "";
        empty.itemNum = "";
        return empty;
    }

    @Override
    public void onSubmit() {
        // The wheels exist only after makeCenterView, so an early submit or a missing listener
        // sends nothing.
        if (onLinkageListener == null || provinceWheel == null) {
            return;
        }
        List<CityInfo> cities = childrenOf(selected(provinceWheel, provinces));
        CityInfo province = selected(provinceWheel, provinces);
        CityInfo city = selected(cityWheel, cities);
        CityInfo county = selected(countyWheel, childrenOf(city));
        // For a province with no cities, city and county are both null and arrive as blank
        // entries.
        onLinkageListener.onAddressPicked(orEmpty(province), orEmpty(city), orEmpty(county));
    }
}
