/*
 * Maps names to int constants for the same kind of lookup as Dimens and Drawables, with the
 * highest range of the three, 2131361860 to 2131362702. The names run in character-code order,
 * with uppercase letters before the underscore, so listMode comes before list_item. The values
 * climb along with the names, so a new entry's name and its number both fix its place. All values
 * are distinct compile-time constants.
 */
package app.res2;

/**
 * Final and made only of constants; callers write Ids.name and get the number fixed into their own
 * class at compile time.
 */
public final class Ids {

    /**
     * Nineteen consecutive values open the table, running from 2131361860 through
     * activity_chooser_view_content at 2131361878. After that, most entries stand alone or in
     * short runs.
     */
    public static final int action_bar = 2131361860;
    public static final int action_bar_activity_content = 2131361861;
    public static final int action_bar_container = 2131361862;
    public static final int action_bar_root = 2131361863;
    public static final int action_bar_spinner = 2131361864;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361866;
    public static final int action_container = 2131361867;
    public static final int action_context_bar = 2131361868;
    public static final int action_divider = 2131361869;
    public static final int action_image = 2131361870;
    public static final int action_menu_divider = 2131361871;
    public static final int action_menu_presenter = 2131361872;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    public static final int action_text = 2131361876;
    public static final int actions = 2131361877;
    public static final int activity_chooser_view_content = 2131361878;
    /**
     * Gaps begin here: add is 13 above the previous entry (2131361878 to 2131361891), so
     * neighbours in this list can't be found by adding one.
     */
    public static final int add = 2131361891;
    public static final int alertTitle = 2131361898;
    public static final int async = 2131361906;
    public static final int blocking = 2131361919;
    public static final int bottom = 2131361921;
    public static final int buttonPanel = 2131361942;
    public static final int center = 2131361954;
    public static final int checkbox = 2131361961;
    public static final int chronometer = 2131361968;
    public static final int content = 2131361979;
    public static final int contentPanel = 2131361980;
    public static final int custom = 2131361994;
    public static final int customPanel = 2131361995;
    public static final int decor_content_parent = 2131362001;
    public static final int default_activity_button = 2131362002;
    public static final int edit_query = 2131362036;
    public static final int end = 2131362037;
    public static final int expand_activities_button = 2131362052;
    public static final int expanded_menu = 2131362055;
    public static final int forever = 2131362078;
    public static final int group_divider = 2131362094;
    public static final int home = 2131362102;
    public static final int icon = 2131362108;
    public static final int icon_group = 2131362109;
    public static final int image = 2131362116;
    public static final int info = 2131362154;
    public static final int italic = 2131362157;
    public static final int left = 2131362215;
    /**
     * line1 and line3 hold adjacent values, 2131362218 and 2131362219, so the digits in a name say
     * nothing about how the numbers are spaced.
     */
    public static final int line1 = 2131362218;
    public static final int line3 = 2131362219;
    public static final int listMode = 2131362223;
    public static final int list_item = 2131362224;
    public static final int message = 2131362281;
    public static final int multiply = 2131362314;
    /**
     * Five consecutive values, 2131362331 to 2131362335, run from none through
     * notification_main_column_container.
     */
    public static final int none = 2131362331;
    public static final int normal = 2131362332;
    public static final int notification_background = 2131362333;
    public static final int notification_main_column = 2131362334;
    public static final int notification_main_column_container = 2131362335;
    public static final int parentPanel = 2131362369;
    public static final int progress_circular = 2131362427;
    public static final int progress_horizontal = 2131362428;
    public static final int radio = 2131362429;
    public static final int right = 2131362448;
    public static final int right_icon = 2131362449;
    public static final int right_side = 2131362450;
    public static final int screen = 2131362491;
    public static final int scrollIndicatorDown = 2131362493;
    public static final int scrollIndicatorUp = 2131362494;
    public static final int scrollView = 2131362495;
    /**
     * This is the longest run after the opening one: ten values, 2131362498 to 2131362507,
     * covering the search_ entries.
     */
    public static final int search_badge = 2131362498;
    public static final int search_bar = 2131362499;
    public static final int search_button = 2131362500;
    public static final int search_close_btn = 2131362501;
    public static final int search_edit_frame = 2131362502;
    public static final int search_go_btn = 2131362503;
    public static final int search_mag_icon = 2131362504;
    public static final int search_plate = 2131362505;
    public static final int search_src_text = 2131362506;
    public static final int search_voice_btn = 2131362507;
    public static final int select_dialog_listview = 2131362518;
    public static final int shortcut = 2131362522;
    public static final int spacer = 2131362542;
    public static final int split_action_bar = 2131362549;
    public static final int src_atop = 2131362553;
    public static final int src_in = 2131362554;
    public static final int src_over = 2131362555;
    public static final int start = 2131362557;
    public static final int submenuarrow = 2131362567;
    public static final int submit_area = 2131362568;
    public static final int tabMode = 2131362573;
    public static final int tag_transition_group = 2131362579;
    public static final int tag_unhandled_key_event_manager = 2131362580;
    public static final int tag_unhandled_key_listeners = 2131362581;
    public static final int text = 2131362586;
    public static final int text2 = 2131362587;
    /**
     * These two entries sit two above text2 (2131362587 to 2131362589 and 2131362590).
     * text_view_spinner, next in name order, is 11 further on at 2131362601.
     */
    public static final int textSpacerNoButtons = 2131362589;
    public static final int textSpacerNoTitle = 2131362590;
    public static final int text_view_spinner = 2131362601;
    public static final int time = 2131362609;
    public static final int title = 2131362610;
    public static final int titleDividerNoCustom = 2131362611;
    public static final int title_template = 2131362612;
    public static final int top = 2131362616;
    public static final int topPanel = 2131362617;
    /**
     * The last three values spread out, at 2131362683, 2131362685 and 2131362702. The last is the
     * highest number in all three tables.
     */
    public static final int uniform = 2131362683;
    public static final int up = 2131362685;
    public static final int wrap_content = 2131362702;
}
