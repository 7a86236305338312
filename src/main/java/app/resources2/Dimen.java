/*
 * Names int values as static fields of an abstract class, read elsewhere as Dimen.field with no
 * instance needed. No field is final, so each is a runtime variable that any code may overwrite,
 * and no method in the class reads or writes them. Down the list the values rise from 2131165271
 * to 2131166196. The exception is the three Wheel fields at the end, which hold the lowest values,
 * 2131165184 to 2131165186.
 */
package app.resources2;

/**
 * Declared abstract, so new Dimen() does not compile; the static fields are reached through the
 * class name alone.
 */
public abstract class Dimen {
    /**
     * Static but not final, so this is not a constant variable. javac does not copy 2131165271
     * into reading classes, and each read fetches the field at runtime. It also cannot be a switch
     * case label, which leaves == or if chains as the way to test for it.
     */
    public static int attendance_back_btn_text = 2131165271;
    /**
     * All these initializers run once, in declaration order, when the JVM initializes Dimen, which
     * the first read or write of any of its fields triggers.
     */
    public static int attendance_mode_checkbox_scale = 2131165272;
    public static int attendance_mode_lb_margin = 2131165273;
    public static int attendance_mode_spacing = 2131165274;
    public static int auth_btn_conner_radius = 2131165275;
    public static int auth_btn_padding = 2131165276;
    public static int auth_btn_text_size = 2131165277;
    public static int auth_edt_drawable_padding = 2131165278;
    public static int auth_edt_padding = 2131165279;
    public static int auth_edt_text_size = 2131165280;
    public static int auth_screen_padding = 2131165281;
    public static int auth_text_size = 2131165282;
    public static int auth_view_margin_top = 2131165283;
    /**
     * board_column_width is 2131165285, two above auth_view_margin_top at 2131165283, so steps
     * between neighbours are not always one and a field's value cannot be derived from its place
     * in the list.
     */
    public static int board_column_width = 2131165285;
    public static int board_spacing = 2131165286;
    public static int bottle_receipt_edt = 2131165287;
    public static int bottle_receipt_lb = 2131165288;
    public static int btn_main_size = 2131165291;
    public static int btn_pop_up_main_padding = 2131165292;
    public static int calendar_view_empty_height1 = 2131165295;
    public static int calendar_view_empty_height2 = 2131165296;
    public static int calendar_view_empty_margin1 = 2131165297;
    public static int calendar_view_empty_margin2 = 2131165298;
    public static int calendar_view_empty_radius = 2131165299;
    public static int child_detail_food_ic = 2131165305;
    public static int child_detail_icon = 2131165306;
    public static int child_detail_imv_profile = 2131165307;
    public static int child_detail_spacing = 2131165308;
    public static int contact_tv_info = 2131165317;
    public static int contact_tv_name = 2131165318;
    public static int cup_image = 2131165319;
    public static int daily_report_list_padding = 2131165320;
    public static int detail_progress = 2131165373;
    public static int detail_view_left_view = 2131165374;
    public static int detail_view_right_column = 2131165375;
    public static int dev_sum_drawable = 2131165376;
    public static int dialog_attendance_padding = 2131165377;
    public static int document_detail_lb = 2131165380;
    public static int document_detail_media_size = 2131165381;
    public static int gallery_image_selected_padding = 2131165421;
    public static int home_item_spacing = 2131165430;
    public static int home_list_spacing = 2131165431;
    public static int home_portfolio_text = 2131165432;
    public static int ic_roster_size = 2131165433;
    public static int ic_time_sheet_icon_size = 2131165434;
    public static int injury_view_side_spacing = 2131165435;
    public static int injury_view_spacing = 2131165436;
    public static int instruct_text = 2131165437;
    public static int item_attendance_child = 2131165438;
    public static int item_attendance_imv = 2131165439;
    public static int item_attendance_padding = 2131165440;
    public static int item_attendance_parent = 2131165441;
    public static int item_child_document_type = 2131165442;
    public static int item_curriculum_avatar = 2131165443;
    public static int item_curriculum_avatar_all = 2131165444;
    public static int item_day_availability = 2131165445;
    public static int item_diary_assigned_staff = 2131165446;
    public static int item_event_date = 2131165447;
    public static int item_event_note = 2131165448;
    public static int item_event_time = 2131165449;
    public static int item_excursion_title = 2131165450;
    public static int item_home_time = 2131165451;
    public static int item_like_type = 2131165452;
    public static int item_list_content = 2131165453;
    public static int item_list_title = 2131165454;
    public static int item_menu_royalty = 2131165455;
    public static int item_notification_imv = 2131165456;
    public static int item_notification_spacing = 2131165457;
    public static int item_notification_tv_padding = 2131165458;
    public static int item_people_imv = 2131165459;
    public static int item_program_detail_avatar = 2131165460;
    public static int item_refection_member = 2131165461;
    public static int item_report_daily_text = 2131165462;
    public static int item_report_listing_padding = 2131165463;
    public static int item_report_listing_text = 2131165464;
    public static int item_responsive_person_imv = 2131165465;
    public static int item_roster_rp = 2131165466;
    public static int item_staff_news_content = 2131165467;
    public static int item_staff_news_title = 2131165468;
    public static int item_time_sheet_profile = 2131165469;
    public static int item_top_icon = 2131165470;
    public static int list_item_bottom_decoration_offset = 2131165474;
    public static int listing_drawable_size = 2131165475;
    public static int listing_worked_time = 2131165476;
    /**
     * menu_icon jumps to 2131165935 from listing_worked_time at 2131165476. Like every field here
     * it is a plain, non-volatile static, so a value written by one thread is sure to be seen by
     * another only through synchronization or another happens-before edge.
     */
    public static int menu_icon = 2131165935;
    public static int menu_ratio_number = 2131165936;
    public static int private_note_media = 2131166148;
    public static int report_edt_max_width = 2131166154;
    public static int report_edt_min_width = 2131166155;
    public static int roster_spacing = 2131166156;
    public static int setting_icon_size = 2131166159;
    public static int setting_imv_profile = 2131166160;
    public static int setting_item_padding = 2131166161;
    public static int setting_item_text = 2131166162;
    public static int signature_close = 2131166163;
    public static int signature_pad_height = 2131166164;
    public static int spn_daily_max_width = 2131166166;
    public static int toolbar_imv_size = 2131166175;
    public static int toolbar_portfolio_text = 2131166176;
    public static int toolbar_txt_title = 2131166177;
    public static int upload_imv_size = 2131166186;
    public static int upload_tagged_tv = 2131166187;
    public static int upload_view_spacing = 2131166188;
    public static int view_calendar_date = 2131166189;
    public static int view_calendar_item = 2131166190;
    public static int view_calendar_item_padding = 2131166191;
    public static int view_calendar_padding_size = 2131166192;
    public static int view_calendar_title = 2131166193;
    public static int view_calendar_title_padding = 2131166194;
    public static int wait_list_view_spacing = 2131166195;
    /**
     * wheelSelectorHeight, at 2131166196, is the largest value in the class even though three
     * fields follow it.
     */
    public static int wheelSelectorHeight = 2131166196;
    /**
     * The three Wheel fields come last yet hold 2131165184 to 2131165186, below every other field,
     * so the class is not sorted by value; a search over these numbers that assumes ascending
     * declaration order would not find them.
     */
    public static int WheelIndicatorSize = 2131165184;
    public static int WheelItemSpace = 2131165185;
    public static int WheelItemTextSize = 2131165186;

    /**
     * Runs only as the super call of a subclass constructor, since the class is abstract; it sets
     * nothing, because every field is static and already set by class initialization.
     */
    public Dimen() {
    }
}
