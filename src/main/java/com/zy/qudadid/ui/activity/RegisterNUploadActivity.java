/*
 * Collects six certificate photos for a driver registration, uploads each one as soon as it is
 * picked, and then, on the submit button, uploads the avatar and sends the registration. The
 * values carried in by the starting intent's "data" bundle feed both steps. Each tile's click
 * opens the image selector with its own request code. onActivityResult maps that code back to one
 * slot, stores the path in the slot's _str field, shows a preview and calls presenter.MoreImage
 * with the slot's tag. The upload callbacks maintain failedUploads, which l_login checks along
 * with the six paths, and a successful avatar upload leads to the encrypted driverreg call, whose
 * outcome either closes the flow or shows an error.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.rey.material.widget.Button;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.RegisterCUploadPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.RegisterCUploadView;
import com.zy.qudadid.ui.widget.RoundCornerImageView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.GlideLoader;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RegisterNUploadActivity extends ToolBarActivity<RegisterCUploadPresenter> implements RegisterCUploadView {
    /**
     * These defaults are empty, but initThings overwrites this field and the next eight with
     * bundle.getString. Any key missing from the bundle therefore leaves null here, and that null
     * later reaches the presenter calls or the registration map in success().
     */
    private String phoneNumber = "";
    private String id = "";
    private String pwd = "";
    private String cityid = "";
    private String path = "";
    private String name = "";
    private String company = "";
    private String carnumber = "";
    private String zhunjia = "";

    /**
     * The submit button; its click reaches l_login() through the view binding.
     */
    @BindView(R.id.sl_login)
    Button l_login;

    /**
     * Each slot has three views: a clickable tile (this LinearLayout), a preview image (_iv) and a
     * prompt label (_tv). Picking a photo shows the image and hides the label, and no code here
     * switches them back.
     */
    @BindView(R.id.sshenfenzheng_off)
    LinearLayout shenfenzheng_off;
    @BindView(R.id.sshenfenzheng_on)
    LinearLayout shenfenzheng_on;
    @BindView(R.id.sjiashizheng_off)
    LinearLayout jiashizheng_off;
    @BindView(R.id.sjiashizheng_on)
    LinearLayout jiashizheng_on;
    @BindView(R.id.sqita_off)
    LinearLayout qita_off;
    @BindView(R.id.sqita_on)
    LinearLayout qita_on;

    @BindView(R.id.sshenfenzheng_off_iv)
    RoundCornerImageView shenfenzheng_off_iv;
    @BindView(R.id.sshenfenzheng_on_iv)
    RoundCornerImageView shenfenzheng_on_iv;
    @BindView(R.id.sjiashizheng_off_iv)
    RoundCornerImageView jiashizheng_off_iv;
    @BindView(R.id.sjiashizheng_on_iv)
    RoundCornerImageView jiashizheng_on_iv;
    @BindView(R.id.sqita_off_iv)
    RoundCornerImageView qita_off_iv;
    @BindView(R.id.sqita_on_iv)
    RoundCornerImageView qita_on_iv;

    @BindView(R.id.sshenfenzheng_off_tv)
    TextView shenfenzheng_off_tv;
    @BindView(R.id.sshenfenzheng_on_tv)
    TextView shenfenzheng_on_tv;
    @BindView(R.id.sjiashizheng_off_tv)
    TextView jiashizheng_off_tv;
    @BindView(R.id.sjiashizheng_on_tv)
    TextView jiashizheng_on_tv;
    @BindView(R.id.sqita_off_tv)
    TextView qita_off_tv;
    @BindView(R.id.sqita_on_tv)
    TextView qita_on_tv;

    /**
     * These hold the local path of the photo last picked for each slot and stay empty until one is
     * picked. l_login treats an empty or whitespace-only value as missing. Picking again for a
     * slot replaces its path and starts a new upload.
     */
    String shenfenzheng_off_str = "";
    String shenfenzheng_on_str = "";
    String jiashizheng_off_str = "";
    String jiashizheng_on_str = "";
    String qita_off_str = "";
    String qita_on_str = "";
    /** The upload tags of the slots whose last upload failed; l_login() waits until it is empty. */
    Set<String> failedUploads = new HashSet<>();


    @Override
    protected CharSequence provideTitle() {
        return "完成注册";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_n_upload;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The starting intent must carry a "data" bundle; without it getBundleExtra returns null
        // and this line throws. id is sent with every MoreImage upload, and it becomes null if the
        // bundle has no "id" key. The rest is what RegisterCInfoActivity collected: the avatar
        // path is uploaded and the other values are registered when l_login completes.
        Bundle bundle = this.getIntent().getBundleExtra("data");
        id = bundle.getString("id");
        phoneNumber = bundle.getString("phoneNumber");
        pwd = bundle.getString("pwd");
        cityid = bundle.getString("cityid");
        path = bundle.getString("path");
        name = bundle.getString("name");
        company = bundle.getString("company");
        carnumber = bundle.getString("carnumber");
        zhunjia = bundle.getString("zhunjia");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RegisterCUploadPresenter createPresenter() {
        // The callbacks below that implement RegisterCUploadView (success, error, successUpload
        // and so on) pair with the calls this class makes on this presenter.
        return new RegisterCUploadPresenter();
    }

    // 每个证件图片使用各自的请求码 (2048 - 2053)，在 onActivityResult 中区分
    @OnClick(R.id.sshenfenzheng_off)
    public void shenfenzheng_off() {
        // All six picker handlers build the same config, and only the request code passed to open
        // differs, so any change to the picker options has to be made in all six. singleSelect
        // means the result list is expected to hold one path, and onActivityResult reads its last
        // entry.
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                // 修改状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                // 开启单选
                .singleSelect()
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelectors/Pictures")
                .build();
        ImageSelector.open(this, imageConfig, 2048);   // 开启图片选择器
    }

    @OnClick(R.id.sshenfenzheng_on)
    public void shenfenzheng_on() {
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                // 修改状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                // 开启单选
                .singleSelect()
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelectors/Pictures")
                .build();
        ImageSelector.open(this, imageConfig, 2049);   // 开启图片选择器
    }

    @OnClick(R.id.sjiashizheng_off)
    public void jiashizheng_off() {
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                // 修改状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                // 开启单选
                .singleSelect()
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelectors/Pictures")
                .build();
        ImageSelector.open(this, imageConfig, 2050);   // 开启图片选择器
    }

    @OnClick(R.id.sjiashizheng_on)
    public void jiashizheng_on() {
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                // 修改状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                // 开启单选
                .singleSelect()
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelectors/Pictures")
                .build();
        ImageSelector.open(this, imageConfig, 2051);   // 开启图片选择器
    }

    @OnClick(R.id.sqita_off)
    public void qita_off() {
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                // 修改状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                // 开启单选
                .singleSelect()
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelectors/Pictures")
                .build();
        ImageSelector.open(this, imageConfig, 2052);   // 开启图片选择器
    }

    @OnClick(R.id.sqita_on)
    public void qita_on() {
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                // 修改状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                // 开启单选
                .singleSelect()
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelectors/Pictures")
                .build();
        ImageSelector.open(this, imageConfig, 2053);   // 开启图片选择器
    }

    @OnClick(R.id.sl_login)
    public void l_login() {
        // This checks that a path was chosen for every slot and that no slot's last upload failed
        // (failedUploads, kept by successUpload() and errorUpload()).
        // Because of trim(), a path made only of spaces also counts as missing.
        if (shenfenzheng_off_str.trim().equals("") || shenfenzheng_on_str.trim().equals("") ||
                jiashizheng_off_str.trim().equals("") || jiashizheng_on_str.trim().equals("")
                || qita_off_str.trim().equals("") || qita_on_str.trim().equals("") || !failedUploads.isEmpty()) {
            // Only failed uploads block here. An upload that has not yet reported back is neither
            // added to nor removed from failedUploads, so it does not stop submission.
            toast("请确保证件全部上传");
            return;
        }
        // Uploads the avatar; success() then sends the registration through driverreg.
        presenter.DriverImage(phoneNumber, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch handles one slot, and the request codes are distinct, so at most one branch
        // runs per result. A cancelled picker (resultCode not RESULT_OK) or null data leaves every
        // slot unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2048 && resultCode == RESULT_OK && data != null) {
            // This assumes the selector put a non-empty select_result list into the intent, and it
            // takes the last entry as the chosen path.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            shenfenzheng_off_str = pathList.get(pathList.size() - 1);
            // Glide loads the file off the UI thread. It shows userimg until the photo is ready,
            // then cross-fades it in, cropped to fill the view.
            Glide.with(this)
                    .load(shenfenzheng_off_str)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.userimg)
                    .into(shenfenzheng_off_iv);
            // The preview takes the place of this slot's prompt text.
            shenfenzheng_off_iv.setVisibility(View.VISIBLE);
            shenfenzheng_off_tv.setVisibility(View.GONE);
            // The upload starts right away with tag "55", and successUpload and errorUpload must
            // receive this same tag for failedUploads to track the slot. For example, an error for
            // "55" adds it to the set, which blocks l_login until a new pick for this slot ends in
            // a success that removes it.
            presenter.MoreImage(id, shenfenzheng_off_str, "55");
        }

        if (requestCode == 2049 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            shenfenzheng_on_str = pathList.get(pathList.size() - 1);
            Glide.with(this)
                    .load(shenfenzheng_on_str)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.userimg)
                    .into(shenfenzheng_on_iv);
            shenfenzheng_on_iv.setVisibility(View.VISIBLE);
            shenfenzheng_on_tv.setVisibility(View.GONE);
            // Each slot's tag differs from the other five. Reusing a tag would let one slot's
            // success clear another slot's recorded failure.
            presenter.MoreImage(id, shenfenzheng_on_str, "5");
        }
        if (requestCode == 2050 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            jiashizheng_off_str = pathList.get(pathList.size() - 1);
            Glide.with(this)
                    .load(jiashizheng_off_str)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.userimg)
                    .into(jiashizheng_off_iv);
            jiashizheng_off_iv.setVisibility(View.VISIBLE);
            jiashizheng_off_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, jiashizheng_off_str, "66");
        }
        if (requestCode == 2051 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            jiashizheng_on_str = pathList.get(pathList.size() - 1);
            Glide.with(this)
                    .load(jiashizheng_on_str)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.userimg)
                    .into(jiashizheng_on_iv);
            jiashizheng_on_iv.setVisibility(View.VISIBLE);
            jiashizheng_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, jiashizheng_on_str, "6");
        }
        if (requestCode == 2052 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            qita_off_str = pathList.get(pathList.size() - 1);
            Glide.with(this)
                    .load(qita_off_str)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.userimg)
                    .into(qita_off_iv);
            qita_off_iv.setVisibility(View.VISIBLE);
            qita_off_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, qita_off_str, "77");
        }
        // This is the last slot. Adding a slot needs a new request code, picker handler, path
        // field, views and tag, plus a matching check in l_login.
        if (requestCode == 2053 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            qita_on_str = pathList.get(pathList.size() - 1);
            Glide.with(this)
                    .load(qita_on_str)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.userimg)
                    .into(qita_on_iv);
            qita_on_iv.setVisibility(View.VISIBLE);
            qita_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, qita_on_str, "7");
        }
    }


    //注册状态
    @Override
    public void successreg() {
        toast("资料上传成功，请耐心等待审核");
        // ActivityUtil.finishActivitys() runs first, and then finish() closes this screen as well.
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void errorreg() {
        // The screen stays open. Pressing submit again repeats the whole chain, including the
        // avatar upload, because l_login always starts with DriverImage.
        toast("资料上传失败");
    }

    //上传头像状态
    @Override
    public void success() {
        toast("头像上传成功");
        // Builds the registration payload from the intent values, with type fixed to "2". A value
        // that was null in the bundle goes into the map as null.
        Map<String, String> map = new HashMap<>();
        map.put("mima", pwd);
        map.put("realname", name);
        map.put("company_id", company);
        map.put("type", "2");
        map.put("mobile", phoneNumber);
        map.put("area_id", cityid);
        map.put("jiashizhenghao", zhunjia);
        map.put("chepaihao", carnumber);
        // The JSON is AES-encrypted and passed through StringUtil.replaceBlank, and only that
        // string goes to driverreg. The certificate photos are not part of it, because they were
        // already sent separately through MoreImage.
        String json = StringUtil.toJson(map);
        try {
            String encrypt = AESCrypt.getInstance().encrypt(json);
            encrypt = StringUtil.replaceBlank(encrypt);
            presenter.driverreg(encrypt);
        } catch (Exception e) {

        }
    }

    @Override
    public void error() {
        // No registration is sent in this case, because driverreg is called only from success().
        toast("头像上传失败");
    }

    //上传证件状态
    @Override
    public void successUpload(String type) {
        // These are per-image callbacks with the slot's upload tag. A failed slot blocks l_login()
        // until the image is picked and uploaded again.
        failedUploads.remove(type);
        toast("上传成功");
    }

    @Override
    public void errorUpload(String type) {
        // Because this is a set, repeated failures of one slot are stored once, and a single later
        // success for that tag clears them.
        failedUploads.add(type);
        toast("上传失败");
    }

}
