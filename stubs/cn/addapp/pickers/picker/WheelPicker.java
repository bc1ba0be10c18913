// Stand-in for AndroidPicker (cn.addapp.pickers, not served): a picker dialog with a top bar (cancel, submit)
// over the wheels the subclass makes (makeCenterView); submit closes it and calls onSubmit with the wheels'
// values. The wheels are android.widget.NumberPicker columns (see Wheel).
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.addapp.pickers.common.BaseDialog;

import java.util.List;

public abstract class WheelPicker extends BaseDialog {
    protected int topHeight = 40;
    protected boolean topLineVisible = true;
    protected int lineColor = 0xFFE0E0E0;
    protected CharSequence cancelText = "取消";
    protected CharSequence submitText = "确定";
    protected int cancelTextColor = Color.BLACK;
    protected int submitTextColor = Color.BLACK;
    protected int cancelTextSize;
    protected int pressedTextColor = Color.BLACK;
    protected int textSize = 16;
    protected int selectedTextColor = Color.BLACK;
    protected boolean canLoop = true;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** The wheels between the top bar and the bottom of the dialog. */
    protected abstract View makeCenterView();

    /** Called when submit is tapped, after the dialog closed. */
    protected abstract void onSubmit();

    @Override
    protected View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = topButton(cancelText, cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(v -> dismiss());
        top.addView(cancel);
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        TextView submit = topButton(submitText, submitTextColor, 0);
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(lineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        View center = makeCenterView();
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView topButton(CharSequence text, int color, int size) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedTextColor, color}));
        if (size > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        tv.setPadding(dp(15), 0, dp(15), 0);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /** A wheel (one column) and the label shown after it, added to row. */
    protected Wheel addWheel(LinearLayout row, String label) {
        Wheel wheel = new Wheel(new NumberPicker(activity));
        wheel.picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10 the wheel keeps the platform's own text size and color, because
        // android.widget.NumberPicker gained setTextSize and setTextColor only in API 29.
        // AndroidPicker draws its own wheels and applies both settings on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
            wheel.picker.setTextColor(selectedTextColor);
        }
        row.addView(wheel.picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (label != null && label.length() > 0) {
            TextView tv = new TextView(activity);
            tv.setText(label);
            tv.setTextColor(selectedTextColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.addView(tv);
        }
        return wheel;
    }

    protected LinearLayout newRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding(dp(10), dp(10), dp(10), dp(10));
        return row;
    }

    /** One column of text items; the selection is an index into them. */
    protected class Wheel {
        public final NumberPicker picker;
        private List<String> items;

        Wheel(NumberPicker picker) {
            this.picker = picker;
        }

        public void setItems(List<String> items, int selected) {
            this.items = items;
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(Math.max(0, items.size() - 1));
            picker.setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
            picker.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
            picker.setWrapSelectorWheel(canLoop);
        }

        public int getSelectedIndex() {
            return picker.getValue();
        }

        public String getSelectedItem() {
            return items == null || items.isEmpty() ? null : items.get(picker.getValue());
        }

        public void setOnWheelListener(NumberPicker.OnValueChangeListener listener) {
            picker.setOnValueChangedListener(listener);
        }
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }
}
