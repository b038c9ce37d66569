/*
 * Wraps a single ImageName string, the class's only field.
 */
package com.zy.qudadid.model;

public class UploadPhoto {
    public String ImageName;
}
