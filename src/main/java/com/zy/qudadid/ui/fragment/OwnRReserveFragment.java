/*
 * Does the same as the hitch tab, but for taxi orders. It inflates the same result-tab layout and
 * finds the three figure views. It then builds a user_id and cartype map, which is encrypted and
 * sent through the presenter. success puts the month count, the total count and the total income
 * into the views. error shows a toast.
 */
package com.zy.qudadid.ui.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Score;
import com.zy.qudadid.presenter.OwnRReservePresenter;
import com.zy.qudadid.ui.activity.base.BaseFragment;
import com.zy.qudadid.ui.view.OwnRReserveView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The 出租车 (taxi, cartype "1") tab of the results page: orders this month, orders in all and
 * income in all.
 */
public class OwnRReserveFragment extends BaseFragment<OwnRReservePresenter> implements OwnRReserveView {
    TextView ors_month;
    TextView ors_total;
    TextView ors_income;

    public static OwnRReserveFragment newInstance() {
        return new OwnRReserveFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_own_result_tab;
    }

    @Override
    public OwnRReservePresenter createPresenter() {
        return new OwnRReservePresenter();
    }

    @Override
    protected void initThings(View v) {
        ors_month = v.findViewById(R.id.ors_month);
        ors_total = v.findViewById(R.id.ors_total);
        ors_income = v.findViewById(R.id.ors_income);
        Map<String, String> map = new HashMap<>();
        // UserUtil is created on each call just to read the stored user id, so the id is whatever
        // the last stored login holds.
        map.put("user_id", new UserUtil(getContext()).getUserId());
        map.put("cartype", "1");
        try {
            // The order of steps matters: JSON is built first, then encrypted, then replaceBlank
            // strips the blanks. If anything throws, the empty catch means no request is made and
            // the views are left unfilled.
            presenter.GetScore(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map))));
        } catch (Exception e) {
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void success(Score score) {
        // count_month, count_zong and zong_price go into the month, total and income views in that
        // order.
        ors_month.setText(score.count_month);
        ors_total.setText(score.count_zong);
        ors_income.setText(score.zong_price);
    }

    @Override
    public void error() {
        // The toast is the only response to an error, so earlier figures, if any, stay on screen.
        Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
    }
}
