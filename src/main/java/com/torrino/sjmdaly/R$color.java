package com.torrino.sjmdaly;

/**
 * color resource ids: aliases of the R that aapt generates from src/main/res.
 */
public final class R$color {
    /**
     * Each value is read from com.torrino.sjmsdk.R, so a resource must exist there before its
     * alias compiles here.
     */
    public static final int sjm_black = com.torrino.sjmsdk.R.color.sjm_black;
    public static final int sjm_black_overlay = com.torrino.sjmsdk.R.color.sjm_black_overlay;
    public static final int sjm_gray_33_text = com.torrino.sjmsdk.R.color.sjm_gray_33_text;
    public static final int sjm_gray_66_text = com.torrino.sjmsdk.R.color.sjm_gray_66_text;
    public static final int sjm_white1 = com.torrino.sjmsdk.R.color.sjm_white1;

    /**
     * Private constructor: only the static ids are used, never an instance.
     */
    private R$color() {
    }
}
