package app.res;

/**
 * Drawable resources
 */
public final class DrawableResources {

    /**
     * resource id : {@value}
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;


    /**
     * resource id : {@value}
     */
    public static final int abc_action_bar_item_background_material = 0x7f070009;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_borderless_material = 0x7f07000a;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_check_material = 0x7f07000b;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_check_material_anim = 0x7f07000c;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_colored_material = 0x7f07000f;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_default_mtrl_shape = 0x7f070010;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_radio_material = 0x7f070011;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_radio_material_anim = 0x7f070012;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;


    /**
     * resource id : {@value}
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;


    /**
     * resource id : {@value}
     */
    public static final int abc_cab_background_internal_bg = 0x7f070017;


    /**
     * resource id : {@value}
     */
    public static final int abc_cab_background_top_material = 0x7f070018;


    /**
     * resource id : {@value}
     */
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;


    /**
     * resource id : {@value}
     */
    public static final int abc_control_background_material = 0x7f07001a;


    /**
     * resource id : {@value}
     */
    public static final int abc_dialog_material_background = 0x7f07001b;


    /**
     * resource id : {@value}
     */
    public static final int abc_edit_text_material = 0x7f07001c;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_ab_back_material = 0x7f07001d;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_clear_material = 0x7f07001f;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_go_search_api_material = 0x7f070021;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_menu_overflow_material = 0x7f070024;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_search_api_material = 0x7f070028;


    /**
     * resource id : {@value}
     */
    public static final int abc_ic_voice_search_api_material = 0x7f070029;


    /**
     * resource id : {@value}
     */
    public static final int abc_item_background_holo_dark = 0x7f07002a;


    /**
     * resource id : {@value}
     */
    public static final int abc_item_background_holo_light = 0x7f07002b;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_divider_material = 0x7f07002c;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_focused_holo = 0x7f07002e;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_longpressed_holo = 0x7f07002f;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_pressed_holo_dark = 0x7f070030;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_pressed_holo_light = 0x7f070031;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_selector_disabled_holo_light = 0x7f070035;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_selector_holo_dark = 0x7f070036;


    /**
     * resource id : {@value}
     */
    public static final int abc_list_selector_holo_light = 0x7f070037;


    /**
     * resource id : {@value}
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;


    /**
     * resource id : {@value}
     */
    public static final int abc_popup_background_mtrl_mult = 0x7f070039;


    /**
     * resource id : {@value}
     */
    public static final int abc_ratingbar_indicator_material = 0x7f07003a;


    /**
     * resource id : {@value}
     */
    public static final int abc_ratingbar_material = 0x7f07003b;


    /**
     * resource id : {@value}
     */
    public static final int abc_ratingbar_small_material = 0x7f07003c;


    /**
     * resource id : {@value}
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;


    /**
     * resource id : {@value}
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;


    /**
     * resource id : {@value}
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;


    /**
     * resource id : {@value}
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;


    /**
     * resource id : {@value}
     */
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;


    /**
     * resource id : {@value}
     */
    public static final int abc_seekbar_thumb_material = 0x7f070042;


    /**
     * resource id : {@value}
     */
    public static final int abc_seekbar_tick_mark_material = 0x7f070043;


    /**
     * resource id : {@value}
     */
    public static final int abc_seekbar_track_material = 0x7f070044;


    /**
     * resource id : {@value}
     */
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;


    /**
     * resource id : {@value}
     */
    public static final int abc_spinner_textfield_background_material = 0x7f070046;


    /**
     * resource id : {@value}
     */
    public static final int abc_switch_thumb_material = 0x7f070049;


    /**
     * resource id : {@value}
     */
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;


    /**
     * resource id : {@value}
     */
    public static final int abc_tab_indicator_material = 0x7f07004b;


    /**
     * resource id : {@value}
     */
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;


    /**
     * resource id : {@value}
     */
    public static final int abc_text_cursor_material = 0x7f07004d;


