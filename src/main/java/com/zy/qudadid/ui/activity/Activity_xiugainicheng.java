/*
 * A screen with one nickname field: its confirm button returns the trimmed text to the caller as
 * an activity result and then closes.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;

/**
 * Edit nickname: hands the new nickname back to MyInfoActivity (result code 1, extra "nickname"),
 * which sends it to the server.
 */
public class Activity_xiugainicheng extends ToolBarActivity {

    @BindView(R.id.nickname)
    EditText nickname;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiugainicheng;
    }

    @Override
    protected String provideTitle() {
        return "修改昵称";
    }

    @Override
    public BasePresenterImp createPresenter() {
        // There is no presenter; all of the screen's work happens directly in the click handler.
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        // Input that is only whitespace counts as empty, so "   " shows the prompt and nothing is
        // returned.
        if (nickname.getText().toString().trim().equals("")) {
            toast("请输入昵称");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("nickname", nickname.getText().toString().trim());
        // Returns result code 1 rather than RESULT_OK (-1), so the caller must test for 1 to read
        // the nickname extra.
        setResult(1, intent);
        finish();
    }
}
