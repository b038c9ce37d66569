/**
 * Stand-in for AndroidPicker's LinkagePicker (not served), old and new API: three lists (two when the
 * data provider says isOnlyTwo), the second filled for the checked first entry, the third for the
 * checked first and second. 确定 reports the three checked strings to both listeners; with only two
 * lists the third string is null. See ColumnPicker for how a test drives it (lists 0, 1, 2 from the
 * left).
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class LinkagePicker extends ColumnPicker {

    /** Data of the new API: the lists are asked for on each pick. */
    public interface DataProvider {
        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);

        boolean isOnlyTwo();
    }

    /** Listener of the old API. */
    public interface OnLinkageListener {
        void onPicked(String first, String second, String third);
    }

    /** Listener of the new API. */
    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }

    private final DataProvider provider;
    private String selectedFirst;
    private String selectedSecond;
    private String selectedThird;
    private String firstLabel;
    private String secondLabel;
    private OnLinkageListener linkageListener;
    private OnStringPickListener stringPickListener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    /** Old API: the second lists per first entry, the third lists per first and second entry. */
    public LinkagePicker(Activity activity, final ArrayList<String> firstList,
                         final ArrayList<ArrayList<String>> secondList,
                         final ArrayList<ArrayList<ArrayList<String>>> thirdList) {
        this(activity, new DataProvider() {
            @Override
            public List<String> provideFirstData() {
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                return firstIndex < secondList.size() ? secondList.get(firstIndex) : new ArrayList<String>();
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                if (thirdList == null || firstIndex >= thirdList.size()
                        || secondIndex >= thirdList.get(firstIndex).size()) {
                    return new ArrayList<>();
                }
                return thirdList.get(firstIndex).get(secondIndex);
            }

            @Override
            public boolean isOnlyTwo() {
                return thirdList == null || thirdList.isEmpty();
            }
        });
    }

    /** Checks these entries when shown (the first entry of a list when not found). */
    public void setSelectedItem(String first, String second, String third) {
        selectedFirst = first;
        selectedSecond = second;
        selectedThird = third;
    }

    /** Shown after each entry of the first and second list. */
    public void setLabel(String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /** Padding around the lists in pixels. */
    public void setContentPadding(int leftAndRight, int topAndBottom) {
        contentPaddingH = leftAndRight;
        contentPaddingV = topAndBottom;
    }

    /** A list does not wrap around, so there is nothing to turn off. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    /** Wheel layout: the lists always share the width. */
    public void setUseWeight(boolean useWeight) {
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        linkageListener = listener;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        stringPickListener = listener;
    }

    @Override
    int columnCount() {
        return provider.isOnlyTwo() ? 2 : 3;
    }

    @Override
    void fillAll() {
        List<String> first = provider.provideFirstData();
        int firstIndex = indexOf(first, selectedFirst);
        fill(0, first, firstIndex, firstLabel);
        List<String> second = provider.provideSecondData(firstIndex);
        int secondIndex = indexOf(second, selectedSecond);
        fill(1, second, secondIndex, secondLabel);
        if (!provider.isOnlyTwo()) {
            List<String> third = provider.provideThirdData(firstIndex, secondIndex);
            fill(2, third, indexOf(third, selectedThird), null);
        }
    }

    @Override
    void onPicked(int column, int position) {
        if (column == 0) {
            fill(1, provider.provideSecondData(position), 0, secondLabel);
        }
        if (column < 2 && !provider.isOnlyTwo()) {
            fill(2, provider.provideThirdData(checked(0), Math.max(checked(1), 0)), 0, null);
        }
    }

    @Override
    void onConfirm() {
        String first = checkedValue(0);
        String second = checkedValue(1);
        String third = provider.isOnlyTwo() ? null : checkedValue(2);
        if (linkageListener != null) {
            linkageListener.onPicked(first, second, third);
        }
        if (stringPickListener != null) {
            stringPickListener.onPicked(first, second, third);
        }
    }
}
