/*
 * Cross-city passenger list. Coordinates from the launching intent's data bundle are sent with
 * inter set to 1 as an encrypted request each time the screen resumes. The presenter returns the
 * passengers through success() or error(). Tapping a row registers this activity with ActivityUtil
 * and opens the order screen with that passenger as a serializable extra.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.presenter.IndexAllPresenter;
import com.zy.qudadid.ui.activity.base.RecycleViewActivity;
import com.zy.qudadid.ui.adapter.IndexAllAdapter;
import com.zy.qudadid.ui.view.IndexAllView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 跨城乘客列表
 */
public class IndexAllActivity extends RecycleViewActivity<IndexAllPresenter, IndexAllAdapter,
        Passenger> implements IndexAllView {

    /**
     * These start empty and are filled from the intent, and a missing key makes getString return
     * null.
     */
    String lng = "";
    String lat = "";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The intent needs a "data" bundle extra; without it getBundleExtra returns null and this
        // line throws.
        lng = getIntent().getBundleExtra("data").getString("lng");
        lat = getIntent().getBundleExtra("data").getString("lat");
    }

    @Override
    protected IndexAllAdapter provideAdapter() {
        return new IndexAllAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "跨城乘客";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_all;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is repeated on every resume, so returning from the order screen reloads the
        // list.
        Map<String, String> map = new HashMap<String, String>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("inter", "1");
        String data = StringUtil.toJson(map);
        try {
            presenter.GetNearbyDriver(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(data)));
        } catch (Exception e) {
        }
    }

    @Override
    public IndexAllPresenter createPresenter() {
        return new IndexAllPresenter();
    }

    @Override
    public void onItemClick(View view, int pos, Passenger item) {
        ActivityUtil.addActivity(this);
        startActivity(IndexOrderActivity.class, new Bun().putSerializable("passenger", item).ok());
    }

    @Override
    public void success(ArrayList<Passenger> list) {
        // An empty list also clears the rows shown earlier.
        setData(list);
        if (list.size() == 0) {
            toast("暂无数据");
        }
    }

    /**
     * A failure shows the same 暂无数据 message as an empty result, but leaves the rows already shown
     * in place.
     */
    @Override
    public void error() {
        toast("暂无数据");
    }
}
