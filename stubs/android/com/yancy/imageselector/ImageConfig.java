/**
 * Stand-in for yancy ImageSelector's ImageConfig (not served): the picker settings. The colours,
 * crop size, camera and file path style the library's own screen; the stand-in hands the choice to
 * the system picker, so only single/multiple selection reaches the intent.
 */
package com.yancy.imageselector;

public class ImageConfig {
    final boolean multiSelect;

    private ImageConfig(Builder b) {
        multiSelect = b.multiSelect;
    }

    public static class Builder {
        private boolean multiSelect = true;

        /** The system picker shows its own thumbnails. */
        public Builder(ImageLoader loader) {
        }

        /** Styles the library's own screen, which the system picker replaces. */
        public Builder steepToolBarColor(int color) {
            return this;
        }

        /** Styles the library's own screen, which the system picker replaces. */
        public Builder titleBgColor(int color) {
            return this;
        }

        /** Styles the library's own screen, which the system picker replaces. */
        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        /** Styles the library's own screen, which the system picker replaces. */
        public Builder titleTextColor(int color) {
            return this;
        }

        /** The system picker does not crop. */
        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public Builder singleSelect() {
            multiSelect = false;
            return this;
        }

        /** The system picker offers its own camera. */
        public Builder showCamera() {
            return this;
        }

        /** Only the library's own camera stores photos there. */
        public Builder filePath(String path) {
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
