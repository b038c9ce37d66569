package com.zy.qudadid.ui.widget;

import com.zy.qudadid.beans.CityBean;

import java.util.Comparator;

/**
 * Orders cities and companies by their index letter (topc, the first pinyin letter), with '#' (names
 * not starting with a letter) after Z; within a letter the original order is kept.
 */
public class PinyinFriendComparator implements Comparator<CityBean.City> {

    @Override
    public int compare(CityBean.City a, CityBean.City b) {
        boolean aHash = "#".equals(a.topc);
        boolean bHash = "#".equals(b.topc);
        if (aHash || bHash) {
            return aHash == bHash ? 0 : (aHash ? 1 : -1);
        }
        return a.topc.compareTo(b.topc);
    }
}
