package com.zy.qudadid.ui.view;

/**
 * The customer-service page (FindCustomerNewActivity); it gets no callbacks.
 */
public interface FindCustomerNewView {
}
