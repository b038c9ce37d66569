/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname, sex and age,
 * sending each change to the server as an AES-encrypted JSON argument. initThings fills the views
 * once from the User returned by UserUtil. onViewClicked routes taps to pickers, to other
 * activities or to the image selector. The picker callbacks and onActivityResult each clear and
 * refill the shared map field, encrypt it, then call getData or post the request directly. Labels
 * and the avatar are updated on screen before any reply arrives, and the server's message is
 * toasted whatever code it carries.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyInfoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.huiyuan)
    ImageView huiyuan;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.nicheng_layout)
    LinearLayout nichengLayout;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.xingbie_layout)
    LinearLayout xingbieLayout;
    @BindView(R.id.nianling)
    TextView nianling;
    @BindView(R.id.nianling_layout)
    LinearLayout nianlingLayout;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.phonenumber_layout)
    LinearLayout phonenumberLayout;
    @BindView(R.id.mycar)
    TextView mycar;
    @BindView(R.id.mycar_layout)
    LinearLayout mycarLayout;
    @BindView(R.id.duihao)
    ImageView duihao;
    @BindView(R.id.rz_txt)
    TextView rzTxt;
    @BindView(R.id.renzheng_layout)
    LinearLayout renzhengLayout;
    @BindView(R.id.duihao1)
    ImageView duihao1;
    @BindView(R.id.clrz_txt)
    TextView clrzTxt;
    @BindView(R.id.cheliang_layout)
    LinearLayout cheliangLayout;


    /**
     * Created in initThings; the renzheng tap reads the user from it again rather than reusing the
     * User loaded at start.
     */
    UserUtil userUtil;
    /**
     * Replaced with the selector's result after an image is chosen; only the first entry's cropped
     * path is ever used.
     */
    private ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Request argument map shared by every update path: each one clears it and puts userid plus
     * one field, so a request never carries a key left from an earlier edit.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myinfo;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        userUtil = new UserUtil(this);
        User user = userUtil.getUser();
        // The user's head path is appended to the server base address, and the image is cropped to
        // a circle.
        Glide.with(this).load("http://backend.example/" +
                user.head).apply(RequestOptions.circleCropTransform()).into(photo);
        phonenumber.setText(user.mobile);
        xingbie.setText(user.sex);
        nianling.setText(user.age);
        nickname.setText(user.nickname);
        // auth_realname_state 1 selects the group13 icon and the 已认证 label; any other value,
        // including 0, selects duihao and 未认证. auth_car_state below follows the same rule for the
        // vehicle row.
        if (user.auth_realname_state == 1) {
            duihao.setImageResource(R.drawable.group13);
            rzTxt.setText("已认证");
        } else {
            duihao.setImageResource(R.drawable.duihao);
            rzTxt.setText("未认证");
        }
        if (user.auth_car_state == 1) {
            duihao1.setImageResource(R.drawable.group13);
            clrzTxt.setText("已认证");
        } else {
            duihao1.setImageResource(R.drawable.duihao);
            clrzTxt.setText("未认证");
        }

    }
    @Override
    public void initListeners() {

    }
    /**
     * No presenter is used; every network call is made directly from this activity.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    @OnClick({R.id.iv_back, R.id.nicheng_layout, R.id.xingbie_layout, R.id.nianling_layout, R.id.phonenumber_layout, R.id.mycar_layout, R.id.renzheng_layout, R.id.photo, R.id.cheliang_layout})
    public void onViewClicked(View view) {
        // The bundle, holding an empty fangshi string, is passed only to the real-name and
        // vehicle-info screens.
        Bundle bundle = new Bundle();
        bundle.putString("fangshi", "");
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.nicheng_layout:
                // The edited nickname comes back through onActivityResult, which looks for
                // resultCode 1 and a nickname extra.
                startActivityForResult(Activity_xiugainicheng.class, 1);
                break;
            case R.id.xingbie_layout:
                onOptionPicker(view);
                break;
            case R.id.nianling_layout:
                AgePicker(view);
                break;
            // phonenumber_layout is bound to this handler but has no case, so tapping it does
            // nothing.
            case R.id.mycar_layout:
                startActivity(Activity_wodecheliang.class);
                break;
            case R.id.renzheng_layout:

                // Reads the auth state from userUtil at tap time; when it is 1, only a toast is
                // shown and no screen opens.
                if (userUtil.getUser().auth_realname_state == 1) {
                    toast("已认证");
                } else {
                    startActivity(Activity_smrz.class, bundle);
                }
                break;
            case R.id.photo:
                // Single-image selection with camera and a 4:3 crop; onActivityResult checks
                // request code 188 to show and upload the cropped file.
                PictureSelector.create(this)
                        //图片选择
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(4)//每行显示个数
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(true)// 是否裁剪 true or false
                        .withAspectRatio(4, 3)// 比例 如16:9 3:2 3:4 1:1 可自定义
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .scaleEnabled(true)
                        .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")
                        .forResult(188);
                break;

            case R.id.cheliang_layout:
                startActivity(Activity_xiugaicheliangxinxi.class, bundle);
                break;
        }
    }

    /**
     * Offers six decade options with the second one, 60后, preselected because of
     * setSelectedIndex(1). Picking an option sets the label at once and sends it as age.
     */
    public void AgePicker(View v) {
        OptionPicker picker = new OptionPicker(this, new String[]{
                "50后", "60后", "70后", "80后", "90后", "00后"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(Color.RED, 40);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                nianling.setText(item);
                // Clearing first means a sex value left from an earlier pick is not sent along
                // with the age.
                map.clear();
                map.put("userid", Const.USER_ID);
                map.put("age", item);

                try {
                    // The JSON of userid and age is encrypted and becomes the args parameter; if
                    // encryption throws, the trace is printed and no request is sent, while the
                    // label already shows the new value.
                    String parms = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                    getData(parms);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        picker.show();
    }

    /**
     * picker的显示
     **/

    public void onOptionPicker(View v) {
        OptionPicker picker = new OptionPicker(this, new String[]{
                "男", "女"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(Color.RED, 40);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                xingbie.setText(item);
                map.clear();
                map.put("userid", Const.USER_ID);
                map.put("sex", item);

                try {
                    String parms = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                    getData(parms);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        picker.show();
    }

    /**
     * Sends the encrypted args as a GET query parameter tagged with this activity. On success the
     * body is parsed into a BaseBean, and its message is toasted whether or not code equals
     * Const.OK. No failure callback is overridden, so network errors show nothing here.
     */
    public void getData(String parms) {
        OkGo.<String>get("http://backend.example/api.php/Driver/update_driver_info?")
                .params("args", parms)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                        if (baseBean.code == Const.OK) {
                            toast(baseBean.message);

                        } else {
                            toast(baseBean.message);
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // list.get(0) below expects at least one item; maxSelectNum(1) caps the selection at
            // one.
            list = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            Glide.with(this).load(list.get(0).getCutPath()).apply(RequestOptions.circleCropTransform()).into(photo);
            map.clear();
            map.put("userid", Const.USER_ID);
            try {
                String parms = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                // Unlike getData, this is a multipart POST: args carries only userid, and the
                // cropped image file is sent as the head part.
                OkGo.<String>post("http://backend.example/api.php/Driver/update_driver_info?")
                        .params("args", parms)
                        .params("head", new File(list.get(0).getCutPath()))
                        .tag(this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                if (baseBean.code == Const.OK) {
                                    toast(baseBean.message);
                                } else {
                                    toast(baseBean.message);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Matched on resultCode alone; the nickname extra read from data is shown and then sent
        // under the nickname key through getData.
        if (resultCode == 1) {
            String nick = data.getStringExtra("nickname");
            nickname.setText(nick);
            map.clear();
            map.put("userid", Const.USER_ID);
            map.put("nickname", nick);
            try {
                String parms = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                getData(parms);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }
}
