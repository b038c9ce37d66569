package io.rong.imkit.manager;

/** Stand-in for the RongCloud IMKit unread-count observer (not served). */
public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
