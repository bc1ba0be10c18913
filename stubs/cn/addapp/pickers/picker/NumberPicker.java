// Stand-in for AndroidPicker (cn.addapp.pickers, not served): a SinglePicker over the whole numbers of a range.
package cn.addapp.pickers.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends SinglePicker<Number> {

    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }

    public NumberPicker(Activity activity) {
        super(activity, new ArrayList<Number>());
    }

    public void setRange(int startNumber, int endNumber) {
        List<Number> numbers = new ArrayList<>();
        for (int i = startNumber; i <= endNumber; i++) {
            numbers.add(i);
        }
        setItems(numbers);
    }

    public void setSelectedItem(int number) {
        setSelectedIndex(items.indexOf(number));
    }

    public void setOnNumberPickListener(final OnNumberPickListener listener) {
        setOnItemPickListener((index, item) -> listener.onNumberPicked(index, item));
    }
}
