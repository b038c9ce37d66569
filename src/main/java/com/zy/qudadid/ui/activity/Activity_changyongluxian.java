/*
 * Lists the driver's saved routes with pull-to-refresh, opens a route for editing or a blank one
 * for adding, and has a delete mode for removing one route. The list load lives in init, which
 * encrypts the driver id with AESCrypt, sends it as the "args" query parameter and, on success,
 * builds a new AddressAdapter; initThings, onResume, pull refresh and cancel all call it. The mode
 * is held in the text of tvAction: "删除" means browse and "确认删除" means picking a route to delete.
 * Both the item click handler and onViewClicked branch on that text. The fields map, list, id and
 * addressAdapter are shared by the load callback, the item handler and the delete flow.
 */
package com.zy.qudadid.ui.activity;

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
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.AddressBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.adapter.AddressAdapter;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.Recycle_item;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 常用路线
 */

public class Activity_changyongluxian extends BaseActivity implements  SwipeRefreshLayout.OnRefreshListener{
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
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.add)
    TextView add;
    /**
     * Reused for the parameters of every request and cleared before each use, so the list query
     * and the delete query never mix keys.
     */
    private Map<String,Object> map;
    private int pageno = 1;
    private int totalPage = 0;
    private boolean canPull = true;
    private int lastVisibleItem = 0;
    AddressAdapter addressAdapter;
    /**
     * Rows from the latest successful list response; adapter positions index straight into it.
     */
    private ArrayList<AddressBean.Address>  list;
    LinearLayoutManager linearLayoutManager;
    /**
     * Id picked in delete mode; empty means nothing was picked, in which case confirming deletes
     * the first row.
     */
    String id="";
    /**
     * Encrypted args for the list query. If encryption throws, the request still goes out carrying
     * whatever value was left here before.
     */
    String data="";
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changyongluxian;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        map = new HashMap<>();
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new Recycle_item(20));
        tvAction.setText("删除");
        tvTitle.setText("常用路线");
        refresh.setOnRefreshListener(this);
        init();
    }

    public void init(){
        map.clear();
        map.put("driver_id", Const.USER_ID);
        try {
            data = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Tagging the request with the activity groups it under that object, so OkGo can cancel it
        // by tag.
        OkGo.<String>get("http://api.example/api.php/driver/driver_often_address_select?")//
                .params("args",data)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before the code check, so it also ends when the
                        // server returns an error code.
                        refresh.setRefreshing(false);
                        AddressBean bean = JsonUtils.GsonToBean(response.body().toString(), AddressBean.class);
                        // A successful load always returns the screen to browse mode, including
                        // after cancel, and id is cleared to match the new adapter.
                        if(bean.code==Const.OK){
                            cancel.setVisibility(View.GONE);
                            tvAction.setText("删除");
                            tvTitle.setText("常用路线");
                            imgBack.setVisibility(View.VISIBLE);
                            list = bean.datas;
                            id = "";
                            addressAdapter = new AddressAdapter(Activity_changyongluxian.this,list);
                            recyclerView.setAdapter(addressAdapter);
                            // The listener reads tvAction's text on every tap, so the same list
                            // serves both modes without registering again.
                            addressAdapter.setOnItemClickListener(new AddressAdapter.onItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if(tvAction.getText().toString().equals("确认删除")){
                                            // In delete mode a tap only records that row's id and
                                            // highlights it; the last tap wins.
                                            id = list.get(position).id;
                                            addressAdapter.setSelect(position);
                                            addressAdapter.notifyDataSetChanged();
                                    }else {
                                            // In browse mode the tapped route's places,
                                            // coordinates, id and time_for go to the edit screen
                                            // with fangshi set to "修改".
                                            Bundle bundle = new Bundle();
                                            bundle.putString("shangche",list.get(position).start_place);
                                            bundle.putString("shangche_lat",list.get(position).start_lat);
                                            bundle.putString("shangche_lng",list.get(position).start_lng);
                                            bundle.putString("xiache",list.get(position).end_place);
                                            bundle.putString("xiache_lat",list.get(position).end_lat);
                                            bundle.putString("xiache_lng",list.get(position).end_lng);
                                            bundle.putString("id",list.get(position).id);
                                            bundle.putString("time_for",list.get(position).time_for);
                                            bundle.putString("fangshi","修改");
                                            startActivity(Activity_xiugaichangyongluxian.class, bundle);
                                        }
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {
                                }
                            });

                        }else{
                            // A non-OK code keeps the old adapter and list and only shows the
                            // server message.
                            toast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure also stops the spinner and shows a generic error
                        // toast.
                        refresh.setRefreshing(false);
                        toast("网络异常");
                    }
                });
    }

    @Override
    public void onRefresh() {
        init();
    }

    @OnClick({R.id.cancel, R.id.img_back, R.id.tv_action})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.cancel:
                // Cancel returns to browse mode and reloads, which also rebuilds the adapter and
                // clears id.
                tvTitle.setText("常用路线");
                imgBack.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                tvAction.setText("删除");
                init();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_action:
                // Delete mode can be entered only after a successful load has created the adapter;
                // before that, tapping the action matches neither branch and does nothing.
                if(tvAction.getText().toString().equals("删除") && addressAdapter != null){
                    tvTitle.setText("请选择");
                    imgBack.setVisibility(View.GONE);
                    tvAction.setText("确认删除");
                    cancel.setVisibility(View.VISIBLE);
                    addressAdapter.setboolean();
                }else if(tvAction.getText().toString().equals("确认删除")){
                    map.clear();
                    // With an empty list the delete call is skipped and the list is just reloaded.
                    if(list.size()!=0){
                        // Example: with three routes and no row tapped, id is empty, so the id of
                        // list.get(0) is sent; if the third row was tapped first, that row's id is
                        // sent instead.
                        if(id.equals("")){
                            map.put("id", list.get(0).id);
                        }else {
                            map.put("id",id);
                        }
                        try {
                            // Unlike in init, encryption here sits in the same try as the request,
                            // so an encryption failure sends nothing.
                            String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                            OkGo.<String>get("http://api.example/api.php/driver/del_often_address?")//
                                    .params("args",data)
                                    .tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            BaseBean bean = JsonUtils.GsonToBean(response.body().toString(),BaseBean.class);
                                            // After a successful delete, id is cleared and the
                                            // list is fetched again inline rather than through
                                            // init, so the screen stays in delete mode with the
                                            // existing adapter.
                                            if(bean.code==Const.OK){
                                                id = "";
                                                map.clear();
                                                map.put("driver_id", Const.USER_ID);
                                                try{
                                                    String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                                                    OkGo.<String>get("http://api.example/api.php/driver/driver_often_address_select?")//
                                                            .params("args",data)
                                                            .tag(this)
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    refresh.setRefreshing(false);
                                                                    AddressBean bean = JsonUtils.GsonToBean(response.body().toString(), AddressBean.class);
                                                                    if(bean.code==Const.OK){
                                                                        list = bean.datas;
                                                                        // The adapter's list is replaced in place and row 0
                                                                        // is marked, matching the fallback that deletes row
                                                                        // 0 when nothing is picked.
                                                                        addressAdapter.list = list;
                                                                        addressAdapter.setSelect(0);
                                                                        addressAdapter.notifyDataSetChanged();
                                                                    }else{
                                                                        toast(bean.message);
                                                                    }
                                                                }
                                                            });
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                            }else{
                                                // If the delete is refused, the list stays as it was
                                                // and only the server message is shown.
                                                toast(bean.message);
                                            }
                                        }
                                    });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        init();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up routes added or changed in
        // Activity_xiugaichangyongluxian once this screen is back in front.
        super.onResume();
        init();
    }

    @Override
    public void initListeners() {

    }
    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is used; all requests are made directly in this class.
        return null;
    }
    @OnClick(R.id.add)
    public void onTianjia() {
        Bundle bundle = new Bundle();
        bundle.putString("fangshi","添加");
        startActivity(Activity_xiugaichangyongluxian.class,bundle);
    }
}
