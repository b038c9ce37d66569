/*
 * Shows a driver's reputation: initThings sends the driver id held in Const.USER_ID to the
 * reputation endpoint and fills the screen from the reply. The id is put into the map field,
 * turned into JSON, AES-encrypted and sent as the single args query parameter of an OkGo GET
 * tagged with this activity, with a progress dialog shown while it runs. On success the parsed
 * XinyongBean supplies the level title, the remaining-count text and a score that selects one of
 * six star and comment patterns; on a non-OK code its message is toasted. The remaining overrides
 * supply the layout, the toolbar title and no presenter.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.XinyongBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_xinyong extends ToolBarActivity {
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
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.dengji)
    TextView dengji;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.cha_dengji)
    TextView chaDengji;
    @BindView(R.id.level1)
    TextView level1;
    @BindView(R.id.level2)
    TextView level2;
    @BindView(R.id.level3)
    TextView level3;
    @BindView(R.id.level4)
    TextView level4;
    @BindView(R.id.level5)
    TextView level5;
    @BindView(R.id.level6)
    TextView level6;
    /**
     * Request parameters; only driver_id is put here, and a repeated put just replaces the
     * previous value.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter: the network call is made directly from this activity.
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        App.getApplication().addActivity(this);
        // Const.USER_ID is read at this moment, so it must already hold the driver's id when the
        // screen opens.
        map.put("driver_id", Const.USER_ID);
        String encrypt = null;
        try {
            // Request parameters are sent AES-encrypted as JSON in the "args" field
            encrypt = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            // The dialog is shown only after encryption succeeds, so an exception from encrypt
            // leaves no dialog open and is only printed by the catch below.
            showDialog();
            // tag(this) marks the request with this activity so OkGo can find it by that tag; the
            // callbacks below write straight into the bound views.
            OkGo.<String>get("http://new.service.example/api.php/Driver/reputation?")
                    .params("args", encrypt)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Dismissed before parsing so the dialog closes even if handling the
                            // body fails afterwards.
                            dismissDialog();
                            XinyongBean xinyongBean = JsonUtils.GsonToBean(response.body().toString(), XinyongBean.class);
                            // Only Const.OK fills the screen; any other code shows the server's
                            // message and leaves the views as the layout set them.
                            if (xinyongBean.code == Const.OK) {
                                // cha_fen is put into a sentence saying how many more five-star
                                // ratings the next level needs; for example, cha_fen 3 gives
                                // 还需要3个五星评价.
                                chaDengji.setText("距离下一级还需要" + xinyongBean.datas.fen.cha_fen + "个五星评价");
                                dengji.setText(xinyongBean.datas.fen.title);
                                // fen picks one of six bands tested top-down: 99 and up, 90 up to
                                // but not 99, then 80, 70 and 60 in the same way, and below 60.
                                // Each lower band moves the rightmost star that is still group65
                                // one step, from group65 to banxing to group64. For example, fen
                                // 85 fails the first two tests, matches 80 to below 90, and gives
                                // four group65 stars and a group64 fifth.
                                if (xinyongBean.datas.fen.fen >= 99) {
                                    star1.setImageResource(R.drawable.group65);
                                    star2.setImageResource(R.drawable.group65);
                                    star3.setImageResource(R.drawable.group65);
                                    star4.setImageResource(R.drawable.group65);
                                    star5.setImageResource(R.drawable.group65);
                                    pingjia.setText("棒棒哒！继续保持哦");
                                } else if (xinyongBean.datas.fen.fen < 99 && xinyongBean.datas.fen.fen >= 90) {
                                    star1.setImageResource(R.drawable.group65);
                                    star2.setImageResource(R.drawable.group65);
                                    star3.setImageResource(R.drawable.group65);
                                    star4.setImageResource(R.drawable.group65);
                                    star5.setImageResource(R.drawable.banxing);
                                    pingjia.setText("棒棒哒！继续保持哦");
                                } else if (xinyongBean.datas.fen.fen < 90 && xinyongBean.datas.fen.fen >= 80) {
                                    star1.setImageResource(R.drawable.group65);
                                    star2.setImageResource(R.drawable.group65);
                                    star3.setImageResource(R.drawable.group65);
                                    star4.setImageResource(R.drawable.group65);
                                    star5.setImageResource(R.drawable.group64);
                                    pingjia.setText("棒棒哒！继续保持哦");
                                } else if (xinyongBean.datas.fen.fen < 80 && xinyongBean.datas.fen.fen >= 70) {
                                    star1.setImageResource(R.drawable.group65);
                                    star2.setImageResource(R.drawable.group65);
                                    star3.setImageResource(R.drawable.group65);
                                    star4.setImageResource(R.drawable.banxing);
                                    star5.setImageResource(R.drawable.group64);
                                    // From this band down the comment switches to the second
                                    // message; the top three bands share the first.
                                    pingjia.setText("还需继续努力哦");
                                } else if (xinyongBean.datas.fen.fen < 70 && xinyongBean.datas.fen.fen >= 60) {
                                    star1.setImageResource(R.drawable.group65);
                                    star2.setImageResource(R.drawable.group65);
                                    star3.setImageResource(R.drawable.group65);
                                    star4.setImageResource(R.drawable.group64);
                                    star5.setImageResource(R.drawable.group64);
                                    pingjia.setText("还需继续努力哦");
                                } else if (xinyongBean.datas.fen.fen < 60) {
                                    star1.setImageResource(R.drawable.group65);
                                    star2.setImageResource(R.drawable.group65);
                                    star3.setImageResource(R.drawable.banxing);
                                    star4.setImageResource(R.drawable.group64);
                                    star5.setImageResource(R.drawable.group64);
                                    pingjia.setText("还需继续努力哦");
                                }
                            } else {
                                toast(xinyongBean.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The error path only closes the dialog and shows a generic
                            // network-error toast; no retry is made.
                            super.onError(response);
                            dismissDialog();
                            toast("网络异常");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xinyong;
    }

    @Override
    protected String provideTitle() {
        // Toolbar title, reading "credit level".
        return "信用等级";
    }
}
