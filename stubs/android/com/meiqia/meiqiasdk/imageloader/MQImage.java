/** Stand-in for the Meiqia image loading switch (not served): takes the loader the app sets. */
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {

    /** No Meiqia screen here loads images, so the loader is not kept. */
    public static void setImageLoader(MQImageLoader loader) {
    }
}
