package ad;

/**
 * What a splash render reports about its ad.
 */
public interface SplashListener {
    /**
     * Events pass the ad, so one listener can tell several splash ads apart.
     */
    void onAdShow(SplashAd ad);

    void onAdClick(SplashAd ad);
}
