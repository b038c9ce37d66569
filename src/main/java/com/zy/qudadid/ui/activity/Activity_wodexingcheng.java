/*
 * Loads the current driver's trips once when the screen starts and shows them in a vertical list.
 * initThings sets up the RecyclerView and calls init. init encrypts a JSON map holding only
 * driver_id and sends it as the args query parameter. On a success code it installs a new
 * XingchengAdapter over the returned datas.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.AddressBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.XingchengAdapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * My trips: the whole list that ShunfengFragment previews (three at most there).
 */
public class Activity_wodexingcheng extends ToolBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Cleared at the start of each init, so repeated calls send only driver_id.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wodexingcheng;
    }

    @Override
    protected String provideTitle() {
        return "我的行程";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        // The layout manager is set before any adapter arrives, because a RecyclerView without one
        // lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        init();
    }

    public void init() {
        map.clear();
        map.put("driver_id", Const.USER_ID);
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get(Const.WODEXINGCHENG)
                    .params("args", s)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            AddressBean bean = JsonUtils.GsonToBean(response.body().toString(), AddressBean.class);
                            if (bean.code == Const.OK) {
                                // A fresh adapter per response replaces any earlier list outright
                                // rather than appending to it.
                                recyclerView.setAdapter(new XingchengAdapter(bean.datas));
                            } else {
                                // Any code other than Const.OK leaves the list as it was and shows
                                // the server's message.
                                toast(bean.message);
                            }
                        }
                    });
        } catch (Exception e) {
            // An encryption failure is only printed, so no request goes out and the list stays
            // empty.
            e.printStackTrace();
        }
    }
}
