package com.torrino.sjmsdk.ad.express;

import com.torrino.sjmsdk.ad.SjmAdError;

import java.util.List;

/**
 * Receives the feed full video ads of one request.
 */
public interface SjmExpressFeedFullVideoListener {
    /**
     * Gets every ad of one request at once, as a single list.
     */
    void onSjmFeedFullVideoLoad(List<SjmExpressFeedFullVideoAd> ads);

    void onSjmAdError(SjmAdError error);
}
