package com.torrino.sjmdsp;

/**
 * Every id is copied from com.torrino.sjmdaly.R$color when the class first loads, so the values always
 * match that library's resources.
 */
public final class R$color {
    public static int sjm_black;
    public static int sjm_black_overlay;
    public static int sjm_gray_33_text;
    public static int sjm_gray_66_text;
    public static int sjm_white1;

    private R$color() {
    }

    static {
        // Copies happen once in the static initializer; later changes to the source fields are not
        // seen here.
        sjm_black = com.torrino.sjmdaly.R$color.sjm_black;
        sjm_black_overlay = com.torrino.sjmdaly.R$color.sjm_black_overlay;
        sjm_gray_33_text = com.torrino.sjmdaly.R$color.sjm_gray_33_text;
        sjm_gray_66_text = com.torrino.sjmdaly.R$color.sjm_gray_66_text;
        sjm_white1 = com.torrino.sjmdaly.R$color.sjm_white1;
    }
}
