package com.zy.qudadid.model;

/**
 * The reply type of ApiService.getstartriprate; no caller reads a field of it.
 */
public class STR {
}
