package com.zy.qudadid.model;

/**
 * The reply type of ApiService.GetDriverQianb; no caller reads a field of it.
 */
public class Money {
}
