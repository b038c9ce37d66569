package com.zy.qudadid.model;

/**
 * The reply type of ApiService.drivercar; no caller reads a field of it.
 */
public class Car {
}
