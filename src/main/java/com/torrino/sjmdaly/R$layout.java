package com.torrino.sjmdaly;

/**
 * layout resource ids: aliases of the R that aapt generates from src/main/res.
 */
public final class R$layout {
    /**
     * Each layout is read from com.torrino.sjmsdk.R; a resource missing or renamed there fails the
     * build here.
     */
    public static final int activity_sjm_dsp_page = com.torrino.sjmsdk.R.layout.activity_sjm_dsp_page;
    public static final int activity_sjm_dsp_reward_video = com.torrino.sjmsdk.R.layout.activity_sjm_dsp_reward_video;
    public static final int sjm_dsp_ad_banner_view = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_banner_view;
    public static final int sjm_dsp_ad_feed_full_video_view = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_feed_full_video_view;
    public static final int sjm_dsp_ad_feed_view_image = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_feed_view_image;
    public static final int sjm_dsp_ad_feed_view_image_bottom = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_feed_view_image_bottom;
    public static final int sjm_dsp_ad_feed_view_image_left = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_feed_view_image_left;
    public static final int sjm_dsp_ad_feed_view_image_right = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_feed_view_image_right;
    public static final int sjm_dsp_ad_feed_view_image_top = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_feed_view_image_top;
    public static final int sjm_dsp_ad_info = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_info;
    public static final int sjm_dsp_ad_info_bottom = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_info_bottom;
    public static final int sjm_dsp_ad_interstitial_view = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_interstitial_view;
    public static final int sjm_dsp_ad_mark = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_mark;
    public static final int sjm_dsp_ad_media_view = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_media_view;
    public static final int sjm_dsp_ad_reward_video_view = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_reward_video_view;
    public static final int sjm_dsp_ad_splash_view = com.torrino.sjmsdk.R.layout.sjm_dsp_ad_splash_view;

    /**
     * Private constructor: only the static ids are used, never an instance.
     */
    private R$layout() {
    }
}
