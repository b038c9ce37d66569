package com.zy.qudadid.model;

/**
 * The reply type of ApiService.givefee; no caller reads a field of it.
 */
public class PayListAfter {
}
