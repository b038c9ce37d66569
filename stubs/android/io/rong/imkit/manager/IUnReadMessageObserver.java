/** Stand-in for the RongCloud IMKit unread-count observer (not served). */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
