/*
 * Lists this user's trip orders in pages of ten with pull-to-refresh and load-more on scroll, and
 * shows the total trip count above the list. init builds an encrypted request from the shared
 * fields pageno and map. A page-1 reply replaces list, creates a new adapter and re-attaches the
 * scroll and item-click listeners. Later pages are appended to list. canPull blocks a second
 * load-more while one is in flight, and pageno is stepped back when a later page fails so it can
 * be asked for again. onResume, swipe refresh and a "refresh" broadcast all restart from page 1.
 * The receiver registered in initThings is unregistered in onDestroy.
 */
package com.zy.qudadid.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.DingdanBean;
import com.zy.qudadid.beans.OrderBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.Chuxingdingdan_adapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.Recycle_item;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Activity_wodechuxingdingdan extends ToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.chuxingcishu)
    TextView chuxingcishu;
    private Map<String, Object> map = new HashMap<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.chuxing)
    SwipeRefreshLayout chuxing;
    /**
     * One-based page index sent as "page"; raised only by the scroll listener and reset to 1 by
     * refreshes.
     */
    private int pageno = 1;
    /**
     * Initialized but not read by any code here.
     */
    private int totalPage = 0;
    /**
     * Load-more gate: cleared when a next page is requested, set again when that page is appended
     * or rolled back, and by onRefresh.
     */
    private boolean canPull = true;
    /**
     * Index of the last visible row, updated on every scroll and compared with the adapter's item
     * count when scrolling stops or settles.
     */
    private int lastVisibleItem = 0;
    ArrayList<OrderBean.Order> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    Chuxingdingdan_adapter adapter;
    /**
     * Created with the activity so the same instance can be both registered and unregistered.
     */
    Receiver receiver = new Receiver();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wodechuxingdingdan;
    }


    /**
     * The receiver is registered here and removed in onDestroy, so it lives for the whole activity
     * and not just while resumed.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        chuxing.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds Recycle_item(20) as an item decoration.
        recyclerView.addItemDecoration(new Recycle_item(20));
        registerReceiver(receiver, new IntentFilter("refresh"));
        init();
    }

    /**
     * Also the swipe-refresh callback. canPull is reset because a pending or abandoned load-more
     * must not block scrolling after the list is rebuilt from page 1.
     */
    @Override
    public void onRefresh() {
        pageno = 1;
        canPull = true;
        init();
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected String provideTitle() {
        return "便民出行订单";
    }

    /**
     * map is cleared and refilled on every call, so a page change always replaces the previous
     * "page" value instead of leaving stale keys.
     */
    public void init() {
        map.clear();
        map.put("driver_id", Const.USER_ID);
        map.put("page", pageno);
        map.put("size", 10);
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get("http://service.example/api.php/user/driver_orders_list?")
                    .tag(this)
                    .params("args", s)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The spinner is stopped before the code is checked, so it also stops
                            // when the server reports an error.
                            chuxing.setRefreshing(false);
                            DingdanBean dingdanBean = JsonUtils.GsonToBean(response.body().toString(), DingdanBean.class);
                            if (dingdanBean.code == Const.OK) {
                                // The count comes from each reply, so it is refreshed on later
                                // pages too.
                                chuxingcishu.setText("出行" + dingdanBean.datas.count + "次");
                                if (pageno == 1) {
                                    // Page 1 swaps in the reply's list and builds a new adapter. A
                                    // refresh therefore discards whatever pages were appended
                                    // before.
                                    list = dingdanBean.datas.list;
                                    adapter = new Chuxingdingdan_adapter(list, Activity_wodechuxingdingdan.this);
                                    recyclerView.setAdapter(adapter);
                                    // Each page-1 load adds a new scroll listener. Clearing first
                                    // keeps exactly one, otherwise a single scroll to the bottom
                                    // would trigger one extra page request per earlier refresh.
                                    recyclerView.clearOnScrollListeners();
                                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);
                                            //滑动到底部时加载下一页
                                            if (lastVisibleItem + 1 == adapter.getItemCount() && canPull) {
                                                canPull = false;
                                                pageno++;
                                                init();
                                            }
                                        }

                                        @Override
                                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                            super.onScrolled(recyclerView, dx, dy);
                                            //最后一个可见的item位置
                                            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                        }
                                    });
                                    adapter.setOnItemClickListener(new Chuxingdingdan_adapter.onItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // car_type "1" orders open Activity_xingcheng except
                                            // in states "0", "8" and "9". car_type "2" orders open
                                            // Activity_shunfengxingcheng only outside states "0",
                                            // "8", "9" and "10" and when driver_ping is 0. Any
                                            // other type does nothing on click. "extra" carries
                                            // the order's String.valueOf text, not a parcelable
                                            // object.
                                            if (list.get(position).car_type.equals("1")) {
                                                if (!(list.get(position).state.equals("0") ||
                                                        list.get(position).state.equals("8") ||
                                                        list.get(position).state.equals("9"))) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("id", list.get(position).id);
                                                    bundle.putString("extra", String.valueOf(list.get(position)));
                                                    startActivity(Activity_xingcheng.class, bundle);
                                                }
                                            } else if (list.get(position).car_type.equals("2")) {
                                                if (!(list.get(position).state.equals("0") ||
                                                        list.get(position).state.equals("8") ||
                                                        list.get(position).state.equals("9") ||
                                                        list.get(position).state.equals("10")) &&
                                                        list.get(position).driver_ping == 0) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("id", list.get(position).id);
                                                    bundle.putString("extra", String.valueOf(list.get(position)));
                                                    startActivity(Activity_shunfengxingcheng.class, bundle);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onItemLongClick(View view, int position) {

                                        }
                                    });
                                } else {
                                    // An empty later page returns before canPull is reset, and
                                    // pageno keeps its raised value. Further scrolling therefore
                                    // requests nothing until onRefresh resets both.
                                    if (dingdanBean.datas.list.size() == 0) return;
                                    for (int i = 0; i < dingdanBean.datas.list.size(); i++) {
                                        list.add(dingdanBean.datas.list.get(i));
                                    }
                                    // Example: with 10 rows shown, a page 2 of 10 adds to list,
                                    // giving 20 rows after the notify. canPull then opens for page
                                    // 3.
                                    adapter.notifyDataSetChanged();
                                    canPull = true;
                                }
                            } else {
                                toast(dingdanBean.message);
                                // On a rejected later page, pageno goes back so the next scroll to
                                // the bottom asks for the same page again. A rejected page 1
                                // changes nothing but the toast.
                                if (pageno > 1) {
                                    pageno--;
                                    canPull = true;
                                }
                            }
                        }

                        // Transport and HTTP failures get the same rollback as a rejected later
                        // page, and also stop the refresh spinner.
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            chuxing.setRefreshing(false);
                            if (pageno > 1) {
                                pageno--;
                                canPull = true;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every return to the foreground, including the first start right after initThings has
     * already called init, and reloads from page 1 each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Only the "refresh" action is handled. It resets pageno to 1 but, unlike onRefresh, leaves
     * canPull as it is.
     */
    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refresh")) {
                pageno = 1;
                init();
            }
        }
    }
}
