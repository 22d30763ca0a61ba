/*
 * Holds integer identifiers for dimension resources as static final fields, with no methods or
 * other state. Most fields get literal values and so are compile-time constants. The three
 * fastscroll fields are blank finals set in the static initializer, so they are read at run time.
 */
package app.resources;

public final class DimenIds {
  /**
   * Because this field has a literal initializer, Java copies its value into any class that reads
   * it, and a changed value reaches those classes only when they are recompiled.
   */
  public static final int compat_button_inset_horizontal_material = 0x7F06005F;

  public static final int compat_button_inset_vertical_material = 0x7F060060;

  public static final int compat_button_padding_horizontal_material = 0x7F060061;

  public static final int compat_button_padding_vertical_material = 0x7F060062;

  public static final int compat_control_corner_material = 0x7F060063;

  public static final int compat_notification_large_icon_max_height = 0x7F060064;

  public static final int compat_notification_large_icon_max_width = 0x7F060065;

  /**
   * This blank final is assigned in the static block, so other classes do not inline it and read
   * it once this class is initialised.
   */
  public static final int fastscroll_default_thickness;

  public static final int fastscroll_margin;

  public static final int fastscroll_minimum_range;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F0600CE;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F0600CF;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7F0600D0;

  /**
   * No two fields in this class share a value.
   */
  public static final int notification_action_icon_size = 0x7F060101;

  public static final int notification_action_text_size = 0x7F060102;

  public static final int notification_big_circle_margin = 0x7F060103;

  public static final int notification_content_margin_start = 0x7F060104;

  public static final int notification_large_icon_height = 0x7F060105;

  public static final int notification_large_icon_width = 0x7F060106;

  public static final int notification_main_column_padding_top = 0x7F060107;

  public static final int notification_media_narrow_margin = 0x7F060108;

  public static final int notification_right_icon_size = 0x7F060109;

  public static final int notification_right_side_padding_top = 0x7F06010A;

  public static final int notification_small_icon_background_padding = 0x7F06010B;

  public static final int notification_small_icon_size_as_large = 0x7F06010C;

  public static final int notification_subtext_size = 0x7F06010D;

  public static final int notification_top_pad = 0x7F06010E;

  public static final int notification_top_pad_large_text = 0x7F06010F;

  static {
    // Java requires each blank final to be assigned exactly once here, or the class does not
    // compile.
    fastscroll_default_thickness = 0x7F060094;
    fastscroll_margin = 0x7F060095;
    fastscroll_minimum_range = 0x7F060096;
  }
}
