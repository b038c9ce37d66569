/*
 * Follows the same setup order as BaseActivity, but ties cleanup to the fragment's view rather
 * than to the fragment. onDestroyView cancels OkGo requests tagged with this fragment, detaches
 * the presenter and unbinds the views. Because onCreateView can run again afterwards, a new
 * presenter and a new binding are made each time the view is rebuilt.
 */
package com.zy.qudadid.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.zy.qudadid.presenter.base.BasePresenterImp;

/**
 * Base of the fragments. onCreateView inflates provideLayoutId(), binds the views, makes the presenter
 * (attached to this fragment when not null), then calls initThings(view) and initListeners. A Bundle
 * passed to startActivity goes under the Intent extra "data".
 */
public abstract class BaseFragment<P extends BasePresenterImp> extends Fragment {

    protected P presenter;

    /**
     * Kept so onDestroyView can null the bound fields. It is reset to null after unbinding so a
     * second onDestroyView does not call unbind again, which would throw.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(view);
        initListeners();
        return view;
    }

    public abstract int provideLayoutId();

    public abstract P createPresenter();

    protected abstract void initThings(View view);

    public abstract void initListeners();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // Uses the same "data" extra key as BaseActivity, so a receiver reads it the same way
        // whichever one started it.
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public void toast(String msg) {
        // getActivity is null once the fragment is detached, so a toast from a late callback is
        // dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        OkGo.getInstance().cancelTag(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
