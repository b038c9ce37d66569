/*
 * Gathers name, company, plate number and zhunjia text from edit fields, plus an image path and a
 * city chosen on other screens. Taps on the image or address views start the image selector or
 * CityPickerActivity, and onActivityResult stores their answers in path, city and cityid. l_login
 * then checks all six values before forwarding them. initThings must read the incoming "data"
 * bundle first, because its three values are passed on unchanged.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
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
import com.zy.qudadid.citypicker.CityPickerActivity;
import com.zy.qudadid.presenter.RegisterCInfoPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.RegisterCInfoView;
import com.zy.qudadid.ui.widget.RoundCornerImageView;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.GlideLoader;

import java.util.List;

/**
 * Collects the profile fields, a picked image and a city, then passes them to
 * RegisterNUploadActivity. The phoneNumber, id and pwd it received from the previous screen go
 * along with them.
 */
public class RegisterCInfoActivity extends ToolBarActivity<RegisterCInfoPresenter> implements RegisterCInfoView {

    private String phoneNumber = "";
    private String id = "";
    private String pwd = "";
    private String city = "";
    private String cityid = "";
    /**
     * path and cityid stay empty until onActivityResult fills them, so l_login rejects the form
     * until both an image and a city have been chosen.
     */
    private String path = "";
    /**
     * These four are filled from the edit fields only after every check in l_login passes.
     */
    private String name = "";
    private String company = "";
    private String zhunjia = "";
    private String carnumber = "";

    @BindView(R.id.l_login)
    Button l_login;

    @BindView(R.id.rci_address)
    LinearLayout rci_address;
    @BindView(R.id.rci_address_text)
    TextView rci_address_text;
    @BindView(R.id.rci_name)
    EditText rci_name;
    @BindView(R.id.rci_company)
    EditText rci_company;
    @BindView(R.id.rci_carnumber)
    EditText rci_carnumber;
    @BindView(R.id.rci_zhunjia)
    EditText rci_zhunjia;
    @BindView(R.id.rci_image)
    RoundCornerImageView rci_image;
    @OnClick(R.id.rci_image)
    public void rci_image(){
        // Builds a single-select picker with a camera option, cropping and toolbar colors from the
        // app theme; the chosen file path comes back through onActivityResult.
        ImageConfig imageConfigimg = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white)).crop(1,1,2000,2000)
                // 单选模式
                .singleSelect()
                // 开启拍照
                .showCamera().filePath("/ImageSelector/Pictures").build();
        ImageSelector.open(this, imageConfigimg);
    }
    /**
     * Both the address row and its text open the same picker under request code 1023, which
     * onActivityResult matches.
     */
    @OnClick(R.id.rci_address_text)
    public void rci_address_text(){
        startActivityForResult(CityPickerActivity.class,1023);
    }
    @OnClick(R.id.rci_address)
    public void rci_address(){
        startActivityForResult(CityPickerActivity.class,1023);
    }
    @OnClick(R.id.l_login)
    public void l_login(){
        // Checks run in a fixed order and stop at the first failure, so each tap shows only one
        // toast; for example, a blank name with no city chosen shows only the name message.
        if(rci_name.getText().toString().trim().equals("")){
            toast("姓名不能为空");
        }else if(rci_company.getText().toString().trim().equals("")){
            toast("所属公司不能为空");
        }else if(rci_carnumber.getText().toString().trim().equals("")){
            toast("车牌号不能为空");
        }else if(rci_zhunjia.getText().toString().trim().equals("")){
            toast("准架证不能为空");
        }else if(path.trim().equals("")){
            toast("用户头像不能为空");
        }else if(cityid.trim().equals("")){
            toast("请选择城市地址");
        }else{
            // The fields are read and trimmed again so the extras carry the same text that passed
            // the checks.
            name = rci_name.getText().toString().trim();
            company = rci_company.getText().toString().trim();
            carnumber = rci_carnumber.getText().toString().trim();
            zhunjia = rci_zhunjia.getText().toString().trim();
            ActivityUtil.addActivity(this);
            // These keys must match what RegisterNUploadActivity reads; phoneNumber, id and pwd go
            // on exactly as they were received.
            startActivity(RegisterNUploadActivity.class,new Bun()
                    .putString("phoneNumber",phoneNumber)
                    .putString("id",id)
                    .putString("pwd",pwd)
                    .putString("cityid",cityid)
                    .putString("path",path)
                    .putString("name",name)
                    .putString("company",company)
                    .putString("carnumber",carnumber)
                    .putString("zhunjia",zhunjia).ok());
        }
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_info;
    }

    @Override
    protected CharSequence provideTitle() {
        return "基本信息";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // All three values come from the "data" bundle extra that RegisterCPwdActivity sends, so
        // this screen expects to be launched with that extra.
        phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
        id = getIntent().getBundleExtra("data").getString("id");
        pwd = getIntent().getBundleExtra("data").getString("pwd");
    }

    @Override
    public RegisterCInfoPresenter createPresenter() {
        return new RegisterCInfoPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker answers with result code 1022 rather than RESULT_OK; any other code
        // leaves city and cityid unchanged.
        if(requestCode == 1023 && resultCode == 1022){
            city =  data.getStringExtra("city");
            cityid = data.getStringExtra("cityid");
            rci_address_text.setText(city);
        }
        // 图片选择结果
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            if(data!=null){
                // Only the first entry is used, which matches the single-select mode set in
                // rci_image.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                BitmapFactory.decodeFile(pathList.get(0));
                path = pathList.get(0);
                // Shows the picked file in the rounded image with a cross-fade, and shows the
                // default user image while it loads.
                Glide.with(this).load(path)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.userimg)
                        .into(rci_image);
            }
        }
    }
}
