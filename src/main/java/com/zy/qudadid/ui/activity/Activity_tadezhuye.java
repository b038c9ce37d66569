/*
 * Shows another user's profile page. On start it reads a user id from the launching intent,
 * encrypts a JSON map holding it with AESCrypt, and fetches the user's details with an OkGo GET
 * request. On success the response is parsed into a UserBean, and the avatar, count, nickname and
 * a row of five rating images are filled in. On a non-OK code the server message is shown as a
 * toast instead. The activity has no presenter, so the network call and view updates both live in
 * init.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_tadezhuye extends ToolBarActivity {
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
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.is_rz)
    TextView isRz;
    @BindView(R.id.cishu)
    TextView cishu;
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
    /**
     * User id from the launching intent, sent to the server as "userid". It must be assigned
     * before init runs, or the request carries an empty id.
     */
    public String id="";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Registers this activity in the application's activity list before any loading starts.
        App.getApplication().addActivity(this);
        // Expects a Bundle extra named "data" holding a String "id". This assignment has to come
        // before init(), which reads the field to build the request.
        id=getIntent().getBundleExtra("data").getString("id");
        init();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected String provideTitle() {
        return "Ta的主页";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tadezhuye;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // Returns null because this screen needs no presenter: init calls the network directly.
        return null;
    }
    /**
     * Builds the map {"userid": id}, turns it into JSON with StringUtil.toJson, and encrypts it.
     * The encrypted text is sent as the single "args" query parameter. Any exception while
     * encrypting or setting up the request is caught and only printed, so the profile views keep
     * their layout defaults.
     */
    public void init(){
        Map<String,String> map=new HashMap<>();
        map.put("userid",id);
        try {
            String last= AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get("http://app.example/api.php/User/user_details?")
                    .params("args",last)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The code field, compared with Const.OK, decides whether datas is
                            // read at all.
                            UserBean userBean= JsonUtils.GsonToBean(response.body().toString(), UserBean.class);
                            if (userBean.code==Const.OK){
                                // circleCrop makes Glide draw the avatar as a circle.
                                RequestOptions requestOptions=new RequestOptions().circleCrop();
                                // relative avatar paths are resolved against the server root
                                Glide.with(Activity_tadezhuye.this).load(userBean.datas.avatar.contains("http")?userBean.datas.avatar:"http://app.example/"+userBean.datas.avatar).apply(requestOptions).into(photo);
                                // The count and username are copied into their text views
                                // unchanged.
                                cishu.setText(userBean.datas.count);
                                nickname.setText(userBean.datas.username);
                                // star is a string rating. A value n from "1" to "5" sets the
                                // first n images to group65 and the rest to group64. For example,
                                // "3" gives star1 to star3 group65 and star4 and star5 group64.
                                // "0", or any other string, leaves all five images as the layout
                                // set them.
                                if (!userBean.datas.star.equals("0")) {
                                    if (userBean.datas.star.equals("1")) {
                                        star1.setImageResource(R.drawable.group65);
                                        star2.setImageResource(R.drawable.group64);
                                        star3.setImageResource(R.drawable.group64);
                                        star4.setImageResource(R.drawable.group64);
                                        star5.setImageResource(R.drawable.group64);
                                    } else if (userBean.datas.star.equals("2")) {
                                        star1.setImageResource(R.drawable.group65);
                                        star2.setImageResource(R.drawable.group65);
                                        star3.setImageResource(R.drawable.group64);
                                        star4.setImageResource(R.drawable.group64);
                                        star5.setImageResource(R.drawable.group64);
                                    } else if (userBean.datas.star.equals("3")) {
                                        star1.setImageResource(R.drawable.group65);
                                        star2.setImageResource(R.drawable.group65);
                                        star3.setImageResource(R.drawable.group65);
                                        star4.setImageResource(R.drawable.group64);
                                        star5.setImageResource(R.drawable.group64);
                                    } else if (userBean.datas.star.equals("4")) {
                                        star1.setImageResource(R.drawable.group65);
                                        star2.setImageResource(R.drawable.group65);
                                        star3.setImageResource(R.drawable.group65);
                                        star4.setImageResource(R.drawable.group65);
                                        star5.setImageResource(R.drawable.group64);
                                    } else if (userBean.datas.star.equals("5")) {
                                        star1.setImageResource(R.drawable.group65);
                                        star2.setImageResource(R.drawable.group65);
                                        star3.setImageResource(R.drawable.group65);
                                        star4.setImageResource(R.drawable.group65);
                                        star5.setImageResource(R.drawable.group65);
                                    }
                                }
                            }else {
                                // On a non-OK code, only the server's message is shown and none of
                                // the profile views are changed.
                                toast(userBean.message);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