    /**
     * resource id : {@value}
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;


    /**
     * resource id : {@value}
     */
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;


    /**
     * resource id : {@value}
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;


    /**
     * resource id : {@value}
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;


    /**
     * resource id : {@value}
     */
    public static final int abc_textfield_search_material = 0x7f070055;


    /**
     * resource id : {@value}
     */
    public static final int abc_vector_test = 0x7f070056;


    /**
     * resource id : {@value}
     */
    public static final int avd_hide_password = 0x7f07005d;


    /**
     * resource id : {@value}
     */
    public static final int avd_show_password = 0x7f07005e;


    /**
     * resource id : {@value}
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070065;


    /**
     * resource id : {@value}
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070066;


    /**
     * resource id : {@value}
     */
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070067;


    /**
     * resource id : {@value}
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070068;


    /**
     * resource id : {@value}
     */
    public static final int btn_radio_off_mtrl = 0x7f07006a;


    /**
     * resource id : {@value}
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006b;


    /**
     * resource id : {@value}
     */
    public static final int btn_radio_on_mtrl = 0x7f07006c;


    /**
     * resource id : {@value}
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006d;


    /**
     * resource id : {@value}
     */
    public static final int design_fab_background = 0x7f070075;


    /**
     * resource id : {@value}
     */
    public static final int design_ic_visibility = 0x7f070076;


    /**
     * resource id : {@value}
     */
    public static final int design_ic_visibility_off = 0x7f070077;


    /**
     * design_password_eye is set in the static block, so it is not a constant expression. It
     * cannot be a switch case label or an annotation element value, and code in other classes
     * reads the field at run time instead of copying 0x7f070078 into its own bytecode.
     */
    public static final int design_password_eye;


    /**
     * resource id : {@value}
     */
    public static final int design_snackbar_background = 0x7f070079;


    /**
     * resource id : {@value}
     */
    public static final int ic_clock_black_24dp = 0x7f07008c;


    /**
     * resource id : {@value}
     */
    public static final int ic_keyboard_black_24dp = 0x7f070096;


    /**
     * resource id : {@value}
     */
    public static final int ic_mtrl_checked_circle = 0x7f0700a0;


    /**
     * resource id : {@value}
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f0700a1;


    /**
     * resource id : {@value}
     */
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700a2;


    /**
     * resource id : {@value}
     */
    public static final int ic_mtrl_chip_close_circle = 0x7f0700a3;


    /**
     * resource id : {@value}
     */
    public static final int material_cursor_drawable = 0x7f0700c7;


    /**
     * This is not a compile-time constant, so the first read of it from another class initializes
     * DrawableResources and runs the static block. Reading a field with an initializer, such as
     * material_ic_clear_black_24dp, does not trigger that.
     */
    public static final int material_ic_calendar_black_24dp;


    /**
     * resource id : {@value}
     */
    public static final int material_ic_clear_black_24dp = 0x7f0700c9;


    /**
     * Its value 0x7f0700ca falls between material_ic_clear_black_24dp at 0x7f0700c9 and
     * material_ic_keyboard_arrow_left_black_24dp at 0x7f0700cb, so field order here follows id
     * order.
     */
    public static final int material_ic_edit_black_24dp;


    /**
     * resource id : {@value}
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700cb;


    /**
     * resource id : {@value}
     */
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700cc;


    /**
     * resource id : {@value}
     */
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700cd;


    /**
     * resource id : {@value}
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700ce;


    /**
     * resource id : {@value}
     */
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700cf;


    /**
     * resource id : {@value}
     */
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700d0;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_dialog_background = 0x7f0700d7;


    /**
     * This and mtrl_ic_arrow_drop_down get the consecutive ids 0x7f0700d8 and 0x7f0700d9, right
     * after mtrl_dialog_background at 0x7f0700d7.
     */
    public static final int mtrl_dropdown_arrow;


