// Stand-in for AndroidPicker (cn.addapp.pickers, not served): a picker dialog with one wheel of items (shown by
// toString()); submit reports the picked index and item.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    protected final List<T> items = new ArrayList<>();
    protected int selectedIndex;
    protected String label = "";
    private OnItemPickListener<T> onItemPickListener;
    private Wheel wheel;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        setItems(items);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        selectedIndex = 0;
        if (wheel != null) {
            wheel.setItems(labels(), selectedIndex);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (wheel != null) {
                wheel.setItems(labels(), selectedIndex);
            }
        }
    }

    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        return labels;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newRow();
        wheel = addWheel(row, label);
        wheel.setItems(labels(), selectedIndex);
        wheel.setOnWheelListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null && selectedIndex < items.size()) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
