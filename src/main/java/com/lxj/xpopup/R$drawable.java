/*
 * Holds a fixed table of named int constants, one per drawable name, with no logic and no state
 * beyond the values themselves. Each field is static and final with a literal initializer, so
 * nothing in this class runs when a value is read. Every value shares the upper half 0x7f08 and
 * rises strictly in the same order as the field names, so all of them are pairwise distinct and
 * can serve together as case labels in one switch statement.
 */
package com.lxj.xpopup;

/**
 * Being final with only a private constructor, the type can be neither subclassed nor instantiated
 * and acts purely as a namespace for the static fields below.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table, 0x7f080008, so a range check meant to tell whether an
   * int belongs to this set cannot assume the range starts at 0x7f080000.
   */
  public static final int _xpopup_shadow = 0x7f080008;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * Because these fields are static final ints with constant initializers, Java copies their
   * values into each class that uses them when that class is compiled, so changing a value here
   * does not reach callers until they are recompiled too.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002a;

  public static final int abc_item_background_holo_dark = 0x7f08002b;

  public static final int abc_item_background_holo_light = 0x7f08002c;

  public static final int abc_list_divider_material = 0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

  public static final int abc_list_focused_holo = 0x7f08002f;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

  public static final int abc_ratingbar_indicator_material = 0x7f08003b;

  public static final int abc_ratingbar_material = 0x7f08003c;

  public static final int abc_ratingbar_small_material = 0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  public static final int abc_star_black_48dp = 0x7f080048;

  public static final int abc_star_half_black_48dp = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  /**
   * The values are not contiguous: this one is 0x7f080057 while the next field is 0x7f08006d, a
   * difference of 22, so no constant should be computed from a neighbour by adding an offset.
   */
  public static final int abc_vector_test = 0x7f080057;

  public static final int avd_hide_password = 0x7f08006d;

  public static final int avd_show_password = 0x7f08006e;

  public static final int btn_checkbox_checked_mtrl = 0x7f08007b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007e;

  public static final int btn_radio_off_mtrl = 0x7f08007f;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080080;

  public static final int btn_radio_on_mtrl = 0x7f080081;

  /**
   * A larger jump follows, from 0x7f080082 here to 0x7f080108 on the next field, a difference of
   * 134, so subtracting a base value and using the result as an array index would leave most slots
   * unused.
   */
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080082;

  public static final int design_bottom_navigation_item_background = 0x7f080108;

  public static final int design_fab_background = 0x7f080109;

  public static final int design_ic_visibility = 0x7f08010a;

  public static final int design_ic_visibility_off = 0x7f08010b;

  public static final int design_password_eye = 0x7f08010c;

  /**
   * The next field jumps again, from 0x7f08010d to 0x7f080194, a difference of 135, which confirms
   * that gaps occur repeatedly rather than once.
   */
  public static final int design_snackbar_background = 0x7f08010d;

  public static final int ic_clock_black_24dp = 0x7f080194;

  public static final int ic_keyboard_black_24dp = 0x7f080195;

  public static final int ic_mtrl_checked_circle = 0x7f080198;

  public static final int ic_mtrl_chip_checked_black = 0x7f080199;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08019a;

  public static final int ic_mtrl_chip_close_circle = 0x7f08019b;

  public static final int material_cursor_drawable = 0x7f080203;

  public static final int material_ic_calendar_black_24dp = 0x7f080204;

  public static final int material_ic_clear_black_24dp = 0x7f080205;

  public static final int material_ic_edit_black_24dp = 0x7f080206;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080207;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080208;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080209;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08020a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08020b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08020c;

  public static final int mtrl_dialog_background = 0x7f080249;

  public static final int mtrl_dropdown_arrow = 0x7f08024a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08024b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08024c;

  public static final int mtrl_ic_cancel = 0x7f08024d;

  public static final int mtrl_ic_error = 0x7f08024e;

  public static final int mtrl_popupmenu_background = 0x7f08024f;

  public static final int mtrl_popupmenu_background_dark = 0x7f080250;

  /**
   * Even neighbours close in value are not always adjacent: 0x7f080251 here and 0x7f080255 on the
   * next field differ by 4.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f080251;

  public static final int navigation_empty_icon = 0x7f080255;

  public static final int notification_action_background = 0x7f080257;

  public static final int notification_bg = 0x7f080258;

  public static final int notification_bg_low = 0x7f080259;

  public static final int notification_bg_low_normal = 0x7f08025a;

  public static final int notification_bg_low_pressed = 0x7f08025b;

  public static final int notification_bg_normal = 0x7f08025c;

  public static final int notification_bg_normal_pressed = 0x7f08025d;

  public static final int notification_icon_background = 0x7f08025e;

  public static final int notification_template_icon_bg = 0x7f08025f;

  public static final int notification_template_icon_low_bg = 0x7f080260;

  public static final int notification_tile_bg = 0x7f080261;

  /**
   * The widest gap in the table comes next, from 0x7f080262 to 0x7f08033c, a difference of 218.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080262;

  public static final int test_custom_background = 0x7f08033c;

  public static final int tooltip_frame_dark = 0x7f08034c;

  /**
   * This is the highest value, 0x7f08034d; with the lowest at 0x7f080008 the values span 838
   * numbers while only 137 constants are declared, so most numbers in that span name nothing here.
   */
  public static final int tooltip_frame_light = 0x7f08034d;

  /**
   * Having an empty body and private access, this constructor only stops outside code from calling
   * new on the class; since there are no instance members, an instance would offer nothing to use
   * anyway.
   */
  private R$drawable() {
  }
}
