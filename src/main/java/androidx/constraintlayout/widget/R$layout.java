/*
 * Holds named int constants that other code can use in place of raw numbers. The class has no
 * state or behaviour beyond these values. Each field is a static final int with a constant
 * initializer, so the Java compiler copies the number into every class that reads it. A changed
 * value therefore reaches callers only after they are recompiled.
 */
package androidx.constraintlayout.widget;

/**
 * The class is final and its constructor is private, so it cannot be subclassed or instantiated
 * and only its static fields are usable.
 */
public final class R$layout {
    private R$layout() {
    }

    /**
     * Names run in alphabetical order and values rise with them, one apart within a run:
     * abc_action_bar_title_item is 2131492884, then abc_action_bar_up_container is 2131492885.
     */
    public static final int abc_action_bar_title_item = 2131492884;
    public static final int abc_action_bar_up_container = 2131492885;
    public static final int abc_action_menu_item_layout = 2131492886;
    public static final int abc_action_menu_layout = 2131492887;
    public static final int abc_action_mode_bar = 2131492888;
    public static final int abc_action_mode_close_item_material = 2131492889;
    public static final int abc_activity_chooser_view = 2131492890;
    public static final int abc_activity_chooser_view_list_item = 2131492891;
    public static final int abc_alert_dialog_button_bar_material = 2131492892;
    public static final int abc_alert_dialog_material = 2131492893;
    public static final int abc_alert_dialog_title_material = 2131492894;
    public static final int abc_cascading_menu_item_layout = 2131492895;
    public static final int abc_dialog_title_material = 2131492896;
    public static final int abc_expanded_menu_layout = 2131492897;
    public static final int abc_list_menu_item_checkbox = 2131492898;
    public static final int abc_list_menu_item_icon = 2131492899;
    public static final int abc_list_menu_item_layout = 2131492900;
    public static final int abc_list_menu_item_radio = 2131492901;
    public static final int abc_popup_menu_header_item_layout = 2131492902;
    public static final int abc_popup_menu_item_layout = 2131492903;
    public static final int abc_screen_content_include = 2131492904;
    public static final int abc_screen_simple = 2131492905;
    public static final int abc_screen_simple_overlay_action_mode = 2131492906;
    public static final int abc_screen_toolbar = 2131492907;
    public static final int abc_search_dropdown_item_icons_2line = 2131492908;
    public static final int abc_search_view = 2131492909;
    public static final int abc_select_dialog_material = 2131492910;
    public static final int abc_tooltip = 2131492911;
    /**
     * The values jump here from 2131492911 to 2131493048, so adjacent names need not have adjacent
     * values, and a contiguous range must not be assumed.
     */
    public static final int custom_dialog = 2131493048;
    public static final int notification_action = 2131493398;
    public static final int notification_action_tombstone = 2131493399;
    public static final int notification_template_custom_big = 2131493406;
    public static final int notification_template_icon_group = 2131493407;
    public static final int notification_template_part_chronometer = 2131493411;
    public static final int notification_template_part_time = 2131493412;
    public static final int select_dialog_item_material = 2131493485;
    public static final int select_dialog_multichoice_material = 2131493486;
    public static final int select_dialog_singlechoice_material = 2131493487;
    /**
     * This is the last and largest value. Every value in the class is distinct, so each number
     * matches exactly one name here.
     */
    public static final int support_simple_spinner_dropdown_item = 2131493506;
}
