/*
 * Keeps a growing list of invitation rows fed by paged requests, and swipe-to-refresh restarts it
 * from page 1. init sends userid, page, type 2 and size 10 as encrypted args. Its callback clears
 * the list on page 1, appends the rows and notifies the shared adapter. A scroll-triggered request
 * turns canPull off, and a successful response with rows turns it back on.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.FenhongBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.FenhongAdapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * My invitations: the people the driver invited, paged like the dividend history (10 a page, the
 * next page when the last row shows). FenhongAdapter's true hides the money column.
 */
public class Activity_wodeyaoqing extends ToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Map<String, Object> map = new HashMap<>();
    /**
     * Page number sent with the next request. When it is 1 the callback replaces the list instead
     * of appending to it.
     */
    private int pageno = 1;
    /**
     * False while a scroll-triggered page is pending, and after a page comes back empty.
     */
    private boolean canPull = true;
    /**
     * Backing list shared with adapter. It is changed in place, so adapter sees each change once
     * it is notified.
     */
    ArrayList<FenhongBean.fenhong> list = new ArrayList<>();
    FenhongAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wodeyaoqing;
    }

    @Override
    protected String provideTitle() {
        return "我的邀请";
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
        refresh.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Built once over the shared list. Later pages change list in place and call
        // notifyDataSetChanged instead of making a new adapter.
        adapter = new FenhongAdapter(this, list, true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with an adapter reporting 10 items, a last visible position of 9 gives
                // 9 + 1 = 10, so page 2 is requested. A list shorter than the screen matches on
                // the first scroll state change.
                if (canPull && linearLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // canPull is turned off before the request, so more scroll events during
                    // loading do not request the next page again.
                    canPull = false;
                    pageno++;
                    init();
                }
            }
        });
        init();
    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1, so the callback clears the list before adding rows. canPull is
        // then set again from that response.
        pageno = 1;
        init();
    }

    public void init() {
        map.clear();
        map.put("userid", Const.USER_ID);
        map.put("page", pageno);
        map.put("type", 2);
        map.put("size", 10);
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get(Const.INVITE_LIST)
                    .params("args", s)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The spinner stops on every successful HTTP response, whatever its
                            // code, including responses to scroll-triggered pages.
                            refresh.setRefreshing(false);
                            FenhongBean bean = JsonUtils.GsonToBean(response.body().toString(), FenhongBean.class);
                            if (bean.code == Const.OK) {
                                // pageno is read when the response arrives, not when the request
                                // was sent.
                                if (pageno == 1) {
                                    list.clear();
                                }
                                list.addAll(bean.datas);
                                adapter.notifyDataSetChanged();
                                // An empty page is the last one: no more paging.
                                canPull = bean.datas.size() != 0;
                            } else {
                                // On a non-OK code the list is left as it was, and canPull keeps
                                // its current value.
                                toast(bean.message);
                            }
                        }
                    });
        } catch (Exception e) {
            // An encryption failure is only printed. No request is sent and the refresh spinner is
            // not stopped here.
            e.printStackTrace();
        }
    }
}
