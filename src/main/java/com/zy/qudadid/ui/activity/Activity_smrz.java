/*
 * Collects a name, an ID number from shenfenzhenghaoma and two images picked through
 * PictureSelector, then submits them through RzPresenter. Clicking touxiang or shenfenzheng opens
 * a single-image gallery under request code 188 or SHENFENZHENG, and onActivityResult stores each
 * picked path in tx or sfz and shows it in the matching view. The sure click checks every input in
 * turn, shows a loading dialog, encrypts a JSON map of the text fields with AESCrypt and passes it
 * with both paths to the presenter. The presenter answers through success or error, which both
 * dismiss the dialog; success saves the user and, when fangshi is "zhuce", moves on to
 * Activity_clrz.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.qudadid.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.RzPresenter;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.view.RzView;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.IDCardCheck;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Activity_smrz extends BaseActivity<RzPresenter> implements RzView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.shenfenzheng)
    ImageView shenfenzheng;
    @BindView(R.id.xingming)
    EditText xingming;
    @BindView(R.id.shenfenzhenghaoma)
    EditText shenfenzhenghaoma;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Holds the latest picker result; only its first entry is ever read.
     */
    private ArrayList<LocalMedia> videoList = new ArrayList<>();
    /**
     * Request code for the shenfenzheng picker; it must differ from 188, the touxiang code,
     * because onActivityResult tells the two pickers apart only by this value.
     */
    public static final int SHENFENZHENG = 120;
    /**
     * Local paths of the chosen images; an empty string means none has been chosen yet, and the
     * sure check refuses to submit in that case.
     */
    private String tx = "";
    private String sfz = "";
    /**
     * Read from the "data" bundle extra in initThings, so any launcher must pass that bundle or
     * getBundleExtra returns null and the call on it throws; success uses the value to pick the
     * next screen.
     */
    private String fangshi = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_smrz;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        fangshi = getIntent().getBundleExtra("data").getString("fangshi");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RzPresenter createPresenter() {
        return new RzPresenter();
    }


    @OnClick({R.id.iv_back, R.id.touxiang, R.id.shenfenzheng, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.touxiang:
                // Opens the gallery for exactly one image, with the camera allowed; the pick comes
                // back to onActivityResult under request code 188.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .forResult(188);
                break;
            case R.id.shenfenzheng:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .forResult(SHENFENZHENG);
                break;
            case R.id.sure:
                // The checks run in this order and return at the first failure with a toast, so
                // one click shows at most one message.
                if (xingming.getText().toString().equals("")) {
                    toast("请输入您的姓名");
                    return;
                } else if (shenfenzhenghaoma.getText().toString().equals("")) {
                    toast("请输入身份证号码");
                    return;
                } else if (!IDCardCheck.validate_effective(shenfenzhenghaoma.getText().toString()).equals(shenfenzhenghaoma.getText().toString())) {
                    toast(IDCardCheck.validate_effective(shenfenzhenghaoma.getText().toString()));
                    return;
                } else if (tx.equals("")) {
                    toast("请选择头像");
                    return;
                } else if (sfz.equals("")) {
                    toast("请选择身份证正面照");
                    return;
                }
                // The dialog stays up until success or error dismisses it.
                showDialog();
                new UserUtil(this);
                Map<String, String> map = new HashMap<>();

                map.put("realname", xingming.getText().toString());
                map.put("number", shenfenzhenghaoma.getText().toString());
                // Const.USER_ID is a shared static, so the id sent is whatever was last stored
                // there, for example by an earlier success call.
                map.put("userid", Const.USER_ID);
                Log.v("smrz", "" + map.keySet());
                try {
                    // Only the JSON of realname, number and userid is encrypted; the two image
                    // paths go to the presenter as they are. If encryption throws, the exception
                    // is printed and submit is not called.
                    presenter.submit(AESCrypt.getInstance().encrypt(StringUtil.toJson(map)), tx, sfz);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through here and leaves tx and sfz as they were.
        if (resultCode == RESULT_OK) {
            //视频/音频/图片选择结果回调
            switch (requestCode) {
                case SHENFENZHENG:
                    // SINGLE selection mode leaves one item in the list, which is read at index 0.
                    videoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(videoList.get(0).getPath()).into(shenfenzheng);
                    sfz = videoList.get(0).getPath();
                    break;
                case 188:
                    videoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(videoList.get(0).getPath()).into(touxiang);
                    tx = videoList.get(0).getPath();
                    break;
            }
        }
    }

    @Override
    public void success(User user) {
        dismissDialog();
        // Stores the returned user, then reloads Const.USER_ID from the stored copy so later
        // requests carry that id.
        UserUtil userUtil = new UserUtil(this);
        userUtil.putUser(user);
        Const.USER_ID = userUtil.getUser().id + "";
        // On the "zhuce" path the next step opens Activity_clrz with the same fangshi value; any
        // other value just closes this screen.
        if (fangshi.equals("zhuce")) {
            Bundle bundle = new Bundle();
            bundle.putString("fangshi", "zhuce");
            startActivity(Activity_clrz.class,bundle);
            finish();
        } else {
            finish();

        }
    }

    @Override
    public void error(String error) {
        // Only the dialog is closed; the inputs stay filled so the user can submit again.
        dismissDialog();
    }
}
