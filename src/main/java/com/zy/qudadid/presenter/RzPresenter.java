/*
 * Submits the second registration step as a POST carrying the args string and two files made from
 * the given avatar and shenfenzheng paths. A reply parsed into a UserBean with code Const.OK gives
 * the view its datas through success. Any other code and any request failure both call error with
 * an empty message, so the view cannot tell them apart by text.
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
import com.zy.qudadid.ui.view.RzView;
import com.zy.qudadid.utils.JsonUtils;

import java.io.File;

public class RzPresenter extends BasePresenterImp<RzView> {
    public void submit(String args,String avatar,String shenfenzheng){
        File avatarFile=new File(avatar);
        File shenfenzhengFile=new File(shenfenzheng);
        // Adding File values makes OkGo send the body as multipart form data, with each file under
        // its parameter name.
        PostRequest<String> request = OkGo.<String>post("http://new.qdadi.com/api.php/Driver/driver_reg_two?").params("args", args)
                .params("avatar",avatarFile)
                .params("shenfenzheng",shenfenzhengFile);
        request.tag(RzPresenter.this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json= response.body().toString();
                UserBean bean=JsonUtils.GsonToBean(json,UserBean.class);
                // Logs only the numeric code, not the whole body.
                Log.v("smrz",""+bean.code);
                if (bean.code==Const.OK){
                    view.success(bean.datas);
                }else {
                    view.error("");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.error("");
            }
        });
    }
}
