/*
 * Gives each screen helpers for starting activities, showing toasts and showing one reusable
 * progress dialog. It also ties the presenter and network requests to the screen's lifetime. Each
 * subclass fixes the presenter type, and createPresenter may return null for screens without one.
 * onDestroy undoes what onCreate set up: it dismisses the dialog, cancels OkGo requests tagged
 * with this activity and detaches the presenter, all before the framework teardown.
 */
package com.zy.qudadid.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.zy.qudadid.presenter.base.BasePresenterImp;

/**
 * Base of the screens. onCreate sets the layout of provideContentViewId(), binds the views, makes the
 * presenter (attached to this screen when not null), then calls initThings and initListeners.
 * A Bundle passed to startActivity goes under the Intent extra "data".
 */
public abstract class BaseActivity<P extends BasePresenterImp> extends AppCompatActivity {

    protected P presenter;

    private ProgressDialog progressDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Binding runs right after setContentView and before initThings, so subclasses can use
        // their @BindView fields in initThings. The Unbinder it returns is not kept here.
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    protected abstract int provideContentViewId();

    public abstract P createPresenter();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract void initListeners();

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // The receiver gets the bundle back with getBundleExtra("data").
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows a plain "loading" dialog until dismissDialog. */
    public void showDialog() {
        // The dialog is created lazily and reused on later calls. The isFinishing check keeps it
        // from being shown on a screen that is closing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Hides the soft keyboard shown for view. */
    public void hideSoftMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        // Only requests tagged with this activity are cancelled by this call.
        OkGo.getInstance().cancelTag(this);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
