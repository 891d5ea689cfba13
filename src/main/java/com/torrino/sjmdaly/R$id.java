package com.torrino.sjmdaly;

/**
 * id resource ids: aliases of the R that aapt generates from src/main/res.
 */
public final class R$id {
    /**
     * Each id is read from com.torrino.sjmsdk.R; a resource missing or renamed there fails the
     * build here.
     */
    public static final int sjm_ad_RewardVideoView = com.torrino.sjmsdk.R.id.sjm_ad_RewardVideoView;
    public static final int sjm_ad_info_bottom_ll = com.torrino.sjmsdk.R.id.sjm_ad_info_bottom_ll;
    public static final int sjm_ad_info_ll = com.torrino.sjmsdk.R.id.sjm_ad_info_ll;
    public static final int sjm_button_close = com.torrino.sjmsdk.R.id.sjm_button_close;
    public static final int sjm_button_dismiss = com.torrino.sjmsdk.R.id.sjm_button_dismiss;
    public static final int sjm_button_mute = com.torrino.sjmsdk.R.id.sjm_button_mute;
    public static final int sjm_button_play = com.torrino.sjmsdk.R.id.sjm_button_play;
    public static final int sjm_button_skip = com.torrino.sjmsdk.R.id.sjm_button_skip;
    public static final int sjm_button_state = com.torrino.sjmsdk.R.id.sjm_button_state;
    public static final int sjm_button_state_bottom = com.torrino.sjmsdk.R.id.sjm_button_state_bottom;
    public static final int sjm_image_ad = com.torrino.sjmsdk.R.id.sjm_image_ad;
    public static final int sjm_image_logo = com.torrino.sjmsdk.R.id.sjm_image_logo;
    public static final int sjm_image_logo_bottom = com.torrino.sjmsdk.R.id.sjm_image_logo_bottom;
    public static final int sjm_infoView_ad = com.torrino.sjmsdk.R.id.sjm_infoView_ad;
    public static final int sjm_mediaView_video = com.torrino.sjmsdk.R.id.sjm_mediaView_video;
    public static final int sjm_textView_desc = com.torrino.sjmsdk.R.id.sjm_textView_desc;
    public static final int sjm_textView_title = com.torrino.sjmsdk.R.id.sjm_textView_title;
    public static final int sjm_tt_ad_desc = com.torrino.sjmsdk.R.id.sjm_tt_ad_desc;
    public static final int sjm_tt_ad_desc_bottom = com.torrino.sjmsdk.R.id.sjm_tt_ad_desc_bottom;
    public static final int sjm_tt_ad_title = com.torrino.sjmsdk.R.id.sjm_tt_ad_title;
    public static final int sjm_tt_ad_title_bottom = com.torrino.sjmsdk.R.id.sjm_tt_ad_title_bottom;
    public static final int sjm_videoView_ad = com.torrino.sjmsdk.R.id.sjm_videoView_ad;
    public static final int sjm_videoView_ad_pb = com.torrino.sjmsdk.R.id.sjm_videoView_ad_pb;
    public static final int sjm_video_button_countDown = com.torrino.sjmsdk.R.id.sjm_video_button_countDown;
    public static final int sjm_view_adMark = com.torrino.sjmsdk.R.id.sjm_view_adMark;
    public static final int sjm_view_adMark_bottom = com.torrino.sjmsdk.R.id.sjm_view_adMark_bottom;
    public static final int sjm_webView_dsp_ad_page = com.torrino.sjmsdk.R.id.sjm_webView_dsp_ad_page;

    /**
     * Private constructor: only the static ids are used, never an instance.
     */
    private R$id() {
    }
}
