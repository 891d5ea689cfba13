package com.torrino.sjmsdk.ad;

import com.kwad.sdk.api.KsContentPage;

/**
 * Express content-page events for the app.
 */
public interface SjmExpressContentAdListener {
    void onPageEnter(KsContentPage.ContentItem item);

    void onPageLeave(KsContentPage.ContentItem item);

    void onPagePause(KsContentPage.ContentItem item);

    void onPageResume(KsContentPage.ContentItem item);

    void onNewsPageScrollListener(KsContentPage.ContentItem item, int pageOffset, int offsetPixels);

    void onSjmAdError(SjmAdError error);
}
