/*
 * Shows the home page. On each resume it greets the user by real name and asks the presenter for
 * two trip lists. The results come back through the IndexSView callbacks (success/error and
 * successCommon/errorCommon), and each one swaps a list with its empty placeholder. A location
 * client started in initThings stores one latitude/longitude pair as strings, which the is_far
 * click passes on. The client lives from initThings until onDestroyView.
 */
package com.zy.qudadid.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.model.Stroke;
import com.zy.qudadid.presenter.IndexSPresenter;
import com.zy.qudadid.ui.activity.Activity_fujinchengke;
import com.zy.qudadid.ui.activity.Activity_wodexingcheng;
import com.zy.qudadid.ui.activity.IndexAllActivity;
import com.zy.qudadid.ui.activity.IndexSGoActivity;
import com.zy.qudadid.ui.activity.base.BaseFragment;
import com.zy.qudadid.ui.activity.base.SyLinearLayoutManager;
import com.zy.qudadid.ui.adapter.IndexCommonAdapter;
import com.zy.qudadid.ui.adapter.IndexPublishAdapter;
import com.zy.qudadid.ui.view.IndexSView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Home screen: a greeting, the trips the user started, the trips the user joined, and one location
 * fix that the whole-route search uses.
 */
public class IndexSFragment extends BaseFragment<IndexSPresenter> implements IndexSView {

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_index_s;
    }

    @Override
    public IndexSPresenter createPresenter() {
        return new IndexSPresenter();
    }

    @Override
    protected void initThings(View v) {
        // The listener stops the client after the first fix with error code 0, so lat and lng keep
        // that single reading. Null or failed results leave them unchanged while the client keeps
        // locating at the interval set below.
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        lat = amapLocation.getLatitude() + "";//获取纬度
                        lng = amapLocation.getLongitude() + "";//获取经度
                        amapLocation.getAccuracy();
                        mlocationClient.stopLocation();
                    }
                }
            }
        });
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds, so 10000 means one attempt every 10 seconds until the
        // listener stops the client.
        mLocationOption.setInterval(10000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroyView() {
        // Releases the location client before the view goes away. mlocationClient is only assigned
        // in initThings, so this relies on initThings having run for this view.
        mlocationClient.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so both lists are fetched again each time the fragment comes back
        // into view. An empty realname falls back to the fixed "用户" label.
        String realName = new UserUtil(getContext()).getUser().realname;
        if (StringUtil.isEmpty(realName)) {
            realName = "用户";
        }
        ihDate.setText(realName + "，你好");
        presenter.MyTravel();
        // The joined-trips request sends a JSON map of isuser and user_id, AES-encrypted and
        // passed through StringUtil.replaceBlank. If encryption throws, the exception is dropped
        // and MyCommonTravel is not called, so the joined list keeps whatever it showed before.
        Map<String, String> maps = new HashMap<>();
        maps.put("isuser", "2");
        maps.put("user_id", new UserUtil(getContext()).getUserId());
        String mapstr = StringUtil.toJson(maps);
        try {
            presenter.MyCommonTravel(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(mapstr)));
        } catch (Exception e) {
        }
    }

    @BindView(R.id.is_more)
    Button isMore;//更多
    @BindView(R.id.is_in)
    Button isIn;//实时进入
    @BindView(R.id.is_out)
    Button isOut;//实时预约
    @OnClick({R.id.is_in, R.id.is_out, R.id.is_more, R.id.is_near, R.id.is_far})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.is_in:
                startActivity(IndexSGoActivity.class, new Bun().putString("state", "in").ok());
                break;
            case R.id.is_out:
                startActivity(IndexSGoActivity.class, new Bun().putString("state", "out").ok());
                break;
            case R.id.is_more:
                startActivity(Activity_wodexingcheng.class);
                break;
            case R.id.is_near:
                // The nearby-passenger screen asks the server, which knows the driver's position.
                startActivity(Activity_fujinchengke.class);
                break;
            case R.id.is_far:
                // lat and lng are empty strings until the first successful fix, so a tap before
                // then passes empty values to IndexAllActivity.
                startActivity(IndexAllActivity.class,new Bun().putString("lng",lng).putString("lat",lat).ok());
                break;
        }
    }

    @BindView(R.id.recycler_view_published)
    RecyclerView recyclerViewPublished;//我发起的
    @BindView(R.id.is_xcemp)
    LinearLayout isXcemp;//我发起的行程空
    @Override
    public void success(ArrayList<Stroke> list) {
        if (list.size() > 0) {
            recyclerViewPublished.setVisibility(View.VISIBLE);
            isXcemp.setVisibility(View.GONE);
            recyclerViewPublished.setLayoutManager(new SyLinearLayoutManager(getContext()));
            recyclerViewPublished.setAdapter(new IndexPublishAdapter(getContext(), list));
        } else {
            recyclerViewPublished.setVisibility(View.GONE);
            isXcemp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error() {
        recyclerViewPublished.setVisibility(View.GONE);
        isXcemp.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.recycler_view_alsoadds)
    RecyclerView recyclerViewAlsoadds;//我加入的
    @BindView(R.id.is_cyemp)
    LinearLayout isCyemp;//我加入的空
    @Override
    public void successCommon(ArrayList<Stroke> list) {
        if (list.size() > 0) {
            recyclerViewAlsoadds.setVisibility(View.VISIBLE);
            isCyemp.setVisibility(View.GONE);
            recyclerViewAlsoadds.setLayoutManager(new SyLinearLayoutManager(getContext()));
            recyclerViewAlsoadds.setAdapter(new IndexCommonAdapter(getContext(), list));
        } else {
            recyclerViewAlsoadds.setVisibility(View.GONE);
            isCyemp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void errorCommon() {
        recyclerViewAlsoadds.setVisibility(View.GONE);
        isCyemp.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.is_near)
    LinearLayout isNear;//附近出行
    @BindView(R.id.is_far)
    LinearLayout isFar;//全程出行
    @BindView(R.id.ih_date)
    TextView ihDate;//姓名+你好

    /**
     * Kept as strings because they are only built by concatenating the fix values and are then
     * handed on through Bun. Both start empty.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Returns a new fragment on each call, with no shared static instance.
     */
    public static IndexSFragment newInstance() {
        return new IndexSFragment();
    }

    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
}
