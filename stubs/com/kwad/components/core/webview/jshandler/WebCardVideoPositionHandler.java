// Stand-in for the Kuaishou ad SDK (an ad service that cannot be had here): only what this project calls.
package com.kwad.components.core.webview.jshandler;

public class WebCardVideoPositionHandler {
    public interface OnVideoPositionListener {
        void onVideoSetPosition(VideoPosition position);
    }

    /**
     * Where the web card wants the video, in pixels.
     */
    public static class VideoPosition {
        public int leftMargin;
        public int topMargin;
        public int width;
        public int height;
    }
}
