/*
 * Shows cross-city passengers in two modes that share one RecyclerView. initOrder requests
 * kua_order and shows area summaries in a three-column grid through KuachengAdapter. Tapping an
 * area stores its area_id, and init then requests kua_list and shows that area's passengers as a
 * vertical list through Fujin_adapter, ordered by the sort code. area_id decides what
 * pull-to-refresh and the sort button do, with an empty value meaning the area grid. Both requests
 * send the shared map as JSON, encrypted with AESCrypt, in one "args" parameter. A "refresh"
 * broadcast calls init while the activity is alive.
 */
package com.zy.qudadid.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.KuachengBean;
import com.zy.qudadid.beans.ShunfengBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.Fujin_adapter;
import com.zy.qudadid.ui.adapter.KuachengAdapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.Recycle_item;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_kuachengchengke extends ToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.mudidi)
    LinearLayout mudidi;
    @BindView(R.id.paixu)
    LinearLayout paixu;
    @BindView(R.id.renshu)
    TextView renshu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Registered in initThings and unregistered in onDestroy, so it only receives broadcasts
     * during the activity's lifetime.
     */
    Receiver receiver;
    @BindView(R.id.paixu_txt)
    TextView paixuTxt;

    /**
     * One map is shared by both requests; each request clears it first, so init's sort and area_id
     * keys never reach the kua_order request.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Holds the last area response, because the grid's click callback reads bean.datas.list by
     * position after the request has returned.
     */
    KuachengBean bean;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;

    /**
     * An empty value means no area is chosen; it is set only by a tap in the area grid.
     */
    public String area_id = "";//地区id
    /**
     * Sort codes follow the popup labels: "1" nearest to me, "2" earliest time, "3" highest price;
     * "1" is the default.
     */
    public String sort = "1";

    PopupWindow popupWindow;

    @Override
    protected String provideTitle() {
        return "跨城乘客";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_kuachengchengke;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        refresh.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new Recycle_item(20));
        // The first load always shows the area grid.
        initOrder();
        //刷新广播
        receiver = new Receiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh");
        // Any broadcast with the plain action "refresh" runs init with whatever area_id and sort
        // currently hold.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in initThings; unregistering before super.onDestroy
        // keeps the receiver from firing during teardown.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    public void initOrder() {
        map.clear();
        map.put("driver_id", Const.USER_ID);

        try {
            String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));

            OkGo.<String>get("http://server.example/api.php/Driver/kua_order?")
                    .tag(this)
                    .params("args", args)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The spinner is stopped before parsing, so it ends on both the
                            // success path and the non-OK code path.
                            refresh.setRefreshing(false);
                            String result = response.body().toString();
                            bean = JsonUtils.GsonToBean(result, KuachengBean.class);
                            if (bean.code == Const.OK) {
                                // A new adapter and a new grid layout manager are built for each
                                // response, which replaces the previous list and switches back
                                // from the vertical layout that init may have set.
                                KuachengAdapter adapter = new KuachengAdapter(Activity_kuachengchengke.this, bean.datas.list);
                                gridLayoutManager = new GridLayoutManager(Activity_kuachengchengke.this,3);
                                recyclerView.setLayoutManager(gridLayoutManager);
                                recyclerView.setAdapter(adapter);
                                // The same passenger-count label is used in both modes, filled
                                // from the count field of whichever response arrived last.
                                renshu.setText(bean.datas.count + "位乘客计划出行");
                                adapter.setOnItemClickListener(new KuachengAdapter.onItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // position indexes the list of the bean field from the
                                        // most recent area response; the tapped area's id then
                                        // drives init.
                                        area_id = bean.datas.list.get(position).area_id;
                                        init();
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });
                            } else {
                                toast(bean.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            refresh.setRefreshing(false);
                            toast("网络异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        map.clear();
        map.put("driver_id", Const.USER_ID);
        map.put("sort",sort);
        map.put("area_id",area_id);
        Log.v("kuacheng",""+map);
        try {
            String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));

            // Unlike initOrder, this request has no tag.
            OkGo.<String>get("http://server.example/api.php/Driver/kua_list?")
                    .params("args", args)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            refresh.setRefreshing(false);
                            String result = response.body().toString();
                            // This local bean hides the field of the same name, so the area list
                            // used by the grid's click callback stays unchanged.
                            ShunfengBean bean = JsonUtils.GsonToBean(result, ShunfengBean.class);
                            if (bean.code == Const.OK) {
                                Fujin_adapter adapter = new Fujin_adapter(bean.datas.list, Activity_kuachengchengke.this);
                                // Switching to a LinearLayoutManager turns the grid into a
                                // single-column list for the chosen area's passengers.
                                linearLayoutManager = new LinearLayoutManager(Activity_kuachengchengke.this);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                recyclerView.setAdapter(adapter);
                                renshu.setText(bean.datas.count + "位乘客计划出行");
                            } else {
                                toast(bean.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            refresh.setRefreshing(false);
                            toast("网络异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.mudidi, R.id.paixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mudidi:
                initOrder();
                break;
            case R.id.paixu:
                // Sorting applies only to the per-area list, so the popup opens only after an area
                // has been chosen.
                if(area_id.equals("")){
                    toast("请先选择区域");
                }else {
                    showPopupWindow(paixu);
                }
                break;
        }
    }

    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The intent filter admits only the "refresh" action, so this comparison matches every
            // intent that arrives here.
            if (action.equals("refresh")) {
                init();
            }
        }
    }

    @Override
    public void onRefresh() {
        // With no area chosen, pulling down reloads the area grid; otherwise it reloads the
        // current area's list using the current sort.
        if(area_id.equals("")){
            initOrder();
        }else {
            init();
        }
    }

    private void showPopupWindow(View parent) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.paixu_pop, null);
        TextView zuijin = contentView.findViewById(R.id.zuijin);
        TextView zuizao = contentView.findViewById(R.id.zuizao);
        TextView zuigao = contentView.findViewById(R.id.zuigao);
        // Each option sets the sort code and its label, reloads through init and closes the popup.
        // popupWindow is assigned below before the popup is shown, so it is set by the time any
        // option can be clicked.
        zuijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sort = "1";
                paixuTxt.setText("距我最近");
                init();
                popupWindow.dismiss();
            }
        });
        zuigao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sort = "3";
                paixuTxt.setText("价格最高");
                init();
                popupWindow.dismiss();
            }
        });
        zuizao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sort = "2";
                paixuTxt.setText("时间最早");
                init();
                popupWindow.dismiss();
            }
        });

        // A new popup is built on every tap of the sort button. The final true makes it focusable,
        // so it takes input focus and the back key dismisses it.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // On older Android versions, touches outside a popup only dismiss it when a background is
        // set; the empty BitmapDrawable provides one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setOutsideTouchable(true);

        // Anchors the popup directly below the sort row, stretched to full width.
        popupWindow.showAsDropDown(parent);

    }
}
