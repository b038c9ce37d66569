/**
 * Stand-in for AndroidPicker's TimePicker (not served): two lists, hours and minutes (24-hour, each
 * zero-filled), inside the set range. 确定 reports the checked hour and minute, e.g. ("08", "05").
 * See ColumnPicker for how a test drives it (list 0 = hours, list 1 = minutes).
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import cn.qqtheme.framework.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TimePicker extends ColumnPicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private OnTimePickListener listener;

    /** The mode (3 = 24 hours) is not used: hours are always shown 0 to 23. */
    public TimePicker(Activity activity, int mode) {
        super(activity);
    }

    /** Wheel layout: the lists always share the width. */
    public void setUseWeight(boolean useWeight) {
    }

    /** A list does not wrap around, so there is nothing to turn off. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    /** Wheel styling: there is no top line. */
    public void setTopLineVisible(boolean visible) {
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    /** Horizontal padding of each entry in pixels. */
    public void setTextPadding(int padding) {
        textPadding = padding;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    int columnCount() {
        return 2;
    }

    @Override
    void fillAll() {
        int hour = Math.min(Math.max(selectedHour, startHour), endHour);
        fill(0, numbers(startHour, endHour), hour - startHour, null);
        fillMinutes(hour, selectedMinute);
    }

    @Override
    void onPicked(int column, int position) {
        if (column == 0) {
            String minute = checkedValue(1);
            fillMinutes(startHour + position, minute.isEmpty() ? 0 : Integer.parseInt(minute));
        }
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            listener.onTimePicked(checkedValue(0), checkedValue(1));
        }
    }

    /** The minutes of an hour that lie inside the range, the given minute checked (clamped). */
    private void fillMinutes(int hour, int minute) {
        int from = hour == startHour ? startMinute : 0;
        int to = hour == endHour ? endMinute : 59;
        minute = Math.min(Math.max(minute, from), to);
        fill(1, numbers(from, to), minute - from, null);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(DateUtils.fillZero(i));
        }
        return list;
    }
}
