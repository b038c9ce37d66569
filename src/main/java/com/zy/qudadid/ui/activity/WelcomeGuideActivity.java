/*
 * The page array built in initThings is shared by the adapter and the page listener, so the
 * last-page index always follows its length. createPresenter returns null, so BaseActivity
 * attaches no presenter here. Tapping enter stores false under "isFirst" through SPUtils, starts
 * Activity_Loginstatus and finishes this screen.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.fragment.NavigateOneFragment;
import com.zy.qudadid.ui.fragment.NavigateThreeFragment;
import com.zy.qudadid.ui.fragment.NavigateTwoFragment;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.SPUtils;

/**
 * First-run guide: three pages; the button on the last one ends the guide for good and opens the
 * role choice.
 */
public class WelcomeGuideActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.enter)
    TextView enter;

    /**
     * Built once in initThings. getItem returns these same instances, and getCount and the
     * last-page check both read its length.
     */
    Fragment[] pages;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        pages = new Fragment[]{NavigateOneFragment.newInstance(), NavigateTwoFragment.newInstance(), NavigateThreeFragment.newInstance()};
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected is not called for the initial page, so enter keeps the visibility
                // its layout gives it until the user swipes. With three pages, only position 2
                // shows it.
                enter.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.enter)
    public void onViewClicked() {
        SPUtils.put(this, "isFirst", false);
        startActivity(Activity_Loginstatus.class);
        // Finishing removes the guide from the back stack, so back in the next screen does not
        // return here.
        finish();
    }
}
