/*
 * Loads a list of notifications for the current user and shows it in a RecyclerView. initThings
 * gives the RecyclerView a vertical linear layout and the default item animator, then calls init,
 * which sends one encrypted GET request. On success the body is parsed into a TongzhiBean and its
 * datas are handed to a new TongzhiAdapter; a non-OK code toasts the server's message instead.
 * Layout and title come from the provide* overrides, and there is no presenter and there are no
 * listeners.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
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
import com.zy.qudadid.beans.TongzhiBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.TongzhiAdapter;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_xitongxiaoxi extends ToolBarActivity {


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
    
    /**
     * Request parameters, kept as a field and reused by every init call; init clears it first so
     * keys from an earlier call never linger.
     */
    Map<String,Object>map=new HashMap<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        
        // The layout manager has to be in place before the callback sets an adapter, or the
        // RecyclerView cannot lay out the rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        
       
        init();

    }

    public void init(){
        
        map.clear();
        
        map.put("type",1);
        map.put("userid",Const.USER_ID);
        map.put("type_user",2);
        
        try {
            // The map is turned into JSON and encrypted, and the whole payload travels as the
            // single "args" query parameter. Any exception while encrypting or building the
            // request is only printed, so the list stays empty and no message is shown.
            String arg = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get("http://api.example/api.php/driver/push_list?")
                    .params("args", arg)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            TongzhiBean tongzhiBean= JsonUtils.GsonToBean(response.body().toString(), TongzhiBean.class);
                            if (tongzhiBean.code==Const.OK){
                                // Each successful load builds a new adapter and replaces the
                                // previous one rather than updating it in place.
                                TongzhiAdapter adapter=new TongzhiAdapter(Activity_xitongxiaoxi.this,tongzhiBean.datas);
                                recyclerView.setAdapter(adapter);
                            }
                            else {
                                toast(tongzhiBean.message);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
        
    }
    
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tongzhi;
    }

    @Override
    protected String provideTitle() {
        return "系统消息";
    }


    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }
}
