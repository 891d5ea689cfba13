package com.torrino.sjmsdk.ad;

/**
 * Width and height an app asks for an ad view.
 */
public class SjmSize {
    private final int width;
    private final int height;

    /**
     * No checks: zero or negative sizes pass through unchanged.
     */
    public SjmSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
