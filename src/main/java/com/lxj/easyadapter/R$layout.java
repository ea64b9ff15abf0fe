/*
 * Holds integer identifiers for layout resources, one public static final int per layout, so code
 * can name a layout by constant rather than by literal when asking Android to inflate or look it
 * up. The class carries no state or behaviour beyond these constants and cannot be instantiated.
 */
package com.lxj.easyadapter;

public final class R$layout {
  /**
   * Each value is a compile-time constant, so Java copies it into every class that references it;
   * changing a number here without recompiling those callers leaves them using the old one. The
   * numbers must also agree with the resource table packaged with the app, since Android resolves
   * layouts by id.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0010;
  public static final int abc_action_bar_up_container = 0x7f0c0011;
  public static final int abc_action_menu_item_layout = 0x7f0c0012;
  public static final int abc_action_menu_layout = 0x7f0c0013;
  public static final int abc_action_mode_bar = 0x7f0c0014;
  public static final int abc_action_mode_close_item_material = 0x7f0c0015;
  public static final int abc_activity_chooser_view = 0x7f0c0016;
  public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;
  public static final int abc_alert_dialog_material = 0x7f0c0019;
  public static final int abc_alert_dialog_title_material = 0x7f0c001a;
  public static final int abc_cascading_menu_item_layout = 0x7f0c001b;
  public static final int abc_dialog_title_material = 0x7f0c001c;
  public static final int abc_expanded_menu_layout = 0x7f0c001d;
  public static final int abc_list_menu_item_checkbox = 0x7f0c001e;
  public static final int abc_list_menu_item_icon = 0x7f0c001f;
  public static final int abc_list_menu_item_layout = 0x7f0c0020;
  public static final int abc_list_menu_item_radio = 0x7f0c0021;
  public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;
  public static final int abc_popup_menu_item_layout = 0x7f0c0023;
  public static final int abc_screen_content_include = 0x7f0c0024;
  public static final int abc_screen_simple = 0x7f0c0025;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;
  public static final int abc_screen_toolbar = 0x7f0c0027;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;
  public static final int abc_search_view = 0x7f0c0029;
  public static final int abc_select_dialog_material = 0x7f0c002a;
  public static final int abc_tooltip = 0x7f0c002b;
  /**
   * Values are not contiguous: the run ending at 0x7f0c002b jumps to 0x7f0c0093 here, so an id
   * cannot be derived by adding an offset to a neighbour's value.
   */
  public static final int custom_dialog = 0x7f0c0093;
  public static final int notification_action = 0x7f0c016a;
  public static final int notification_action_tombstone = 0x7f0c016b;
  public static final int notification_template_custom_big = 0x7f0c016c;
  public static final int notification_template_icon_group = 0x7f0c016d;
  public static final int notification_template_part_chronometer = 0x7f0c016e;
  public static final int notification_template_part_time = 0x7f0c016f;
  public static final int select_dialog_item_material = 0x7f0c0191;
  public static final int select_dialog_multichoice_material = 0x7f0c0192;
  public static final int select_dialog_singlechoice_material = 0x7f0c0193;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0197;
  private R$layout() {}
}
