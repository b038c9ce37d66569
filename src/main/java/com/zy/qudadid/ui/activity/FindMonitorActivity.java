/*
 * Diagnostic screen for the driver's order-listening status. On creation it starts a looping tip
 * animation and marks network and location as 正常 in green or 异常 in red. It then sends one
 * encrypted location update through the presenter. The presenter's answer comes back through
 * success() or error(), which set the third indicator and show a matching toast.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.FindMonitorPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.FindMonitorView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.GPSUtil;
import com.zy.qudadid.utils.NetworkUtil;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class FindMonitorActivity extends ToolBarActivity<FindMonitorPresenter> implements FindMonitorView {

    @BindView(R.id.fm_yuan)
    ImageView fm_yuan;
    @BindView(R.id.fm_network)
    TextView fmNetwork;
    @BindView(R.id.fm_gps)
    TextView fmGps;
    @BindView(R.id.fm_can)
    TextView fmCan;

    /**
     * These hold the raw codes from NetworkUtil and GPSUtil, and are set and read only in
     * initThings.
     */
    private int nwstate;
    private int gpsstate;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.tip);
        fm_yuan.setAnimation(animation);
        nwstate = NetworkUtil.getNetWorkType(this);
        // Four codes are handled: -1 no network, 0 mobile data, 1 WiFi and 2 another connection.
        // Any other value leaves the network indicator as the layout set it.
        if (nwstate == -1) {
            fmNetwork.setText("异常");
            fmNetwork.setTextColor(getResources().getColor(R.color.red_1));
        } else if (nwstate == 0) {
            fmNetwork.setText("正常");
            fmNetwork.setTextColor(getResources().getColor(R.color.green_1));
            toast("已连接移动网络");
        } else if (nwstate == 1) {
            fmNetwork.setText("正常");
            fmNetwork.setTextColor(getResources().getColor(R.color.green_1));
            toast("已连接WIFI网络");
        } else if (nwstate == 2) {
            fmNetwork.setText("正常");
            fmNetwork.setTextColor(getResources().getColor(R.color.green_1));
            toast("已连接网络");
        }

        gpsstate = GPSUtil.isOpen(this);
        // Codes 0 and 1 both count as location on and show the same toast, while -1 shows as
        // abnormal.
        if (gpsstate == -1) {
            fmGps.setText("异常");
            fmGps.setTextColor(getResources().getColor(R.color.red_1));
        } else if (gpsstate == 0) {
            fmGps.setText("正常");
            fmGps.setTextColor(getResources().getColor(R.color.green_1));
            toast("已开启定位");
        } else if (gpsstate == 1) {
            fmGps.setText("正常");
            fmGps.setTextColor(getResources().getColor(R.color.green_1));
            toast("已开启定位");
        }
        // The payload reports the fixed point 135.0, 37.0 as both the old and the new position,
        // with speed 1, not the device's real location.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", new UserUtil(this).getUserId());
        map.put("dri_lng_old", "135.0");
        map.put("dri_lat_old", "37.0");
        map.put("dri_lng", "135.0");
        map.put("dri_lat", "37.0");
        map.put("speed", "1");
        String data = StringUtil.toJson(map);
        try {
            // listenOrder is reached only if encryption succeeds, and its outcome arrives later
            // through success() or error().
            String json=StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(data));
            presenter.listenOrder(json);
        } catch (Exception e) {
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的听单状态";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find_monitor;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public FindMonitorPresenter createPresenter() {
        return new FindMonitorPresenter();
    }

    @Override
    public void success() {
        fmCan.setText("正常");
        fmCan.setTextColor(getResources().getColor(R.color.green_1));
        toast("听单状态正常");
    }

    @Override
    public void error() {
        fmCan.setText("异常");
        fmCan.setTextColor(getResources().getColor(R.color.red_1));
        toast("听单状态异常");
    }
}