    /**
     * As a blank final it must be assigned exactly once, and a second assignment or none at all is
     * a compile error. Its only assignment is in the static block below.
     */
    public static final int mtrl_ic_arrow_drop_down;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700da;


    /**
     * Its value 0x7f0700db lies between mtrl_ic_arrow_drop_up at 0x7f0700da and mtrl_ic_error at
     * 0x7f0700dc, and no other field in this class holds it.
     */
    public static final int mtrl_ic_cancel;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_ic_error = 0x7f0700dc;


    /**
     * A new value here reaches callers without recompiling them. That is not so for the fields
     * with initializers, whose values javac copies into each caller.
     */
    public static final int mtrl_navigation_bar_item_background;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_popupmenu_background = 0x7f0700de;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_popupmenu_background_dark = 0x7f0700df;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_tabs_default_indicator = 0x7f0700e0;


    public static final int navigation_empty_icon;


    /**
     * resource id : {@value}
     */
    public static final int notification_action_background = 0x7f0700e4;


    /**
     * resource id : {@value}
     */
    public static final int notification_bg = 0x7f0700e5;


    /**
     * resource id : {@value}
     */
    public static final int notification_bg_low = 0x7f0700e6;


    /**
     * resource id : {@value}
     */
    public static final int notification_bg_low_normal = 0x7f0700e7;


    /**
     * resource id : {@value}
     */
    public static final int notification_bg_low_pressed = 0x7f0700e8;


    /**
     * resource id : {@value}
     */
    public static final int notification_bg_normal = 0x7f0700e9;


    /**
     * resource id : {@value}
     */
    public static final int notification_bg_normal_pressed = 0x7f0700ea;


    /**
     * resource id : {@value}
     */
    public static final int notification_icon_background = 0x7f0700eb;


    /**
     * resource id : {@value}
     */
    public static final int notification_template_icon_bg = 0x7f0700ec;


    /**
     * resource id : {@value}
     */
    public static final int notification_template_icon_low_bg = 0x7f0700ed;


    /**
     * resource id : {@value}
     */
    public static final int notification_tile_bg = 0x7f0700ee;


    /**
     * resource id : {@value}
     */
    public static final int notify_panel_notification_icon_bg = 0x7f0700ef;


    /**
     * resource id : {@value}
     */
    public static final int test_custom_background = 0x7f070106;


    /**
     * resource id : {@value}
     */
    public static final int tooltip_frame_dark = 0x7f070108;


    /**
     * resource id : {@value}
     */
    public static final int tooltip_frame_light = 0x7f070109;

    // Assigned here, so these ids are not compile-time constants
    static {
        // Order within this block does not matter, because each line assigns a different field and
        // none reads another. What matters is that every blank final above is assigned exactly
        // once before the block ends.
        design_password_eye = 0x7f070078;
        // The block runs once, when the class is initialized, and after that none of these values
        // can change.
        material_ic_calendar_black_24dp = 0x7f0700c8;
        material_ic_edit_black_24dp = 0x7f0700ca;
        mtrl_dropdown_arrow = 0x7f0700d8;
        // Code that read this field during the class's own static initialization, before this line
        // ran, would see 0 instead of the id. Nothing in this class reads it that early.
        mtrl_ic_arrow_drop_down = 0x7f0700d9;
        mtrl_ic_cancel = 0x7f0700db;
        // Its value 0x7f0700dd sits between mtrl_ic_error at 0x7f0700dc and
        // mtrl_popupmenu_background at 0x7f0700de, which matches where the field is declared.
        mtrl_navigation_bar_item_background = 0x7f0700dd;
        // Every value here keeps the 0x7f07 high half shared by all ids in this class, and only
        // the low 16 bits vary. For example, 0x7f0700e2 has the low half 0x00e2.
        navigation_empty_icon = 0x7f0700e2;
    }

}
