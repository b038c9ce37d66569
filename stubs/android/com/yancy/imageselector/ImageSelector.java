/**
 * Stand-in for yancy ImageSelector (not served): open(...) starts an ACTION_PICK intent (type
 * image/*) for a result, request code 1002 unless given. The picking activity (a test's result
 * intent) hands the picked file paths back in the string list extra "select_result", which the
 * caller reads in onActivityResult.
 */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    private static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        open(activity, config, IMAGE_REQUEST_CODE);
    }

    public static void open(Activity activity, ImageConfig config, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect);
        activity.startActivityForResult(intent, requestCode);
    }
}
