/** Stand-in for the ShareSDK platform base (not served): only the share parameters are used. */
package cn.sharesdk.framework;

public class Platform {

    /** What to share; nothing here shares it, so the setters keep nothing. */
    public static class ShareParams {
        /** Not kept: no platform is reachable here. */
        public void setTitle(String title) {
        }

        /** Not kept: no platform is reachable here. */
        public void setTitleUrl(String titleUrl) {
        }

        /** Not kept: no platform is reachable here. */
        public void setText(String text) {
        }

        /** Not kept: no platform is reachable here. */
        public void setImageUrl(String imageUrl) {
        }

        /** Not kept: no platform is reachable here. */
        public void setUrl(String url) {
        }

        /** Not kept: no platform is reachable here. */
        public void setSite(String site) {
        }

        /** Not kept: no platform is reachable here. */
        public void setSiteUrl(String siteUrl) {
        }
    }
}
