/*
 * Loads the hitch-ride figures for the stored user as soon as the view is set up and shows them in
 * three text views. initThings first finds the three views, then builds a user_id and cartype map
 * and hands it to the presenter as an encrypted string. The presenter answers through success or
 * error. The views have to be found before the request goes out, because success writes straight
 * into them.
 */
package com.zy.qudadid.ui.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Score;
import com.zy.qudadid.presenter.OwnRNetPresenter;
import com.zy.qudadid.ui.activity.base.BaseFragment;
import com.zy.qudadid.ui.view.OwnRNetView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The 顺风车 (hitch, cartype "2") tab of the results page: orders this month, orders in all and
 * income in all.
 */
public class OwnRNetFragment extends BaseFragment<OwnRNetPresenter> implements OwnRNetView {
    TextView ors_month;
    TextView ors_total;
    TextView ors_income;

    public static OwnRNetFragment newInstance() {
        return new OwnRNetFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_own_result_tab;
    }

    @Override
    public OwnRNetPresenter createPresenter() {
        return new OwnRNetPresenter();
    }

    @Override
    protected void initThings(View v) {
        ors_month = v.findViewById(R.id.ors_month);
        ors_total = v.findViewById(R.id.ors_total);
        ors_income = v.findViewById(R.id.ors_income);
        Map<String, String> map = new HashMap<>();
        // The user id is read from UserUtil at the moment the view is created.
        map.put("user_id", new UserUtil(getContext()).getUserId());
        map.put("cartype", "2");
        try {
            // The map becomes JSON, which is encrypted with AESCrypt, and StringUtil.replaceBlank
            // then strips the blanks from the encrypted text before GetScore sends it. If any step
            // throws, the catch ends the method, no request is made and the views keep their
            // layout text.
            presenter.GetScore(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map))));
        } catch (Exception e) {
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void success(Score score) {
        // Each field is passed to setText as it arrives, so the server's formatting is shown
        // unchanged.
        ors_month.setText(score.count_month);
        ors_total.setText(score.count_zong);
        ors_income.setText(score.zong_price);
    }

    @Override
    public void error() {
        // Failure only shows a short toast and leaves the three views as they were.
        Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
    }
}
