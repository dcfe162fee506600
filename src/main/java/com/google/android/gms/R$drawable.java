/*
 * Holds integer identifiers for drawable images, one public static final int per image, which code
 * passes to Android resource lookups such as Resources.getDrawable instead of naming image files.
 * The class has only constants and no methods, so it keeps no state and needs no call order.
 */
package com.google.android.gms;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it,
 * and changing a value here does not reach code compiled against the old one.
 */
public final class R$drawable {
    /**
     * The icon variants take consecutive values from 2130837635 to 2130837646, one number for each
     * state and theme.
     */
    public static final int common_signin_btn_icon_dark = 2130837635;
    public static final int common_signin_btn_icon_disabled_dark = 2130837636;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837637;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837638;
    public static final int common_signin_btn_icon_disabled_light = 2130837639;
    public static final int common_signin_btn_icon_focus_dark = 2130837640;
    public static final int common_signin_btn_icon_focus_light = 2130837641;
    public static final int common_signin_btn_icon_light = 2130837642;
    public static final int common_signin_btn_icon_normal_dark = 2130837643;
    public static final int common_signin_btn_icon_normal_light = 2130837644;
    public static final int common_signin_btn_icon_pressed_dark = 2130837645;
    public static final int common_signin_btn_icon_pressed_light = 2130837646;
    /**
     * The text variants continue the same run, from 2130837647 through 2130837658.
     */
    public static final int common_signin_btn_text_dark = 2130837647;
    public static final int common_signin_btn_text_disabled_dark = 2130837648;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837649;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837650;
    public static final int common_signin_btn_text_disabled_light = 2130837651;
    public static final int common_signin_btn_text_focus_dark = 2130837652;
    public static final int common_signin_btn_text_focus_light = 2130837653;
    public static final int common_signin_btn_text_light = 2130837654;
    public static final int common_signin_btn_text_normal_dark = 2130837655;
    public static final int common_signin_btn_text_normal_light = 2130837656;
    public static final int common_signin_btn_text_pressed_dark = 2130837657;
    public static final int common_signin_btn_text_pressed_light = 2130837658;
    /**
     * Values jump here from 2130837658 to 2130837708, so an id cannot be found by adding to a
     * neighbour's value.
     */
    public static final int ic_plusone_medium_off_client = 2130837708;
    public static final int ic_plusone_small_off_client = 2130837709;
    public static final int ic_plusone_standard_off_client = 2130837710;
    public static final int ic_plusone_tall_off_client = 2130837711;
    /**
     * The dark and light variants differ by one, 2130837728 and 2130837729.
     */
    public static final int powered_by_google_dark = 2130837728;
    public static final int powered_by_google_light = 2130837729;
}
