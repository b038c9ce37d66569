/**
 * Stand-in for PictureSelector 2.x (not served). openGallery(...)...forResult(code) starts an
 * ACTION_PICK intent (type image/* for ofImage()) for a result; the picking activity (a test's result
 * intent) hands the picked media back, read by obtainMultipleResult from either:
 * - the string list extra "extra_result_media" (file paths, one per picked item), or else
 * - the result intent's data Uri (its path for a file: Uri or one with no scheme, the whole Uri text
 *   otherwise).
 * No crop is done: getCutPath() is the picked path too.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType from PictureMimeType. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The picked media of a result intent (an ArrayList, empty when nothing came back). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_MEDIA);
        if (paths == null && data.getData() != null) {
            Uri uri = data.getData();
            paths = new ArrayList<>();
            paths.add(uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
        if (paths != null) {
            for (String path : paths) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                media.setCutPath(path);
                result.add(media);
            }
        }
        return result;
    }
}
