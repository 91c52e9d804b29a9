/*
 * Maps names to int constants, declared in alphabetical order with values that rise along with
 * that order. Seventy fields are set inline as compile-time constants, which the compiler copies
 * into any class that reads them. Fifteen blank finals get their values in the static block, so
 * readers fetch those at run time after class initialization. Changing an inline value therefore
 * only reaches callers once they are recompiled, while a static-block value is picked up without
 * that.
 */
package app.res;

public final class StringResources {
    /**
     * Starts a run of consecutive values: each abc_ field from here to
     * abc_toolbar_collapse_description adds one, from 2131820544 up to 2131820570, which makes 27
     * fields.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The run breaks here: after 2131820570 the next value is 2131820579, so 2131820571 through
     * 2131820578 belong to no field in this class.
     */
    public static final int appbar_scrolling_view_behavior = 2131820579;
    public static final int bottom_sheet_behavior = 2131820582;
    /**
     * First of three blank finals in a row; because it is set in the static block rather than
     * here, its value is not inlined into callers and it cannot be a case label in a switch.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    /**
     * Set inline although it sits between static-block fields; for example,
     * character_counter_pattern gets 2131820597 and this one holds 2131820598, so both kinds of
     * field share one rising sequence.
     */
    public static final int chip_text = 2131820598;
    /**
     * Its value 2131820600 follows 2131820598, skipping 2131820599.
     */
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = 2131820639;
    public static final int fab_transformation_sheet_behavior = 2131820640;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820657;
    public static final int icon_content_description = 2131820658;
    public static final int item_view_role_description = 2131820659;
    public static final int material_slider_range_end = 2131820668;
    public static final int material_slider_range_start = 2131820669;
    /**
     * Four blank finals in a row, assigned 2131820675 through 2131820678 in the static block, fall
     * between material_slider_range_start at 2131820669 and mtrl_picker_a11y_next_month at
     * 2131820679.
     */
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    public static final int mtrl_picker_a11y_next_month = 2131820679;
    public static final int mtrl_picker_a11y_prev_month = 2131820680;
    public static final int mtrl_picker_announce_current_selection = 2131820681;
    public static final int mtrl_picker_cancel = 2131820682;
    public static final int mtrl_picker_confirm = 2131820683;
    public static final int mtrl_picker_date_header_selected = 2131820684;
    public static final int mtrl_picker_date_header_title = 2131820685;
    public static final int mtrl_picker_date_header_unselected = 2131820686;
    /**
     * Its static-block value 2131820687 sits exactly between the inline values on either side,
     * 2131820686 and 2131820688.
     */
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = 2131820688;
    public static final int mtrl_picker_invalid_format_example = 2131820689;
    public static final int mtrl_picker_invalid_format_use = 2131820690;
    public static final int mtrl_picker_invalid_range = 2131820691;
    /**
     * Set to 2131820692 in the static block, filling the slot between 2131820691 and 2131820693.
     */
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = 2131820693;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820694;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820695;
    public static final int mtrl_picker_range_header_selected = 2131820696;
    public static final int mtrl_picker_range_header_title = 2131820697;
    public static final int mtrl_picker_range_header_unselected = 2131820698;
    public static final int mtrl_picker_save = 2131820699;
    public static final int mtrl_picker_text_input_date_hint = 2131820700;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820701;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820702;
    public static final int mtrl_picker_text_input_day_abbr = 2131820703;
    public static final int mtrl_picker_text_input_month_abbr = 2131820704;
    public static final int mtrl_picker_text_input_year_abbr = 2131820705;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820706;
    /**
     * This field and mtrl_picker_toggle_to_year_selection alternate with inline fields: the values
     * 2131820706 to 2131820709 go inline, static, inline, static.
     */
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820708;
    public static final int mtrl_picker_toggle_to_year_selection;
    /**
     * Its static-block value is 2131820722, and the next field is at 2131820724, so 2131820723 is
     * unused in this class.
     */
    public static final int password_toggle_content_description;
    public static final int path_password_eye = 2131820724;
    public static final int path_password_eye_mask_strike_through = 2131820725;
    public static final int path_password_eye_mask_visible = 2131820726;
    public static final int path_password_strike_through = 2131820727;
    /**
     * The value jumps from 2131820727 on the field above to 2131820750.
     */
    public static final int search_menu_title = 2131820750;
    /**
     * Highest value in the class, 2131820759, which is nine above search_menu_title.
     */
    public static final int status_bar_notification_info_overflow = 2131820759;

    static {
        // Runs once when the class is first initialized; the assignments follow declaration order,
        // and each blank final must be set exactly once here or the class does not compile.
        character_counter_content_description = 2131820595;
        character_counter_overflowed_content_description = 2131820596;
        character_counter_pattern = 2131820597;
        clear_text_end_icon_content_description = 2131820600;
        error_icon_content_description = 2131820636;
        exposed_dropdown_menu_content_description = 2131820638;
        mtrl_badge_numberless_content_description = 2131820675;
        mtrl_chip_close_icon_content_description = 2131820676;
        mtrl_exceed_max_badge_number_content_description = 2131820677;
        mtrl_exceed_max_badge_number_suffix = 2131820678;
        mtrl_picker_day_of_week_column_header = 2131820687;
        mtrl_picker_navigate_to_year_description = 2131820692;
        mtrl_picker_toggle_to_day_selection = 2131820707;
        mtrl_picker_toggle_to_year_selection = 2131820709;
        // Last assignment in the block; any further blank final declared above needs its own line
        // here, since Java rejects a static final left unassigned.
        password_toggle_content_description = 2131820722;
    }
}
