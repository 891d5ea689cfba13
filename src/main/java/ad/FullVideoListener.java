package ad;

/**
 * The feed full video render's listener; the video view reports through the render itself.
 */
public interface FullVideoListener {
}
