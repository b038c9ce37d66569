/*
 * Fetches a list through a GET with the caller's args string and forwards the raw JSON body to a
 * ReView. On an OK code the type string picks the view method: "1" calls success, "2" calls
 * refresh and "3" calls loadMore. A non-OK code sends the server message to failed, and a request
 * failure sends a fixed network-error text.
 */
package com.zy.qudadid.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.zy.qudadid.beans.TixianBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.ReView;
import com.zy.qudadid.utils.JsonUtils;

public class TixianPresenter extends BasePresenterImp<ReView> {
    public void getData(String args,String type){
        GetRequest<String> request = OkGo.<String>get("http://new.qdadi.com/api.php/driver/tixian_list?")
                .params("args", args);
        request.tag(TixianPresenter.this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json=response.body().toString();
                TixianBean bean=JsonUtils.GsonToBean(json,TixianBean.class);
                if (bean.code==Const.OK){
                    // A type outside "1", "2" and "3", such as "4", matches no branch, so an OK
                    // reply reaches no view method.
                    if (type.equals("1")){
                        // The view receives the unparsed JSON string, not the TixianBean, so it
                        // does its own parsing; the bean is only used to read code and message.
                        view.success(json);
                    }else if (type.equals("2")){
                        view.refresh(json);
                    }else if (type.equals("3")){
                        view.loadMore(json);
                    }

                }else {
                    view.failed(bean.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.failed("网络异常");
            }
        });
    }
}
