/*
 * Gathers a start place, an end place and a time for a frequent route and sends them to the
 * server. In edit mode initThings fills the fields from the "data" bundle. The start and end rows
 * open DidianActivity for a result, and onActivityResult stores the chosen place and its
 * coordinates; the time row opens a TimePicker. save checks all three values, builds the request
 * map and sends it encrypted to ADD_ADDRESS or UPDATE_ADDRESS, and closes the screen once the
 * server answers OK.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds or edits a frequent route, as Activity_changyongluxian asks in "fangshi" ("添加" or "修改";
 * an edit also brings the route's id, places, coordinates and time_for).
 */
public class Activity_xiugaichangyongluxian extends ToolBarActivity {

    @BindView(R.id.ig_startadds)
    TextView igStartadds;
    @BindView(R.id.ig_endadds)
    TextView igEndadds;
    @BindView(R.id.chufashijian_txt)
    TextView chufashijianTxt;
    /**
     * The "data" bundle from the launching Intent. save reads its "fangshi" again to pick the
     * address, so it must still be set after initThings.
     */
    Bundle data;
    /**
     * Route id; it is filled only in edit mode and sent only to UPDATE_ADDRESS.
     */
    String id = "";
    /**
     * Start place name and coordinates; they stay "" until edit mode or a pick fills them.
     */
    String shangche = "", shangchelat = "", shangchelng = "";
    String xiache = "", xiachelat = "", xiachelng = "";
    String time = "";
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiugaichangyongluxian;
    }

    @Override
    protected String provideTitle() {
        // Any "fangshi" other than "添加", including a missing one, gives the edit title.
        return "添加".equals(getIntent().getBundleExtra("data").getString("fangshi")) ? "添加常用路线" : "修改常用路线";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        App.getApplication().addActivity(this);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        data = getIntent().getBundleExtra("data");
        // In add mode every field keeps its "" default, so save keeps prompting until each value
        // has been picked.
        if ("修改".equals(data.getString("fangshi"))) {
            id = data.getString("id");
            shangche = data.getString("shangche");
            shangchelat = data.getString("shangche_lat");
            shangchelng = data.getString("shangche_lng");
            xiache = data.getString("xiache");
            xiachelat = data.getString("xiache_lat");
            xiachelng = data.getString("xiache_lng");
            // The bundle uses keys with underscores (shangche_lat), while the DidianActivity
            // result uses shangchelat, so the two sources are read with different keys.
            time = data.getString("time_for");
            igStartadds.setText(shangche);
            igEndadds.setText(xiache);
            chufashijianTxt.setText(time);
        }
    }

    @OnClick({R.id.igs_start, R.id.igs_end, R.id.shijian, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igs_start: {
                // Request code 1 together with "biaoshi" "kaishi" marks this as the start pick;
                // onActivityResult accepts the answer only if the result code is also 1.
                Intent intent = new Intent(this, DidianActivity.class);
                intent.putExtra("citycz", Const.CITY);
                intent.putExtra("biaoshi", "kaishi");
                intent.putExtra("fangshi", "shunfeng");
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.igs_end: {
                Intent intent = new Intent(this, DidianActivity.class);
                intent.putExtra("citycz", Const.CITY);
                intent.putExtra("biaoshi", "xiache");
                intent.putExtra("fangshi", "shunfeng");
                startActivityForResult(intent, 2);
                break;
            }
            case R.id.shijian:
                TimePicker picker = new TimePicker(this, 3);// 24-hour mode
                picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        // The picker's strings are joined as they come, e.g. hour "8" and minute
                        // "30" give "8:30".
                        time = hour + ":" + minute;
                        chufashijianTxt.setText(time);
                    }
                });
                picker.show();
                break;
            case R.id.sure:
                save();
                break;
        }
    }

    private void save() {
        // The checks run in the order start, end, time; only the first missing value is toasted,
        // and nothing is sent.
        if (shangche == null || shangche.equals("")) {
            toast("请选择起点");
        } else if (xiache == null || xiache.equals("")) {
            toast("请选择终点");
        } else if (time == null || time.equals("")) {
            toast("请选择时间");
        } else {
            // The map is cleared so that each save builds its payload from scratch.
            map.clear();
            map.put("driver_id", Const.USER_ID);
            map.put("start_place", shangche);
            map.put("start_lat", shangchelat);
            map.put("start_lng", shangchelng);
            map.put("end_place", xiache);
            map.put("end_lat", xiachelat);
            map.put("end_lng", xiachelng);
            map.put("time_for", time);
            // Add mode sends to ADD_ADDRESS; edit mode also puts the route id and switches to
            // UPDATE_ADDRESS.
            String url = Const.ADD_ADDRESS;
            if ("修改".equals(data.getString("fangshi"))) {
                map.put("id", id);
                url = Const.UPDATE_ADDRESS;
            }
            try {
                String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                OkGo.<String>get(url)
                        .params("args", s)
                        .tag(this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The server's message is shown whatever the code. Only Const.OK
                                // closes the screen; otherwise the user can change values and
                                // press again.
                                BaseBean bean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                toast(bean.message);
                                if (bean.code == Const.OK) {
                                    finish();
                                }
                            }
                        });
            } catch (Exception e) {
                // An encryption failure is only printed: no request goes out and no message is
                // shown.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here "data" is the result Intent, which hides the bundle field of the same name.
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled pick or any other result leaves the current start
        // as it was.
        if (requestCode == 1 && resultCode == 1) {
            shangche = data.getStringExtra("shangche");
            shangchelat = data.getStringExtra("shangchelat");
            shangchelng = data.getStringExtra("shangchelng");
            igStartadds.setText(shangche);
        }
        // The same rule applies to the end pick, which uses code 2 for both request and result.
        if (requestCode == 2 && resultCode == 2) {
            xiache = data.getStringExtra("xiache");
            xiachelat = data.getStringExtra("xiachelat");
            xiachelng = data.getStringExtra("xiachelng");
            igEndadds.setText(xiache);
        }
    }
}
