package dspmodel;

/**
 * The size of the view a DSP ad is asked for; 0 leaves it to the ad.
 */
public class AdSize {
    public final int width;
    public final int height;

    /**
     * AdSize(0, 0) is what a list loader sends by default.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
