/*
 * Loads summary figures and a list for the current driver from the driver_dai_order request, and
 * keeps an unread-message red dot in sync. init sets the dot from Const.UNREAD, then sends
 * driver_id encrypted as the args parameter. Its asynchronous success callback fills four text
 * views and the RecyclerView, and makes each row open Activity_xingcheng with that row's id. A
 * Receiver for the "MESSAGE" action is registered in initThings and unregistered in onDestroy; it
 * can only show the dot. Tapping the header opens a popup with three message screens.
 */
package com.zy.qudadid.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.DaichuliBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.Activity_chengjiaolv;
import com.zy.qudadid.ui.activity.Activity_gerenxiaoxi;
import com.zy.qudadid.ui.activity.Activity_tingdan;
import com.zy.qudadid.ui.activity.Activity_tuiguangma;
import com.zy.qudadid.ui.activity.Activity_tuisongxiaoxi;
import com.zy.qudadid.ui.activity.Activity_xingcheng;
import com.zy.qudadid.ui.activity.Activity_xitongxiaoxi;
import com.zy.qudadid.ui.activity.base.BaseFragment;
import com.zy.qudadid.ui.adapter.Daichuli_adapter;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ChuzuFragment extends BaseFragment {

    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.liushui)
    TextView liushui;
    @BindView(R.id.liushui_ll)
    LinearLayout liushuiLl;
    @BindView(R.id.jiedan)
    TextView jiedan;
    @BindView(R.id.jiedan_ll)
    LinearLayout jiedanLl;
    @BindView(R.id.zaixian)
    TextView zaixian;
    @BindView(R.id.zaixian_ll)
    LinearLayout zaixianLl;
    @BindView(R.id.chengjiao)
    TextView chengjiao;
    @BindView(R.id.chengjiao_ll)
    LinearLayout chengjiaoLl;
    @BindView(R.id.fujin)
    TextView fujin;
    @BindView(R.id.kuacheng)
    TextView kuacheng;
    @BindView(R.id.tingdan)
    LinearLayout tingdan;
    @BindView(R.id.tuiguangma)
    LinearLayout tuiguangma;
    @BindView(R.id.daichuli)
    RecyclerView daichuli;

    /**
     * Created and registered in initThings and unregistered in onDestroy; both calls must use this
     * same instance, since unregisterReceiver throws IllegalArgumentException for a receiver that
     * was never registered.
     */
    Receiver receiver;
    @BindView(R.id.reddot)
    ImageView reddot;
    /**
     * Replaced on every showPopupWindow call; the popup's click listeners read this field when
     * they run, so they dismiss the window that is showing now.
     */
    PopupWindow popupWindow;
    /**
     * Reused request map; init clears it before each request so that only driver_id is serialized.
     */
    Map<String, Object> mMap = new HashMap<>();


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_chuzu;
    }

    /**
     * The receiver is registered on the host activity rather than the fragment, so unregistering
     * must also go through getActivity().
     */
    @Override
    protected void initThings(View view) {
        //创建广播接收者
        receiver = new Receiver();
        //设置过滤器
        IntentFilter filter = new IntentFilter();
        // Only broadcasts whose action is exactly "MESSAGE" reach Receiver.
        filter.addAction("MESSAGE");
        //注册广播接收者
        getActivity().registerReceiver(receiver, filter);
        // Sets the dot and starts the first data request as soon as the view exists.
        init();
    }



    @Override
    public void initListeners() {

    }

    /**
     * No presenter is used here; init talks to the network itself.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @OnClick({R.id.xiaoxi, R.id.liushui_ll, R.id.jiedan_ll, R.id.zaixian_ll, R.id.chengjiao_ll, R.id.tingdan, R.id.tuiguangma, R.id.tv_head})
    public void onViewClicked(View view) {
        // Views are routed by id; tv_head opens the message popup anchored under the header
        // instead of starting an activity.
        switch (view.getId()) {

            case R.id.tingdan:
                startActivity(Activity_tingdan.class);
                break;
            case R.id.tuiguangma:
                startActivity(Activity_tuiguangma.class);
                break;
            case R.id.tv_head:
                showPopupWindow(tvHead);
                break;
            case R.id.chengjiao_ll:
                startActivity(Activity_chengjiaolv.class);
                break;


        }
    }

    /**
     * Shows the red dot when Const.UNREAD is anything but 0, then requests the data. The views are
     * filled later, on the OkGo callback, not before this method returns.
     */
    public void init() {
        if (Const.UNREAD == 0) {
            reddot.setVisibility(View.GONE);
        } else {
            reddot.setVisibility(View.VISIBLE);
        }
        // Clearing first means no key from an earlier call can leak into this request.
        mMap.clear();
        mMap.put("driver_id", Const.USER_ID);
        try {
            // The map is converted to JSON and then encrypted. An exception from this step or from
            // setting up the request is caught below and only printed, and the views keep their
            // old values.
            String encrypt = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            // The encrypted text is the single args query parameter; tagging with this fragment
            // groups the request under that tag in OkGo.
            OkGo.<String>get("http://app.example/api.php/Driver/driver_dai_order?").tag(this).params("args", encrypt).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    DaichuliBean daichuliBean = JsonUtils.GsonToBean(response.body().toString(), DaichuliBean.class);
                    // Only a code equal to Const.OK fills the views; any other code shows the
                    // server's message as a toast.
                    if (daichuliBean.code == Const.OK) {
                        //初始化
                        liushui.setText(daichuliBean.datas.total_price);
                        jiedan.setText(daichuliBean.datas.count);
                        // The rate is shown with a percent sign appended, so an lv of "85"
                        // displays as "85%".
                        chengjiao.setText(daichuliBean.datas.lv+"%");
                        zaixian.setText(daichuliBean.datas.long_time.hour + "小时");
                        // Each successful load builds a new adapter and layout manager, so the
                        // whole list is replaced rather than updated.
                        Daichuli_adapter adapter = new Daichuli_adapter(daichuliBean.datas.list, getActivity());
                        daichuli.setItemAnimator(new DefaultItemAnimator());
                        daichuli.setLayoutManager(new LinearLayoutManager(getActivity()));
                        daichuli.setAdapter(adapter);
                        adapter.setOnItemClickListener(new Daichuli_adapter.onItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Bundle bundle = new Bundle();
                                // position indexes the same datas.list the adapter was built from,
                                // so the id under the "id" key belongs to the tapped row.
                                bundle.putString("id",daichuliBean.datas.list.get(position).id);
                                startActivity(Activity_xingcheng.class,bundle);
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        });
                    } else {
                        toast(daichuliBean.message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflating with a null parent ignores the layout's root params; the size given to the
     * PopupWindow below decides the width and height.
     */
    private void showPopupWindow(View parent) {
        // 加载弹出框的布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.xiaoxi_pop, null);


        TextView xitongxiaoxi = view.findViewById(R.id.xitongxiaoxi);
        TextView tuisongxiaoxi = view.findViewById(R.id.tuisongxiaoxi);
        TextView gerenxiaoxi = view.findViewById(R.id.gerenxiaoxi);
        xitongxiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(Activity_xitongxiaoxi.class);
            }
        });
        tuisongxiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(Activity_tuisongxiaoxi.class);
            }
        });
        gerenxiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(Activity_gerenxiaoxi.class);
            }
        });
        // Full width and content height. The focusable flag, together with the background drawable
        // and setOutsideTouchable, lets an outside touch or the back key dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Shown directly below the anchor, here the header text.
        popupWindow.showAsDropDown(parent);



    }

    /**
     * A non-static inner class, so it can reach reddot. It only ever shows the dot; hiding happens
     * in init when Const.UNREAD is 0.
     */
    public class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //收到广播后的业务处理
            reddot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the dot and reloads the data each time the fragment returns to the foreground.
        init();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same activity used in initThings; calling this without that
        // registration would throw.
        super.onDestroy();
        //注销广播接收者
        getActivity().unregisterReceiver(receiver);
    }
}
