/** Stand-in for the Meiqia image loader base (not served): how the chat screen would load an image. */
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.widget.ImageView;

public abstract class MQImageLoader {

    /** Shows the image at path (URL or file) in imageView, with placeholder and error images. */
    public abstract void displayImage(Activity activity, ImageView imageView, String path,
                                      int loadingResId, int failResId, int width, int height);
}
