/*
 * Shows the star rating passed in through the intent: the number, a RatingBar set to the same
 * value, and an encouraging message.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.OwnStarPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.OwnStarView;

/**
 * 评价星级
 */
public class OwnStarActivity extends ToolBarActivity<OwnStarPresenter> implements OwnStarView {
    private double star;
    private String good = "当前星级已经是最高，请继续保持";
    private String bad = "当前星级还不是最高，请继续努力";

    @BindView(R.id.os_star_rb)
    RatingBar osStarRb;
    @BindView(R.id.os_star_comment)
    TextView osStarComment;
    @BindView(R.id.os_star_tv)
    TextView os_star_tv;
    @BindView(R.id.os_star)
    View osStar;

    @Override
    protected CharSequence provideTitle() {
        return "评价星级";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = this.getIntent().getBundleExtra("data");
        // Requires a Bundle extra "data" with a numeric string under "star". A missing value or
        // non-numeric text throws here.
        star = Double.parseDouble(bundle.getString("star"));
        // Appending to "" prints the double form, so "5" shows as "5.0".
        os_star_tv.setText(star + "");
        osStarRb.setRating((float) star);
        // Exact comparison: "5" or "5.0" gives the top-rating message, while "4.9" or "4.5" gives
        // the keep-improving one.
        if (star == 5) {
            osStarComment.setText(good);
        } else {
            osStarComment.setText(bad);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_star;
    }

    @Override
    public void initListeners() {

    }


    @Override
    public OwnStarPresenter createPresenter() {
        return new OwnStarPresenter();
    }
}
