/*
 * Style resource ids held as public, non-final static ints that a class initializer fills from the
 * class they alias on first access to any field. Being non-final, they are not compile-time
 * constants: they cannot be case labels, and reads are never inlined into other classes.
 */
package com.torrino.sjmdsp;

/**
 * Style ids are aliases of com.torrino.sjmdaly.R$style, copied once during static initialization, so a
 * field left out of this block reads as 0.
 */
public final class R$style {
    /**
     * Any code may reassign these fields, and every later reader then sees the new id.
     */
    public static int Sjm_FullscreenActionBarStyle;
    public static int Sjm_FullscreenTheme2;
    public static int Sjm_ImageView_Feed_Image_LR;
    public static int Sjm_ImageView_Feed_Image_TB;
    public static int Sjm_ShowFullScreenDialog;
    public static int Sjm_ShowImageDialog;
    public static int Sjm_TextView_Feed_Desc;
    public static int Sjm_TextView_Feed_Title;

    private R$style() {
    }

    static {
        Sjm_FullscreenActionBarStyle = com.torrino.sjmdaly.R$style.Sjm_FullscreenActionBarStyle;
        Sjm_FullscreenTheme2 = com.torrino.sjmdaly.R$style.Sjm_FullscreenTheme2;
        Sjm_ImageView_Feed_Image_LR = com.torrino.sjmdaly.R$style.Sjm_ImageView_Feed_Image_LR;
        Sjm_ImageView_Feed_Image_TB = com.torrino.sjmdaly.R$style.Sjm_ImageView_Feed_Image_TB;
        Sjm_ShowFullScreenDialog = com.torrino.sjmdaly.R$style.Sjm_ShowFullScreenDialog;
        Sjm_ShowImageDialog = com.torrino.sjmdaly.R$style.Sjm_ShowImageDialog;
        Sjm_TextView_Feed_Desc = com.torrino.sjmdaly.R$style.Sjm_TextView_Feed_Desc;
        Sjm_TextView_Feed_Title = com.torrino.sjmdaly.R$style.Sjm_TextView_Feed_Title;
    }
}
