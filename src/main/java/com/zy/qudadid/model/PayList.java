package com.zy.qudadid.model;

/**
 * The reply type of ApiService.beforepay; no caller reads a field of it.
 */
public class PayList {
}
