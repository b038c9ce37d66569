/*
 * A feedback screen: it checks the text, puts the user id and trimmed content into a map and turns
 * the map into JSON. It encrypts that JSON with AESCrypt and sends it as the args parameter of a
 * GET to Const.FANKUI. On a successful response it toasts the server's message, and it closes only
 * when the returned code equals Const.OK.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback: sends the text to driver/feed_back and closes on success.
 */
public class Activity_yijianfankui extends ToolBarActivity {

    @BindView(R.id.neirong)
    EditText neirong;
    /**
     * A request map reused across sends; it is cleared each time so that only userid and content
     * go out.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yijianfankui;
    }

    @Override
    protected String provideTitle() {
        return "意见反馈";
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
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        // Empty or whitespace-only text shows a prompt and sends nothing.
        if (neirong.getText().toString().trim().equals("")) {
            toast("请输入反馈内容");
            return;
        }
        map.clear();
        map.put("userid", Const.USER_ID);
        map.put("content", neirong.getText().toString().trim());
        try {
            // If JSON conversion or encryption throws, the catch below only prints the stack
            // trace: no request is made and the user sees no message.
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get(Const.FANKUI)
                    .params("args", s)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Only onSuccess is overridden. The message is toasted whatever the
                            // code is, so a non-OK code shows the server's text and leaves the
                            // screen open.
                            BaseBean bean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                            toast(bean.message);
                            if (bean.code == Const.OK) {
                                finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
