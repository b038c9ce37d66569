/*
 * Hands each chat image to Glide 4. The loading resource shows while it loads and the failure
 * resource if it fails, and the image is decoded at the requested width and height rather than at
 * the view's size.
 */
package com.zy.qudadid.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/** Loads the customer-service chat's images with Glide 4. */
public class MQGlideImageLoader4 extends MQImageLoader {

    @Override
    public void displayImage(Activity activity, ImageView imageView, String path,
                             int loadingResId, int failResId, int width, int height) {
        Glide.with(activity)
                .load(path)
                .apply(new RequestOptions().placeholder(loadingResId).error(failResId).override(width, height))
                .into(imageView);
    }
}
