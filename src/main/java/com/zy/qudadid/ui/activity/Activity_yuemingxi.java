/*
 * Shows the user's balance history ten entries at a time. The next page loads when the list is
 * scrolled to its last row, and pull-to-refresh starts over. init sends an encrypted request for
 * the current pageno; the first page replaces list and the adapter, and later pages are appended.
 * pageno, canPull and lastVisibleItem are shared by the request callbacks and the scroll listener.
 * canPull blocks a second page request while one is pending, and the error paths roll pageno back
 * and reopen canPull.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.MingxiBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.YueMingxi_adapter;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Activity_yuemingxi extends ToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {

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
    private LinearLayoutManager linearLayoutManager;
    YueMingxi_adapter adapter;
    MingxiBean bean;
    Map<String,Object> map=new HashMap<>();
    private ArrayList<MingxiBean.mingxi> list;

    @Override
    protected void initThings(Bundle savedInstanceState) {

        super.initThings(savedInstanceState);
        refresh.setOnRefreshListener(this);
        linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);//设置RecyclerView的LayoutManager
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置RecyclerView动画效果
        // The first page loads as soon as the views are ready, with pageno still at its initial 1.
        init();
    }

    private int pageno=1;//PAGE
    private int totalPage=0;//页数
    /**
     * Cleared when a next-page request starts. Set again when that request returns rows, fails, or
     * gets an error code.
     */
    private boolean canPull=true;
    private int lastVisibleItem=0;
    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the response replace the list instead of appending to it.
        // Reopening canPull allows paging again, including after an empty page has closed it.
        pageno=1;
        canPull=true;
        init();
    }

    public void init() {
        // The map is rebuilt on each call so only the current page number is sent. type is fixed
        // at 2 and size at 10 per page.
        map.clear();
        map.put("userid", Const.USER_ID);
        map.put("type", 2);
        map.put("page", pageno);
        map.put("size", 10);
        try {
            // Parameters travel as JSON encrypted into the single "args" query parameter. An
            // exception here is only printed, leaving pageno and canPull as they were.
            String arg = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get("http://app.example/api.php/user/money_water?")
                    .params("args", arg)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            refresh.setRefreshing(false);//数据请求成功后将下拉刷新设为false
                            bean = JsonUtils.GsonToBean(response.body().toString(), MingxiBean.class);
                            if (bean.code == Const.OK) {
                                if (pageno == 1) {
                                    list = bean.datas;
                                    adapter = new YueMingxi_adapter(Activity_yuemingxi.this, list);
                                    recyclerView.setAdapter(adapter);
                                    // Clearing first keeps repeated refreshes from stacking scroll
                                    // listeners, each of which would request a page.
                                    recyclerView.clearOnScrollListeners();
                                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);
                                            // Fires on any scroll state change while the final row
                                            // is visible. With 10 rows at positions 0 to 9, a
                                            // lastVisibleItem of 9 gives 9 + 1 == 10, so page 2 is
                                            // requested.
                                            if(lastVisibleItem + 1 == adapter.getItemCount()){
                                                if(canPull){
                                                    canPull=false;
                                                    pageno++;
                                                    init();
                                                }
                                            }
                                        }
                                        @Override
                                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                            super.onScrolled(recyclerView, dx, dy);
                                            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                        }
                                    });

                                } else {
                                    // An empty page returns without reopening canPull, so
                                    // scrolling requests nothing more until a pull-to-refresh
                                    // resets it.
                                    if (bean.datas.size()==0){
                                        return;
                                    }else {
                                        for (int i = 0; i < bean.datas.size(); i++) {
                                            // New rows go into list, the object handed to the
                                            // adapter on page 1, and the adapter is then told to
                                            // redraw.
                                            list.add(bean.datas.get(i));
                                        }
                                        adapter.notifyDataSetChanged();//刷新
                                        canPull = true;
                                    }
                                }
                            } else {
                                toast(bean.message);
                                // Rolls the page number back so the same page is requested again
                                // on the next scroll to the bottom. Page 1 is never decremented.
                                if (pageno > 1) pageno--;
                                canPull = true;
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            refresh.setRefreshing(false);
                            if (pageno > 1) pageno--;
                            canPull = true;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yuemingxi;
    }

    @Override
    protected String provideTitle() {
        return "余额明细";
    }
}
