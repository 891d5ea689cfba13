package ad;

/**
 * A feed ad as its render sees it.
 */
public interface FeedAd {
}
