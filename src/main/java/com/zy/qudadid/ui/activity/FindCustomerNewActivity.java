/*
 * Shows a customer-service web page in a WebView on a toolbar screen titled 客服中心, with JavaScript
 * enabled. A page load is refused when its SSL certificate fails the check.
 */
package com.zy.qudadid.ui.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.FindCustomerNewPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.FindCustomerNewView;

public class FindCustomerNewActivity extends ToolBarActivity<FindCustomerNewPresenter> implements FindCustomerNewView {

    @BindView(R.id.fcn_web)
    WebView fcn_web;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The client is set before loadUrl, so the SSL callback already covers the first request.
        // Calling cancel aborts that load rather than proceeding past the certificate error.
        fcn_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });
        fcn_web.getSettings().setJavaScriptEnabled(true);
        // The WebView uses gb2312 only as its fallback encoding, when a page does not declare its
        // own charset.
        fcn_web.getSettings().setDefaultTextEncodingName("gb2312");
        fcn_web.loadUrl("https://static.meiqia.com/dist/standalone.html?eid=MEIQIA_ENTERPRISE_ID");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public FindCustomerNewPresenter createPresenter() {
        return new FindCustomerNewPresenter();
    }

    @Override
    protected CharSequence provideTitle() {
        return "客服中心";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find_customer_new;
    }
}
