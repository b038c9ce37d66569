/*
 * Lets the user pick one image each for several ImageViews, keeps each pick's local file path, and
 * on the sure button uploads the chosen files with an AES-encrypted user id in a multipart POST.
 * initThings shows or hides the baodan and yunying rows according to Const.ZHIYE and reads fangshi
 * from the launching intent. Each image click opens a single-selection PictureSelector gallery
 * under its own request code. onActivityResult maps that code back to a path field and a preview.
 * The sure branch checks the required paths, sends the request through OkGo, and on a Const.OK
 * reply either moves on to Activity_xiugaicheliangxinxi or closes.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.UserBean;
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

public class Activity_clrz extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.jiashizheng)
    ImageView jiashizheng;
    @BindView(R.id.xingshizheng)
    ImageView xingshizheng;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.baodan_txt)
    TextView baodanTxt;
    @BindView(R.id.baodan)
    ImageView baodan;
    @BindView(R.id.cheliangzhaopian)
    ImageView cheliangzhaopian;
    @BindView(R.id.yunying_txt)
    TextView yunyingTxt;
    @BindView(R.id.yunyingzheng)
    ImageView yunyingzheng;


    /**
     * jsz, xsz and bd hold local file paths returned by the picker; the empty string means nothing
     * has been picked yet, which is what the sure branch tests with equals("").
     */
    public String jsz = "";
    public String xsz = "";
    public String bd = "";
    /**
     * Holds the most recent picker result and is replaced on every return; only element 0 is ever
     * read, because every picker runs in single-selection mode.
     */
    private ArrayList<LocalMedia> videoList = new ArrayList<>();
    /**
     * Read in initThings; on a successful upload it decides the next step, where "zhuce" continues
     * to the vehicle-info screen and any other value just closes this one.
     */
    private String fangshi = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_clrz;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);

        // For the first Const.ZHIYE value both the baodan and yunying rows are hidden; for the
        // second only baodan is hidden and yunying is shown. Any other value leaves the layout's
        // own visibility, and the sure branch then sends nothing.
        if (Const.ZHIYE.equals("顺风车")) {
            baodanTxt.setVisibility(View.GONE);
            baodan.setVisibility(View.GONE);
            yunyingTxt.setVisibility(View.GONE);
            yunyingzheng.setVisibility(View.GONE);
        } else if (Const.ZHIYE.equals("出租车")) {
            baodanTxt.setVisibility(View.GONE);
            baodan.setVisibility(View.GONE);
            yunyingTxt.setVisibility(View.VISIBLE);
            yunyingzheng.setVisibility(View.VISIBLE);

        }
        // Callers must start this activity with a Bundle extra under "data" that carries
        // "fangshi".
        Bundle b = getIntent().getBundleExtra("data");
        fangshi = b.getString("fangshi");

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    /**
     * Request codes passed to forResult and matched again in onActivityResult; the jiashizheng
     * picker uses the literal 188, so all five codes must stay distinct for each result to reach
     * its own field.
     */
    public static final int XINGSHIZHENG = 120;
    public static final int BAODAN = 130;
    public static final int CHELIANG = 140;
    public static final int YUNYING = 150;
    /**
     * Same convention as jsz and xsz: a local path, or empty until an image is picked.
     */
    public String cheliang_path = "";
    public String yunying_path = "";


    @OnClick({R.id.iv_back, R.id.jiashizheng, R.id.xingshizheng, R.id.sure, R.id.baodan, R.id.cheliangzhaopian, R.id.yunyingzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.jiashizheng:
                // Every picker case is built the same way (images only, 4 columns, single
                // selection, preview, camera allowed, thumbnails at half size, camera shots saved
                // under "/CustomPath"); only the request code differs, and that code alone decides
                // which field the result fills.
                PictureSelector.create(Activity_clrz.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")
                        .forResult(188);
                break;
            case R.id.xingshizheng:
                PictureSelector.create(Activity_clrz.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")
                        .forResult(XINGSHIZHENG);
                break;
            case R.id.baodan:
                PictureSelector.create(Activity_clrz.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")
                        .forResult(BAODAN);
                break;
            case R.id.cheliangzhaopian:
                PictureSelector.create(Activity_clrz.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")
                        .forResult(CHELIANG);
                break;
            case R.id.yunyingzheng:
                PictureSelector.create(Activity_clrz.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")
                        .forResult(YUNYING);
                break;
            case R.id.sure:
                // Checks run in this order, xsz first and then jsz, and the first missing path
                // stops the click with a toast before any request is built.
                if (xsz.equals("")) {
                    toast("请上传行车证");
                    return;
                }
                if (jsz.equals("")) {
                    toast("请上传驾驶证");
                    return;
                }

                new UserUtil(Activity_clrz.this);
                Map<String, String> map = new HashMap<>();
                // Only the user id goes into the payload; it is turned into JSON by
                // StringUtil.toJson and encrypted by AESCrypt into the "args" form field.
                map.put("userid", Const.USER_ID);

                Log.v("clrz", "" + map);
                // Any exception from encryption or from building the request is only printed, so
                // the click then ends without a dialog or a message.
                try {
                    String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));


                    // The second Const.ZHIYE value additionally requires both cheliang_path and
                    // yunying_path. These checks run after encryption, but a missing image still
                    // returns before the dialog is shown.
                    if (Const.ZHIYE.equals("出租车")) {

                        if (cheliang_path.equals("")) {
                            toast("请上传车辆图片");
                            return;
                        }

                        if(yunying_path.equals("")){
                            toast("请上传运营证");
                            return;
                        }
                        // The dialog opens just before the request, and both callbacks close it.
                        showDialog();
                        // Multipart POST with args plus one File per stored path. tag(this) marks
                        // the request with this activity so OkGo can cancel it by tag.
                        OkGo.<String>post("http://api.example/api.php/Driver/driver_reg_three?")
                                .params("args", args)
                                .params("xingshizheng", new File(xsz))
                                .params("jiashizheng", new File(jsz))
                                .params("car_img", new File(cheliang_path))
                                .params("yunying_img", new File(yunying_path))
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {

                                        dismissDialog();

                                        // The body is parsed into a UserBean. Only code ==
                                        // Const.OK leads anywhere; any other code dismisses the
                                        // dialog and leaves the screen open with no message.
                                        String json = response.body().toString();

                                        Log.v("clrz", json);

                                        UserBean bean = JsonUtils.GsonToBean(json, UserBean.class);
                                        if (bean.code == Const.OK) {
                                            // Registration flow: pass the same fangshi on to
                                            // Activity_xiugaicheliangxinxi and close this screen
                                            // so back navigation skips it.
                                            if (fangshi.equals("zhuce")) {
                                                Bundle b = new Bundle();
                                                b.putString("fangshi", "zhuce");
                                                startActivity(Activity_xiugaicheliangxinxi.class, b);
                                                finish();
                                            } else {
                                                finish();
                                            }

                                        }


                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        dismissDialog();
                                        toast("上传失败");
                                    }
                                });


                    } else if (Const.ZHIYE.equals("顺风车")) {
                        // The first Const.ZHIYE value sends the same request without yunying_img,
                        // so only the vehicle photo is checked in addition to xsz and jsz.
                        if (cheliang_path.equals("")) {
                            toast("请上传车辆图片");
                            return;
                        }
                        showDialog();
                        OkGo.<String>post("http://api.example/api.php/Driver/driver_reg_three?")
                                .params("args", args)
                                .params("xingshizheng", new File(xsz))
                                .params("jiashizheng", new File(jsz))
                                .params("car_img", new File(cheliang_path))
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {

                                        dismissDialog();
                                        String json = response.body().toString();

                                        Log.v("clrz", json);

                                        UserBean bean = JsonUtils.GsonToBean(json, UserBean.class);
                                        if (bean.code == Const.OK) {
                                            if (fangshi.equals("zhuce")) {
                                                Bundle b = new Bundle();
                                                b.putString("fangshi", "zhuce");
                                                startActivity(Activity_xiugaicheliangxinxi.class, b);
                                                finish();
                                            } else {
                                                finish();
                                            }

                                        }


                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        dismissDialog();
                                        toast("上传失败");
                                    }
                                });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker keeps the earlier path and preview.
        if (resultCode == RESULT_OK) {

            // Each case takes the path of the single selected item, stores it in the field tied to
            // its request code, and previews it with Glide in the matching ImageView; picking
            // again simply overwrites both.
            switch (requestCode) {
                case XINGSHIZHENG:
                    videoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    xsz = videoList.get(0).getPath();
                    Glide.with(Activity_clrz.this)
                            .load(videoList.get(0).getPath())
                            .into(xingshizheng);
                    break;
                case BAODAN:
                    videoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    bd = videoList.get(0).getPath();
                    Glide.with(Activity_clrz.this)
                            .load(videoList.get(0).getPath())
                            .into(baodan);
                    break;

                case CHELIANG:
                    videoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    cheliang_path = videoList.get(0).getPath();
                    Glide.with(Activity_clrz.this)
                            .load(videoList.get(0).getPath())
                            .into(cheliangzhaopian);
                    break;

                case YUNYING:
                    videoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    yunying_path = videoList.get(0).getPath();
                    Glide.with(Activity_clrz.this)
                            .load(videoList.get(0).getPath())
                            .into(yunyingzheng);
                    break;


                // 188 is the request code the jiashizheng click passes to forResult.
                case 188:
                    videoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    jsz = videoList.get(0).getPath();
                    Glide.with(Activity_clrz.this)
                            .load(videoList.get(0).getPath())
                            .into(jiashizheng);
                    break;


            }


        }


    }


}
