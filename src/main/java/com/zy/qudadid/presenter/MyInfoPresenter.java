/*
 * Fetches the current driver's profile and hands it to a MyInfoView. getData puts the shared
 * Const.USER_ID into a map, turns it into JSON, encrypts that with the AESCrypt singleton and
 * sends the result as the single args parameter of a GET tagged by this presenter. The reply is
 * parsed into a UserBean, and its code decides whether the view gets success with datas or error
 * with the server message.
 */
package com.zy.qudadid.presenter;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.MyInfoView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class MyInfoPresenter extends BasePresenterImp<MyInfoView> {
    public void getData(){
        Map map=new HashMap();
        map.put("userid", Const.USER_ID);
        // Encryption can throw a checked exception; if it does, the stack trace is printed, no
        // request is sent and the view gets neither callback.
        try {
            String json=AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            GetRequest<String> request = OkGo.<String>get("http://new.qdadi.com/api.php/Driver/driver_details?").params("args",json);
            request.tag(MyInfoPresenter.this);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json=response.body().toString();
                    Log.v("geren",json);
                    UserBean bean= JsonUtils.GsonToBean(json,UserBean.class);

                    // Only a code equal to Const.OK counts as success; any other code routes the
                    // server message to the view.
                    if (bean.code==Const.OK){
                        view.success(bean.datas);
                    }else {
                        view.error(bean.message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
