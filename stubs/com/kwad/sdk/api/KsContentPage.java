// Stand-in for the Kuaishou ad SDK (an ad service that cannot be had here): only what this project calls.
package com.kwad.sdk.api;

public interface KsContentPage {
    /**
     * One item of a content page.
     */
    class ContentItem {
        public String id;
    }
}
