/*
 * Shows the profile of the user returned by MyInfoPresenter, along with a menu of other screens.
 * onResume calls presenter.getData, which answers through success or error. success publishes the
 * user id in Const.USER_ID, saves the user through UserUtil, loads the round avatar, fills the
 * name and phone, and refreshes RongIM's cached user info. The kefu item builds an MQIntentBuilder
 * intent from the stored user, and the other items open activities. A Receiver for "MESSAGE" shows
 * the red dot; it is registered in initThings and unregistered in onDestroy.
 */
package com.zy.qudadid.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.zy.qudadid.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.MyInfoPresenter;
import com.zy.qudadid.ui.activity.Activity_chengji;
import com.zy.qudadid.ui.activity.Activity_qianbao;
import com.zy.qudadid.ui.activity.OwnSettingActivity;
import com.zy.qudadid.ui.activity.Activity_tuiguangma;
import com.zy.qudadid.ui.activity.Activity_wodechuxingdingdan;
import com.zy.qudadid.ui.activity.Activity_xiaoxi;
import com.zy.qudadid.ui.activity.Activity_xinyong;
import com.zy.qudadid.ui.activity.Activity_yijianfankui;
import com.zy.qudadid.ui.activity.MyInfoActivity;
import com.zy.qudadid.ui.activity.base.BaseFragment;
import com.zy.qudadid.ui.view.MyInfoView;
import com.zy.qudadid.utils.MQGlideImageLoader4;
import com.zy.qudadid.utils.UserUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

public class MyselfFragment extends BaseFragment<MyInfoPresenter> implements MyInfoView {
    @BindView(R.id.xiaoxi)
    LinearLayout xiaoxi;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.myself)
    RelativeLayout myself;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.dingdan)
    LinearLayout dingdan;
    @BindView(R.id.qianbao)
    LinearLayout qianbao;
    @BindView(R.id.xinyong)
    LinearLayout xinyong;
    @BindView(R.id.chengji)
    LinearLayout chengji;
    @BindView(R.id.tuiguangma)
    LinearLayout tuiguangma;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.qubi)
    LinearLayout qubi;
    @BindView(R.id.fankui)
    LinearLayout fankui;
    @BindView(R.id.shezhi)
    LinearLayout shezhi;
    /**
     * Must be the same instance in initThings and onDestroy, because unregisterReceiver rejects a
     * receiver that was never registered.
     */
    Receiver receiver;
    @BindView(R.id.reddot)
    ImageView reddot;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.right)
    TextView right;
    /**
     * Built in initThings and rebuilt in success; a kefu tap reads nickname, head, sex and
     * token_id from the user it returns.
     */
    UserUtil uu;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_wode;
    }


    @Override
    protected void initThings(View view) {
        //创建广播接收者
        receiver = new Receiver();
        //设置过滤器
        IntentFilter filter = new IntentFilter();
        filter.addAction("MESSAGE");
        //注册广播接收者
        getActivity().registerReceiver(receiver, filter);
        // Needs the host activity, so it is created here, once the fragment is attached.
        uu = new UserUtil(getActivity());
    }

    @Override
    public MyInfoPresenter createPresenter() {
        return new MyInfoPresenter();
    }

    @Override
    public void initListeners() {

    }

    /**
     * A failed load leaves whatever profile was shown before on screen.
     */
    @Override
    public void error(String msg) {

    }

    @Override
    public void success(User user) {
        // Appending an empty string turns the numeric id into text; for example, 42 becomes "42",
        // which ChuzuFragment later sends as driver_id.
        Const.USER_ID = user.id + "";
        // uu also holds the stored user from initThings, so the kefu click works before this call.
        uu = new UserUtil(getActivity());
        uu.putUser(user);
        String url;
        // A head that already contains "http" is used as is; any other value is treated as a path
        // on the fixed server and gets the server root prepended.
        if (user.head.contains("http")) {
            url = user.head;
        } else {
            url = "http://app.example/" + user.head;
        }
        // circleCrop makes the avatar round; Glide loads it into photo asynchronously.
        Glide.with(getActivity()).load(url).apply(new RequestOptions().circleCrop()).into(photo);
        nickname.setText(user.nickname);
        phonenumber.setText(user.mobile);
        //修改融云的用户信息

        RongIM.getInstance().refreshUserInfoCache(new UserInfo(uu.getUser().token_id, uu.getUser().nickname, Uri.parse(url)));


    }

    @OnClick({R.id.myself, R.id.kefu, R.id.chengji, R.id.tuiguangma, R.id.shezhi, R.id.xinyong, R.id.qianbao, R.id.qubi, R.id.dingdan, R.id.xiaoxi, R.id.fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefu:

                // The image loader is installed before the intent is built, so the opened screen
                // loads its images through MQGlideImageLoader4.
                MQImage.setImageLoader(new MQGlideImageLoader4());
                HashMap clientInfo = new HashMap();
                clientInfo.put("name", uu.getUser().nickname);
                // Applies the same http prefix rule as success, so this avatar URL matches the one
                // shown in photo.
                clientInfo.put("avatar", uu.getUser().head.contains("http") ? uu.getUser().head : "http://app.example/" + uu.getUser().head);
                clientInfo.put("gender", uu.getUser().sex);

                // The same map goes to both setClientInfo and updateClientInfo; the customized id
                // is token_id as text, the same id given to RongIM in success.
                Intent intent = new MQIntentBuilder(getActivity())
                        .setClientInfo(clientInfo)
                        .updateClientInfo(clientInfo)

                        .setCustomizedId("" + uu.getUser().token_id)
                        .build();
                startActivity(intent);
                break;


            case R.id.chengji:
                startActivity(Activity_chengji.class);
                break;

            case R.id.xiaoxi:
                startActivity(Activity_xiaoxi.class);
                break;
            case R.id.fankui:
                startActivity(Activity_yijianfankui.class);
                break;
            case R.id.shezhi:
                startActivity(OwnSettingActivity.class);
                break;
            case R.id.myself:
                startActivity(MyInfoActivity.class);
                break;
            case R.id.xinyong:
                startActivity(Activity_xinyong.class);
                break;
            case R.id.qianbao:
                startActivity(Activity_qianbao.class);
                break;
            case R.id.dingdan:
                startActivity(Activity_wodechuxingdingdan.class);
                break;
            case R.id.tuiguangma:
                startActivity(Activity_tuiguangma.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile every time the fragment resumes, including after returning from any
        // screen opened here.
        presenter.getData();
    }

    /**
     * A non-static inner class, so it can reach reddot; each "MESSAGE" broadcast shows the dot,
     * and nothing in this receiver hides it.
     */
    public class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //收到广播后的业务处理
            reddot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the dot from Const.UNREAD: 0 hides it, and any other value shows it.
     */
    public void init() {
        if (Const.UNREAD == 0) {
            reddot.setVisibility(View.GONE);
        } else {
            reddot.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters from the same activity that registered the receiver in initThings.
        super.onDestroy();

        //注销广播接收者
        getActivity().unregisterReceiver(receiver);
    }


}
