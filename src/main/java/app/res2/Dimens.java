/*
 * Declares a table of named int constants with no methods and no instance state; code reads an
 * entry by its name and gets back a fixed number. Each field is a static final int set to a
 * literal, so it is a compile-time constant: the number is copied into each class that uses it
 * when that class is compiled, and it can serve as a switch case label. The entries are listed in
 * strictly ascending order of value. The largest one here, 2131166231, is below the smallest in
 * Drawables, 2131230734, so constants from both classes can share one switch without duplicate
 * labels.
 */
package app.res2;

/**
 * Final, with only static members, so entries are read as Dimens.name. Because each value is
 * copied into callers at compile time, editing a number here reaches a caller only when that
 * caller is recompiled; a class built earlier keeps the old value.
 */
public final class Dimens {

    /**
     * Values from here down to abc_floating_window_z rise by exactly one per line, so inside this
     * run an entry equals 2131165846 plus its distance from this line; for example
     * abc_action_bar_stacked_max_height, nine lines down, is 2131165846 + 9 = 2131165855.
     */
    public static final int abc_action_bar_content_inset_material = 2131165846;
    public static final int abc_action_bar_content_inset_with_nav = 2131165847;
    public static final int abc_action_bar_default_height_material = 2131165848;
    public static final int abc_action_bar_default_padding_end_material = 2131165849;
    public static final int abc_action_bar_default_padding_start_material = 2131165850;
    public static final int abc_action_bar_elevation_material = 2131165851;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165852;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165853;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165854;
    public static final int abc_action_bar_stacked_max_height = 2131165855;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165856;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165857;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165858;
    public static final int abc_action_button_min_height_material = 2131165859;
    public static final int abc_action_button_min_width_material = 2131165860;
    public static final int abc_action_button_min_width_overflow_material = 2131165861;
    public static final int abc_alert_dialog_button_bar_height = 2131165862;
    public static final int abc_alert_dialog_button_dimen = 2131165863;
    public static final int abc_button_inset_horizontal_material = 2131165864;
    public static final int abc_button_inset_vertical_material = 2131165865;
    public static final int abc_button_padding_horizontal_material = 2131165866;
    public static final int abc_button_padding_vertical_material = 2131165867;
    public static final int abc_cascading_menus_min_smallest_width = 2131165868;
    public static final int abc_config_prefDialogWidth = 2131165869;
    public static final int abc_control_corner_material = 2131165870;
    public static final int abc_control_inset_material = 2131165871;
    public static final int abc_control_padding_material = 2131165872;
    public static final int abc_dialog_corner_radius_material = 2131165873;
    public static final int abc_dialog_fixed_height_major = 2131165874;
    public static final int abc_dialog_fixed_height_minor = 2131165875;
    public static final int abc_dialog_fixed_width_major = 2131165876;
    public static final int abc_dialog_fixed_width_minor = 2131165877;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165878;
    public static final int abc_dialog_list_padding_top_no_title = 2131165879;
    public static final int abc_dialog_min_width_major = 2131165880;
    public static final int abc_dialog_min_width_minor = 2131165881;
    public static final int abc_dialog_padding_material = 2131165882;
    public static final int abc_dialog_padding_top_material = 2131165883;
    public static final int abc_dialog_title_divider_material = 2131165884;
    /**
     * In every pair here whose names differ only by _dark and _light, the _dark entry is one below
     * its partner (2131165885 and 2131165886 on these two lines), yet code should name the entry
     * it needs rather than add one to the other.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165885;
    public static final int abc_disabled_alpha_material_light = 2131165886;
    public static final int abc_dropdownitem_icon_width = 2131165887;
    public static final int abc_dropdownitem_text_padding_left = 2131165888;
    public static final int abc_dropdownitem_text_padding_right = 2131165889;
    public static final int abc_edit_text_inset_bottom_material = 2131165890;
    public static final int abc_edit_text_inset_horizontal_material = 2131165891;
    public static final int abc_edit_text_inset_top_material = 2131165892;
    public static final int abc_floating_window_z = 2131165893;
    /**
     * The sequence jumps from 2131165893 to 2131165897 here, so no entry can be reached by adding
     * to one from an earlier run. This run then climbs by one through
     * abc_text_size_title_material_toolbar at 2131165923.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165897;
    public static final int abc_panel_menu_list_width = 2131165898;
    public static final int abc_progress_bar_height_material = 2131165899;
    public static final int abc_search_view_preferred_height = 2131165900;
    public static final int abc_search_view_preferred_width = 2131165901;
    public static final int abc_seekbar_track_background_height_material = 2131165902;
    public static final int abc_seekbar_track_progress_height_material = 2131165903;
    public static final int abc_select_dialog_padding_start_material = 2131165904;
    public static final int abc_switch_padding = 2131165905;
    public static final int abc_text_size_body_1_material = 2131165906;
    public static final int abc_text_size_body_2_material = 2131165907;
    public static final int abc_text_size_button_material = 2131165908;
    public static final int abc_text_size_caption_material = 2131165909;
    public static final int abc_text_size_display_1_material = 2131165910;
    public static final int abc_text_size_display_2_material = 2131165911;
    public static final int abc_text_size_display_3_material = 2131165912;
    public static final int abc_text_size_display_4_material = 2131165913;
    public static final int abc_text_size_headline_material = 2131165914;
    public static final int abc_text_size_large_material = 2131165915;
    public static final int abc_text_size_medium_material = 2131165916;
    public static final int abc_text_size_menu_header_material = 2131165917;
    public static final int abc_text_size_menu_material = 2131165918;
    public static final int abc_text_size_small_material = 2131165919;
    public static final int abc_text_size_subhead_material = 2131165920;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165921;
    public static final int abc_text_size_title_material = 2131165922;
    public static final int abc_text_size_title_material_toolbar = 2131165923;
    /**
     * This run starts 14 above the last value (2131165923 to 2131165937) and holds seven
     * consecutive values ending at 2131165943.
     */
    public static final int compat_button_inset_horizontal_material = 2131165937;
    public static final int compat_button_inset_vertical_material = 2131165938;
    public static final int compat_button_padding_horizontal_material = 2131165939;
    public static final int compat_button_padding_vertical_material = 2131165940;
    public static final int compat_control_corner_material = 2131165941;
    public static final int compat_notification_large_icon_max_height = 2131165942;
    public static final int compat_notification_large_icon_max_width = 2131165943;
    /**
     * A jump of 55, from 2131165943 to 2131165998, opens this pair.
     */
    public static final int disabled_alpha_material_dark = 2131165998;
    public static final int disabled_alpha_material_light = 2131165999;
    /**
     * Seven consecutive values, 2131166014 through 2131166020, follow a jump of 15 and end with
     * the hint_pressed pair.
     */
    public static final int highlight_alpha_material_colored = 2131166014;
    public static final int highlight_alpha_material_dark = 2131166015;
    public static final int highlight_alpha_material_light = 2131166016;
    public static final int hint_alpha_material_dark = 2131166017;
    public static final int hint_alpha_material_light = 2131166018;
    public static final int hint_pressed_alpha_material_dark = 2131166019;
    public static final int hint_pressed_alpha_material_light = 2131166020;
    /**
     * The widest gap in the table comes before this line, from 2131166020 to 2131166194. From here
     * sixteen values run without a break to one_and_a_half_grid_unit at 2131166209.
     */
    public static final int notification_action_icon_size = 2131166194;
    public static final int notification_action_text_size = 2131166195;
    public static final int notification_big_circle_margin = 2131166196;
    public static final int notification_content_margin_start = 2131166197;
    public static final int notification_large_icon_height = 2131166198;
    public static final int notification_large_icon_width = 2131166199;
    public static final int notification_main_column_padding_top = 2131166200;
    public static final int notification_media_narrow_margin = 2131166201;
    public static final int notification_right_icon_size = 2131166202;
    public static final int notification_right_side_padding_top = 2131166203;
    public static final int notification_small_icon_background_padding = 2131166204;
    public static final int notification_small_icon_size_as_large = 2131166205;
    public static final int notification_subtext_size = 2131166206;
    public static final int notification_top_pad = 2131166207;
    public static final int notification_top_pad_large_text = 2131166208;
    public static final int one_and_a_half_grid_unit = 2131166209;
    /**
     * three_grid_unit stands alone: it is 13 above the entry before it and 2 below the next.
     */
    public static final int three_grid_unit = 2131166222;
    /**
     * The last run holds eight consecutive values, 2131166224 to 2131166231. To keep the ascending
     * order, an entry added after it needs a number above 2131166231.
     */
    public static final int tooltip_corner_radius = 2131166224;
    public static final int tooltip_horizontal_padding = 2131166225;
    public static final int tooltip_margin = 2131166226;
    public static final int tooltip_precise_anchor_extra_offset = 2131166227;
    public static final int tooltip_precise_anchor_threshold = 2131166228;
    public static final int tooltip_vertical_padding = 2131166229;
    public static final int tooltip_y_offset_non_touch = 2131166230;
    public static final int tooltip_y_offset_touch = 2131166231;
}
