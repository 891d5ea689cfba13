package ad;

/**
 * A feed full video ad as its render sees it.
 */
public interface FullVideoAd {
}
