/*
 * Holds a flat table of named int constants, one per dimension-style name, with no methods and no
 * state beyond the values themselves. Each field is a static final int set from a literal, so Java
 * treats it as a compile-time constant: a class that reads DimensionIds.x gets the number copied
 * into its own class file, and a changed value here reaches that class only once it is recompiled.
 * The values rise strictly in declaration order and never repeat, so each number maps back to
 * exactly one name in this class. Because they are constants, they can also serve as case labels
 * in a switch.
 */
package app.resources;

/**
 * Declared final so it cannot be extended; every member is static, so callers use it by class name
 * and never need an instance.
 */
public final class DimensionIds {
    /**
     * The first run, from this field down to abc_text_size_title_material_toolbar, climbs in steps
     * of exactly one: 2131099666 here, 2131099667 next, reaching 2131099746 after 81 fields.
     */
    public static final int abc_action_bar_content_inset_material = 2131099666;

    public static final int abc_action_bar_content_inset_with_nav = 2131099667;

    public static final int abc_action_bar_default_height_material = 2131099668;

    public static final int abc_action_bar_default_padding_end_material = 2131099669;

    public static final int abc_action_bar_default_padding_start_material = 2131099670;

    public static final int abc_action_bar_elevation_material = 2131099671;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131099672;

    public static final int abc_action_bar_overflow_padding_end_material = 2131099673;

    public static final int abc_action_bar_overflow_padding_start_material = 2131099674;

    public static final int abc_action_bar_stacked_max_height = 2131099675;

    public static final int abc_action_bar_stacked_tab_max_width = 2131099676;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099677;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131099678;

    public static final int abc_action_button_min_height_material = 2131099679;

    public static final int abc_action_button_min_width_material = 2131099680;

    public static final int abc_action_button_min_width_overflow_material = 2131099681;

    public static final int abc_alert_dialog_button_bar_height = 2131099682;

    public static final int abc_alert_dialog_button_dimen = 2131099683;

    public static final int abc_button_inset_horizontal_material = 2131099684;

    public static final int abc_button_inset_vertical_material = 2131099685;

    public static final int abc_button_padding_horizontal_material = 2131099686;

    public static final int abc_button_padding_vertical_material = 2131099687;

    public static final int abc_cascading_menus_min_smallest_width = 2131099688;

    public static final int abc_config_prefDialogWidth = 2131099689;

    public static final int abc_control_corner_material = 2131099690;

    public static final int abc_control_inset_material = 2131099691;

    public static final int abc_control_padding_material = 2131099692;

    public static final int abc_dialog_corner_radius_material = 2131099693;

    public static final int abc_dialog_fixed_height_major = 2131099694;

    public static final int abc_dialog_fixed_height_minor = 2131099695;

    public static final int abc_dialog_fixed_width_major = 2131099696;

    public static final int abc_dialog_fixed_width_minor = 2131099697;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099698;

    public static final int abc_dialog_list_padding_top_no_title = 2131099699;

    public static final int abc_dialog_min_width_major = 2131099700;

    public static final int abc_dialog_min_width_minor = 2131099701;

    public static final int abc_dialog_padding_material = 2131099702;

    public static final int abc_dialog_padding_top_material = 2131099703;

    public static final int abc_dialog_title_divider_material = 2131099704;

    public static final int abc_disabled_alpha_material_dark = 2131099705;

    public static final int abc_disabled_alpha_material_light = 2131099706;

    public static final int abc_dropdownitem_icon_width = 2131099707;

    public static final int abc_dropdownitem_text_padding_left = 2131099708;

    public static final int abc_dropdownitem_text_padding_right = 2131099709;

    public static final int abc_edit_text_inset_bottom_material = 2131099710;

    public static final int abc_edit_text_inset_horizontal_material = 2131099711;

    public static final int abc_edit_text_inset_top_material = 2131099712;

    public static final int abc_floating_window_z = 2131099713;

    public static final int abc_list_item_height_large_material = 2131099714;

    public static final int abc_list_item_height_material = 2131099715;

    public static final int abc_list_item_height_small_material = 2131099716;

    public static final int abc_list_item_padding_horizontal_material = 2131099717;

    public static final int abc_panel_menu_list_width = 2131099718;

    public static final int abc_progress_bar_height_material = 2131099719;

    public static final int abc_search_view_preferred_height = 2131099720;

    public static final int abc_search_view_preferred_width = 2131099721;

    public static final int abc_seekbar_track_background_height_material = 2131099722;

    public static final int abc_seekbar_track_progress_height_material = 2131099723;

    public static final int abc_select_dialog_padding_start_material = 2131099724;

    public static final int abc_star_big = 2131099725;

    public static final int abc_star_medium = 2131099726;

    public static final int abc_star_small = 2131099727;

    public static final int abc_switch_padding = 2131099728;

