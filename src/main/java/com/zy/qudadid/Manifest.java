package com.zy.qudadid;

/**
 * Wrapper class for AndroidManifest entries.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Must stay equal to the permission name declared in the app manifest.
         */
        public static final String JPUSH_MESSAGE = "com.zy.qudadid.permission.JPUSH_MESSAGE";
    }
}
