/*
 * Shows a sharing page for the current user in a BridgeWebView and lets the user share the app
 * link. JavaScript messages sent through the bridge reach MyHandlerCallBack. It reads a flg value
 * from the JSON and either opens another activity or starts a share aimed at one platform through
 * showShare_target. The share icon instead calls share(), which builds similar OnekeyShare content
 * without choosing a platform. No presenter is used, since createPresenter returns null.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.WebBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.onekeyshare.OnekeyShare;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.utils.JsonUtils;

public class Activity_tuiguangma extends BaseActivity {

    @BindView(R.id.web)
    BridgeWebView web;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.share)
    ImageView share;
    Platform.ShareParams shareParams;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The bridge runs in the page's JavaScript, so without this no message from the page
        // reaches the handler.
        web.getSettings().setJavaScriptEnabled(true);
        //设置默认的handler，如果web没有注册moren名字的handler
        web.setDefaultHandler(new MyHandlerCallBack());
        //设置Web，当页面发生变化的时，自动处理
        web.setWebViewClient(new MyWebViewClient(web));
        //加载页面地址
        web.loadUrl("https://api.share.example/api.php/Fenxiang/tuiguang_xin?id=" + Const.USER_ID+"&type=2");

        shareParams = new Platform.ShareParams();
        shareParams.setTitle(getString(R.string.app_name));
        shareParams.setTitleUrl("http://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");
        shareParams.setText("快来加入我们吧,点击进入下载页面");
        shareParams.setImageUrl("http://api.share.example/Uploads/ic_launcher.png");
        shareParams.setUrl("http://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");
        shareParams.setSite(getString(R.string.app_name));
        shareParams.setSiteUrl("http://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tuiguangma;

    }

    @OnClick({R.id.iv_back, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.share:
                share();
                break;
        }
    }


    /**
     * Adds no behaviour of its own; BridgeWebViewClient is given the web view so it can pass
     * bridge messages between the page and the handler.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

    }


    /**
     * 默认接口回调
     */
    class MyHandlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                Log.v("wangye", data);
                WebBean bean = JsonUtils.GsonToBean(data, WebBean.class);
                if (bean.flg == 1) {
                    startActivity(Activity_wodeyaoqing.class);
                } else if (bean.flg ==2) {
                    startActivity(Activity_fenhongmingxi.class);
                } else if (bean.flg==3){
                    showShare_target(bean.flg);
                } else if (bean.flg==4){
                    showShare_target(bean.flg);
                }else if (bean.flg==5){
                    showShare_target(bean.flg);
                }
                else if (bean.flg==6){
                    showShare_target(bean.flg);
                }
                else if (bean.flg==7){
                    showShare_target(bean.flg);
                }
            }
        }
    }

    /**
     * Builds content close to showShare_target's but sets no platform and uses http rather than
     * https for the title and site links; every link embeds the user id and type=2.
     */
    public void share() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl("http://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");
        oks.setText("好玩有趣赚收益，生活工作好助手。");
        oks.setImageUrl("http://api.share.example/Uploads/ic_launcher.png");
        oks.setUrl("http://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");

        oks.show(this);
    }

    /**
     * Maps flg to one fixed platform: 3 Wechat, 4 WechatMoments, 5 SinaWeibo, 6 QQ, 7 QZone. Any
     * other flg leaves the platform unset, and the rest of the content is filled in either way.
     */
    public void showShare_target(int flg) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        if (flg==3){
            oks.setPlatform(Wechat.NAME);
        }else if (flg==4) {
            oks.setPlatform(WechatMoments.NAME);
        }else if (flg==5) {
            oks.setPlatform(SinaWeibo.NAME);
        }else if (flg==6) {
            oks.setPlatform(QQ.NAME);
        }
        else if (flg==7) {
            oks.setPlatform(QZone.NAME);
        }
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(getString(R.string.app_name));
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl("https://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("好玩有趣赚收益，生活工作好助手。");
        oks.setImageUrl("http://api.share.example/Uploads/ic_launcher.png");
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl("https://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("https://api.share.example/api.php?c=Fenxiang&a=user_share&id=" + Const.USER_ID+"&type=2");


        // 启动分享GUI
        oks.show(this);
    }
}
