/*
 * Layout resource ids kept in writable static int fields that the static initializer sets once
 * from the class they alias; the first access to any field triggers that initializer, so no read
 * sees an unset value.
 */
package com.torrino.sjmdsp;

/**
 * Layout ids are aliases of com.torrino.sjmdaly.R$layout and are fixed when the class loads.
 */
public final class R$layout {
    public static int activity_sjm_dsp_page;
    public static int activity_sjm_dsp_reward_video;
    /**
     * Inflated by BannerAdRender.createView with a null parent.
     */
    public static int sjm_dsp_ad_banner_view;
    /**
     * FullVideoAdRender casts the inflated root to AdFeedFullVideoView, so this layout's root must
     * be that view type or the cast throws ClassCastException.
     */
    public static int sjm_dsp_ad_feed_full_video_view;
    /**
     * FeedAdRender inflates this one for imageLocation "Center", the only case in which it skips
     * binding title and description. The four directional variants below are chosen by exact,
     * case-sensitive matches on "Left", "Top", "Right" and "Bottom".
     */
    public static int sjm_dsp_ad_feed_view_image;
    public static int sjm_dsp_ad_feed_view_image_bottom;
    public static int sjm_dsp_ad_feed_view_image_left;
    public static int sjm_dsp_ad_feed_view_image_right;
    public static int sjm_dsp_ad_feed_view_image_top;
    public static int sjm_dsp_ad_info;
    public static int sjm_dsp_ad_info_bottom;
    /**
     * Inflated by InterstitialAdRender and later wrapped in a ShowImageDialog.
     */
    public static int sjm_dsp_ad_interstitial_view;
    public static int sjm_dsp_ad_mark;
    public static int sjm_dsp_ad_media_view;
    public static int sjm_dsp_ad_reward_video_view;
    public static int sjm_dsp_ad_splash_view;

    private R$layout() {
    }

    static {
        activity_sjm_dsp_page = com.torrino.sjmdaly.R$layout.activity_sjm_dsp_page;
        activity_sjm_dsp_reward_video = com.torrino.sjmdaly.R$layout.activity_sjm_dsp_reward_video;
        sjm_dsp_ad_banner_view = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_banner_view;
        sjm_dsp_ad_feed_full_video_view = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_feed_full_video_view;
        sjm_dsp_ad_feed_view_image = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_feed_view_image;
        sjm_dsp_ad_feed_view_image_bottom = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_feed_view_image_bottom;
        sjm_dsp_ad_feed_view_image_left = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_feed_view_image_left;
        sjm_dsp_ad_feed_view_image_right = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_feed_view_image_right;
        sjm_dsp_ad_feed_view_image_top = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_feed_view_image_top;
        sjm_dsp_ad_info = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_info;
        sjm_dsp_ad_info_bottom = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_info_bottom;
        sjm_dsp_ad_interstitial_view = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_interstitial_view;
        sjm_dsp_ad_mark = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_mark;
        sjm_dsp_ad_media_view = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_media_view;
        sjm_dsp_ad_reward_video_view = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_reward_video_view;
        sjm_dsp_ad_splash_view = com.torrino.sjmdaly.R$layout.sjm_dsp_ad_splash_view;
    }
}
