/**
 * Stand-in for AndroidPicker's NumberPicker (not served): an OptionPicker over a range of whole
 * numbers. The list shows each number with the label; the listener gets the number alone ("3").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class NumberPicker extends OptionPicker {
    private int min;

    public NumberPicker(Activity activity) {
        super(activity, new String[0]);
    }

    /** Numbers from start to end, both included. */
    public void setRange(int start, int end) {
        min = start;
        items.clear();
        for (int i = start; i <= end; i++) {
            items.add(String.valueOf(i));
        }
    }

    /** Selects a number of the range (call after setRange). */
    public void setSelectedItem(int number) {
        setSelectedIndex(number - min);
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }
}
