/*
 * Holds the view ids that the render classes look up, copied into non-final static int fields by a
 * one-time static initializer. Because they are not constants, checks such as view.getId() ==
 * R$id.sjm_image_ad are plain int compares. Code must use if/else chains rather than switch on
 * them, as the renders do. Reading any field first runs the initializer.
 */
package com.torrino.sjmdsp;

/**
 * View ids are aliases of com.torrino.sjmdaly.R$id, so findViewById and getId comparisons in the
 * renders only match views inflated from that library's layouts.
 */
public final class R$id {
    public static int sjm_ad_RewardVideoView;
    public static int sjm_ad_info_bottom_ll;
    public static int sjm_ad_info_ll;
    /**
     * InterstitialAdRender finds its close button by this id. A click whose view id equals it
     * reports EVENT_CLOSE and calls onAdClose.
     */
    public static int sjm_button_close;
    public static int sjm_button_dismiss;
    public static int sjm_button_mute;
    public static int sjm_button_play;
    public static int sjm_button_skip;
    public static int sjm_button_state;
    public static int sjm_button_state_bottom;
    /**
     * BannerAdRender, FeedAdRender and InterstitialAdRender use this id to find the ad image. In
     * the banner and interstitial onClick it also decides that a click came from the image.
     */
    public static int sjm_image_ad;
    public static int sjm_image_logo;
    public static int sjm_image_logo_bottom;
    public static int sjm_infoView_ad;
    public static int sjm_mediaView_video;
    /**
     * sjm_textView_desc and sjm_textView_title are looked up only for the non-center feed layouts.
     * If a layout lacks them, findViewById returns null and the setOnClickListener call right
     * after it throws, which FeedAdRender catches.
     */
    public static int sjm_textView_desc;
    public static int sjm_textView_title;
    public static int sjm_tt_ad_desc;
    public static int sjm_tt_ad_desc_bottom;
    public static int sjm_tt_ad_title;
    public static int sjm_tt_ad_title_bottom;
    public static int sjm_videoView_ad;
    public static int sjm_videoView_ad_pb;
    public static int sjm_video_button_countDown;
    public static int sjm_view_adMark;
    public static int sjm_view_adMark_bottom;
    public static int sjm_webView_dsp_ad_page;

    private R$id() {
    }

    static {
        sjm_ad_RewardVideoView = com.torrino.sjmdaly.R$id.sjm_ad_RewardVideoView;
        sjm_ad_info_bottom_ll = com.torrino.sjmdaly.R$id.sjm_ad_info_bottom_ll;
        sjm_ad_info_ll = com.torrino.sjmdaly.R$id.sjm_ad_info_ll;
        sjm_button_close = com.torrino.sjmdaly.R$id.sjm_button_close;
        sjm_button_dismiss = com.torrino.sjmdaly.R$id.sjm_button_dismiss;
        sjm_button_mute = com.torrino.sjmdaly.R$id.sjm_button_mute;
        sjm_button_play = com.torrino.sjmdaly.R$id.sjm_button_play;
        sjm_button_skip = com.torrino.sjmdaly.R$id.sjm_button_skip;
        sjm_button_state = com.torrino.sjmdaly.R$id.sjm_button_state;
        sjm_button_state_bottom = com.torrino.sjmdaly.R$id.sjm_button_state_bottom;
        sjm_image_ad = com.torrino.sjmdaly.R$id.sjm_image_ad;
        sjm_image_logo = com.torrino.sjmdaly.R$id.sjm_image_logo;
        sjm_image_logo_bottom = com.torrino.sjmdaly.R$id.sjm_image_logo_bottom;
        sjm_infoView_ad = com.torrino.sjmdaly.R$id.sjm_infoView_ad;
        sjm_mediaView_video = com.torrino.sjmdaly.R$id.sjm_mediaView_video;
        sjm_textView_desc = com.torrino.sjmdaly.R$id.sjm_textView_desc;
        sjm_textView_title = com.torrino.sjmdaly.R$id.sjm_textView_title;
        sjm_tt_ad_desc = com.torrino.sjmdaly.R$id.sjm_tt_ad_desc;
        sjm_tt_ad_desc_bottom = com.torrino.sjmdaly.R$id.sjm_tt_ad_desc_bottom;
        sjm_tt_ad_title = com.torrino.sjmdaly.R$id.sjm_tt_ad_title;
        sjm_tt_ad_title_bottom = com.torrino.sjmdaly.R$id.sjm_tt_ad_title_bottom;
        sjm_videoView_ad = com.torrino.sjmdaly.R$id.sjm_videoView_ad;
        sjm_videoView_ad_pb = com.torrino.sjmdaly.R$id.sjm_videoView_ad_pb;
        sjm_video_button_countDown = com.torrino.sjmdaly.R$id.sjm_video_button_countDown;
        sjm_view_adMark = com.torrino.sjmdaly.R$id.sjm_view_adMark;
        sjm_view_adMark_bottom = com.torrino.sjmdaly.R$id.sjm_view_adMark_bottom;
        sjm_webView_dsp_ad_page = com.torrino.sjmdaly.R$id.sjm_webView_dsp_ad_page;
    }
}
