/*
 * Maps animator resource names to int ids, one public static final field each. Ids rise in
 * declaration order from 0x7f020000 to 0x7f020019, with gaps such as 0x7f020003 to 0x7f020008.
 * Fields with a literal initializer are copied by javac into callers, so changing one needs those
 * callers rebuilt. Blank finals get their id in the static block when the class initializes, and
 * callers read them from here.
 */
package app.res;

/**
 * Animator resources
 */
public final class AnimatorResources {

    /**
     * resource id : {@value}
     */
    public static final int design_appbar_state_list_animator = 0x7f020000;


    /**
     * A blank final like this compiles only if the static block assigns it exactly once.
     */
    public static final int design_fab_hide_motion_spec;


    public static final int design_fab_show_motion_spec;


    public static final int linear_indeterminate_line1_head_interpolator;


    public static final int linear_indeterminate_line1_tail_interpolator;


    public static final int linear_indeterminate_line2_head_interpolator;


    public static final int linear_indeterminate_line2_tail_interpolator;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_btn_state_list_anim = 0x7f02000d;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000e;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_card_state_list_anim = 0x7f02000f;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_chip_state_list_anim = 0x7f020010;


    /**
     * These four take 0x7f020011 to 0x7f020014, between mtrl_chip_state_list_anim at 0x7f020010
     * and mtrl_extended_fab_state_list_animator at 0x7f020015.
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec;


    public static final int mtrl_extended_fab_change_size_expand_motion_spec;


    public static final int mtrl_extended_fab_hide_motion_spec;


    public static final int mtrl_extended_fab_show_motion_spec;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_fab_hide_motion_spec = 0x7f020016;


    /**
     * resource id : {@value}
     */
    public static final int mtrl_fab_show_motion_spec = 0x7f020017;


    public static final int mtrl_fab_transformation_sheet_collapse_spec;


    public static final int mtrl_fab_transformation_sheet_expand_spec;

    // Assigned here, so these ids are not compile-time constants
    static {
        // Each blank final must be definitely assigned once, so a duplicate or missing line here
        // is a compile error.
        design_fab_hide_motion_spec = 0x7f020001;
        design_fab_show_motion_spec = 0x7f020002;
        linear_indeterminate_line1_head_interpolator = 0x7f020009;
        linear_indeterminate_line1_tail_interpolator = 0x7f02000a;
        linear_indeterminate_line2_head_interpolator = 0x7f02000b;
        linear_indeterminate_line2_tail_interpolator = 0x7f02000c;
        mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011;
        mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012;
        mtrl_extended_fab_hide_motion_spec = 0x7f020013;
        mtrl_extended_fab_show_motion_spec = 0x7f020014;
        // These two continue after mtrl_fab_show_motion_spec at 0x7f020017.
        mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;
        mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;
    }

}
