/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.zy.qudadid.model;

public class JiLuBean {
}
