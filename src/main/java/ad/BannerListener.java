package ad;

/**
 * What a banner render reports.
 */
public interface BannerListener {
    /**
     * Events carry no ad, so a listener cannot tell two banners apart.
     */
    void onAdShow();

    void onAdClick();
}
