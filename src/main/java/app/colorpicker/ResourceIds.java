/*
 * Holds int view identifiers as compile-time constants; the color picker passes six of them to
 * findViewById to find its hue strip, hue cursor, plate, plate cursor, preview circle and a
 * container. Each field is a static final int with a constant initializer, so Java inlines its
 * value into every class that uses it. A changed value therefore takes effect only after those
 * classes are recompiled.
 */
package app.colorpicker;

/**
 * Holds only static constants, so there is no instance state to share.
 */
public final class ResourceIds {
    /**
     * This group is ordered by name as text, so _10 through _19 sit between _1 and _2, and the
     * values rise in that listed order rather than by numeric suffix.
     */
    public static final int accessibility_action_clickable_span = 2131230726;
    public static final int accessibility_custom_action_0 = 2131230727;
    public static final int accessibility_custom_action_1 = 2131230728;
    public static final int accessibility_custom_action_10 = 2131230729;
    public static final int accessibility_custom_action_11 = 2131230730;
    public static final int accessibility_custom_action_12 = 2131230731;
    public static final int accessibility_custom_action_13 = 2131230732;
    public static final int accessibility_custom_action_14 = 2131230733;
    public static final int accessibility_custom_action_15 = 2131230734;
    public static final int accessibility_custom_action_16 = 2131230735;
    public static final int accessibility_custom_action_17 = 2131230736;
    public static final int accessibility_custom_action_18 = 2131230737;
    public static final int accessibility_custom_action_19 = 2131230738;
    public static final int accessibility_custom_action_2 = 2131230739;
    public static final int accessibility_custom_action_20 = 2131230740;
    public static final int accessibility_custom_action_21 = 2131230741;
    public static final int accessibility_custom_action_22 = 2131230742;
    public static final int accessibility_custom_action_23 = 2131230743;
    public static final int accessibility_custom_action_24 = 2131230744;
    public static final int accessibility_custom_action_25 = 2131230745;
    public static final int accessibility_custom_action_26 = 2131230746;
    public static final int accessibility_custom_action_27 = 2131230747;
    public static final int accessibility_custom_action_28 = 2131230748;
    public static final int accessibility_custom_action_29 = 2131230749;
    public static final int accessibility_custom_action_3 = 2131230750;
    public static final int accessibility_custom_action_30 = 2131230751;
    public static final int accessibility_custom_action_31 = 2131230752;
    public static final int accessibility_custom_action_4 = 2131230753;
    public static final int accessibility_custom_action_5 = 2131230754;
    public static final int accessibility_custom_action_6 = 2131230755;
    public static final int accessibility_custom_action_7 = 2131230756;
    public static final int accessibility_custom_action_8 = 2131230757;
    public static final int accessibility_custom_action_9 = 2131230758;
    public static final int action_bar = 2131230760;
    public static final int action_bar_activity_content = 2131230761;
    public static final int action_bar_container = 2131230762;
    public static final int action_bar_root = 2131230763;
    public static final int action_bar_spinner = 2131230764;
    public static final int action_bar_subtitle = 2131230765;
    public static final int action_bar_title = 2131230766;
    public static final int action_container = 2131230767;
    public static final int action_context_bar = 2131230768;
    public static final int action_divider = 2131230769;
    public static final int action_image = 2131230770;
    public static final int action_menu_divider = 2131230771;
    public static final int action_menu_presenter = 2131230772;
    public static final int action_mode_bar = 2131230773;
    public static final int action_mode_bar_stub = 2131230774;
    public static final int action_mode_close_button = 2131230775;
    public static final int action_text = 2131230776;
    public static final int actions = 2131230777;
    public static final int activity_chooser_view_content = 2131230778;
    public static final int add = 2131230781;
    public static final int alertTitle = 2131230784;
    public static final int async = 2131230790;
    public static final int blocking = 2131230795;
    public static final int buttonPanel = 2131230805;
    public static final int card_view_hue = 2131230809;
    public static final int card_view_plate = 2131230810;
    public static final int checkbox = 2131230815;
    public static final int checked = 2131230816;
    public static final int chronometer = 2131230817;
    /**
     * Looked up as the plate view; if the inflated layout lacks this id, findViewById returns null
     * and the constructor fails at plateView.setHue.
     */
    public static final int color_plate = 2131230822;
    /**
     * Looked up in the constructor into a local ViewGroup.
     */
    public static final int container = 2131230846;
    public static final int content = 2131230847;
    public static final int contentPanel = 2131230848;
    public static final int custom = 2131230849;
    public static final int customPanel = 2131230850;
    public static final int decor_content_parent = 2131230853;
    public static final int default_activity_button = 2131230854;
    public static final int dialog_button = 2131230855;
    public static final int edit_query = 2131230861;
    public static final int expand_activities_button = 2131230864;
    public static final int expanded_menu = 2131230865;
    public static final int forever = 2131230870;
    public static final int group_divider = 2131230874;
    public static final int home = 2131230877;
    /**
     * The hue cursor's parent must be a FrameLayout, since updateHueCursor casts its layout params
     * to FrameLayout.LayoutParams.
     */
    public static final int hue_cursor = 2131230881;
    public static final int icon = 2131230882;
    public static final int icon_group = 2131230883;
    public static final int image = 2131230886;
    /**
     * Its measured width is the span that HueTouchListener and updateHueCursor map onto 0..360
     * degrees.
     */
    public static final int img_hue = 2131230887;
    public static final int info = 2131230888;
    public static final int italic = 2131230891;
    public static final int line1 = 2131230898;
    public static final int line3 = 2131230899;
    public static final int listMode = 2131230900;
    public static final int list_item = 2131230901;
    public static final int message = 2131230905;
    public static final int multiply = 2131230908;
    public static final int none = 2131230911;
    public static final int normal = 2131230912;
    public static final int notification_background = 2131230913;
    public static final int notification_main_column = 2131230914;
    public static final int notification_main_column_container = 2131230915;
    public static final int off = 2131230916;
    public static final int on = 2131230917;
    public static final int parentPanel = 2131230925;
    /**
     * Like the hue cursor, this view must sit in a FrameLayout for updatePlateCursor's cast to
     * succeed.
     */
    public static final int plate_cursor = 2131230934;
    public static final int progress_circular = 2131230937;
    public static final int progress_horizontal = 2131230938;
    public static final int radio = 2131230939;
    public static final int right_icon = 2131230944;
    public static final int right_side = 2131230945;
    public static final int screen = 2131230947;
    public static final int scrollIndicatorDown = 2131230948;
    public static final int scrollIndicatorUp = 2131230949;
    public static final int scrollView = 2131230950;
    public static final int search_badge = 2131230951;
    public static final int search_bar = 2131230952;
    public static final int search_button = 2131230953;
    public static final int search_close_btn = 2131230954;
    public static final int search_edit_frame = 2131230955;
    public static final int search_go_btn = 2131230956;
    public static final int search_mag_icon = 2131230957;
    public static final int search_plate = 2131230958;
    public static final int search_src_text = 2131230959;
    public static final int search_voice_btn = 2131230960;
    public static final int select_dialog_listview = 2131230962;
    public static final int shortcut = 2131230964;
    public static final int spacer = 2131230970;
    public static final int split_action_bar = 2131230971;
    public static final int src_atop = 2131230974;
    public static final int src_in = 2131230975;
    public static final int src_over = 2131230976;
    public static final int submenuarrow = 2131230980;
    public static final int submit_area = 2131230981;
    public static final int tabMode = 2131230983;
    public static final int tag_accessibility_actions = 2131230984;
    public static final int tag_accessibility_clickable_spans = 2131230985;
    public static final int tag_accessibility_heading = 2131230986;
    public static final int tag_accessibility_pane_title = 2131230987;
    public static final int tag_screen_reader_focusable = 2131230988;
    public static final int tag_transition_group = 2131230989;
    public static final int tag_unhandled_key_event_manager = 2131230990;
    public static final int tag_unhandled_key_listeners = 2131230991;
    public static final int text = 2131230992;
    public static final int text2 = 2131230993;
    public static final int textSpacerNoButtons = 2131230994;
    public static final int textSpacerNoTitle = 2131230995;
    public static final int time = 2131231000;
    public static final int title = 2131231001;
    public static final int titleDividerNoCustom = 2131231002;
    public static final int title_template = 2131231003;
    public static final int topPanel = 2131231005;
    public static final int unchecked = 2131231007;
    public static final int uniform = 2131231008;
    public static final int up = 2131231010;
    /**
     * Must name a CircleView in the layout, because the constructor assigns the result to a
     * CircleView field.
     */
    public static final int view_new_color = 2131231014;
    public static final int wrap_content = 2131231018;
}
