/*
 * Posts the first registration step and reports the outcome to a RegisterView. The caller supplies
 * the args string as it is to be sent. A parsed UserBean whose code equals Const.OK delivers its
 * datas to success, other codes deliver the server message to error, and a failed request calls
 * error with a fixed registration-failed text.
 */
package com.zy.qudadid.presenter;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterView;
import com.zy.qudadid.utils.JsonUtils;

public class RegisterPresenter extends BasePresenterImp<RegisterView> {
    public void regist(String json){
        PostRequest<String> request = OkGo.<String>post("http://new.qdadi.com/api.php/Driver/driver_reg_one?")
                .params("args", json);
        request.tag(RegisterPresenter.this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json=response.body().toString();
                UserBean bean= JsonUtils.GsonToBean(json,UserBean.class);
                Log.v("huitiao",json);

                if (bean.code==Const.OK){
                    view.success(bean.datas);
                }else {
                    view.error(bean.message);
                }
            }

            // Transport and HTTP failures arrive here instead of in onSuccess, so the view still
            // hears of the failure.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.error("注册失败");
            }
        });
    }
}
