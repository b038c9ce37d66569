/*
 * Shows the score query screen as two swipeable tabs, "出租车" and "顺风车". Each tab is a fragment held
 * by MyViewPagerAdapter in a ViewPager, and the pager is linked to a SlidingTabLayout that draws
 * the titles.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.OwnResultPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.MyViewPagerAdapter;
import com.zy.qudadid.ui.fragment.OwnRNetFragment;
import com.zy.qudadid.ui.fragment.OwnRReserveFragment;
import com.zy.qudadid.ui.view.OwnResultView;

public class OwnResultActivity extends ToolBarActivity<OwnResultPresenter> implements OwnResultView {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout_t)
    SlidingTabLayout tabLayout_t;

    MyViewPagerAdapter viewPagerAdapter;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The order of addFragment calls sets the tab order: 0 is the taxi page
        // (OwnRReserveFragment) and 1 is the ride-share page (OwnRNetFragment).
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        //添加页卡和标题
        viewPagerAdapter.addFragment(OwnRReserveFragment.newInstance(), "出租车");
        viewPagerAdapter.addFragment(OwnRNetFragment.newInstance(), "顺风车");
        //设置适配器
        mViewPager.setAdapter(viewPagerAdapter);
        // 缓存页面
        mViewPager.setOffscreenPageLimit(5);
        //与ViewPager关联
        tabLayout_t.setViewPager(mViewPager);
    }

    @Override
    protected CharSequence provideTitle() {
        return "成绩查询";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_result;
    }

    /**
     * Every callback is empty, so page changes have no effect beyond the pager's own behaviour.
     */
    @Override
    public void initListeners() {
        //设置页面切换监听
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public OwnResultPresenter createPresenter() {
        return new OwnResultPresenter();
    }

    /**
     * Neither presenter outcome changes anything on this screen.
     */
    @Override
    public void success() {

    }

    @Override
    public void error() {

    }
}
