package com.torrino.sjmdaly;

/**
 * style resource ids: aliases of the R that aapt generates from src/main/res.
 */
public final class R$style {
    /**
     * Each style is read from com.torrino.sjmsdk.R; a resource missing there fails the build here.
     */
    public static final int Sjm_FullscreenActionBarStyle = com.torrino.sjmsdk.R.style.Sjm_FullscreenActionBarStyle;
    public static final int Sjm_FullscreenTheme2 = com.torrino.sjmsdk.R.style.Sjm_FullscreenTheme2;
    public static final int Sjm_ImageView_Feed_Image_LR = com.torrino.sjmsdk.R.style.Sjm_ImageView_Feed_Image_LR;
    public static final int Sjm_ImageView_Feed_Image_TB = com.torrino.sjmsdk.R.style.Sjm_ImageView_Feed_Image_TB;
    public static final int Sjm_ShowFullScreenDialog = com.torrino.sjmsdk.R.style.Sjm_ShowFullScreenDialog;
    public static final int Sjm_ShowImageDialog = com.torrino.sjmsdk.R.style.Sjm_ShowImageDialog;
    public static final int Sjm_TextView_Feed_Desc = com.torrino.sjmsdk.R.style.Sjm_TextView_Feed_Desc;
    public static final int Sjm_TextView_Feed_Title = com.torrino.sjmsdk.R.style.Sjm_TextView_Feed_Title;

    private R$style() {
    }
}