    public static final int abc_text_size_body_1_material = 2131099729;

    public static final int abc_text_size_body_2_material = 2131099730;

    public static final int abc_text_size_button_material = 2131099731;

    public static final int abc_text_size_caption_material = 2131099732;

    public static final int abc_text_size_display_1_material = 2131099733;

    public static final int abc_text_size_display_2_material = 2131099734;

    public static final int abc_text_size_display_3_material = 2131099735;

    public static final int abc_text_size_display_4_material = 2131099736;

    public static final int abc_text_size_headline_material = 2131099737;

    public static final int abc_text_size_large_material = 2131099738;

    public static final int abc_text_size_medium_material = 2131099739;

    public static final int abc_text_size_menu_header_material = 2131099740;

    public static final int abc_text_size_menu_material = 2131099741;

    public static final int abc_text_size_small_material = 2131099742;

    public static final int abc_text_size_subhead_material = 2131099743;

    public static final int abc_text_size_subtitle_material_toolbar = 2131099744;

    public static final int abc_text_size_title_material = 2131099745;

    public static final int abc_text_size_title_material_toolbar = 2131099746;

    /**
     * The sequence jumps here, from 2131099746 on the field above to 2131099755, a gap of 9, and
     * steps of one resume through compat_notification_large_icon_max_width at 2131099761. No name
     * in this class maps to a number inside the gap. This field and
     * abc_button_inset_horizontal_material are separate constants with different values
     * (2131099755 against 2131099684), so replacing one name with the other changes the number a
     * caller gets.
     */
    public static final int compat_button_inset_horizontal_material = 2131099755;

    public static final int compat_button_inset_vertical_material = 2131099756;

    public static final int compat_button_padding_horizontal_material = 2131099757;

    public static final int compat_button_padding_vertical_material = 2131099758;

    public static final int compat_control_corner_material = 2131099759;

    public static final int compat_notification_large_icon_max_height = 2131099760;

    public static final int compat_notification_large_icon_max_width = 2131099761;

    /**
     * Another jump, from 2131099761 to 2131099812, and this pair is adjacent (2131099812,
     * 2131099813). abc_disabled_alpha_material_dark above holds 2131099705, so the prefixed and
     * unprefixed names are not interchangeable.
     */
    public static final int disabled_alpha_material_dark = 2131099812;

    public static final int disabled_alpha_material_light = 2131099813;

    /**
     * The alpha group runs 2131099847 through 2131099853 in steps of one, starting 34 above
     * disabled_alpha_material_light.
     */
    public static final int highlight_alpha_material_colored = 2131099847;

    public static final int highlight_alpha_material_dark = 2131099848;

    public static final int highlight_alpha_material_light = 2131099849;

    public static final int hint_alpha_material_dark = 2131099850;

    public static final int hint_alpha_material_light = 2131099851;

    public static final int hint_pressed_alpha_material_dark = 2131099852;

    public static final int hint_pressed_alpha_material_light = 2131099853;

    /**
     * The notification group starts 240 above hint_pressed_alpha_material_light (2131100093 minus
     * 2131099853) and takes 15 consecutive values, ending at notification_top_pad_large_text with
     * 2131100107.
     */
    public static final int notification_action_icon_size = 2131100093;

    public static final int notification_action_text_size = 2131100094;

    public static final int notification_big_circle_margin = 2131100095;

    public static final int notification_content_margin_start = 2131100096;

    public static final int notification_large_icon_height = 2131100097;

    public static final int notification_large_icon_width = 2131100098;

    public static final int notification_main_column_padding_top = 2131100099;

    public static final int notification_media_narrow_margin = 2131100100;

    public static final int notification_right_icon_size = 2131100101;

    public static final int notification_right_side_padding_top = 2131100102;

    public static final int notification_small_icon_background_padding = 2131100103;

    public static final int notification_small_icon_size_as_large = 2131100104;

    public static final int notification_subtext_size = 2131100105;

    public static final int notification_top_pad = 2131100106;

    public static final int notification_top_pad_large_text = 2131100107;

    /**
     * The tooltip group runs 2131100132 through 2131100139, a gap of 25 after the notification
     * group. Its last value, 2131100139, is the largest in this class and still below the smallest
     * value in DrawableIds (2131165192), so no number appears in both classes.
     */
    public static final int tooltip_corner_radius = 2131100132;

    public static final int tooltip_horizontal_padding = 2131100133;

    public static final int tooltip_margin = 2131100134;

    public static final int tooltip_precise_anchor_extra_offset = 2131100135;

    public static final int tooltip_precise_anchor_threshold = 2131100136;

    public static final int tooltip_vertical_padding = 2131100137;

    public static final int tooltip_y_offset_non_touch = 2131100138;

    public static final int tooltip_y_offset_touch = 2131100139;
}
