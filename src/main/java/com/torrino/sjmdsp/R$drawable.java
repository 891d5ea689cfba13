/*
 * Exposes drawable resource ids as public static int fields that a static initializer fills by
 * copying each value from the class it aliases. The fields are neither final nor constant
 * expressions, so Java cannot inline them. Each read therefore goes through this class and runs
 * its initializer on first use. For the same reason they cannot serve as switch case labels or
 * annotation arguments. The private constructor leaves the class as a holder of statics only.
 */
package com.torrino.sjmdsp;

/**
 * Drawable ids are aliases of com.torrino.sjmdaly.R$drawable, taken once at class load, so renders
 * here use that library's drawables.
 */
public final class R$drawable {
    /**
     * Every field is public and writable, so an assignment anywhere changes the id that every
     * later reader sees; the static block sets each one once and does not run again.
     */
    public static int sjm_ad_ll_shape;
    public static int sjm_ad_ll_shape_bottom;
    public static int sjm_ad_ll_shape_oval;
    public static int sjm_ad_logo_reward_full_;
    public static int sjm_ad_logo_small_;
    public static int sjm_animation;
    public static int sjm_button_circle_shape;
    public static int sjm_close_circle_icon;
    public static int sjm_close_move_details_normal;
    public static int sjm_close_move_details_pressed;
    public static int sjm_close_white;
    public static int sjm_dsp_bg_circle;
    public static int sjm_new_pause_video;
    public static int sjm_new_play_video;
    public static int sjm_skip_circle1;
    public static int sjm_splash_mute;
    public static int sjm_splash_unmute;

    private R$drawable() {
    }

    static {
        sjm_ad_ll_shape = com.torrino.sjmdaly.R$drawable.sjm_ad_ll_shape;
        sjm_ad_ll_shape_bottom = com.torrino.sjmdaly.R$drawable.sjm_ad_ll_shape_bottom;
        sjm_ad_ll_shape_oval = com.torrino.sjmdaly.R$drawable.sjm_ad_ll_shape_oval;
        sjm_ad_logo_reward_full_ = com.torrino.sjmdaly.R$drawable.sjm_ad_logo_reward_full_;
        sjm_ad_logo_small_ = com.torrino.sjmdaly.R$drawable.sjm_ad_logo_small_;
        sjm_animation = com.torrino.sjmdaly.R$drawable.sjm_animation;
        sjm_button_circle_shape = com.torrino.sjmdaly.R$drawable.sjm_button_circle_shape;
        sjm_close_circle_icon = com.torrino.sjmdaly.R$drawable.sjm_close_circle_icon;
        sjm_close_move_details_normal = com.torrino.sjmdaly.R$drawable.sjm_close_move_details_normal;
        sjm_close_move_details_pressed = com.torrino.sjmdaly.R$drawable.sjm_close_move_details_pressed;
        sjm_close_white = com.torrino.sjmdaly.R$drawable.sjm_close_white;
        sjm_dsp_bg_circle = com.torrino.sjmdaly.R$drawable.sjm_dsp_bg_circle;
        sjm_new_pause_video = com.torrino.sjmdaly.R$drawable.sjm_new_pause_video;
        sjm_new_play_video = com.torrino.sjmdaly.R$drawable.sjm_new_play_video;
        sjm_skip_circle1 = com.torrino.sjmdaly.R$drawable.sjm_skip_circle1;
        sjm_splash_mute = com.torrino.sjmdaly.R$drawable.sjm_splash_mute;
        sjm_splash_unmute = com.torrino.sjmdaly.R$drawable.sjm_splash_unmute;
    }
}
