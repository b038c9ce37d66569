/** Stand-in for PictureSelector 2.x's PictureConfig (not served): selection mode constants. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One item at a time. */
    public static final int SINGLE = 1;
}
