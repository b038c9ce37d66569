package com.zy.qudadid.presenter.base;

import com.lzy.okgo.OkGo;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: keeps the view the screen attaches (BaseActivity / BaseFragment do it right
 * after createPresenter) and the Rx subscriptions it starts. Detaching ends those subscriptions and the
 * OkGo calls tagged with this presenter.
 */
public class BasePresenterImp<V> {

    protected V view;

    private CompositeSubscription subscriptions;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        OkGo.getInstance().cancelTag(this);
    }

    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }
}
