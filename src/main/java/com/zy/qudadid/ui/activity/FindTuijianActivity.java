/*
 * Referral-reward list screen whose adapter is built around an inflated header view holding a
 * share button. Tapping that button opens a one-click share dialog with a fixed title, text and
 * download link. The rows are Carer items handled by the adapter and presenter, and tapping a row
 * does nothing.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import com.zy.qudadid.onekeyshare.OnekeyShare;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.model.Carer;
import com.zy.qudadid.presenter.FindTuijianPresenter;
import com.zy.qudadid.ui.activity.base.RecycleViewActivity;
import com.zy.qudadid.ui.adapter.FindTuijianAdapter;
import com.zy.qudadid.ui.view.FindTuijianView;

import java.util.ArrayList;

/**
 * 推荐有奖
 */
public class FindTuijianActivity extends RecycleViewActivity<FindTuijianPresenter, FindTuijianAdapter,
        Carer> implements FindTuijianView {

    private ArrayList<Carer> list = new ArrayList<>();
    Button fth_share;
    /**
     * The header is inflated in provideAdapter and read in initThings after super.initThings.
     * provideAdapter must therefore have run by then, or header.findViewById fails on null.
     */
    private View header;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        fth_share = header.findViewById(R.id.fth_share);
    }

    @Override
    protected FindTuijianAdapter provideAdapter() {
        // Inflating with a null parent gives a detached view for the adapter to place. The layout_
        // attributes on the header's root element are therefore not applied.
        header = getLayoutInflater().inflate(R.layout.activity_find_tuijian_header, null);
        return new FindTuijianAdapter(getContext(), presenter, header);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "推荐有奖";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find_tuijian;
    }

    @Override
    public void initListeners() {
        fth_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    @Override
    public FindTuijianPresenter createPresenter() {
        return new FindTuijianPresenter();
    }

    @Override
    public void onItemClick(View view, int pos, Carer item) {

    }

    /**
     * ShareSDK is initialised on every tap before the share UI is built. The title link, the share
     * link and the site link all point to the same download page.
     */
    private void showShare() {

        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle("都来使用趣哒的吧");
        // 标题的网络链接
        oks.setTitleUrl("https://www.pgyer.com/APP_SHORTCUT");
        // 分享文本
        oks.setText("都来使用趣哒的吧");
        // 分享链接
        oks.setUrl("https://www.pgyer.com/APP_SHORTCUT");
        // 对这条分享的评论
        oks.setComment("都来使用趣哒的吧");
        // 分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // 分享此内容的网站地址
        oks.setSiteUrl("https://www.pgyer.com/APP_SHORTCUT");
        // 启动分享GUI
        oks.show(this);
    }
}
