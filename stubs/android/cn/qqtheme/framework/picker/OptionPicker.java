/**
 * Stand-in for AndroidPicker's OptionPicker (not served): an android.app.AlertDialog with the options
 * in a single-choice list. Tapping an option reports it to the listener and dismisses the dialog.
 * A test takes ShadowDialog.getLatest() (an AlertDialog), then clicks a row of getListView(), e.g.
 * dialog.getListView().performItemClick(null, index, index).
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker {

    /**
     * Both callbacks of the library's versions: the picker calls onOptionPicked(index, item), which
     * by default hands the item to onOptionPicked(option).
     */
    public interface OnOptionPickListener {
        default void onOptionPicked(int index, String item) {
            onOptionPicked(item);
        }

        default void onOptionPicked(String option) {
        }
    }

    protected final Activity activity;
    protected final List<String> items = new ArrayList<>();
    protected int selectedIndex;
    protected String label = "";
    private boolean canceledOnTouchOutside = true;
    private int textSize;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items.addAll(Arrays.asList(items));
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** Wheel styling: a list has no divider lines to size. */
    public void setDividerRatio(float ratio) {
    }

    /** Wheel styling: a list has no selection shadow. */
    public void setShadowColor(int color, int alpha) {
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** A list does not wrap around, so there is nothing to turn off. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    /** Text size of the options in sp. */
    public void setTextSize(int size) {
        textSize = size;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        List<String> shown = new ArrayList<>();
        for (String item : items) {
            shown.add(item + label);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (textSize > 0) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
                return view;
            }
        };
        int checked = selectedIndex >= 0 && selectedIndex < items.size() ? selectedIndex : -1;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(adapter, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onOptionPicked(which, items.get(which));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
