/*
 * Runs the driver's main screen: a bottom bar swaps fragments in the content frame, and the chuche
 * button toggles the driver's status on the backend. initThings starts everything in order: the
 * notification check and runtime permissions (which then select the first tab), a query of the
 * current chuche status, and myinfo, whose success leads on to LoginRongIM. It then starts a
 * one-shot AMap location upload, registers the update check and sets up the iFlytek synthesizer.
 * Each backend request AES-encrypts a JSON map into a single "args" query parameter, and each
 * handled reply is parsed by JsonUtils into a bean whose code is compared with Const.OK. Spoken
 * announcements go through speak, which queues text and plays the items one after another.
 */
package com.zy.qudadid.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.RongIMBean;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.BadgeIntentService;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.fragment.ChuzuFragment;
import com.zy.qudadid.ui.fragment.MyselfFragment;
import com.zy.qudadid.ui.fragment.ShunfengFragment;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.NotificationUtil;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;

import me.leolin.shortcutbadger.ShortcutBadger;

import rx.Observer;

public class MainActivity extends BaseActivity implements RongIMClient.ConnectionStatusListener, RongIM.UserInfoProvider, RongIMClient.OnReceiveMessageListener {
    /**
     * Holds the instance whose initThings ran last; it is assigned there, not in a constructor.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.menu_one_img)
    ImageView menuOneImg;
    @BindView(R.id.menu_one_text)
    TextView menuOneText;
    @BindView(R.id.chuxing)
    LinearLayout chuxing;
    @BindView(R.id.menu_two_img)
    ImageView menuTwoImg;
    @BindView(R.id.menu_two_text)
    TextView menuTwoText;
    @BindView(R.id.chuche)
    LinearLayout chuche;

    @BindView(R.id.menu_four_img)
    ImageView menuFourImg;
    @BindView(R.id.menu_four_text)
    TextView menuFourText;
    @BindView(R.id.wode)
    LinearLayout wode;
    @BindView(R.id.dibu)
    LinearLayout dibu;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Each fragment is created the first time its tab is chosen and is then only hidden and shown,
     * so one instance per fragment lives for the activity's lifetime.
     */
    ChuzuFragment chuzuFragment;
    ShunfengFragment shunfengFragment;
    MyselfFragment myselfFragment;
    /**
     * Parameter map shared by the UI-thread request builders; myinfo, onViewClicked(), LoginRongIM
     * and getUserInfo each clear it before filling it, so keys from an earlier request never reach
     * the next one.
     */
    Map<String, Object> mMap;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Registers this device for push with one fixed tag and an alias built from Const.USER_ID; for
     * example, USER_ID 15 gives the alias "driver_15". Both result callbacks are empty, so a
     * failed registration goes unreported.
     */
    @Override
    public void initListeners() {
        //极光推送
        Set<String> tags = new LinkedHashSet<>();
        tags.add("QuDaDiDriver");
        JPushInterface.setTags(getBaseContext(), tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        JPushInterface.setAlias(getBaseContext(), "driver_" + Const.USER_ID, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    /**
     * Startup sequence; the later steps rely on the earlier ones: userUtil must exist before
     * myinfo stores the user, and initMap must run before onDestroy touches mlocationClient.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        mainActivity = MainActivity.this;
        App.getApplication().addActivity(this);
        userUtil = new UserUtil(this);
        //首先检测用户的推送是否开启
        if (!NotificationUtil.isNotificationEnabled(this)) {
            NotificationUtil.checkNotificationEnable(this);
        }
        // From API 23 on, permissions are granted at runtime, so the first tab is selected only
        // once the request emits; on older versions they were granted at install and the tab is
        // selected at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        // performClick goes through the ButterKnife binding on chuxing, so the
                        // first tab is built by onViewClicked(View) like a user tap.
                        @Override
                        public void onNext(Boolean aBoolean) {
                            //权限请求结束后（无论是否全部允许），触发出行按钮已选中
                            chuxing.performClick();
                        }
                    });
        } else {
            chuxing.performClick();
        }
        mMap = new HashMap<>();
        mMap.put("userid", Const.USER_ID);
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            OkGo.<String>get("http://new.taxi-service.example/api.php/Driver/testing?")      // 请求方式和请求url
                    .params("args", s)
                    .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // An OK code from the testing call means the driver is already out:
                            // chuche_status becomes 1 and the button offers "收车". Any other code
                            // sets status 0 and offers "出车", so the later toggle in
                            // onViewClicked() starts from the server's state.
                            BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                            if (baseBean.code == Const.OK) {
                                chuche_status = 1;
                                menuTwoText.setText("收车");
                                menuTwoImg.setImageResource(R.drawable.chuche);
                            } else {
                                chuche_status = 0;
                                menuTwoText.setText("出车");
                                menuTwoImg.setImageResource(R.drawable.shouche);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // myinfo must finish before LoginRongIM can run, because the chat login reads the user
        // that myinfo saves.
        myinfo();
        initMap();

        checkUpdate();

        // mTts is used by real_speak, so speak must not be called before initThings has reached
        // this point.
        mTts = SpeechSynthesizer.createSynthesizer(getContext(), null);

        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");// 设置发音人
        mTts.setParameter(SpeechConstant.SPEED, "50");// 设置语速
        mTts.setParameter(SpeechConstant.VOLUME, "80");// 设置音量，范围0~100
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD); // 设置云端
        mTts.setParameter("ttp", "cssml");
        mTts.setParameter("text_encoding", "GB2312");
        // Const.ZHIYE decides whether the chuche button is shown: hidden for "顺风车", shown for
        // "出租车". Any other value leaves the visibility set by the layout.
        if (Const.ZHIYE.equals("顺风车")) {
            chuche.setVisibility(View.GONE);
        } else if (Const.ZHIYE.equals("出租车")) {
            chuche.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every tap hides all created fragments and resets both tabs through init, then highlights the
     * chosen tab and adds or shows its fragment, all in one transaction committed at the end. For
     * chuxing the fragment depends on Const.ZHIYE; if it matches neither value, the content area
     * is left with everything hidden.
     */
    @OnClick({R.id.chuxing, R.id.wode})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        switch (view.getId()) {
            case R.id.chuxing:
                init();
                menuOneImg.setImageResource(R.drawable.group28);
                menuOneText.setTextColor(getResources().getColor(R.color.normal_blue));
                if (Const.ZHIYE.equals("出租车")) {
                    if (chuzuFragment == null) {
                        chuzuFragment = new ChuzuFragment();
                        // On first use the fragment is added to the content frame; later taps take
                        // the else branch and only show the existing instance, keeping its state.
                        transaction.add(R.id.content, chuzuFragment);
                    } else {
                        transaction.show(chuzuFragment);
                    }
                } else if (Const.ZHIYE.equals("顺风车")) {
                    if (shunfengFragment == null) {
                        shunfengFragment = new ShunfengFragment();
                        transaction.add(R.id.content, shunfengFragment);
                    } else {
                        transaction.show(shunfengFragment);
                    }
                }
                break;
            case R.id.wode:
                init();
                menuFourImg.setImageResource(R.drawable.group29);
                menuFourText.setTextColor(getResources().getColor(R.color.normal_blue));
                if (myselfFragment == null) {
                    myselfFragment = new MyselfFragment();
                    transaction.add(R.id.content, myselfFragment);
                } else {
                    transaction.show(myselfFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Created in initThings; myinfo writes the fetched user into it, and LoginRongIM reads that
     * user back.
     */
    UserUtil userUtil;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Starts a high-accuracy AMap location client. The first successful fix updates Const.CITY,
     * uploads the coordinates on a background thread and stops the client, so each call of initMap
     * uploads at most once. Failed fixes are only logged, and the client is stopped only on the
     * success path.
     */
    public void initMap() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(final AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源
                        amapLocation.getAccuracy();//获取精度信息
                        // Const.CITY is overwritten with the city of each successful fix.
                        Const.CITY = amapLocation.getCity();
                        // The encryption and the request are built off the UI thread. execute() is
                        // called without a callback, so the save_lat reply is ignored.
                        new Thread() {
                            @Override
                            public void run() {
                                // 后台线程用自己的参数表，不与界面线程共用 mMap
                                Map<String, Object> mMap = new HashMap<>();
                                mMap.put("userid", Const.USER_ID);
                                mMap.put("lat", amapLocation.getLatitude() + "");
                                mMap.put("lng", amapLocation.getLongitude() + "");
                                mMap.put("type", 1);
                                Log.v("dingwei", mMap + "");
                                try {
                                    String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                                    Log.v("dingwei", s);
                                    OkGo.<String>get("http://new.taxi-service.example/api.php/Driver/save_lat?")      // 请求方式和请求url
                                            .params("args", s)
                                            .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                                            .execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                        // Stopping right after the first good fix makes this a single report
                        // rather than continuous tracking.
                        mlocationClient.stopLocation();
                    } else {
                        Log.v("dingwei", amapLocation.getErrorInfo());
                        //定位失败
                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Only fragments that were already created are hidden; a null one was never added to the
     * transaction, so it has nothing to hide.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (chuzuFragment != null) {
            transaction.hide(chuzuFragment);
        }
        if (shunfengFragment != null) {
            transaction.hide(shunfengFragment);
        }
        if (myselfFragment != null) {
            transaction.hide(myselfFragment);
        }
    }

    /**
     * Puts the chuxing and wode tabs back to their unselected icon and text color. The chuche
     * button is left alone because its look follows chuche_status instead.
     */
    public void init() {
        menuOneImg.setImageResource(R.drawable.group31);
        menuOneText.setTextColor(getResources().getColor(R.color.normal_textcolor));

        menuFourImg.setImageResource(R.drawable.group8);
        menuFourText.setTextColor(getResources().getColor(R.color.normal_textcolor));

    }


    /**
     * mlocationClient is assigned by initMap during initThings, so it is non-null here once
     * startup has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    /**
     * 0 means the button currently offers "出车" and 1 means it offers "收车". It is set from the
     * testing reply and flipped in onViewClicked() only after the backend confirms.
     */
    private int chuche_status;
    /**
     * Asks the backend for the opposite of the current state. For example, with status 0 it sends
     * type 1; on an OK reply the label becomes "收车" in blue, the status becomes 1 and "出车" is
     * spoken. With status 1 it sends type 0 and reverses all of that.
     */
    @OnClick(R.id.chuche)
    public void onViewClicked() {
        mMap.clear();
        mMap.put("userid", Const.USER_ID);
        if (chuche_status == 0) {
            mMap.put("type", 1);
        } else if (chuche_status == 1) {
            mMap.put("type", 0);
        }
        Log.v("chushou", mMap + "");
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            Log.v("chushou", s);
            OkGo.<String>get("http://new.taxi-service.example/api.php/Driver/get_out_car?")      // 请求方式和请求url
                    .params("args", s)
                    .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s1 = response.body().toString();
                            Log.v("chushou", s1);
                            BaseBean baseBean = JsonUtils.GsonToBean(s1, BaseBean.class);
                            // A non-OK reply leaves chuche_status and the button unchanged and
                            // shows the server's message as a toast.
                            if (baseBean.code == Const.OK) {
                                if (chuche_status == 0) {
                                    menuTwoText.setText("收车");
                                    menuTwoText.setTextColor(getResources().getColor(R.color.normal_blue));
                                    menuTwoImg.setImageResource(R.drawable.chuche);
                                    chuche_status = 1;
                                    speak("出车");
                                } else if (chuche_status == 1) {
                                    menuTwoText.setText("出车");
                                    menuTwoText.setTextColor(getResources().getColor(R.color.normal_textcolor));
                                    menuTwoImg.setImageResource(R.drawable.shouche);
                                    chuche_status = 0;
                                    speak("收车");
                                }
                            } else {
                                toast(baseBean.message);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the saved user to update_token to get a chat token, then connects RongIM with
     * datas.token from the reply. After a successful connection, this activity registers as the
     * connection listener, the user info provider and the message receiver, and it also adds an
     * unread-count observer.
     */
    public void LoginRongIM() {
        Log.v("update_Rong", "1");
        mMap.clear();
        mMap.put("userid", userUtil.getUser().token_id);
        // An empty nickname falls back to the mobile number, so the chat profile always gets some
        // display name.
        if (userUtil.getUser().nickname.equals("")) {
            mMap.put("nickname", userUtil.getUser().mobile);
        } else {
            mMap.put("nickname", userUtil.getUser().nickname);
        }
        mMap.put("type", 2);
        // The stored head value is a relative path, and the server root is put in front of it to
        // form the avatar address.
        mMap.put("avatar", "http://new.taxi-service.example/" + userUtil.getUser().head);
        Log.v("update_Rong", mMap + "");
        String s = null;
        try {
            s = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            Log.v("update_Rong", s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<String>get("http://new.taxi-service.example/api.php/Driver/update_token?")      // 请求方式和请求url
                .params("args", s)
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        Log.v("huitiao", s);
                        RongIMBean rongIMBean = JsonUtils.GsonToBean(s, RongIMBean.class);
                        // Only an OK reply leads to a connection attempt; any other code ends the
                        // login silently.
                        if (rongIMBean.code == Const.OK) {
                            RongIM.connect(rongIMBean.datas.token, new RongIMClient.ConnectCallback() {

                                /**
                                 * Token 错误
                                 */
                                @Override
                                public void onTokenIncorrect() {
                                    Log.v("huitiao", "tokenIncorrect");

                                }

                                /**
                                 * 连接融云成功
                                 */
                                @Override
                                public void onSuccess(String userid) {

                                    Log.v("huitiao", "融云连接成功");
                                    // The true argument below lets RongIM cache the user info this
                                    // provider supplies.
                                    if (RongIM.getInstance() != null) {
                                        //设置连接监听器
                                        RongIM.setConnectionStatusListener(MainActivity.this);
                                        //设置用户信息的提供者
                                        RongIM.setUserInfoProvider(MainActivity.this, true);

                                        RongIM.setOnReceiveMessageListener(MainActivity.this);

                                        // The unread total covers private, group and discussion
                                        // conversations only.
                                        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.DISCUSSION};

                                        RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {

                                            @Override
                                            public void onCountChanged(int total) {
                                                Log.v("weidu", total + "");
                                                // Each change of the unread total is pushed to the
                                                // launcher badge, chosen by an exact, case-sensitive
                                                // match on Build.MANUFACTURER. One maker is handled
                                                // through BadgeIntentService with a badgeCount
                                                // extra, two through a launcher broadcast, and all
                                                // others through ShortcutBadger.
                                                if (Build.MANUFACTURER.equals("Xiaomi")) {
                                                    // 小米手机通过 BadgeIntentService 设置桌面角标
                                                    Intent badgeIntent = new Intent(MainActivity.this, BadgeIntentService.class);
                                                    badgeIntent.putExtra("badgeCount", total);
                                                    startService(badgeIntent);
                                                } else if (android.os.Build.MANUFACTURER.equals("vivo")
                                                        || android.os.Build.MANUFACTURER.equals("oppo")) {
                                                    //vivo,oppo手机发送广播设置桌面图标未读数量
                                                    Intent intentVivo = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                                                    // The broadcast carries the package name, the class
                                                    // name of the launch activity and the count, which
                                                    // identify whose badge to change.
                                                    intentVivo.putExtra("packageName", getApplicationContext().getPackageName());
                                                    intentVivo.putExtra("className", getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName()).getComponent().getClassName());
                                                    intentVivo.putExtra("notificationNum", total);
                                                    getApplicationContext().sendBroadcast(intentVivo);
                                                } else {
                                                    // 其他用 ShortcutBadger
                                                    ShortcutBadger.applyCount(getApplicationContext(), total);
                                                }
                                                // The latest total is also kept in Const.UNREAD so
                                                // it can be read outside this observer.
                                                Const.UNREAD = total;
                                            }

                                        }, conversationTypes);
                                    }

                                }

                                /**
                                 * 连接融云失败
                                 * @param errorCode 错误码
                                 */
                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Log.v("huitiao", errorCode.getMessage());

                                }
                            });
                        }
                    }
                });
    }

    /**
     * Only two states are acted on: CONNECTED is just logged, and a login from another device
     * closes the other activities, opens Activity_Loginstatus and finishes this one, the same
     * steps as otherlogin. All other states are ignored.
     */
    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case CONNECTED://连接成功。
                Log.v("TTT1", "融云连接成功");
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                ((App)getApplication()).closeBeyond(this);
                startActivity(Activity_Loginstatus.class);
                finish();
                break;
        }
    }

    /**
     * Texts waiting to be spoken, in arrival order; speak adds to the queue and onCompleted takes
     * items off it.
     */
    public Queue<String> queue = new ConcurrentLinkedDeque<>();
    /**
     * Created and configured in initThings; real_speak needs it to be set.
     */
    SpeechSynthesizer mTts;
    /**
     * True from the moment speak starts playback until onCompleted finds the queue empty; speak
     * checks it to decide whether to start playback or just queue.
     */
    public boolean is_play = false;

    /**
     * Speaks one text; when it finishes, the listener chains on to the next queued item, so queued
     * texts play one at a time in FIFO order.
     */
    public void real_speak(String text) {
        mTts.startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                is_play = true;
            }

            @Override
            public void onSpeakPaused() {

            }

            @Override
            public void onSpeakResumed() {

            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {

            }

            // onCompleted also receives an error argument, and it takes the same path either way,
            // so a failed item still moves the queue on.
            @Override
            public void onCompleted(SpeechError speechError) {
                if (queue.isEmpty()) {
                    is_play = false;
                } else {
                    real_speak(queue.remove());
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }
        });
    }

    /**
     * Example: speak("出车") while idle sets is_play and plays at once. A speak("收车") during that
     * playback only queues its text, and onCompleted plays it next.
     */
    public void speak(String text) {
        queue.add(text);
        // is_play is set before playback starts, so a second call right after this one queues its
        // text instead of starting a second playback.
        if (!is_play) {
            is_play = true;
            real_speak(queue.remove());
        }
    }

    /**
     * Fetches driver_details for Const.USER_ID. On an OK reply it saves datas through userUtil
     * first and then calls LoginRongIM, which reads that saved user; this order is required.
     */
    public void myinfo() {
        mMap.clear();
        mMap.put("userid", Const.USER_ID);
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            OkGo.<String>get("http://new.taxi-service.example/api.php/Driver/driver_details?")      // 请求方式和请求url
                    .params("args", s)
                    .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            Log.v("myinfo", s);
                            UserBean userBean = JsonUtils.GsonToBean(s, UserBean.class);
                            // A non-OK reply skips both the user update and the chat login.
                            if (userBean.code == Const.OK) {
                                //更新用户数据
                                userUtil.putUser(userBean.datas);
                                LoginRongIM();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 at start, so the
     * first press always shows it.
     */
    private long firstTime = 0;
    /**
     * Exits only on a second back press within 2000 ms of the one that showed the toast. Example:
     * a press at 10000 shows the toast and sets firstTime to 10000; a press at 11500 (gap 1500)
     * exits; a press at 12500 instead (gap 2500) shows the toast again.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // The gap must be strictly greater than 2000 for the toast to show; a gap of exactly
            // 2000 exits.
            if ((secondTime - firstTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else {
               System.exit(0);
            }
            return false;
        }
        return false;
    }

    /**
     * RongIM calls this to resolve a user id. The method returns null at once and fetches
     * token_userinfo in the background; on an OK reply it pushes a UserInfo into RongIM's cache
     * through refreshUserInfoCache, and a failed reply is shown as a toast.
     */
    @Override
    public UserInfo getUserInfo(final String userId) {
        mMap.clear();
        mMap.put("token", userId);
        Log.v("weizhi", userId);
        Log.v("weizhi", mMap + "");
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            OkGo.<String>get("http://new.taxi-service.example/api.php/user/token_userinfo?")      // 请求方式和请求url
                    .params("args", s)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s3 = response.body().toString();
                            UserBean userBean = JsonUtils.GsonToBean(s3, UserBean.class);
                            if (userBean.code == Const.OK) {
                                // Ids containing "q" are cached under token_id with nickname and
                                // head; all other ids are cached under the numeric id turned into
                                // a string, with username and avatar.
                                if (userId.contains("q")) {
                                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(userBean.datas.token_id, userBean.datas.nickname, Uri.parse("http://new.taxi-service.example/" + userBean.datas.head)));
                                } else {
                                    RongIM.getInstance().refreshUserInfoCache(new UserInfo("" + userBean.datas.id, userBean.datas.username, Uri.parse("http://new.taxi-service.example/" + userBean.datas.avatar)));
                                }
                            } else {
                                toast(userBean.message);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each incoming chat message triggers a "MESSAGE" broadcast; returning false lets RongIM
     * continue its own handling of the message.
     */
    @Override
    public boolean onReceived(Message message, int i) {
        sendBroadcast(new Intent("MESSAGE"));
        return false;
    }

    /**
     * Registers the update check. When an update is available, a dialog offers the download:
     * confirming downloads from the address in the AppBean, while cancelling or dismissing only
     * closes the dialog. Failures are just logged.
     */
    public void checkUpdate() {
        new PgyUpdateManager.Builder()
                .setForced(true)                //设置是否强制更新
                .setUserCanRetry(false)         //失败后是否提示重新下载
                .setUpdateManagerListener(new UpdateManagerListener() {

                    // Runs when the check finds a newer build; the dialog is built on this
                    // activity, so it needs the activity to still be showing.
                    @Override
                    public void onUpdateAvailable(final AppBean appBean) {
                        Log.d("pgyer", "there is new version can update"
                                + "new versionCode is "
                                + appBean.getVersionCode());
                        new AlertDialog.Builder(MainActivity.this)
                                .setMessage("发现新版本,是否更新？")
                                .setNegativeButton(
                                        "取消",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                .setPositiveButton(
                                        "确定",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                                            }
                                        })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();

                    }

                    @Override
                    public void onNoUpdateAvailable() {
                        Log.d("pgyer", "there is no new version");
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        Log.e("pgyer","check update failed ", e);

                    }
                }).register();
    }

    /**
     * Closes the other activities through closeBeyond, opens Activity_Loginstatus and finishes
     * this one, the same steps as the kicked-offline case in onChanged.
     */
    public void otherlogin() {
        ((App)getApplication()).closeBeyond(this);
        startActivity(Activity_Loginstatus.class);
        finish();
    }
    /**
     * 设置提醒窗口点击事件
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {//dialog的点击事件
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button finishes this activity; any other button falls through to
            // default and does nothing here.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: // "确认"按钮退出程序
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
}
