/*
 * Shows a paged list of records fetched through TixianPresenter, with pull-to-refresh and
 * load-more. Every request is the same map of userid, page, size 10 and type 2, turned into JSON,
 * encrypted with AESCrypt and passed to presenter.getData with a mode string. Replies come back
 * through the ReView callbacks: success builds the adapter, loadMore appends a page, refresh
 * replaces the rows, and failed stops the spinner and undoes a page step. The fields map, page and
 * adapter carry state between these callbacks, and adapter stays null until the first success.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.TixianBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.TixianPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.TixianmingxiAdapter;
import com.zy.qudadid.ui.view.ReView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_tixianmingxi extends ToolBarActivity<TixianPresenter> implements SwipeRefreshLayout.OnRefreshListener,ReView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Reused for every request and cleared before each one, so no key from an earlier request is
     * carried into the next.
     */
    Map<String,Object> map=new HashMap<>();
    TixianmingxiAdapter adapter;
    /**
     * 1-based page number: reset to 1 on refresh, raised before each load-more request and lowered
     * again when that request fails.
     */
    int page=1;
    @Override
    public TixianPresenter createPresenter() {
        return new TixianPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        map.clear();
        map.put("userid", Const.USER_ID);
        map.put("page", page);
        map.put("size", 10);
        map.put("type",2);

        Log.v("tixian",""+map);
        String json = StringUtil.toJson(map);
        String encrypt = AESCrypt.getInstance().encrypt(json);
        Log.v("tixian",encrypt);
        presenter.getData(encrypt,"1");



    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh() {
        map.clear();
        page=1;
        map.put("userid", Const.USER_ID);
        map.put("page", page);
        map.put("size", 10);
        map.put("type",2);
        Log.v("tixian",""+map);
        String json = StringUtil.toJson(map);
        String encrypt = AESCrypt.getInstance().encrypt(json);
        Log.v("tixian",encrypt);
        // Chooses "1", the mode of the first load, while adapter is still null (for example after
        // a failed first load), and "2" once an adapter exists.
        presenter.getData(encrypt,adapter == null ? "1" : "2");
    }

    @Override
    public void success(final String s) {
        refresh.setRefreshing(false);
        final TixianBean bean = JsonUtils.GsonToBean(s, TixianBean.class);
        // A new adapter is built on every success, replacing the previous list and its load-more
        // listener.
        adapter=new TixianmingxiAdapter(bean.datas);
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        // The listener raises page before building the request: after page 1, the next scroll to
        // the end asks for page 2 with mode "3".
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                map.clear();
                map.put("userid", Const.USER_ID);
                map.put("page", page);
                map.put("size", 10);
                map.put("type",2);
                Log.v("tixian",""+map);
                String json = StringUtil.toJson(map);
                String encrypt = AESCrypt.getInstance().encrypt(json);
                Log.v("tixian",encrypt);
                presenter.getData(encrypt,"3");
            }
        },recyclerView);
        // A page with fewer rows than the requested size of 10 is taken as the last one: with 7
        // rows, load-more is ended and no further page is requested.
        if (bean.datas.size()<10){
            adapter.loadMoreComplete();
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void loadMore(String s) {
        refresh.setRefreshing(false);
        final TixianBean bean = JsonUtils.GsonToBean(s, TixianBean.class);
        refresh.setRefreshing(false);
        // Appends the new page after the rows already shown; a short page, such as 4 rows for page
        // 3, ends load-more.
        adapter.addData(bean.datas);
        adapter.loadMoreComplete();
        if (bean.datas.size()<10){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String s) {
        refresh.setRefreshing(false);
        // Only a failed load-more (adapter present, page above 1) is rolled back: if page 3 fails,
        // page returns to 2, so the next scroll asks for page 3 again. A failed first load leaves
        // page at 1.
        if (adapter != null && page > 1) {
            page--;
            adapter.loadMoreComplete();
        }
        toast(s);
    }

    @Override
    public void refresh(String s) {
        refresh.setRefreshing(false);
        final TixianBean bean = JsonUtils.GsonToBean(s, TixianBean.class);
        refresh.setRefreshing(false);
        adapter.setNewData(bean.datas);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tixianmingxi;

    }



    @Override
    protected String provideTitle() {
        return "提现明细";
    }
}
