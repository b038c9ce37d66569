/*
 * Screen where the user types an amount into ip_paymoney and confirms it. The confirm button
 * rejects a blank amount with a toast. Otherwise it shows a success toast, calls
 * ActivityUtil.finishActivitys and then finishes itself. The cancel button only finishes. The
 * presenter is created, but no method shown here calls it.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.IndexPayMePresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.IndexPayMeView;
import com.zy.qudadid.utils.ActivityUtil;

public class IndexPayMeActivity extends ToolBarActivity<IndexPayMePresenter> implements IndexPayMeView {

    @BindView(R.id.ip_c)
    Button ip_c;
    @BindView(R.id.ip_p)
    Button ip_p;
    @BindView(R.id.ip_paymoney)
    TextView ip_paymoney;

    @Override
    protected CharSequence provideTitle() {
        return "代充值";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_payme;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }


    @Override
    public void initListeners() {

    }

    @Override
    public IndexPayMePresenter createPresenter() {
        return new IndexPayMePresenter();
    }

    @OnClick(R.id.ip_c)
    public void ip_c (){
        finish();
    }

    @OnClick(R.id.ip_p)
    public void ip_p(){
        // Trimming makes a whitespace-only entry such as "  " count as empty, so it gets the same
        // warning as an untouched field.
        if (ip_paymoney.getText().toString().trim().equals("")){
            toast("价格不能为空");
        }else {
            toast("代充值成功");
            // ActivityUtil.finishActivitys runs before this screen's own finish, so both happen on
            // the same click.
            ActivityUtil.finishActivitys();
            finish();
        }
    }
}
