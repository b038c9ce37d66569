/*
 * Shows the nearby passengers for the logged-in driver, loaded from the server. The list reloads
 * on pull-to-refresh, on a "refresh" broadcast and whenever a sort option is picked from the
 * drop-down popup, and every path ends in init(). init() builds a request from Const.USER_ID and
 * the shared sort field, encrypts it as JSON with AESCrypt and sends it as the single "args"
 * parameter. A successful response replaces the RecyclerView adapter and the passenger count text.
 * The popup handlers set sort before calling init(), so each reload uses the ordering picked last.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.ShunfengBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.Fujin_adapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.Recycle_item;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 附近乘客
 */

public class Activity_fujinchengke extends ToolBarActivity implements SwipeRefreshLayout.OnRefreshListener{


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
    @BindView(R.id.renshu)
    TextView renshu;
    @BindView(R.id.paixu)
    LinearLayout paixu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.paixu_txt)
    TextView paixuTxt;
    LinearLayoutManager linearLayoutManager;
    Receiver receiver;
    PopupWindow popupWindow;
    /**
     * Sort code sent to the server, set by the popup options: "1" nearest to me, "2" earliest
     * time, "3" highest price. It defaults to "1", so the first load is ordered by distance.
     */
    public String sort = "1";

    /**
     * 布局id
     *
     * @return 布局id
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fujinchengke;
    }

    @Override
    protected String provideTitle() {
        return "附近乘客";
    }

    /**
     * 控件初始化，第一次加载
     *
     * @param savedInstanceState
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        refresh.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new Recycle_item(20));
        // Listens for the "refresh" action, so any broadcast with that action reloads the list
        // while this activity is alive.
        receiver = new Receiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh");
        registerReceiver(receiver,filter);
        // First load runs right away with the default sort.
        init();
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset stop unregisterReceiver from running twice, which throws
        // IllegalArgumentException for a receiver that is no longer registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListeners() {

    }

    /**
     * 创建presenter
     *
     * @return null
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @OnClick(R.id.paixu)
    public void onViewClicked() {
        showPopupWindow(paixu);
    }

    /**
     * Swipe gesture; both request callbacks turn the spinner off again.
     */
    @Override
    public void onRefresh() {
        init();
    }

    /**
     * One map is reused by every request; init() clears it first so only the two current keys are
     * encrypted.
     */
    Map<String, Object> map = new HashMap<>();

    public void init(){
        map.clear();
        map.put("driver_id", Const.USER_ID);
        map.put("sort", sort);
        Log.v("fujin", map + "");
        try {
            // If the JSON step or the encryption throws, the catch below logs it and no request is
            // sent.
            String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            Log.v("fujin", args);
            // tag(this) marks the request so OkGo can cancel it by this activity as its tag.
            OkGo.<String>get("http://api.example/api.php/Driver/pi_address?")
                    .tag(this)
                    .params("args", args)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            // The spinner is stopped before the body is checked, so it ends for
                            // both OK and error codes.
                            refresh.setRefreshing(false);
                            ShunfengBean data = JsonUtils.GsonToBean(response.body().toString(), ShunfengBean.class);
                            if (data.code == Const.OK){
                                // Each success builds a new adapter, so the old list is replaced
                                // rather than merged and a sort change shows only the new order.
                                Fujin_adapter fujin_adapter = new Fujin_adapter(data.datas.list,Activity_fujinchengke.this);
                                recyclerView.setAdapter(fujin_adapter);
                                // The count comes from the server field, not from the list size.
                                renshu.setText(data.datas.count + "位乘客计划出行");
                            }else {
                                toast(data.message);
                            }
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            refresh.setRefreshing(false);
                            toast("网络异常");
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh popup on every click. Each option sets sort, updates the label, reloads and
     * then dismisses the popup.
     */
    private void showPopupWindow(View parent) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.paixu_pop, null);
        TextView zuijin = contentView.findViewById(R.id.zuijin);
        TextView zuizao = contentView.findViewById(R.id.zuizao);
        TextView zuigao = contentView.findViewById(R.id.zuigao);
        zuijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = "1";
                paixuTxt.setText("距我最近");
                init();
                popupWindow.dismiss();
            }
        });
        zuigao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = "3";
                paixuTxt.setText("价格最高");
                init();
                popupWindow.dismiss();
            }
        });
        zuizao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = "2";
                paixuTxt.setText("时间最早");
                init();
                popupWindow.dismiss();
            }
        });
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // shown.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with setOutsideTouchable(true) lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Anchors the popup just below the sort row.
        popupWindow.showAsDropDown(parent);
    }

    public class Receiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "refresh" action triggers a reload.
            if (intent.getAction().equals("refresh")) {
                init();
            }
        }
    }
}
