/**
 * Part of the AndroidPicker stand-in (not served): an android.app.AlertDialog whose custom view is a
 * row of single-choice ListViews side by side (one per wheel of the library), with 确定 (positive)
 * and 取消 (negative) buttons. Picking in a list refills the lists to its right; 确定 reports the
 * checked entries and dismisses.
 * A test: dialog = (AlertDialog) ShadowDialog.getLatest(); row = (ViewGroup) ((ViewGroup)
 * dialog.findViewById(android.R.id.custom)).getChildAt(0); ((ListView) row.getChildAt(i))
 * .performItemClick(null, position, position); dialog.getButton(DialogInterface.BUTTON_POSITIVE)
 * .performClick(); then idle the main looper (the dialog delivers button clicks through a Handler).
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.qqtheme.framework.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

abstract class ColumnPicker {
    protected final Activity activity;
    int textPadding = -1;
    int contentPaddingH;
    int contentPaddingV;
    private ListView[] lists;
    private List<List<String>> values;

    ColumnPicker(Activity activity) {
        this.activity = activity;
    }

    abstract int columnCount();

    /** Fills every list with its first entries and selection. */
    abstract void fillAll();

    /** The user checked a row of a list: refill the lists to its right. */
    abstract void onPicked(int column, int position);

    abstract void onConfirm();

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(contentPaddingH, contentPaddingV, contentPaddingH, contentPaddingV);
        int height = ConvertUtils.toPx(activity, 220);
        lists = new ListView[columnCount()];
        values = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            final int column = i;
            ListView list = new ListView(activity);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onPicked(column, position);
                }
            });
            row.addView(list, new LinearLayout.LayoutParams(0, height, 1));
            lists[i] = list;
            values.add(new ArrayList<String>());
        }
        fillAll();
        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                })
                .show();
    }

    /** Puts items (shown with the label after each) in a list and checks the given row. */
    void fill(int column, List<String> items, int selected, String label) {
        if (items == null) {
            items = new ArrayList<>();
        }
        List<String> shown = new ArrayList<>();
        for (String item : items) {
            shown.add(label == null ? item : item + label);
        }
        values.set(column, new ArrayList<>(items));
        ListView list = lists[column];
        list.setAdapter(new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (textPadding >= 0) {
                    view.setPadding(textPadding, view.getPaddingTop(), textPadding, view.getPaddingBottom());
                }
                return view;
            }
        });
        list.clearChoices();
        if (selected >= 0 && selected < items.size()) {
            list.setItemChecked(selected, true);
            list.setSelection(selected);
        }
    }

    /** Index of the checked row of a list, or -1. */
    int checked(int column) {
        return lists[column].getCheckedItemPosition();
    }

    /** The checked entry of a list, or "" when the list is empty. */
    String checkedValue(int column) {
        int position = checked(column);
        List<String> items = values.get(column);
        return position >= 0 && position < items.size() ? items.get(position) : "";
    }

    static int indexOf(List<String> items, String item) {
        return items == null ? 0 : Math.max(items.indexOf(item), 0);
    }
}
