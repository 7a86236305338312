/*
 * Groups color identifiers as public static int fields that other code reads as ColorIds.name. The
 * values rise strictly in field order but with uneven gaps, so no value can be worked out from a
 * neighbour and a new entry needs its own value. The fields are not final, which makes them
 * ordinary statics rather than compile-time constants.
 */
package app.resources2;

/**
 * Abstract, with nothing but static fields, so it works as a namespace; nothing in the class
 * creates an instance.
 */
public abstract class ColorIds {
    /**
     * Any code can reassign these fields at run time. Because they are not constant variables, a
     * switch cannot use them as case labels, so compare them with == instead.
     */
    public static int attendance_history_green = 0x7F06001D;
    public static int black = 0x7F060024;
    public static int blue = 0x7F060025;
    public static int board_high = 0x7F060026;
    public static int board_low = 0x7F060027;
    public static int board_medium = 0x7F060028;
    public static int calendar_btn_add = 0x7F060035;
    public static int colorAccent = 0x7F06003C;
    public static int colorAttendanceBottom = 0x7F06003D;
    public static int colorAttendanceChecked = 0x7F06003E;
    public static int colorPrimary = 0x7F06003F;
    public static int colorPrimaryDark = 0x7F060040;
    public static int colorSigned = 0x7F060041;
    public static int color_bg_chip_state = 0x7F060042;
    public static int color_booked = 0x7F060043;
    public static int color_day_availability = 0x7F060044;
    public static int color_day_availability_excursion = 0x7F060045;
    public static int color_day_booking_week = 0x7F060046;
    public static int color_rb_hazard = 0x7F060047;
    public static int color_tv_chip_state = 0x7F060048;
    public static int dark_gray = 0x7F060054;
    public static int dialogDim = 0x7F06007B;
    public static int edtHintColor = 0x7F060080;
    public static int excursion_edt_hint = 0x7F060083;
    public static int green = 0x7F06008E;
    public static int grey_bg = 0x7F06008F;
    public static int grey_text = 0x7F060090;
    public static int high = 0x7F060091;
    public static int item_attendance_attending = 0x7F060094;
    public static int item_attendance_disabled = 0x7F060095;
    public static int item_home_btn_add = 0x7F060096;
    public static int item_list_content = 0x7F060097;
    public static int item_list_date = 0x7F060098;
    public static int item_list_title = 0x7F060099;
    public static int item_menu_disabled = 0x7F06009A;
    public static int light_gray = 0x7F06009B;
    public static int low = 0x7F06009C;
    /**
     * The step from low to medium is far larger than its neighbours', yet every value still
     * exceeds the one before it, so the ascending order holds through the whole list.
     */
    public static int medium = 0x7F060300;
    public static int orange = 0x7F06033C;
    public static int picker_default_selected_text_color = 0x7F06033D;
    public static int picker_default_selector_color = 0x7F06033E;
    public static int picker_default_text_color = 0x7F06033F;
    public static int popup_bg = 0x7F060340;
    public static int popup_circle = 0x7F060341;
    public static int ratio_green = 0x7F06034A;
    public static int ratio_red = 0x7F06034B;
    public static int red = 0x7F06034C;
    public static int screen_bg = 0x7F06034F;
    public static int timeline_time_lb = 0x7F06035A;
    public static int upload_edt_hint = 0x7F06035D;
    public static int very_high = 0x7F060360;
    public static int very_low = 0x7F060361;
    public static int view_calendar_date = 0x7F060362;
    public static int view_calendar_disabled_item = 0x7F060363;
    public static int view_calendar_title = 0x7F060364;
    public static int white = 0x7F060365;
}
