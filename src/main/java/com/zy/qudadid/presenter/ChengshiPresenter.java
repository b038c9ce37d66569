/*
 * Requests the city list with a GET tagged by this presenter, and parses a successful reply body
 * into a CityBean whose code field is then read.
 */
package com.zy.qudadid.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.zy.qudadid.beans.CityBean;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.base.ListView;
import com.zy.qudadid.utils.JsonUtils;

public class ChengshiPresenter extends RefreshAndLoadMorePresenter<ListView<CityBean>> {
    @Override
    public void getData(int page, int pageSize) {
        // The tag ties the pending request to this presenter, so OkGo's tag-based cancel can drop
        // it.
        GetRequest<String> stringGetRequest = OkGo.<String>get("http://new.qdadi.com/api.php/Driver/city_list?")
                .tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body().toString();
                // GsonToBean maps the raw JSON body onto CityBean's fields.
                CityBean cityBean = JsonUtils.GsonToBean(json, CityBean.class);
                int code=cityBean.code;
            }
        });

    }
}
