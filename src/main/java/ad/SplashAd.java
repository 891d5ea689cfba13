package ad;

/**
 * A splash ad as its render sees it.
 */
public interface SplashAd {
}
