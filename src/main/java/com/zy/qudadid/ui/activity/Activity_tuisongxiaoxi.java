/*
 * Fetches a list of notices for the current user directly with OkGo, without a presenter, and
 * shows them in a RecyclerView through TongzhiAdapter. initThings sets up the list and calls init
 * once. init encrypts the request map, sends it, and handles the reply in the callback, showing
 * the server message as a toast when the code is not Const.OK.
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

public class Activity_tuisongxiaoxi extends ToolBarActivity {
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
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        init();
    }

    public void init() {
        // Cleared first, so a repeated init call sends only these three keys.
        map.clear();
        map.put("type", 2);
        map.put("userid", Const.USER_ID);
        map.put("type_user", 2);
        try {
            // The map's JSON is AES-encrypted and sent as the single query parameter args.
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));

            OkGo.<String>get("http://api.share.example/api.php/driver/push_list?")
                    .params("args", s)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Runs after the request completes and outside the surrounding try, so
                            // the catch below does not cover parsing errors here.
                            TongzhiBean bean = JsonUtils.GsonToBean(response.body().toString(), TongzhiBean.class);
                            if (bean.code == Const.OK) {
                                // A new adapter is created from the returned datas on each
                                // successful reply.
                                TongzhiAdapter adapter = new TongzhiAdapter(Activity_tuisongxiaoxi.this, bean.datas);
                                recyclerView.setAdapter(adapter);


                            } else {
                                toast(bean.message);
                            }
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
        return R.layout.activity_tongzhi;
    }


    @Override
    protected String provideTitle() {
        return "接单消息";
    }
}
