/**
 * Stand-in for yancy ImageSelector's ImageConfig (not served): the picker settings. The colours,
 * crop size, camera and file path style the library's own screen; the stand-in hands the choice to
 * the system picker, so only single/multiple selection reaches the intent.
 */
package com.yancy.imageselector;

public class ImageConfig {
    final ImageLoader loader;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleSubmitTextColor;
    final int titleTextColor;
    final int aspectX;
    final int aspectY;
    final int outputX;
    final int outputY;
    final boolean crop;
    final boolean multiSelect;
    final boolean showCamera;
    final String filePath;

    private ImageConfig(Builder b) {
        loader = b.loader;
        steepToolBarColor = b.steepToolBarColor;
        titleBgColor = b.titleBgColor;
        titleSubmitTextColor = b.titleSubmitTextColor;
        titleTextColor = b.titleTextColor;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        crop = b.crop;
        multiSelect = b.multiSelect;
        showCamera = b.showCamera;
        filePath = b.filePath;
    }

    public static class Builder {
        private final ImageLoader loader;
        private int steepToolBarColor;
        private int titleBgColor;
        private int titleSubmitTextColor;
        private int titleTextColor;
        private int aspectX;
        private int aspectY;
        private int outputX;
        private int outputY;
        private boolean crop;
        private boolean multiSelect = true;
        private boolean showCamera;
        private String filePath;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            crop = true;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder singleSelect() {
            multiSelect = false;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        public Builder filePath(String path) {
            filePath = path;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
