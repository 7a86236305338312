/*
 * Maps dimension-style names to fixed integer values, split into two named groups, so that callers
 * refer to each value by field name rather than by literal. All members are static and not final,
 * so the class holds no per-instance state, and any reassignment changes the value seen by every
 * later reader.
 */
package app.resources3;

public abstract class DimenIds {
	/**
	 * The seven compat_ entries take consecutive values, each one more than the previous, in
	 * declaration order.
	 */
	public static int compat_button_inset_horizontal_material = 0x7f07007e;
	public static int compat_button_inset_vertical_material = 0x7f07007f;
	public static int compat_button_padding_horizontal_material = 0x7f070080;
	public static int compat_button_padding_vertical_material = 0x7f070081;
	public static int compat_control_corner_material = 0x7f070082;
	public static int compat_notification_large_icon_max_height = 0x7f070083;
	public static int compat_notification_large_icon_max_width = 0x7f070084;
	/**
	 * The fifteen notification_ entries form a second run of consecutive values, starting above
	 * the compat_ group and rising by one per field.
	 */
	public static int notification_action_icon_size = 0x7f0703b5;
	public static int notification_action_text_size = 0x7f0703b6;
	public static int notification_big_circle_margin = 0x7f0703b7;
	public static int notification_content_margin_start = 0x7f0703b8;
	public static int notification_large_icon_height = 0x7f0703b9;
	public static int notification_large_icon_width = 0x7f0703ba;
	public static int notification_main_column_padding_top = 0x7f0703bb;
	public static int notification_media_narrow_margin = 0x7f0703bc;
	public static int notification_right_icon_size = 0x7f0703bd;
	public static int notification_right_side_padding_top = 0x7f0703be;
	public static int notification_small_icon_background_padding = 0x7f0703bf;
	public static int notification_small_icon_size_as_large = 0x7f0703c0;
	public static int notification_subtext_size = 0x7f0703c1;
	public static int notification_top_pad = 0x7f0703c2;
	public static int notification_top_pad_large_text = 0x7f0703c3;
}
