/*
 * Maps view names to int resource ids, one public static int field per view, in an abstract class
 * with no methods, so callers read a value such as ViewIds.btn_ok (2131361990) straight from the
 * class name. The fields are declared in character-code order of their names, and their values
 * mostly rise in that order with gaps: the first field is 2131361856 and the last is 2131364690, a
 * span of 2835 numbers for far fewer fields. No field refers to another, so each read is an
 * independent static lookup. Because none of the fields is final, an assignment anywhere changes
 * the value every later reader sees.
 */
package app.resources2;

/**
 * Resource ids of the app's views.
 */
public abstract class ViewIds {

  /**
   * The next field, action_invoice_cheat_sheet, is 2131361859, three above this one, so ids are
   * not dense and one cannot be derived from another by a fixed step. The field is not final, so
   * it is not a constant variable: javac does not inline it at use sites, and it cannot be a
   * switch case label or an annotation argument, because both need a constant expression.
   */
  public static int action_direct_debit_ddr_form=2131361856;

  public static int action_invoice_cheat_sheet=2131361859;

  public static int action_make_one_off_payment=2131361860;

  public static int action_parent_sign_child=2131361866;

  public static int action_statement_invoices=2131361867;

  public static int action_visitor_sign_in=2131361869;

  public static int action_visitor_sign_out=2131361870;

  /**
   * action_visitor_sign_out is 2131361870 and this field is 2131361873, so 2131361871 and
   * 2131361872 belong to no field here. Fields that sit next to each other in the listing are not
   * always next to each other in value, so each id has to be read by its own name, not found as an
   * offset from the field above.
   */
  public static int activity_container=2131361873;

  /**
   * Sorts ahead of add_board_recycler_view because ordering is by character code, and uppercase V
   * (86) comes before lowercase d (100). Mixed-case names therefore land among snake_case names by
   * that rule rather than by word. The value 2131361874 still fits the rising sequence at this
   * point.
   */
  public static int adView=2131361874;

  public static int add_board_recycler_view=2131361876;

  public static int add_board_tv_title=2131361877;

  /**
   * Starts an unbroken run of twelve add_card_ ids, from 2131361878 here to 2131361889 for
   * add_card_tv_media. Inside the run each field is exactly one above the field declared before
   * it; for example, add_card_edt_due_date is 2131361880, two above this field. The next prefix,
   * add_comment_, carries on at 2131361890.
   */
  public static int add_card_btn_delete=2131361878;

  public static int add_card_edt_description=2131361879;

  public static int add_card_edt_due_date=2131361880;

  public static int add_card_imv_picture=2131361881;

  public static int add_card_lb_due_date=2131361882;

  public static int add_card_lb_media=2131361883;

  public static int add_card_media_view=2131361884;

  public static int add_card_recycler_view=2131361885;

  public static int add_card_rl_media=2131361886;

  public static int add_card_spn_relevance=2131361887;

  public static int add_card_tv_description=2131361888;

  public static int add_card_tv_media=2131361889;

  public static int add_comment_btn_send=2131361890;

  public static int add_comment_edt_message=2131361891;

  public static int add_library_item_btn_submit=2131361892;

  public static int add_library_item_edt_author=2131361893;

  public static int add_library_item_edt_des=2131361894;

  public static int add_library_item_edt_title=2131361895;

  public static int add_library_item_imv_thumb=2131361896;

  public static int add_market_item_imv_price=2131361897;

  public static int add_market_item_lb_status=2131361898;

  public static int add_market_item_spn_category=2131361899;

  public static int add_market_item_spn_status=2131361900;

  public static int add_market_item_tv_des=2131361901;

  public static int add_market_item_tv_price=2131361902;

  public static int add_market_item_tv_title=2131361903;

  public static int add_message_edt_text=2131361904;

  public static int add_message_imv_picture=2131361905;

  public static int add_message_imv_tag=2131361906;

  public static int add_message_ll_bottom=2131361907;

  public static int add_message_ll_media=2131361908;

  public static int add_message_rl_tag=2131361909;

  public static int add_message_tv_pic=2131361910;

  public static int add_message_tv_tag=2131361911;

  public static int add_private_note_edt_text=2131361912;

  public static int add_private_note_ll_bottom=2131361913;

  public static int add_private_note_ll_media=2131361914;

  public static int add_private_note_tv_pic=2131361915;

  /**
   * This field is 2131361924 and add_private_note_tv_pic is 2131361915, so eight numbers between
   * them are unused. The fields named with Picker are spread far apart (daysPicker 2131362278,
   * hoursPicker 2131362811, yearPicker 2131364690) because they sort by their full names, and no
   * shared prefix groups them.
   */
  public static int amPmPicker=2131361924;

  public static int attendance_report_view=2131361936;

  public static int audio_btn_take=2131361937;

  public static int audio_tv_timer=2131361938;

  public static int audio_visualizer=2131361939;

  public static int banner_ads=2131361944;

  public static int bar_chart=2131361945;

  public static int board_details_board_view=2131361952;

  /**
   * A one-word name with value 2131361953, between board_details_board_view (2131361952) and
   * bottle_detail_view (2131361954). Short names such as this one, center, left, right and none
   * each hold their own value, and testing an id against any of them is a plain int comparison
   * with ==.
   */
  public static int both=2131361953;

  public static int bottle_detail_view=2131361954;

  public static int bottle_receipt_cb_checked=2131361955;

  public static int bottle_receipt_cb_visual_check=2131361956;

  public static int bottle_receipt_edt_child_name=2131361957;

  public static int bottle_receipt_edt_fridge_time=2131361958;

  public static int bottle_receipt_edt_milk_type=2131361959;

  public static int bottle_receipt_imv_select_child=2131361960;

  public static int bottle_receipt_sp_delivered=2131361961;

  public static int bottle_receipt_tv_fridge_time=2131361962;

  public static int bottle_receipt_tv_name=2131361963;

  /**
   * bottle_receipt_v_1 to bottle_receipt_v_6 take the six consecutive values 2131361964 to
   * 2131361969, so within this run v_N equals 2131361963 + N; for N = 4 that gives 2131361967, the
   * value of bottle_receipt_v_4. The relation rests only on the current values: since the fields
   * are not final, reassigning any one of them would break it.
   */
  public static int bottle_receipt_v_1=2131361964;

  public static int bottle_receipt_v_2=2131361965;

  public static int bottle_receipt_v_3=2131361966;

  public static int bottle_receipt_v_4=2131361967;

  public static int bottle_receipt_v_5=2131361968;

  public static int bottle_receipt_v_6=2131361969;

  /**
   * Declared before btn_back even though both begin with btn, because uppercase U (85) sorts below
   * underscore (95); its value 2131361981 is likewise two below btn_back's 2131361983. With
   * btnUpdateProgramReflection at 2131361982 and the btn_ fields up to btn_wait_list at
   * 2131361998, the btn names cover the eighteen consecutive values 2131361981 to 2131361998.
   */
  public static int btnUpdateProgramEvaluation=2131361981;

  public static int btnUpdateProgramReflection=2131361982;

  public static int btn_back=2131361983;

  public static int btn_cancel=2131361984;

  public static int btn_continue=2131361985;

  public static int btn_edit=2131361986;

  public static int btn_flash=2131361987;

  public static int btn_for_got=2131361988;

  public static int btn_go=2131361989;

  public static int btn_ok=2131361990;

  public static int btn_request=2131361991;

  public static int btn_save=2131361992;

  public static int btn_sign_in=2131361993;

  public static int btn_submit=2131361994;

  public static int btn_switch=2131361995;

  public static int btn_take=2131361996;

  public static int btn_toggle_password=2131361997;

  public static int btn_wait_list=2131361998;

  /**
   * Opens the buy_swap_sell_ ids at 2131362001, which leaves 2131361999 and 2131362000 unused
   * after btn_wait_list. The five buy_swap_sell_ fields then run without a gap to 2131362005 for
   * buy_swap_sell_tv_filter.
   */
  public static int buy_swap_sell_imv_down=2131362001;

  public static int buy_swap_sell_ll_filter=2131362002;

  public static int buy_swap_sell_recycler_view=2131362003;

  public static int buy_swap_sell_swipe=2131362004;

  public static int buy_swap_sell_tv_filter=2131362005;

  /**
   * calendarView (2131362007) and calendar_view (2131362012) differ only in case and underscore,
   * yet their values are five apart. Because both names exist, reading one in place of the other
   * gives a different id with no compile error.
   */
  public static int calendarView=2131362007;

  public static int calendar_calendar_view=2131362008;

  public static int calendar_empty_white_view=2131362009;

  public static int calendar_recycler_view=2131362010;

  public static int calendar_tv_events=2131362011;

  public static int calendar_view=2131362012;

  /**
   * calendar_view_btn_next_month (2131362013) is one below calendar_view_btn_prev_month
   * (2131362014) because n sorts before p. Paired names elsewhere behave the same way:
   * date_next_prev_imv_left is 2131362269 and date_next_prev_imv_right is 2131362270, with left
   * first only because of its spelling.
   */
  public static int calendar_view_btn_next_month=2131362013;

  public static int calendar_view_btn_prev_month=2131362014;

  public static int calendar_view_ll_month=2131362015;

  public static int calendar_view_recycle_view=2131362016;

  public static int calendar_view_txt_date=2131362017;

  public static int camera_btn_audio=2131362019;

  public static int camera_btn_gallery=2131362020;

  public static int camera_btn_picture=2131362021;

  public static int camera_btn_video=2131362022;

  public static int camera_fm_audio=2131362023;

  public static int camera_fm_camera=2131362024;

  public static int camera_fm_gallery=2131362025;

  public static int card_view=2131362028;

  public static int casual_detail_recycler_view=2131362030;

  public static int casual_week_tv=2131362031;

  public static int cat=2131362032;

  public static int cb_action_medical=2131362033;

  public static int cb_action_service=2131362034;

  public static int cb_draft=2131362035;

  public static int cb_medication=2131362036;

  public static int cb_point=2131362037;

  public static int cb_sunscreen=2131362038;

  public static int cbx_five_rights=2131362039;

  public static int cbx_original_packaging=2131362040;

  public static int ccs_recycler_view=2131362041;

  public static int ccs_refresh=2131362042;

  /**
   * center (2131362043) and the centre_check_in_ fields (from 2131362048) use two spellings that
   * sort apart, and the four numbers 2131362044 to 2131362047 lie between them with no field. A
   * search by the prefix centre_ does not find center.
   */
  public static int center=2131362043;

  public static int centre_check_in_btn_rp_sign_in=2131362048;

  public static int centre_check_in_btn_submit=2131362049;

  public static int centre_check_in_cb_agreement=2131362050;

  public static int centre_check_in_ll_sign=2131362051;

  public static int centre_check_in_ll_submit=2131362052;

  public static int centre_check_in_or=2131362053;

  public static int centre_check_in_sv=2131362054;

  public static int check_detail_imv_add=2131362058;

  public static int check_list_ll=2131362059;

  /**
   * The checklist_ fields fill 2131362062 to 2131362076 without a gap, fifteen ids. check_list_ll
   * at 2131362059 has an underscore inside its prefix, so it sorts before this run and sits three
   * below it, with 2131362060 and 2131362061 unused.
   */
  public static int checklist_btn_log_out=2131362062;

  public static int checklist_btn_sign_off=2131362063;

  public static int checklist_imv_down=2131362064;

  public static int checklist_imv_picture=2131362065;

  public static int checklist_ll_filter=2131362066;

  public static int checklist_media_view=2131362067;

  public static int checklist_recycler_view=2131362068;

  public static int checklist_refresh_view=2131362069;

  public static int checklist_rl_media=2131362070;

  public static int checklist_scroll_view=2131362071;

  public static int checklist_tv_empty=2131362072;

  public static int checklist_tv_filter=2131362073;

  public static int checklist_tv_media=2131362074;

  public static int checklist_type_filter_due_time=2131362075;

  public static int checklist_type_filter_group=2131362076;

  public static int child_attendance_tv_note=2131362077;

  public static int child_attendance_tv_pending=2131362078;

  public static int child_collage_btn_save=2131362079;

  public static int child_detail_break_line=2131362080;

  /**
   * Begins an unbroken run from child_detail_break_line at 2131362080 to
   * child_detail_tv_water_value at 2131362181: 102 fields on 102 consecutive values. Subgroups
   * inside it follow their names; for example, the eleven child_detail_imv_ ids are 2131362082 to
   * 2131362092, and the child_detail_tv_ ids start at 2131362154.
   */
  public static int child_detail_holder=2131362081;

  public static int child_detail_imv_afternoon_tea=2131362082;

  public static int child_detail_imv_breakfast=2131362083;

  public static int child_detail_imv_dinner=2131362084;

  public static int child_detail_imv_insect=2131362085;

  public static int child_detail_imv_late_snake=2131362086;

  /**
   * lunch1 and lunch2 are adjacent (2131362087 and 2131362088) only because no other
   * child_detail_imv_ name sorts between them. The other fields in this subgroup are also in name
   * order, for example breakfast at 2131362083, dinner at 2131362084 and insect at 2131362085.
   */
  public static int child_detail_imv_lunch1=2131362087;

  public static int child_detail_imv_lunch2=2131362088;

  public static int child_detail_imv_morning_tea=2131362089;

  public static int child_detail_imv_not_attend_sign=2131362090;

  public static int child_detail_imv_sun_am=2131362091;

  public static int child_detail_imv_sun_pm=2131362092;

  public static int child_detail_lb_afternoon=2131362093;

  public static int child_detail_lb_breakfast=2131362094;

  public static int child_detail_lb_dinner=2131362095;

  public static int child_detail_lb_late_snake=2131362096;

  public static int child_detail_lb_lunch1=2131362097;

  public static int child_detail_lb_lunch2=2131362098;

  public static int child_detail_lb_morning_tea=2131362099;

  public static int child_detail_ll_afternoon_tea=2131362100;

  public static int child_detail_ll_allergy=2131362101;

  public static int child_detail_ll_attendances=2131362102;

  public static int child_detail_ll_bottle=2131362103;

  public static int child_detail_ll_bottles=2131362104;

  public static int child_detail_ll_bottles_list=2131362105;

  public static int child_detail_ll_breakfast=2131362106;

  public static int child_detail_ll_daily=2131362107;

  public static int child_detail_ll_dinner=2131362108;

  public static int child_detail_ll_handover=2131362109;

  public static int child_detail_ll_insect=2131362110;

  public static int child_detail_ll_late_snake=2131362111;

  public static int child_detail_ll_lunch2=2131362112;

  public static int child_detail_ll_medication=2131362113;

  public static int child_detail_ll_menu=2131362114;

  public static int child_detail_ll_milk=2131362115;

  public static int child_detail_ll_morning_tea=2131362116;

  public static int child_detail_ll_nappy=2131362117;

  public static int child_detail_ll_nappy_list=2131362118;

  public static int child_detail_ll_not_attend=2131362119;

  public static int child_detail_ll_note=2131362120;

  public static int child_detail_ll_note_list=2131362121;

  public static int child_detail_ll_severe=2131362122;

  public static int child_detail_ll_sign_in=2131362123;

  public static int child_detail_ll_sign_in_out=2131362124;

  public static int child_detail_ll_sign_out=2131362125;

  public static int child_detail_ll_sleep=2131362126;

  public static int child_detail_ll_sleep_list=2131362127;

  public static int child_detail_ll_sun_am=2131362128;

  public static int child_detail_ll_sun_pm=2131362129;

  public static int child_detail_ll_sunscreen=2131362130;

  public static int child_detail_ll_sunscreen_list=2131362131;

  public static int child_detail_ll_temperature=2131362132;

  public static int child_detail_ll_temperature_list=2131362133;

  public static int child_detail_ll_uv_alert=2131362134;

  public static int child_detail_ll_water=2131362135;

  /**
   * child_detail_media_menu (2131362136) sorts just before the fifteen child_detail_menu_ fields
   * because media comes before menu. Those fifteen fields take 2131362137 to 2131362151, so the
   * menu group starts one value after this field, not at it.
   */
  public static int child_detail_media_menu=2131362136;

  public static int child_detail_menu_add_note_parent=2131362137;

  public static int child_detail_menu_attendance_history=2131362138;

  public static int child_detail_menu_btn_close=2131362139;

  public static int child_detail_menu_child_goal=2131362140;

  public static int child_detail_menu_child_view_all_post=2131362141;

  public static int child_detail_menu_create_injury_report=2131362142;

  public static int child_detail_menu_create_medication_record=2131362143;

  public static int child_detail_menu_developmental_summary=2131362144;

  public static int child_detail_menu_immunisation_record=2131362145;

  public static int child_detail_menu_manage_staff_private_notes=2131362146;

  public static int child_detail_menu_on_going_medication=2131362147;

  public static int child_detail_menu_sign_cwa=2131362148;

  public static int child_detail_menu_view_document=2131362149;

  public static int child_detail_menu_view_incident_report=2131362150;

  public static int child_detail_menu_view_medication_record=2131362151;

  public static int child_detail_progress=2131362152;

  public static int child_detail_refresh_layout=2131362153;

  public static int child_detail_tv_afternoon_note=2131362154;

  public static int child_detail_tv_afternoon_tea=2131362155;

  public static int child_detail_tv_allergy=2131362156;

  public static int child_detail_tv_bottle_note=2131362157;

  public static int child_detail_tv_bottle_value=2131362158;

  public static int child_detail_tv_breakfast=2131362159;

  public static int child_detail_tv_breakfast_note=2131362160;

  public static int child_detail_tv_dinner=2131362161;

  public static int child_detail_tv_dinner_note=2131362162;

  public static int child_detail_tv_handover=2131362163;

  public static int child_detail_tv_late_note=2131362164;

  public static int child_detail_tv_late_snake=2131362165;

  public static int child_detail_tv_lunch1_note=2131362166;

  public static int child_detail_tv_lunch2_note=2131362167;

  /**
   * child_detail_tv_lunch_1 (2131362168) has an underscore before its digit and
   * child_detail_tv_lunch1_note (2131362166) does not. The digit 1 (49) sorts below underscore
   * (95), so both note ids, 2131362166 and 2131362167, come before the two lunch ids.
   */
  public static int child_detail_tv_lunch_1=2131362168;

  public static int child_detail_tv_lunch_2=2131362169;

  public static int child_detail_tv_menu=2131362170;

  public static int child_detail_tv_milk_value=2131362171;

  public static int child_detail_tv_morning_note=2131362172;

  public static int child_detail_tv_morning_tea=2131362173;

  public static int child_detail_tv_not_attend=2131362174;

  public static int child_detail_tv_severe=2131362175;

  public static int child_detail_tv_sign_in_value=2131362176;

  public static int child_detail_tv_sign_out_value=2131362177;

  public static int child_detail_tv_title_attendance=2131362178;

  public static int child_detail_tv_title_daily=2131362179;

  public static int child_detail_tv_uv_alert=2131362180;

  public static int child_detail_tv_water_value=2131362181;

  public static int child_document_recycler_view=2131362182;

  public static int child_document_refresh_layout=2131362183;

  public static int child_document_tv_empty=2131362184;

  public static int child_filter_chip_group_rooms=2131362185;

  public static int child_filter_chip_group_tags=2131362186;

  public static int child_filter_pop_btn_ok=2131362187;

  /**
   * The five weekday check box ids run fri 2131362188, mon 2131362189, thu 2131362190, tue
   * 2131362191 and wed 2131362192, which is name order. Adding 1 to the mon value gives the thu
   * field, not tue, so each day has to be read from its own field.
   */
  public static int child_filter_pop_cb_fri=2131362188;

  public static int child_filter_pop_cb_mon=2131362189;

  public static int child_filter_pop_cb_thu=2131362190;

  public static int child_filter_pop_cb_tue=2131362191;

  public static int child_filter_pop_cb_wed=2131362192;

  public static int chip_group_medicals=2131362193;

  public static int chip_group_positions=2131362194;

  public static int chip_item=2131362195;

  public static int chip_qualification=2131362196;

  public static int choice=2131362197;

  public static int collage_recycler_view=2131362205;

  public static int collage_refresh_layout=2131362206;

  public static int comment=2131362208;

  public static int comment_parent=2131362209;

  /**
   * The contact_ fields cover 2131362216 to 2131362226 without a gap, eleven ids. Six numbers,
   * 2131362210 to 2131362215, are unused between comment_parent (2131362209) and this field.
   */
  public static int contact_imv_acecqa=2131362216;

  public static int contact_imv_logo=2131362217;

  public static int contact_ll_facebook=2131362218;

  public static int contact_ll_website=2131362219;

  public static int contact_tv_address=2131362220;

  public static int contact_tv_centre=2131362221;

  public static int contact_tv_facebook=2131362222;

  public static int contact_tv_mail=2131362223;

  public static int contact_tv_phone=2131362224;

  public static int contact_tv_time=2131362225;

  public static int contact_tv_website=2131362226;

  public static int curriculum_program_rl=2131362239;

  public static int curriculum_program_rv=2131362240;

  /**
   * Each set here (btn_add, btn_play, cl, imv_thumb, tv_play) has an unsuffixed field followed by
   * _1, _2 and _3 on the next three values, so slot k equals the unsuffixed id plus k; for
   * example, btn_add_2 is 2131362243 + 2 = 2131362245. custom_grid_media_view_gl takes 2131362255,
   * between the cl set (ending 2131362254) and the imv_thumb set (starting 2131362256), so the
   * sets are not a fixed stride of four apart.
   */
  public static int custom_grid_media_view_btn_add=2131362243;

  public static int custom_grid_media_view_btn_add_1=2131362244;

  public static int custom_grid_media_view_btn_add_2=2131362245;

  public static int custom_grid_media_view_btn_add_3=2131362246;

  public static int custom_grid_media_view_btn_play=2131362247;

  public static int custom_grid_media_view_btn_play_1=2131362248;

  public static int custom_grid_media_view_btn_play_2=2131362249;

  public static int custom_grid_media_view_btn_play_3=2131362250;

  public static int custom_grid_media_view_cl=2131362251;

  public static int custom_grid_media_view_cl_1=2131362252;

  public static int custom_grid_media_view_cl_2=2131362253;

  public static int custom_grid_media_view_cl_3=2131362254;

  public static int custom_grid_media_view_gl=2131362255;

  public static int custom_grid_media_view_imv_thumb=2131362256;

  public static int custom_grid_media_view_imv_thumb_1=2131362257;

  public static int custom_grid_media_view_imv_thumb_2=2131362258;

  public static int custom_grid_media_view_imv_thumb_3=2131362259;

  public static int custom_grid_media_view_tv_play=2131362260;

  public static int custom_grid_media_view_tv_play_1=2131362261;

  public static int custom_grid_media_view_tv_play_2=2131362262;

  public static int custom_grid_media_view_tv_play_3=2131362263;

  public static int daily_info_detail_view=2131362265;

  public static int date_next_prev_imv_left=2131362269;

  public static int date_next_prev_imv_right=2131362270;

  public static int date_next_prev_ll_week=2131362271;

  public static int date_next_prev_tv_week=2131362272;

  /**
   * daysOfMonthPicker (2131362277) comes before daysPicker (2131362278) because uppercase O sorts
   * before uppercase P. Four numbers, 2131362273 to 2131362276, are unused between
   * date_next_prev_tv_week and this field.
   */
  public static int daysOfMonthPicker=2131362277;

  public static int daysPicker=2131362278;

  public static int detail_ll=2131362292;

  public static int details_btn_send=2131362293;

  public static int details_edt_message=2131362294;

  public static int details_imv_picture=2131362295;

  public static int details_ll_input=2131362296;

  public static int details_ll_media=2131362297;

  public static int details_post_view=2131362298;

  public static int details_recycler_view=2131362299;

  public static int details_tv_pic=2131362300;

  public static int dev_summary_imv_profile=2131362301;

  public static int dev_summary_lb_children_goals=2131362302;

  public static int dev_summary_lb_dev_milestones=2131362303;

  public static int dev_summary_lb_education=2131362304;

  public static int dev_summary_lb_educator=2131362305;

  public static int dev_summary_lb_experiences=2131362306;

  public static int dev_summary_lb_friends=2131362307;

  public static int dev_summary_lb_goals=2131362308;

  public static int dev_summary_lb_lo1_notes=2131362309;

  public static int dev_summary_lb_lo2_notes=2131362310;

  public static int dev_summary_lb_lo3_notes=2131362311;

  public static int dev_summary_lb_lo4_notes=2131362312;

  public static int dev_summary_lb_lo5_notes=2131362313;

  public static int dev_summary_lb_media=2131362314;

  public static int dev_summary_ll_children_goals=2131362315;

  public static int dev_summary_ll_dev_milestones=2131362316;

  public static int dev_summary_media_view=2131362317;

  public static int dev_summary_tv_child=2131362318;

  public static int dev_summary_tv_date=2131362319;

  public static int dev_summary_tv_dob=2131362320;

  public static int dev_summary_tv_education=2131362321;

  public static int dev_summary_tv_educator=2131362322;

  public static int dev_summary_tv_experiences=2131362323;

  public static int dev_summary_tv_friends=2131362324;

  public static int dev_summary_tv_goals=2131362325;

  /**
   * The dev_summary_tv_lo groups differ in size. lo1, lo2 and lo4 each have four numbered fields
   * plus _notes, lo3 has two plus _notes, and lo5 has five plus _notes. So lo4_1 is 2131362339,
   * not lo1_1 + 3 × 5 = 2131362341, which is lo4_3; no fixed stride leads from one group to
   * another.
   */
  public static int dev_summary_tv_lo1_1=2131362326;

  public static int dev_summary_tv_lo1_2=2131362327;

  public static int dev_summary_tv_lo1_3=2131362328;

  public static int dev_summary_tv_lo1_4=2131362329;

  public static int dev_summary_tv_lo1_notes=2131362330;

  public static int dev_summary_tv_lo2_1=2131362331;

  public static int dev_summary_tv_lo2_2=2131362332;

  public static int dev_summary_tv_lo2_3=2131362333;

  public static int dev_summary_tv_lo2_4=2131362334;

  public static int dev_summary_tv_lo2_notes=2131362335;

  public static int dev_summary_tv_lo3_1=2131362336;

  public static int dev_summary_tv_lo3_2=2131362337;

  public static int dev_summary_tv_lo3_notes=2131362338;

  public static int dev_summary_tv_lo4_1=2131362339;

  public static int dev_summary_tv_lo4_2=2131362340;

  public static int dev_summary_tv_lo4_3=2131362341;

  public static int dev_summary_tv_lo4_4=2131362342;

  public static int dev_summary_tv_lo4_notes=2131362343;

  public static int dev_summary_tv_lo5_1=2131362344;

  public static int dev_summary_tv_lo5_2=2131362345;

  public static int dev_summary_tv_lo5_3=2131362346;

  public static int dev_summary_tv_lo5_4=2131362347;

  public static int dev_summary_tv_lo5_5=2131362348;

  public static int dev_summary_tv_lo5_notes=2131362349;

  public static int dev_summary_tv_name=2131362350;

  public static int dev_summary_tv_room=2131362351;

  public static int dev_summary_tv_staff=2131362352;

  public static int dev_summary_v_dev_milestones=2131362353;

  /**
   * The dialog_ fields begin here at 2131362354 and end with dialog_view_casual_day_tv_vacancies
   * at 2131362434. The run is not gap-free: dialog_board_list_lb_title is 2131362363 and
   * dialog_change_room_btn_update is 2131362365, so 2131362364 is unused.
   */
  public static int dialog_allergies_btn_ok=2131362354;

  public static int dialog_allergies_txt=2131362355;

  public static int dialog_attendance_btn_cancel=2131362356;

  public static int dialog_attendance_btn_ok=2131362357;

  public static int dialog_attendance_pin_edt=2131362358;

  public static int dialog_attendance_recycler_view=2131362359;

  public static int dialog_attendance_view_rp=2131362360;

  public static int dialog_board_list_btn_ok=2131362361;

  public static int dialog_board_list_edt=2131362362;

  public static int dialog_board_list_lb_title=2131362363;

  public static int dialog_change_room_btn_update=2131362365;

  public static int dialog_change_room_multiple_spn=2131362366;

  public static int dialog_change_room_recycler_view=2131362367;

  public static int dialog_child_note_btn_ok=2131362368;

  public static int dialog_child_note_edt=2131362369;

  public static int dialog_child_note_lb_title=2131362370;

  public static int dialog_child_profile_tags_btn_ok=2131362371;

  public static int dialog_child_profile_tags_chip_group_positions=2131362372;

  public static int dialog_child_profile_tags_lb_title=2131362373;

  public static int dialog_diary_complete_btn_submit=2131362374;

  public static int dialog_diary_complete_cb=2131362375;

  public static int dialog_diary_complete_edt_comment=2131362376;

  public static int dialog_diary_complete_lb_title=2131362377;

  public static int dialog_image_options_tv_camera=2131362378;

  public static int dialog_image_options_tv_gallery=2131362379;

  public static int dialog_likes_btn_ok=2131362380;

  public static int dialog_likes_lb_title=2131362381;

  public static int dialog_likes_recycler_view=2131362382;

  public static int dialog_meeting_attendance_btn_ok=2131362383;

  public static int dialog_meeting_attendance_rv=2131362384;

  public static int dialog_nappy_change_btn_ok=2131362385;

  public static int dialog_nappy_change_recycler_view=2131362386;

  public static int dialog_nappy_change_tv_empty=2131362387;

  public static int dialog_non_attendance_btn_ok=2131362388;

  public static int dialog_non_attendance_edt_comment=2131362389;

  public static int dialog_non_attendance_lb_title=2131362390;

  public static int dialog_non_attendance_signature_view=2131362391;

  public static int dialog_notes_btn_ok=2131362392;

  public static int dialog_notes_recycler_view=2131362393;

  public static int dialog_picker=2131362394;

  public static int dialog_program_evaluation_btn_ok=2131362395;

  public static int dialog_program_evaluation_edt=2131362396;

  public static int dialog_program_evaluation_imv_media=2131362397;

  public static int dialog_program_evaluation_lb_title=2131362398;

  public static int dialog_program_evaluation_rl_media=2131362399;

  public static int dialog_program_evaluation_tv_media=2131362400;

  /**
   * dialog_roster_btn_cancel (2131362401) sorts before every dialog_roster_leave_ and
   * dialog_roster_medication_ field because b comes before l and m, so it does not sit beside the
   * other roster buttons by value. dialog_roster_leave_btn_ok follows at 2131362402, and
   * dialog_roster_medication_btn_acknowledge is at 2131362405.
   */
  public static int dialog_roster_btn_cancel=2131362401;

  public static int dialog_roster_leave_btn_ok=2131362402;

  public static int dialog_roster_leave_lb_title=2131362403;

  public static int dialog_roster_leave_recycler_view=2131362404;

  public static int dialog_roster_medication_btn_acknowledge=2131362405;

  public static int dialog_roster_medication_imv=2131362406;

  public static int dialog_roster_medication_lb_info=2131362407;

  public static int dialog_roster_medication_lb_medication=2131362408;

  public static int dialog_roster_medication_lb_roster=2131362409;

  public static int dialog_roster_medication_ll_medication=2131362410;

  public static int dialog_roster_medication_ll_roster=2131362411;

  public static int dialog_roster_medication_tv_anaphylaxis=2131362412;

  public static int dialog_roster_medication_tv_asthma=2131362413;

  public static int dialog_roster_medication_tv_first_aid=2131362414;

  public static int dialog_roster_medication_tv_staff_education=2131362415;

  public static int dialog_rsvp_btn_ok=2131362416;

  public static int dialog_rsvp_note_lb_title=2131362417;

  public static int dialog_rsvp_spn_people=2131362418;

  public static int dialog_title=2131362419;

  public static int dialog_update_signature_btn_ok=2131362420;

  public static int dialog_update_signature_lb_msg=2131362421;

  public static int dialog_update_signature_lb_title=2131362422;

  public static int dialog_update_signature_sv=2131362423;

  /**
   * tv1 to tv5 take 2131362424 to 2131362428, so tvN is 2131362423 + N. The named fields after
   * them (tv_booked 2131362429, tv_date 2131362430 and onward) sort after the digit suffixes
   * because digits sort below underscore.
   */
  public static int dialog_view_casual_day_tv1=2131362424;

  public static int dialog_view_casual_day_tv2=2131362425;

  public static int dialog_view_casual_day_tv3=2131362426;

  public static int dialog_view_casual_day_tv4=2131362427;

  public static int dialog_view_casual_day_tv5=2131362428;

  public static int dialog_view_casual_day_tv_booked=2131362429;

  public static int dialog_view_casual_day_tv_date=2131362430;

  public static int dialog_view_casual_day_tv_excursion=2131362431;

  public static int dialog_view_casual_day_tv_fee=2131362432;

  public static int dialog_view_casual_day_tv_room=2131362433;

  public static int dialog_view_casual_day_tv_vacancies=2131362434;

  public static int diary_tab_imv=2131362435;

  public static int diary_tab_tv_badge=2131362436;

  public static int diary_tab_tv_text=2131362437;

  public static int dietary_recycler_view=2131362438;

  /**
   * dismiss is 2131362446 and follows dietary_recycler_view at 2131362438, so seven values,
   * 2131362439 to 2131362445, have no field here. Gaps like this occur throughout the sequence,
   * which is why each lookup has to go by field name.
   */
  public static int dismiss=2131362446;

  public static int document_detail_btn_open_browser=2131362447;

  public static int document_detail_btn_print=2131362448;

  public static int document_detail_rev_medias=2131362449;

  public static int document_detail_view_pdf=2131362450;

  public static int document_detail_wv=2131362451;

  public static int document_question_edt_note=2131362452;

  public static int document_question_imv_logo=2131362453;

  public static int document_question_ll_quests=2131362454;

  public static int document_recycler_view=2131362455;

  public static int document_search_view=2131362456;

  public static int drawable_input_edt_1=2131362467;

  public static int drawable_input_edt_2=2131362468;

  public static int drawable_input_imv_end=2131362469;

  public static int drawable_input_imv_start=2131362470;

  public static int drawer_layout=2131362471;

  /**
   * dtSelector (2131362473) follows drawer_layout (2131362471) with 2131362472 unused. r sorts
   * before t, so this camel-case name lands after the drawer field and before
   * edit_media_collages_rev at 2131362479.
   */
  public static int dtSelector=2131362473;

  public static int edit_media_collages_rev=2131362479;

  public static int edit_media_lb_collages=2131362480;

  public static int edit_media_lb_tagging=2131362481;

  public static int edit_media_recycler_view=2131362482;

  public static int edit_media_recycler_view_collages=2131362483;

  public static int edit_media_recycler_view_people=2131362484;

  public static int edit_media_spn_room=2131362485;

  /**
   * The edt_ fields, from edt_action_detail to edt_wwc_number, take the 39 consecutive values
   * 2131362487 to 2131362525. Each edt_noti_ name is followed by its _date partner one value
   * higher; for example, edt_noti_parent is 2131362513 and edt_noti_parent_date is 2131362514.
   */
  public static int edt_action_detail=2131362487;

  public static int edt_action_medical_details=2131362488;

  public static int edt_action_medical_step=2131362489;

  public static int edt_additional_note=2131362490;

  public static int edt_code=2131362491;

  public static int edt_comment=2131362492;

  public static int edt_company=2131362493;

  public static int edt_contact=2131362494;

  public static int edt_dosage_administered=2131362495;

  public static int edt_estimate_pickup=2131362496;

  public static int edt_incident_activity=2131362497;

  public static int edt_incident_cause=2131362498;

  public static int edt_incident_date=2131362499;

  public static int edt_incident_loc=2131362500;

  public static int edt_incident_missing=2131362501;

  public static int edt_incident_removed=2131362502;

  public static int edt_incident_surrounding=2131362503;

  public static int edt_medication_name=2131362504;

  public static int edt_method=2131362505;

  public static int edt_name=2131362506;

  public static int edt_nature_other=2131362507;

  public static int edt_notes=2131362508;

  public static int edt_noti_director=2131362509;

  public static int edt_noti_director_date=2131362510;

  public static int edt_noti_other=2131362511;

  public static int edt_noti_other_date=2131362512;

  public static int edt_noti_parent=2131362513;

  public static int edt_noti_parent_date=2131362514;

  public static int edt_noti_regulatory=2131362515;

  public static int edt_noti_regulatory_date=2131362516;

  public static int edt_parent=2131362517;

  public static int edt_parent_date=2131362518;

  public static int edt_password=2131362519;

  public static int edt_person_name=2131362520;

  public static int edt_rp=2131362521;

  public static int edt_tobe_administered=2131362522;

  public static int edt_username=2131362523;

  public static int edt_witness_name=2131362524;

  public static int edt_wwc_number=2131362525;

  /**
   * employee_details_ has sixteen fields on the consecutive values 2131362528 to 2131362543.
   * 2131362526 and 2131362527 are unused after edt_wwc_number.
   */
  public static int employee_details_edt_address=2131362528;

  public static int employee_details_edt_bank_account=2131362529;

  public static int employee_details_edt_bsb=2131362530;

  public static int employee_details_edt_dob=2131362531;

  public static int employee_details_edt_email=2131362532;

  public static int employee_details_edt_emer_contact=2131362533;

  public static int employee_details_edt_emer_number=2131362534;

  public static int employee_details_edt_first_name=2131362535;

  public static int employee_details_edt_next_kin=2131362536;

  public static int employee_details_edt_phone=2131362537;

  public static int employee_details_edt_postcode=2131362538;

  public static int employee_details_edt_state=2131362539;

  public static int employee_details_edt_suburb=2131362540;

  public static int employee_details_edt_sur_name=2131362541;

  public static int employee_details_edt_tfn=2131362542;

  public static int employee_details_edt_usi=2131362543;

  /**
   * end_date (2131362546) and start_date (2131364303) are 1757 apart because one sorts under e and
   * the other under s, so neither id can be found from the other. The same holds for tv_end_date
   * (2131364432) and tv_start_date (2131364473), which are 41 apart.
   */
  public static int end_date=2131362546;

  public static int evacuation_btn_sign_off=2131362550;

  public static int evacuation_cb_were_appropriate=2131362551;

  public static int evacuation_edt_any_obstacle=2131362552;

  public static int evacuation_edt_comments=2131362553;

  public static int evacuation_edt_debrief=2131362554;

  public static int evacuation_edt_time_taken=2131362555;

  public static int evacuation_edt_what_went_well=2131362556;

  public static int evacuation_edt_where_was_incident=2131362557;

  public static int evacuation_ll_details=2131362558;

  public static int evacuation_recycler_view=2131362559;

  public static int evacuation_signature=2131362560;

  public static int evacuation_spn_report_for=2131362561;

  public static int evacuation_tv_detail_header=2131362562;

  public static int evaluation_imv_temp=2131362563;

  /**
   * event_detail_btn_going, event_detail_btn_maybe and event_detail_btn_not_attending take
   * 2131362564, 2131362565 and 2131362566 in the name order g, m, n. The numbers carry no other
   * ordering between the three.
   */
  public static int event_detail_btn_going=2131362564;

  public static int event_detail_btn_maybe=2131362565;

  public static int event_detail_btn_not_attending=2131362566;

  public static int event_detail_imv=2131362567;

  public static int event_detail_rvsp_counter=2131362568;

  public static int event_detail_tv_description=2131362569;

  public static int event_detail_tv_end_date=2131362570;

  public static int event_detail_tv_start_date=2131362571;

  public static int event_detail_tv_title=2131362572;

  public static int event_detail_v_rooms=2131362573;

  public static int excursion_btn_submit=2131362574;

  public static int excursion_edt_child_name=2131362575;

  public static int excursion_edt_emergency_name=2131362576;

  public static int excursion_edt_emergency_phone=2131362577;

  public static int excursion_edt_emergency_rel=2131362578;

  public static int excursion_edt_parent_name=2131362579;

  public static int excursion_edt_parent_phone=2131362580;

  public static int excursion_imv_logo=2131362581;

  public static int excursion_imv_sign=2131362582;

  public static int excursion_lb_media=2131362583;

  public static int excursion_ll_parent=2131362584;

  public static int excursion_media_view=2131362585;

  public static int excursion_scroll_view=2131362586;

  public static int excursion_signature_view_parent=2131362587;

  public static int excursion_tv_cost=2131362588;

  public static int excursion_tv_date=2131362589;

  public static int excursion_tv_description=2131362590;

  public static int excursion_tv_emergency_title=2131362591;

  public static int excursion_tv_risk_plan=2131362592;

  public static int excursion_tv_title=2131362593;

  /**
   * eye_left is 2131362646 and comes after excursion_tv_title at 2131362593, so 52 values between
   * them have no field in this class. eye_left, eye_right, eyelid_left and eyelid_right then take
   * 2131362646 to 2131362649 in name order, with left before right.
   */
  public static int eye_left=2131362646;

  public static int eye_right=2131362647;

  public static int eyelid_left=2131362648;

  public static int eyelid_right=2131362649;

  public static int fab_add_diary=2131362650;

  public static int feedback_btn_send=2131362652;

  public static int feedback_edt_msg=2131362653;

  public static int fl_responsive_person=2131362671;

  public static int fm_roster_ll_shifts=2131362674;

  public static int fm_staff_time_sheets_bar=2131362675;

  public static int fm_staff_time_sheets_rv=2131362676;

  public static int fm_staff_time_sheets_srl=2131362677;

  public static int forgot_btn_submit=2131362679;

  public static int forgot_edt_email=2131362680;

  public static int forgot_lb_msg=2131362681;

  public static int form_builder_rv=2131362682;

  public static int form_view_tag_question=2131362683;

  public static int form_view_tag_type=2131362684;

  public static int fr_pin_ll_centre=2131362685;

  public static int fr_pin_ll_options=2131362686;

  public static int fr_pin_ll_room=2131362687;

  public static int fr_pin_ll_rp=2131362688;

  public static int fr_pin_rl_input=2131362689;

  /**
   * fragment_banner_ads (2131362690) and banner_ads (2131361944) are distinct ids 746 apart. Names
   * that share a word still sort under their first letters and get unrelated values.
   */
  public static int fragment_banner_ads=2131362690;

  public static int fragment_home_imv_down=2131362692;

  public static int fragment_home_ll_filter=2131362693;

  public static int fragment_home_recycler_view=2131362694;

  public static int fragment_home_refresh_layout=2131362695;

  public static int fragment_home_search_view=2131362696;

  public static int fragment_home_shimmer_layout=2131362697;

  public static int fragment_home_shimmer_layout_more=2131362698;

  public static int fragment_home_tv_filter=2131362699;

  public static int fragment_preview_vv=2131362700;

  /**
   * friday is 2131362701, and the other day names are spread by spelling: monday 2131363742,
   * saturday 2131364111, sunday 2131364317, thursday 2131364368, tuesday 2131364400 and wednesday
   * 2131364674. Sorting these ids gives alphabetical order, not weekday order, and no arithmetic
   * on friday reaches another day.
   */
  public static int friday=2131362701;

  public static int gallery_fab_add_pdf=2131362704;

  public static int gallery_progress=2131362705;

  public static int gallery_recycler_view=2131362706;

  /**
   * goal1 to goal10 follow string order, so goal10 (2131362711) sits between goal1 (2131362710)
   * and goal2 (2131362712). For N from 2 to 9, goalN is goal1 + N; for example, goal5 is
   * 2131362715, while goal10 is goal1 + 1. A loop that computes goal1 + (N − 1) would therefore
   * get goal10 when N is 2.
   */
  public static int goal1=2131362710;

  public static int goal10=2131362711;

  public static int goal2=2131362712;

  public static int goal3=2131362713;

  public static int goal4=2131362714;

  public static int goal5=2131362715;

  public static int goal6=2131362716;

  public static int goal7=2131362717;

  public static int goal8=2131362718;

  public static int goal9=2131362719;

  public static int graduallyTextView=2131362721;

  /**
   * The handover_ fields take 2131362727 to 2131362738. Names that go together are not adjacent:
   * handover_edt_bottle is 2131362727 but handover_edt_time_bottle is 2131362731, four higher,
   * because every edt_time_ name sorts after the plain edt_ names.
   */
  public static int handover_edt_bottle=2131362727;

  public static int handover_edt_breakfast=2131362728;

  public static int handover_edt_comment=2131362729;

  public static int handover_edt_nappy=2131362730;

  public static int handover_edt_time_bottle=2131362731;

  public static int handover_edt_time_breakfast=2131362732;

  public static int handover_edt_time_nappy=2131362733;

  public static int handover_edt_time_woke=2131362734;

  public static int handover_imv_clear_bf=2131362735;

  public static int handover_imv_clear_bottle=2131362736;

  public static int handover_imv_clear_nappy=2131362737;

  public static int handover_imv_clear_time=2131362738;

  /**
   * The hazard_ fields fill the 44 consecutive values from this field at 2131362739 to
   * hazard_rg_status at 2131362782. Inside that run, hazard_detail_ takes 2131362740 to 2131362756
   * and hazard_log_add_ takes 2131362757 to 2131362775.
   */
  public static int hazard_btn_submit=2131362739;

  public static int hazard_detail_edt_progress_notes=2131362740;

  public static int hazard_detail_hv_avatars=2131362741;

  public static int hazard_detail_lb_date=2131362742;

  public static int hazard_detail_lb_log_date=2131362743;

  public static int hazard_detail_lb_media=2131362744;

  public static int hazard_detail_lb_priority=2131362745;

  public static int hazard_detail_lb_progress_notes=2131362746;

  public static int hazard_detail_lb_solution=2131362747;

  public static int hazard_detail_ll_avatars=2131362748;

  public static int hazard_detail_mv_media=2131362749;

  public static int hazard_detail_tv_date=2131362750;

  public static int hazard_detail_tv_description=2131362751;

  public static int hazard_detail_tv_location=2131362752;

  public static int hazard_detail_tv_log_date=2131362753;

  public static int hazard_detail_tv_priority=2131362754;

  public static int hazard_detail_tv_solution=2131362755;

  public static int hazard_detail_tv_title=2131362756;

  public static int hazard_log_add_edt_comment=2131362757;

  public static int hazard_log_add_edt_date=2131362758;

  public static int hazard_log_add_edt_issue=2131362759;

  public static int hazard_log_add_edt_location=2131362760;

  public static int hazard_log_add_edt_solution=2131362761;

  public static int hazard_log_add_imv_picture=2131362762;

  public static int hazard_log_add_imv_staff=2131362763;

  public static int hazard_log_add_lb_comment=2131362764;

  public static int hazard_log_add_lb_due_date=2131362765;

  public static int hazard_log_add_lb_issue=2131362766;

  public static int hazard_log_add_lb_location=2131362767;

  public static int hazard_log_add_lb_priority=2131362768;

  public static int hazard_log_add_lb_solution=2131362769;

  public static int hazard_log_add_lb_title=2131362770;

  public static int hazard_log_add_rl_media=2131362771;

  public static int hazard_log_add_rl_staff=2131362772;

  public static int hazard_log_add_spn_priority=2131362773;

  public static int hazard_log_add_tv_media=2131362774;

  public static int hazard_log_add_tv_staff=2131362775;

  public static int hazard_log_btn_log_out=2131362776;

  public static int hazard_log_recycler_view=2131362777;

  public static int hazard_log_refresh=2131362778;

  /**
   * The three hazard_rb_status_ ids are in_progress at 2131362779, open at 2131362780 and resolve
   * at 2131362781, in name order, and hazard_rg_status follows at 2131362782. Comparing these ids
   * tells nothing about the statuses themselves, only about the spelling of their names.
   */
  public static int hazard_rb_status_in_progress=2131362779;

  public static int hazard_rb_status_open=2131362780;

  public static int hazard_rb_status_resolve=2131362781;

  public static int hazard_rg_status=2131362782;

  public static int home_menu_btn_close=2131362789;

  public static int home_menu_casual_bookings=2131362790;

  public static int home_menu_child_attendances=2131362791;

  public static int home_menu_create_learning_document=2131362792;

  public static int home_menu_create_post=2131362793;

  public static int home_menu_hand_over_form=2131362794;

  public static int home_menu_not_attending=2131362795;

  public static int home_menu_not_tagged=2131362796;

  public static int home_menu_parent_helpdesk=2131362797;

  public static int home_menu_sign_children=2131362798;

  /**
   * The eight home_timeline_option_ ids (2131362799 to 2131362806) are separate from the
   * view_message_option_ ids (2131364578 to 2131364582), even where the suffix is the same.
   * home_timeline_option_delete is 2131362799 and view_message_option_delete is 2131364578, so a
   * match on one is not a match on the other.
   */
  public static int home_timeline_option_delete=2131362799;

  public static int home_timeline_option_edit=2131362800;

  public static int home_timeline_option_extend=2131362801;

  public static int home_timeline_option_mute=2131362802;

  public static int home_timeline_option_pin=2131362803;

  public static int home_timeline_option_provide_feedback=2131362804;

  public static int home_timeline_option_remove_block=2131362805;

  public static int home_timeline_option_report_flag=2131362806;

  /**
   * horizontal (2131362808) and vertical (2131364555) are 1747 apart. Like the other paired words
   * in this class, their values follow their spelling only.
   */
  public static int horizontal=2131362808;

  public static int hoursPicker=2131362811;

  public static int image=2131362823;

  public static int image_icon=2131362824;

  public static int immunisation_recycler_view=2131362827;

  public static int immunisation_spn_time=2131362828;

  public static int imv_admin_sign=2131362829;

  public static int imv_avatar=2131362830;

  public static int imv_clear_time=2131362831;

  public static int imv_dob=2131362832;

  public static int imv_down=2131362833;

  public static int imv_draft=2131362834;

  public static int imv_emergence=2131362835;

  public static int imv_left=2131362836;

  public static int imv_logo=2131362837;

  public static int imv_more=2131362838;

  public static int imv_no_post=2131362839;

  public static int imv_parent_drop_down=2131362840;

  public static int imv_parent_sign=2131362841;

  public static int imv_picture=2131362842;

  public static int imv_preview=2131362843;

  public static int imv_profile=2131362844;

  public static int imv_right=2131362845;

  public static int imv_rp_avatar=2131362846;

  public static int imv_rp_sign=2131362847;

  public static int imv_social=2131362848;

  public static int imv_staff_sign=2131362849;

  public static int imv_tag=2131362850;

  public static int imv_thumb=2131362851;

  public static int imv_witness_sign=2131362852;

  /**
   * incident_list_all, _draft, _signed and _unsigned (2131362853, 2131362854, 2131362858 and
   * 2131362861) are mixed in by spelling with imv_down, ll_filter, rv, srl and tv_filter, so the
   * four are not consecutive. The same happens further down: medication_list_completed
   * (2131363676) and medication_list_incomplete (2131363678) have medication_list_imv_down
   * (2131363677) between them.
   */
  public static int incident_list_all=2131362853;

  public static int incident_list_draft=2131362854;

  public static int incident_list_imv_down=2131362855;

  public static int incident_list_ll_filter=2131362856;

  public static int incident_list_rv=2131362857;

  public static int incident_list_signed=2131362858;

  public static int incident_list_srl=2131362859;

  public static int incident_list_tv_filter=2131362860;

  public static int incident_list_unsigned=2131362861;

  public static int injury_check_box=2131362865;

  public static int injury_details_scroll_view=2131362866;

  public static int injury_sv_input=2131362867;

  public static int invite_members_edt_email=2131362870;

  public static int invite_members_edt_first_name=2131362871;

  public static int invite_members_edt_surname=2131362872;

  public static int invite_members_spn_access=2131362873;

  public static int invite_members_spn_relationship=2131362874;

  /**
   * item0 to item4 take 2131362878 to 2131362882, so itemN is 2131362878 + N for N from 0 to 4.
   * item_add_sell_item_rv_media follows at 2131362883 because digits sort below underscore.
   */
  public static int item0=2131362878;

  public static int item1=2131362879;

  public static int item2=2131362880;

  public static int item3=2131362881;

  public static int item4=2131362882;

  public static int item_add_sell_item_rv_media=2131362883;

  public static int item_all_message=2131362884;

  /**
   * The item_attendance_ ids run from 2131362885 to 2131362901. The item_attendance_mode_ fields
   * (2131362892 to 2131362896) and item_attendance_report_ll (2131362897) fall inside that run by
   * spelling, between item_attendance_ll_name and item_attendance_tv_actions.
   */
  public static int item_attendance_btn_change_room=2131362885;

  public static int item_attendance_btn_new_entry=2131362886;

  public static int item_attendance_btn_not_att=2131362887;

  public static int item_attendance_btn_revert_changes=2131362888;

  public static int item_attendance_imv_avatar=2131362889;

  public static int item_attendance_ll=2131362890;

  public static int item_attendance_ll_name=2131362891;

  public static int item_attendance_mode_cb=2131362892;

  public static int item_attendance_mode_ll_name=2131362893;

  public static int item_attendance_mode_name=2131362894;

  public static int item_attendance_mode_parent=2131362895;

  public static int item_attendance_mode_room=2131362896;

  public static int item_attendance_report_ll=2131362897;

  public static int item_attendance_tv_actions=2131362898;

  public static int item_attendance_tv_casual_booking_tag=2131362899;

  public static int item_attendance_tv_name=2131362900;

  public static int item_attendance_v_indicator=2131362901;

  public static int item_board_header_imv_more=2131362902;

  public static int item_board_header_tv_title=2131362903;

  public static int item_board_imv_edit=2131362904;

  public static int item_board_item_imv=2131362905;

  public static int item_board_item_recycler_view_staff=2131362906;

  public static int item_board_item_root=2131362907;

  public static int item_board_item_tv_des=2131362908;

  public static int item_board_item_v_relevance=2131362909;

  public static int item_board_member_imv=2131362910;

  public static int item_board_rv_staff=2131362911;

  public static int item_board_tv_created_by=2131362912;

  public static int item_board_tv_name=2131362913;

  public static int item_bottle_detail_btn_delete=2131362914;

  public static int item_buy_swap_sell_btn_add=2131362915;

  public static int item_buy_swap_sell_btn_delete=2131362916;

  public static int item_buy_swap_sell_btn_edit=2131362917;

  public static int item_buy_swap_sell_imv=2131362918;

  public static int item_buy_swap_sell_tv_comment=2131362919;

  public static int item_buy_swap_sell_tv_price=2131362920;

  public static int item_buy_swap_sell_tv_title=2131362921;

  public static int item_buy_swap_sell_view=2131362922;

  public static int item_calendar_imv_event=2131362923;

  public static int item_calendar_imv_today=2131362924;

  public static int item_calendar_txt_date=2131362925;

  public static int item_casual_booking_day_imv_notification=2131362926;

  public static int item_casual_booking_day_ll=2131362927;

  public static int item_casual_booking_day_tv_booked=2131362928;

  public static int item_casual_booking_day_tv_day_of_month=2131362929;

  public static int item_casual_booking_day_tv_day_of_week=2131362930;

  public static int item_casual_booking_day_tv_excursion=2131362931;

  public static int item_casual_booking_day_tv_fee=2131362932;

  public static int item_casual_booking_day_tv_status=2131362933;

  public static int item_casual_calendar_imv_event=2131362934;

  public static int item_casual_calendar_imv_today=2131362935;

  public static int item_casual_calendar_rl_parent=2131362936;

  public static int item_casual_calendar_txt_date=2131362937;

  public static int item_casual_detail_tv_name=2131362938;

  public static int item_casual_detail_tv_room=2131362939;

  public static int item_casual_detail_tv_time=2131362940;

  public static int item_casual_tv_status=2131362941;

  public static int item_casual_view_back=2131362942;

  public static int item_casual_view_front=2131362943;

  public static int item_cb=2131362944;

  public static int item_cb_reflection_staff_select=2131362945;

  public static int item_check_list_view=2131362946;

  public static int item_checklist_edt=2131362947;

  public static int item_checklist_imv_check=2131362948;

  public static int item_checklist_imv_sign=2131362949;

  public static int item_checklist_imv_warming=2131362950;

  public static int item_checklist_ll=2131362951;

  public static int item_checklist_sv=2131362952;

  public static int item_checklist_sw=2131362953;

  public static int item_checklist_tv_due=2131362954;

  public static int item_checklist_tv_header=2131362955;

  public static int item_checklist_tv_name=2131362956;

  public static int item_checklist_tv_time=2131362957;

  public static int item_checklist_tv_type=2131362958;

  public static int item_checklist_v_sep=2131362959;

  public static int item_child_detail_action=2131362960;

  public static int item_child_detail_staff=2131362961;

  public static int item_child_detail_time=2131362962;

  public static int item_child_document=2131362963;

  public static int item_child_document_title=2131362964;

  public static int item_child_document_type=2131362965;

  public static int item_child_note_imv=2131362966;

  public static int item_child_note_tv_notes=2131362967;

  public static int item_child_note_tv_staff=2131362968;

  public static int item_collage_btn_play=2131362969;

  public static int item_collage_cb=2131362970;

  public static int item_collage_imv_thumb=2131362971;

  public static int item_comment_view_back=2131362972;

  public static int item_comment_view_front=2131362973;

  public static int item_curriculum_btn_evaluation=2131362974;

  public static int item_curriculum_cb_check=2131362975;

  public static int item_curriculum_hs_avatar=2131362976;

  public static int item_curriculum_imv_avatar=2131362977;

  public static int item_curriculum_imv_done=2131362978;

  public static int item_curriculum_ll=2131362979;

  public static int item_curriculum_ll_avatar=2131362980;

  public static int item_curriculum_percent=2131362981;

  public static int item_curriculum_rl=2131362982;

  public static int item_curriculum_tv=2131362983;

  public static int item_curriculum_tv_percent=2131362984;

  public static int item_curriculum_tv_post=2131362985;

  public static int item_daily_tv=2131362986;

  public static int item_detail_view_lb=2131362987;

  public static int item_dialog_child_notes_tv_name=2131362988;

  public static int item_dialog_child_notes_tv_note=2131362989;

  public static int item_dialog_child_notes_tv_staff=2131362990;

  public static int item_dialog_my_roster_tv_day=2131362991;

  public static int item_dialog_my_roster_tv_room=2131362992;

  public static int item_diary_admin=2131362993;

  public static int item_diary_assigned_staff_imv=2131362994;

  public static int item_diary_birthday=2131362995;

  public static int item_diary_event=2131362996;

  public static int item_diary_leave=2131362997;

  public static int item_diary_meeting=2131362998;

  public static int item_diary_reminder=2131362999;

  public static int item_diary_tour=2131363000;

  public static int item_dietary_imv_avatar=2131363001;

  public static int item_dietary_ll=2131363002;

  public static int item_dietary_tv_allergies=2131363003;

  public static int item_dietary_tv_allergies_title=2131363004;

  public static int item_dietary_tv_name=2131363005;

  public static int item_dietary_tv_severe=2131363006;

  public static int item_dietary_tv_severe_title=2131363007;

  public static int item_document_cl_content=2131363008;

  public static int item_document_detail_media_btn_play=2131363009;

  public static int item_document_detail_media_imv_thumb=2131363010;

  public static int item_document_detail_media_tv_play=2131363011;

  public static int item_document_imv_check=2131363012;

  public static int item_document_question_ans=2131363013;

  public static int item_document_question_quest=2131363014;

  public static int item_document_tv_date=2131363015;

  public static int item_document_tv_date_phone=2131363016;

  public static int item_document_tv_des=2131363017;

  public static int item_document_tv_doc=2131363018;

  public static int item_document_tv_header=2131363019;

  public static int item_document_view_bottom=2131363020;

  public static int item_edit_media_btn_add=2131363021;

  public static int item_edit_media_btn_remove=2131363022;

  public static int item_edit_media_collage_card=2131363023;

  public static int item_edit_media_collage_grid_view=2131363024;

  public static int item_edit_media_imv_preview=2131363025;

  public static int item_edit_media_play=2131363026;

  public static int item_edit_media_tv_name=2131363027;

  public static int item_evacuation_cb=2131363028;

  public static int item_evacuation_imv_avatar=2131363029;

  public static int item_evacuation_ll=2131363030;

  public static int item_evacuation_tv_header=2131363031;

  public static int item_evacuation_tv_name=2131363032;

  public static int item_evacuation_tv_status=2131363033;

  public static int item_event_imv_details=2131363034;

  public static int item_event_ll=2131363035;

  public static int item_event_time=2131363036;

  public static int item_event_tv_date=2131363037;

  public static int item_event_tv_title=2131363038;

  public static int item_event_v_bottom=2131363039;

  public static int item_event_v_rooms=2131363040;

  public static int item_event_view=2131363041;

  public static int item_form_details_cbx_select_children=2131363042;

  public static int item_form_details_text_children_name=2131363043;

  public static int item_form_tv_description=2131363044;

  public static int item_form_tv_name=2131363045;

  public static int item_gallery_btn_play=2131363046;

  public static int item_gallery_cb=2131363047;

  public static int item_gallery_imv_thumb=2131363048;

  public static int item_gallery_tv_name=2131363049;

  public static int item_gallery_tv_size=2131363050;

  public static int item_hazard_log_tv_date=2131363051;

  public static int item_hazard_log_tv_issue=2131363052;

  public static int item_hazard_log_tv_priority=2131363053;

  public static int item_hazard_log_tv_priority_width=2131363054;

  public static int item_hazard_log_tv_staff=2131363055;

  public static int item_hazard_log_tv_status=2131363056;

  public static int item_home_btn_delete=2131363057;

  public static int item_home_imv_ads=2131363058;

  public static int item_home_imv_native_ads=2131363059;

  public static int item_home_ll_rp=2131363060;

  public static int item_home_post_view=2131363061;

  public static int item_home_rp_imv_avatar=2131363062;

  public static int item_home_rp_tv_name=2131363063;

  public static int item_home_rp_tv_position_title=2131363064;

  public static int item_home_rp_tv_uv=2131363065;

  public static int item_home_tv_native_ads=2131363066;

  public static int item_home_tv_post=2131363067;

  public static int item_home_view_native_ads=2131363068;

  public static int item_immunisation=2131363069;

  public static int item_imv_avatar=2131363070;

  public static int item_imv_reflection_add=2131363071;

  public static int item_imv_reflection_member=2131363072;

  public static int item_imv_reflection_staff_avatar=2131363073;

  public static int item_incident_list_ll_viewed=2131363074;

  public static int item_incident_list_tv_last_view=2131363075;

  public static int item_incident_list_tv_name=2131363076;

  public static int item_incident_list_tv_staff=2131363077;

  public static int item_incident_list_tv_status=2131363078;

  public static int item_incident_list_tv_time=2131363079;

  public static int item_incident_list_tv_viewed=2131363080;

  public static int item_injury_btn_edit=2131363081;

  public static int item_injury_view_back=2131363082;

  public static int item_injury_view_front=2131363083;

  public static int item_injury_view_front_click=2131363084;

  public static int item_kbc_cb=2131363085;

  public static int item_kbc_imv_thumb=2131363086;

  public static int item_kbc_rl=2131363087;

  public static int item_library_detail_btn_borrow=2131363088;

  public static int item_library_detail_btn_like=2131363089;

  public static int item_library_detail_lb_reviews=2131363090;

  public static int item_library_detail_tv_like=2131363091;

  public static int item_library_details_imv_thumb=2131363092;

  public static int item_library_details_tv_author=2131363093;

  public static int item_library_details_tv_des=2131363094;

  public static int item_library_details_tv_title=2131363095;

  public static int item_library_review_tv_date=2131363096;

  public static int item_library_review_tv_name=2131363097;

  public static int item_library_review_tv_review=2131363098;

  public static int item_likes_imv_avatar=2131363099;

  public static int item_likes_ll=2131363100;

  public static int item_likes_tv_header=2131363101;

  public static int item_likes_tv_name=2131363102;

  public static int item_likes_tv_outcome=2131363103;

  public static int item_likes_tv_type=2131363104;

  public static int item_listing_imv=2131363105;

  public static int item_listing_imv_1=2131363106;

  public static int item_listing_imv_2=2131363107;

  public static int item_listing_imv_3=2131363108;

  public static int item_listing_imv_right=2131363109;

  public static int item_listing_lb=2131363110;

  public static int item_listing_ll=2131363111;

  public static int item_listing_option_icon=2131363112;

  public static int item_listing_option_title=2131363113;

  public static int item_listing_unread=2131363114;

  public static int item_ll_name=2131363115;

  public static int item_media_btn_play=2131363116;

  public static int item_media_imv=2131363117;

  public static int item_media_tv_play=2131363118;

  public static int item_medication_list_parent=2131363119;

  public static int item_medication_list_tv_comment=2131363120;

  public static int item_medication_list_tv_name=2131363121;

  public static int item_medication_list_tv_time=2131363122;

  public static int item_meeting_staff_imv_profile=2131363123;

  public static int item_meeting_staff_tv_fname=2131363124;

  public static int item_meeting_staff_tv_sname=2131363125;

  public static int item_menu_btn_collapse=2131363126;

  public static int item_menu_header_ratio_hl_staff=2131363127;

  public static int item_menu_header_ratio_hs_staff=2131363128;

  public static int item_menu_imv_allergies=2131363129;

  public static int item_menu_imv_avatar=2131363130;

  public static int item_menu_imv_detail=2131363131;

  public static int item_menu_imv_medication=2131363132;

  public static int item_menu_imv_new=2131363133;

  public static int item_menu_imv_severe=2131363134;

  public static int item_menu_ll=2131363135;

  public static int item_menu_ll_curriculum=2131363136;

  public static int item_menu_ll_info=2131363137;

  public static int item_menu_ll_royalty=2131363138;

  public static int item_menu_tv_age=2131363139;

  public static int item_menu_tv_header=2131363140;

  public static int item_menu_tv_loyalty=2131363141;

  public static int item_menu_tv_name=2131363142;

  public static int item_menu_tv_ratio_child=2131363143;

  public static int item_menu_tv_staff_req=2131363144;

  public static int item_menu_view_overlap=2131363145;

  public static int item_message_board=2131363146;

  public static int item_message_comment_btn_delete=2131363147;

  public static int item_message_comment_imv_avatar=2131363148;

  public static int item_message_comment_left_view=2131363149;

  public static int item_message_comment_txt_msg=2131363150;

  public static int item_message_comment_txt_time=2131363151;

  public static int item_message_comment_txt_username=2131363152;

  public static int item_message_swipe_layout=2131363153;

  public static int item_my_stat_room=2131363154;

  public static int item_my_stat_status=2131363155;

  public static int item_my_stat_time=2131363156;

  public static int item_my_tasks=2131363157;

  /**
   * item_name (2131363158), item_tv_name (2131363376) and tv_name (2131364456) are three distinct
   * ids with similar names. They are far apart because item_n, item_t and t sort in different
   * places.
   */
  public static int item_name=2131363158;

  public static int item_nappy_btn_delete=2131363159;

  public static int item_nappy_detail_imv_avatar=2131363160;

  public static int item_nappy_detail_tv_name=2131363161;

  public static int item_nappy_front_action=2131363162;

  public static int item_nappy_tv_header=2131363163;

  public static int item_nappy_view_back=2131363164;

  public static int item_nappy_view_front=2131363165;

  public static int item_not_tagged_ll=2131363166;

  public static int item_not_tagged_tv_header=2131363167;

  public static int item_note_media_btn_play=2131363168;

  public static int item_note_media_imv_thumb=2131363169;

  public static int item_notification_btn_delete=2131363170;

  public static int item_notification_cv=2131363171;

  public static int item_notification_imv_avatar=2131363172;

  public static int item_notification_imv_private=2131363173;

  public static int item_notification_imv_read=2131363174;

  public static int item_notification_tv_msg=2131363175;

  public static int item_notification_tv_name=2131363176;

  public static int item_notification_tv_time=2131363177;

  public static int item_notification_view=2131363178;

  public static int item_notification_view_back=2131363179;

  public static int item_notification_view_front=2131363180;

  public static int item_outcome_cb=2131363181;

  public static int item_outcome_cb_header=2131363182;

  public static int item_outcome_ll=2131363183;

  public static int item_outcome_rl_header=2131363184;

  public static int item_outcome_tv=2131363185;

  public static int item_outcome_tv_achieved=2131363186;

  public static int item_outcome_tv_header=2131363187;

  public static int item_parent=2131363188;

  public static int item_parent_contact_imv=2131363189;

  public static int item_parent_contact_imv_photo=2131363190;

  public static int item_parent_contact_tv_contact=2131363191;

  public static int item_parent_contact_tv_name=2131363192;

  public static int item_parent_contact_tv_relationship=2131363193;

  public static int item_parent_incident_reports_date=2131363194;

  public static int item_parent_incident_reports_item=2131363195;

  public static int item_parent_incident_reports_location=2131363196;

  public static int item_parent_incident_reports_signature=2131363197;

  public static int item_parent_news_tv_content=2131363198;

  public static int item_parent_news_tv_date=2131363199;

  public static int item_parent_news_tv_title=2131363200;

  public static int item_people_cb=2131363201;

  public static int item_people_cb_header=2131363202;

  public static int item_people_imv_avatar=2131363203;

  public static int item_people_ll=2131363204;

  public static int item_people_rl_header=2131363205;

  public static int item_people_tv_header=2131363206;

  public static int item_people_tv_name=2131363207;

  public static int item_phoenix_cup_cb=2131363208;

  public static int item_phoenix_cup_imv=2131363209;

  public static int item_phoenix_cup_tv_des=2131363210;

  public static int item_phoenix_cup_tv_title=2131363211;

  public static int item_post_feedback_imv_user_avatar=2131363212;

  public static int item_post_feedback_txt_date=2131363213;

  public static int item_post_feedback_txt_feedback=2131363214;

  public static int item_post_feedback_txt_user_name=2131363215;

  public static int item_private_note_rv_media=2131363216;

  public static int item_private_note_tv_date=2131363217;

  public static int item_private_note_tv_note=2131363218;

  public static int item_private_note_tv_staff=2131363219;

  public static int item_program_detail_cb=2131363220;

  public static int item_program_detail_imv_avatar=2131363221;

  public static int item_program_detail_rev_images=2131363222;

  public static int item_program_detail_tv_category=2131363223;

  public static int item_program_detail_tv_evaluation=2131363224;

  public static int item_program_detail_tv_experience=2131363225;

  public static int item_program_detail_tv_header=2131363226;

  public static int item_program_detail_view_back=2131363227;

  public static int item_program_detail_view_click=2131363228;

  public static int item_program_detail_view_divider=2131363229;

  public static int item_program_detail_view_front=2131363230;

  public static int item_qip_btn_play=2131363231;

  public static int item_qip_lb_exceeding_theme=2131363232;

  public static int item_qip_lb_qa_by_when=2131363233;

  public static int item_qip_lb_qa_identified_issue=2131363234;

  public static int item_qip_lb_qa_measure=2131363235;

  public static int item_qip_lb_qa_outcome=2131363236;

  public static int item_qip_lb_qa_priority=2131363237;

  public static int item_qip_lb_qa_progress_notes=2131363238;

  public static int item_qip_lb_qa_standard=2131363239;

  public static int item_qip_lb_qa_steps=2131363240;

  public static int item_qip_media_imv=2131363241;

  public static int item_qip_tv_exceeding_theme_1=2131363242;

  public static int item_qip_tv_exceeding_theme_2=2131363243;

  public static int item_qip_tv_exceeding_theme_3=2131363244;

  public static int item_qip_tv_play=2131363245;

  public static int item_qip_view_cl=2131363246;

  public static int item_related_post_cb_check=2131363247;

  public static int item_related_post_tv_post=2131363248;

  public static int item_report_bottle_edt_note=2131363249;

  public static int item_report_bottle_spn=2131363250;

  public static int item_report_cv_detail=2131363251;

  public static int item_report_daily_btn_add=2131363252;

  public static int item_report_daily_btn_remove=2131363253;

  public static int item_report_daily_cb=2131363254;

  public static int item_report_daily_edt_bottle=2131363255;

  public static int item_report_daily_edt_note=2131363256;

  public static int item_report_daily_edt_water=2131363257;

  public static int item_report_daily_ll=2131363258;

  public static int item_report_daily_ll_input=2131363259;

  public static int item_report_edt_bottle=2131363260;

  public static int item_report_imv_avatar=2131363261;

  public static int item_report_imv_check=2131363262;

  public static int item_report_imv_cream=2131363263;

  public static int item_report_imv_down=2131363264;

  public static int item_report_imv_type=2131363265;

  public static int item_report_sleep_ll=2131363266;

  public static int item_report_sleep_sw=2131363267;

  public static int item_report_spn_portion=2131363268;

  public static int item_report_tv_age=2131363269;

  public static int item_report_tv_name=2131363270;

  public static int item_report_tv_nappy=2131363271;

  public static int item_report_tv_sleep=2131363272;

  public static int item_report_view_back=2131363273;

  public static int item_report_view_front=2131363274;

  public static int item_room=2131363275;

  public static int item_room_cb=2131363276;

  public static int item_room_ll=2131363277;

  public static int item_room_tv=2131363278;

  public static int item_roster_imv_avatar=2131363279;

  public static int item_roster_imv_rp=2131363280;

  public static int item_roster_leave_avatar=2131363281;

  public static int item_roster_leave_day=2131363282;

  public static int item_roster_leave_name=2131363283;

  public static int item_roster_ll=2131363284;

  public static int item_roster_rp_ll_shift=2131363285;

  public static int item_roster_rp_tv=2131363286;

  public static int item_roster_tv_header=2131363287;

  public static int item_roster_tv_lunch=2131363288;

  public static int item_roster_tv_name=2131363289;

  public static int item_roster_tv_name_staff_filter=2131363290;

  public static int item_roster_tv_qualify=2131363291;

  public static int item_roster_tv_room=2131363292;

  public static int item_roster_tv_rp_name=2131363293;

  public static int item_roster_tv_session=2131363294;

  public static int item_roster_tv_shift=2131363295;

  public static int item_schooling_imv=2131363296;

  public static int item_schooling_tv_title=2131363297;

  public static int item_schooling_tv_view=2131363298;

  public static int item_sleep_spn_group=2131363299;

  public static int item_sleep_spn_item=2131363300;

  public static int item_sleep_spn_sep=2131363301;

  public static int item_staff_agenda_tv_des=2131363302;

  public static int item_staff_agenda_tv_time=2131363303;

  public static int item_staff_agenda_tv_title=2131363304;

  public static int item_staff_diary_imv_check=2131363305;

  public static int item_staff_diary_ll_texts=2131363306;

  public static int item_staff_diary_rv_staff=2131363307;

  public static int item_staff_diary_tv_des=2131363308;

  public static int item_staff_diary_tv_time=2131363309;

  public static int item_staff_diary_tv_title=2131363310;

  public static int item_staff_diary_tv_view_post=2131363311;

  public static int item_staff_diary_v_date=2131363312;

  public static int item_staff_diary_view=2131363313;

  public static int item_staff_imv=2131363314;

  public static int item_staff_ll=2131363315;

  public static int item_staff_meeting_rv_media=2131363316;

  public static int item_staff_meeting_tv_des=2131363317;

  public static int item_staff_meeting_tv_staff=2131363318;

  public static int item_staff_meeting_tv_title=2131363319;

  public static int item_staff_meeting_view=2131363320;

  public static int item_staff_notification_imv_avatar=2131363321;

  public static int item_staff_notification_tv_msg=2131363322;

  public static int item_staff_notification_tv_time=2131363323;

  public static int item_staff_reflection_imv_draft=2131363324;

  public static int item_staff_reflection_imv_profile=2131363325;

  public static int item_staff_reflection_imv_type=2131363326;

  public static int item_staff_reflection_tv_date=2131363327;

  public static int item_staff_reflection_tv_staff_name=2131363328;

  public static int item_staff_reflection_tv_title=2131363329;

  public static int item_staff_reflection_v_feedback=2131363330;

  public static int item_staff_reflection_view_profile_constraint=2131363331;

  public static int item_staff_tv_job_title=2131363332;

  public static int item_staff_tv_name=2131363333;

  public static int item_sunscreen_btn_delete=2131363334;

  public static int item_sunscreen_detail_imv_avatar=2131363335;

  public static int item_sunscreen_detail_recycler_view=2131363336;

  public static int item_sunscreen_detail_tv_name=2131363337;

  public static int item_thumb_media_view_btn_add=2131363338;

  public static int item_thumb_media_view_btn_add_1=2131363339;

  public static int item_thumb_media_view_btn_add_2=2131363340;

  public static int item_thumb_media_view_btn_add_3=2131363341;

  public static int item_thumb_media_view_btn_play=2131363342;

  public static int item_thumb_media_view_btn_play_1=2131363343;

  public static int item_thumb_media_view_btn_play_2=2131363344;

  public static int item_thumb_media_view_btn_play_3=2131363345;

  public static int item_thumb_media_view_cl=2131363346;

  public static int item_thumb_media_view_cl_1=2131363347;

  public static int item_thumb_media_view_cl_2=2131363348;

  public static int item_thumb_media_view_cl_3=2131363349;

  public static int item_thumb_media_view_imv_thumb=2131363350;

  public static int item_thumb_media_view_imv_thumb_1=2131363351;

  public static int item_thumb_media_view_imv_thumb_2=2131363352;

  public static int item_thumb_media_view_imv_thumb_3=2131363353;

  public static int item_thumb_media_view_tv_play=2131363354;

  public static int item_thumb_media_view_tv_play_1=2131363355;

  public static int item_thumb_media_view_tv_play_2=2131363356;

  public static int item_thumb_media_view_tv_play_3=2131363357;

  public static int item_time_sheet_imv_avatar=2131363358;

  public static int item_time_sheet_imv_select_child=2131363359;

  public static int item_time_sheet_tv_day_of_week=2131363360;

  public static int item_time_sheet_tv_in_out=2131363361;

  public static int item_time_sheet_tv_name=2131363362;

  public static int item_time_sheet_tv_note=2131363363;

  public static int item_time_sheet_tv_notes=2131363364;

  public static int item_time_sheet_tv_roster_for=2131363365;

  public static int item_time_sheet_tv_roster_hours=2131363366;

  public static int item_time_sheet_tv_total_hours=2131363367;

  public static int item_timeline_info_imv_avatar=2131363368;

  public static int item_timeline_info_imv_cup=2131363369;

  public static int item_timeline_info_ll=2131363370;

  public static int item_timeline_info_tv_header=2131363371;

  public static int item_timeline_info_tv_name=2131363372;

  public static int item_timeline_info_tv_outcome=2131363373;

  public static int item_timeline_info_tv_type=2131363374;

  /**
   * item_timeline_info_tv_type is 2131363374 and this field is 2131363376, so 2131363375 has no
   * field here. Inside the long item_ run, single gaps like this are the only sign that a number
   * is skipped, so counting fields from the start of the run does not give a field's value.
   */
  public static int item_tv_name=2131363376;

  public static int item_tv_parent=2131363377;

  public static int item_tv_reflection_staff_name=2131363378;

  public static int item_unread_message=2131363379;

  public static int item_upcoming_days_btn_submit=2131363380;

  public static int item_upcoming_days_cb_agreement=2131363381;

  public static int item_upcoming_days_ll_signature=2131363382;

  public static int item_upcoming_days_sv=2131363383;

  public static int item_upcoming_days_tv_date=2131363384;

  public static int item_upcoming_days_tv_note=2131363385;

  public static int item_upcoming_days_tv_room=2131363386;

  public static int item_upcoming_days_tv_session=2131363387;

  public static int item_upcoming_days_tv_signature=2131363388;

  public static int item_upcoming_days_v_attendance=2131363389;

  public static int item_upcoming_ll_note=2131363390;

  public static int item_upcoming_view_back=2131363391;

  public static int item_upcoming_view_front=2131363392;

  /**
   * Each weekday header comes as a pair, the plain name and its _no partner one value above:
   * header_fri is 2131363393 and header_fri_no is 2131363394, then mon at 2131363395 and mon_no at
   * 2131363396, up to wed_no at 2131363402. The imv and tv sets after it (2131363403 to
   * 2131363412) use the same fri, mon, thu, tue, wed spelling order.
   */
  public static int item_view_attendance_header_fri=2131363393;

  public static int item_view_attendance_header_fri_no=2131363394;

  public static int item_view_attendance_header_mon=2131363395;

  public static int item_view_attendance_header_mon_no=2131363396;

  public static int item_view_attendance_header_thu=2131363397;

  public static int item_view_attendance_header_thu_no=2131363398;

  public static int item_view_attendance_header_tue=2131363399;

  public static int item_view_attendance_header_tue_no=2131363400;

  public static int item_view_attendance_header_wed=2131363401;

  public static int item_view_attendance_header_wed_no=2131363402;

  public static int item_view_attendance_imv_fri=2131363403;

  public static int item_view_attendance_imv_mon=2131363404;

  public static int item_view_attendance_imv_thu=2131363405;

  public static int item_view_attendance_imv_tue=2131363406;

  public static int item_view_attendance_imv_wed=2131363407;

  public static int item_view_attendance_tv_fri=2131363408;

  public static int item_view_attendance_tv_mon=2131363409;

  public static int item_view_attendance_tv_thu=2131363410;

  public static int item_view_attendance_tv_tue=2131363411;

  public static int item_view_attendance_tv_wed=2131363412;

  /**
   * The seven item_view_daily_fv_ ids run at, bf, dn, l1, l2, ls and mt over 2131363413 to
   * 2131363419, in that name order. l1 and l2 come before ls because digits sort below letters.
   */
  public static int item_view_daily_fv_at=2131363413;

  public static int item_view_daily_fv_bf=2131363414;

  public static int item_view_daily_fv_dn=2131363415;

  public static int item_view_daily_fv_l1=2131363416;

  public static int item_view_daily_fv_l2=2131363417;

  public static int item_view_daily_fv_ls=2131363418;

  public static int item_view_daily_fv_mt=2131363419;

  public static int item_view_daily_imv_avatar=2131363420;

  public static int item_view_daily_tv_name=2131363421;

  public static int item_view_daily_wv_milk=2131363422;

  public static int item_view_daily_wv_water=2131363423;

  public static int item_website_ll=2131363424;

  public static int item_website_tv_des=2131363425;

  public static int item_website_tv_title=2131363426;

  /**
   * items_ names sort after every item_ name because s (115) is above underscore (95).
   * items_staff_diary_tv_date at 2131363427 therefore comes after item_website_tv_title at
   * 2131363426, not beside item_staff_diary_tv_des at 2131363308.
   */
  public static int items_staff_diary_tv_date=2131363427;

  public static int items_staff_diary_tv_month=2131363428;

  public static int items_staff_diary_tv_time=2131363429;

  public static int items_staff_diary_tv_year=2131363430;

  public static int items_staff_meeting_imv_check=2131363431;

  public static int items_staff_meeting_v_date=2131363432;

  /**
   * iv_icon is 2131363433 and layout_account_btn_remove is 2131363441, with the seven values
   * 2131363434 to 2131363440 unused between them.
   */
  public static int iv_icon=2131363433;

  public static int layout_account_btn_remove=2131363441;

  public static int layout_account_tv_email=2131363442;

  public static int layout_account_tv_name=2131363443;

  public static int layout_account_v_bottom=2131363444;

  public static int layout_bottom=2131363445;

  public static int layout_check_in=2131363446;

  public static int layout_child_action=2131363447;

  public static int layout_detail=2131363448;

  public static int layout_ll_date=2131363449;

  public static int layout_navigation=2131363450;

  public static int layout_password=2131363451;

  public static int layout_spinners=2131363452;

  public static int layout_tablet=2131363453;

  public static int layout_term=2131363454;

  public static int layout_toolbar=2131363455;

  public static int lb_add=2131363456;

  public static int lb_comment=2131363457;

  public static int lb_company=2131363458;

  public static int lb_enter_pin=2131363459;

  public static int lb_medication_applied=2131363460;

  public static int lb_name=2131363461;

  public static int lb_person_name=2131363462;

  public static int lb_pickup_time=2131363463;

  public static int lb_regular_visitors=2131363464;

  public static int lb_signature=2131363465;

  public static int lb_title=2131363466;

  public static int lb_welcome=2131363467;

  public static int lb_wwc_number=2131363468;

  public static int learning_outcome_recycler_view=2131363469;

  public static int learning_outcome_search_view=2131363470;

  public static int left=2131363471;

  public static int library_detail_recycler_view=2131363475;

  public static int library_detail_refresh_layout=2131363476;

  public static int library_filter_all=2131363477;

  public static int library_filter_available=2131363478;

  public static int library_filter_borrowed=2131363479;

  public static int library_list_imv_down=2131363480;

  public static int library_list_ll_filter=2131363481;

  public static int library_list_recycler_view=2131363482;

  public static int library_list_refresh_layout=2131363483;

  public static int library_list_search_view=2131363484;

  public static int library_list_tv_filter=2131363485;

  public static int library_list_txt_empty=2131363486;

  public static int library_sorted_by_latest=2131363487;

  public static int library_sorted_by_popular=2131363488;

  public static int library_title=2131363489;

  public static int line_children=2131363494;

  public static int linear_bar=2131363496;

  public static int ll_additional=2131363499;

  public static int ll_admin=2131363500;

  public static int ll_administered=2131363501;

  public static int ll_administered_input=2131363502;

  public static int ll_authorisation=2131363503;

  public static int ll_button=2131363504;

  public static int ll_buttons=2131363505;

  public static int ll_checklist=2131363506;

  public static int ll_comment=2131363507;

  public static int ll_comment_parent=2131363508;

  public static int ll_comments=2131363509;

  public static int ll_completing=2131363510;

  public static int ll_details=2131363511;

  public static int ll_event_detail_rsvp=2131363512;

  public static int ll_filter=2131363513;

  /**
   * ll_goal1 to ll_goal10 repeat the goal pattern. ll_goal10 is 2131363515, one above ll_goal1 at
   * 2131363514, and for N from 2 to 9 ll_goalN is ll_goal1 + N, so ll_goal9 is 2131363523. tv_goal
   * and tv_completed use the same layout further down.
   */
  public static int ll_goal1=2131363514;

  public static int ll_goal10=2131363515;

  public static int ll_goal2=2131363516;

  public static int ll_goal3=2131363517;

  public static int ll_goal4=2131363518;

  public static int ll_goal5=2131363519;

  public static int ll_goal6=2131363520;

  public static int ll_goal7=2131363521;

  public static int ll_goal8=2131363522;

  public static int ll_goal9=2131363523;

  public static int ll_media=2131363524;

  public static int ll_medical=2131363525;

  public static int ll_medicals=2131363526;

  public static int ll_medication=2131363527;

  public static int ll_noti_other=2131363528;

  public static int ll_noti_parent=2131363529;

  public static int ll_noti_regulatory=2131363530;

  public static int ll_parent_acknowledgment=2131363531;

  public static int ll_parent_date=2131363532;

  public static int ll_parent_input=2131363533;

  public static int ll_positions=2131363534;

  public static int ll_qualification=2131363535;

  public static int ll_responsive_person=2131363536;

  public static int ll_rp=2131363537;

  public static int ll_staff_admin=2131363538;

  public static int ll_sunscreen=2131363539;

  public static int ll_week=2131363540;

  public static int ll_week_pager=2131363541;

  public static int login_fm_responsive=2131363543;

  public static int login_imv_logo=2131363544;

  public static int login_tv_term=2131363545;

  public static int main_appbar=2131363548;

  public static int main_bottom_btn_calendar=2131363550;

  public static int main_bottom_btn_center=2131363551;

  public static int main_bottom_btn_clock=2131363552;

  public static int main_bottom_btn_home=2131363553;

  public static int main_bottom_btn_setting=2131363554;

  public static int main_bottom_tv_unread_notification=2131363555;

  public static int main_btn_center=2131363556;

  /**
   * Declared after main_btn_center (2131363556), yet its value 2131363549 is lower and fills the
   * slot between main_appbar (2131363548) and main_bottom_btn_calendar (2131363550). Declaration
   * order and value order disagree here, so a search that assumes the values rise with declaration
   * order would miss this field.
   */
  public static int main_collapsing=2131363549;

  public static int main_fm_menu=2131363557;

  public static int main_ll_bottom=2131363558;

  public static int main_ll_center=2131363559;

  public static int main_rl_popup=2131363560;

  public static int market_comment_imv_profile=2131363561;

  public static int market_comment_tv_cmt=2131363562;

  public static int market_comment_tv_time=2131363563;

  public static int market_comment_tv_username=2131363564;

  public static int market_detail_btn_send=2131363565;

  public static int market_detail_edt_message=2131363566;

  public static int market_detail_imv=2131363567;

  public static int market_detail_lb_comments=2131363568;

  public static int market_detail_refresh_layout=2131363569;

  public static int market_detail_scroll_view=2131363570;

  public static int market_detail_tv_description=2131363571;

  public static int market_detail_tv_price=2131363572;

  public static int market_detail_tv_seller=2131363573;

  public static int market_detail_tv_title=2131363574;

  public static int market_detail_tv_viewed=2131363575;

  public static int market_filter_free_item=2131363576;

  public static int market_filter_latest=2131363577;

  public static int market_filter_my_centre=2131363578;

  public static int market_filter_my_items=2131363579;

  public static int market_filter_oldest=2131363580;

  /**
   * match_parent (2131363584) is followed by mcv_pager at 2131363606 and media at 2131363637,
   * leaving 21 and then 30 unused values. Short single names are spread through the range by their
   * spelling alone.
   */
  public static int match_parent=2131363584;

  public static int mcv_pager=2131363606;

  public static int media=2131363637;

  public static int media_view=2131363640;

  public static int media_view_checklist=2131363641;

  /**
   * The medication_ fields fill the 51 consecutive values from this field at 2131363642 to
   * medication_view_sep at 2131363692. The medication_admin_ fields come first (up to 2131363654)
   * because admin sorts before btn, cb, edt and the rest.
   */
  public static int medication_admin_detail_lb_dosage=2131363642;

  public static int medication_admin_detail_lb_method=2131363643;

  public static int medication_admin_detail_lb_staff=2131363644;

  public static int medication_admin_detail_lb_tobe=2131363645;

  public static int medication_admin_detail_lb_witness=2131363646;

  public static int medication_admin_detail_sep=2131363647;

  public static int medication_admin_detail_tv_dosage=2131363648;

  public static int medication_admin_detail_tv_method=2131363649;

  public static int medication_admin_detail_tv_tobe=2131363650;

  public static int medication_admin_imv_staff_sign=2131363651;

  public static int medication_admin_imv_witness_sign=2131363652;

  public static int medication_admin_tv_staff_name=2131363653;

  public static int medication_admin_tv_witness_name=2131363654;

  public static int medication_btn_add=2131363655;

  public static int medication_btn_remove=2131363656;

  public static int medication_cb_enrolment_form=2131363657;

  public static int medication_cb_face_to_face=2131363658;

  public static int medication_cb_recurring=2131363659;

  public static int medication_cb_verbal=2131363660;

  public static int medication_cb_written=2131363661;

  public static int medication_cbx_original_packaging=2131363662;

  public static int medication_edt_comments=2131363663;

  public static int medication_edt_date_time_contacted=2131363664;

  public static int medication_edt_dosage_administered=2131363665;

  public static int medication_edt_expiry=2131363666;

  public static int medication_edt_last_administered=2131363667;

  public static int medication_edt_method=2131363668;

  public static int medication_edt_name=2131363669;

  public static int medication_edt_reason=2131363670;

  public static int medication_edt_recurring=2131363671;

  public static int medication_edt_tobe_administered=2131363672;

  public static int medication_form_sv=2131363673;

  public static int medication_imv_picture=2131363674;

  public static int medication_list_all=2131363675;

  public static int medication_list_completed=2131363676;

  public static int medication_list_imv_down=2131363677;

  public static int medication_list_incomplete=2131363678;

  public static int medication_list_ll_filter=2131363679;

  public static int medication_list_rv=2131363680;

  public static int medication_list_srl=2131363681;

  public static int medication_list_tv_filter=2131363682;

  public static int medication_ll_admin=2131363683;

  public static int medication_ll_authorization=2131363684;

  public static int medication_ll_children=2131363685;

  public static int medication_ll_signature=2131363686;

  public static int medication_rl_media=2131363687;

  public static int medication_spn_children=2131363688;

  public static int medication_spn_parent=2131363689;

  public static int medication_sv_parent=2131363690;

  public static int medication_tv_media=2131363691;

  public static int medication_view_sep=2131363692;

  public static int meeting_detail_btn_submit=2131363693;

  public static int meeting_detail_imv_medias=2131363694;

  public static int meeting_detail_lb_medias=2131363695;

  public static int meeting_detail_lb_minutes=2131363696;

  public static int meeting_detail_lb_next_meeting=2131363697;

  public static int meeting_detail_lb_staff_agenda=2131363698;

  public static int meeting_detail_lb_staffs=2131363699;

  /**
   * meeting_detail_rb_apologies (2131363700) is one below meeting_detail_rb_attending (2131363701)
   * because ap sorts before at. The ids say nothing about which option comes first on screen.
   */
  public static int meeting_detail_rb_apologies=2131363700;

  public static int meeting_detail_rb_attending=2131363701;

  public static int meeting_detail_rv_staff_agenda=2131363702;

  public static int meeting_detail_rv_staffs=2131363703;

  public static int meeting_detail_tv_agenda=2131363704;

  public static int meeting_detail_tv_apology=2131363705;

  public static int meeting_detail_tv_attendance=2131363706;

  public static int meeting_detail_tv_minutes=2131363707;

  public static int meeting_detail_tv_next_meeting=2131363708;

  public static int meeting_detail_tv_note=2131363709;

  public static int meeting_detail_tv_staff=2131363710;

  public static int meeting_detail_tv_time=2131363711;

  public static int meeting_detail_tv_title=2131363712;

  public static int menu_btn_collapse=2131363713;

  public static int menu_container=2131363714;

  public static int menu_ll_text=2131363715;

  public static int menu_recycler_view=2131363716;

  public static int menu_refresh_layout=2131363717;

  public static int menu_search_view=2131363718;

  public static int menu_stats_lb_across_the_service=2131363719;

  public static int menu_stats_lb_child=2131363720;

  public static int menu_stats_lb_staff=2131363721;

  public static int menu_stats_lb_staff_req=2131363722;

  public static int menu_stats_tv_child=2131363723;

  public static int menu_stats_tv_staff=2131363724;

  public static int menu_stats_tv_staff_req=2131363725;

  public static int menu_stats_v=2131363726;

  public static int menu_tv_parent_name=2131363727;

  public static int menu_v_top=2131363728;

  public static int menu_v_top_staff=2131363729;

  public static int message_list_btn_mark_all_read=2131363731;

  public static int message_list_imv_down=2131363732;

  public static int message_list_ll_filter=2131363733;

  public static int message_list_recycler_view=2131363734;

  public static int message_list_rl=2131363735;

  public static int message_list_search_view=2131363736;

  public static int message_list_tv_filter=2131363737;

  public static int minutesPicker=2131363741;

  public static int monday=2131363742;

  /**
   * month (2131363743) and monthPicker (2131363744) are adjacent because month is a prefix of
   * monthPicker and so sorts first. week (2131364675) is far from both, since these period names
   * follow spelling rather than size.
   */
  public static int month=2131363743;

  public static int monthPicker=2131363744;

  public static int mouse=2131363753;

  public static int multiple=2131363777;

  public static int nappy_change_asleep=2131363779;

  public static int nappy_change_baby_powder=2131363780;

  public static int nappy_change_bm=2131363781;

  public static int nappy_change_default=2131363782;

  public static int nappy_change_diarrhea=2131363783;

  public static int nappy_change_dry=2131363784;

  public static int nappy_change_loose_bm=2131363785;

  public static int nappy_change_nappy_rash_cream=2131363786;

  public static int nappy_change_not_present=2131363787;

  public static int nappy_change_rest_nappy=2131363788;

  public static int nappy_change_toilet_accident=2131363789;

  public static int nappy_change_toilet_attempted=2131363790;

  public static int nappy_change_toilet_bm=2131363791;

  public static int nappy_change_toilet_refused=2131363792;

  public static int nappy_change_toilet_wet=2131363793;

  public static int nappy_change_wet=2131363794;

  /**
   * The nappy_time_ suffixes sort as text: 0 (2131363795), 10 (2131363796), 11 (2131363797), 9
   * (2131363798). So nappy_time_9 has the highest id of the four, although 9 is the smallest of 9,
   * 10 and 11.
   */
  public static int nappy_time_0=2131363795;

  public static int nappy_time_10=2131363796;

  public static int nappy_time_11=2131363797;

  public static int nappy_time_9=2131363798;

  /**
   * nav_host_fragment (2131363800), nav_public_mode (2131363802) and navigation_view (2131363810)
   * share a leading nav but are not consecutive. 2131363801 and the values 2131363803 to
   * 2131363809 are unused.
   */
  public static int nav_host_fragment=2131363800;

  public static int nav_public_mode=2131363802;

  public static int navigation_view=2131363810;

  public static int newsletter_recycler_view=2131363814;

  public static int none=2131363818;

  public static int not_attendance_edt_comment=2131363821;

  public static int not_attendance_ll_date=2131363822;

  public static int not_attendance_signature_view=2131363823;

  public static int not_attendance_spn_child=2131363824;

  public static int not_attendance_spn_room=2131363825;

  public static int not_attendance_tv_date=2131363826;

  public static int not_tagged_empty=2131363827;

  public static int not_tagged_recycler_view=2131363828;

  /**
   * notification_filter_ (2131363830 to 2131363833) and notifications_ (from 2131363836) are
   * separate prefixes. The plural sorts after the filter names because s is above underscore, and
   * 2131363834 and 2131363835 are unused between them.
   */
  public static int notification_filter_all=2131363830;

  public static int notification_filter_post=2131363831;

  public static int notification_filter_staff=2131363832;

  public static int notification_filter_task=2131363833;

  public static int notifications_btn_add=2131363836;

  public static int notifications_imv_down=2131363837;

  public static int notifications_ll_filter=2131363838;

  public static int notifications_recycler_view=2131363839;

  public static int notifications_refresh_layout=2131363840;

  public static int notifications_tv_filter=2131363841;

  /**
   * parent_details_ begins at 2131363863, 22 above notifications_tv_filter (2131363841). Its
   * eleven fields then run without a gap to parent_details_imv_photo at 2131363873.
   */
  public static int parent_details_edt_address=2131363863;

  public static int parent_details_edt_crn=2131363864;

  public static int parent_details_edt_dob=2131363865;

  public static int parent_details_edt_email=2131363866;

  public static int parent_details_edt_home_phone=2131363867;

  public static int parent_details_edt_phone=2131363868;

  public static int parent_details_edt_postcode=2131363869;

  public static int parent_details_edt_state=2131363870;

  public static int parent_details_edt_suburb=2131363871;

  public static int parent_details_edt_work_phone=2131363872;

  public static int parent_details_imv_photo=2131363873;

  public static int parent_incident_reports_rv=2131363874;

  public static int parent_incident_reports_srl=2131363875;

  public static int parent_incident_reports_status_spn=2131363876;

  public static int parent_incident_reports_tv_empty=2131363877;

  public static int parent_news_recycler_view=2131363879;

  public static int parent_news_refresh_view=2131363880;

  public static int parental_note=2131363881;

  public static int parental_sign=2131363882;

  public static int pin_btn_submit=2131363891;

  public static int pin_edt=2131363892;

  public static int pin_edt_code=2131363893;

  public static int popup_home_rev_filter=2131363895;

  public static int popup_parent_btn_online_library=2131363896;

  public static int popup_parent_btn_schooling_online=2131363897;

  public static int popup_parent_btn_swap_shop=2131363898;

  public static int popup_parent_view1=2131363899;

  public static int popup_parent_view2=2131363900;

  public static int popup_post_portfolio_tv_title=2131363901;

  public static int post_cmt_imv_avatar=2131363904;

  public static int post_cmt_imv_like=2131363905;

  public static int post_cmt_media_view=2131363906;

  public static int post_cmt_tv_like=2131363907;

  public static int post_cmt_txt_post=2131363908;

  public static int post_cmt_txt_time=2131363909;

  public static int post_cmt_txt_username=2131363910;

  public static int post_detail_imv_left=2131363911;

  public static int post_detail_imv_right=2131363912;

  public static int post_detail_refresh=2131363913;

  public static int post_feedback_item_edt_des=2131363914;

  public static int post_feedbacks_recycler_view=2131363915;

  public static int post_feedbacks_txt_empty=2131363916;

  public static int preview=2131363918;

  public static int private_note_recycler_view=2131363920;

  public static int private_note_refresh=2131363921;

  public static int program_detail_ll_avatars=2131363922;

  public static int program_detail_rl=2131363923;

  public static int program_detail_rv=2131363924;

  public static int program_detail_tv_goal=2131363925;

  public static int program_detail_tv_room=2131363926;

  public static int program_detail_tv_staff=2131363927;

  public static int program_detail_tv_summary=2131363928;

  public static int program_detail_tv_week_commencing=2131363929;

  public static int program_detail_view_pdf=2131363930;

  public static int program_detail_wv=2131363931;

  public static int public_mode_home=2131363934;

  public static int public_mode_parent_sign_child=2131363935;

  public static int public_mode_visitor_sign_in=2131363936;

  public static int public_mode_visitor_sign_out=2131363937;

  public static int push_edt_msg=2131363938;

  public static int push_imv_for=2131363939;

  public static int push_ll_bottom=2131363940;

  public static int push_rl_for=2131363941;

  public static int push_tv_for=2131363942;

  public static int push_tv_msg_count=2131363943;

  public static int qip_btn_upload=2131363944;

  public static int qip_imv_qa=2131363945;

  public static int qip_lb_centre_name=2131363946;

  public static int qip_lb_children_grouped=2131363947;

  public static int qip_lb_information_service=2131363948;

  public static int qip_lb_last_updated=2131363949;

  public static int qip_lb_num_of_s=2131363950;

  public static int qip_lb_qa_strength=2131363951;

  public static int qip_lb_qa_title=2131363952;

  public static int qip_lb_responsible_person=2131363953;

  public static int qip_lb_service_statement=2131363954;

  public static int qip_ll_media=2131363955;

  public static int qip_ll_qa=2131363956;

  public static int qip_ll_qa_detail=2131363957;

  public static int qip_ll_root=2131363958;

  public static int qip_ll_theme_list=2131363959;

  public static int qip_rc_media=2131363960;

  public static int qip_rl_qa_media=2131363961;

  public static int qip_scroll_view=2131363962;

  public static int qip_tv_qa_media=2131363963;

  public static int qip_view_pdf=2131363964;

  public static int qip_wv=2131363965;

  public static int range=2131363968;

  public static int rbn_employment=2131363970;

  public static int rbn_filter_other=2131363971;

  public static int rbn_qualifications=2131363972;

  public static int rbn_training_courses_programs=2131363973;

  public static int re_enrolment_btn_submit=2131363974;

  public static int re_enrolment_cb_do_not_require=2131363975;

  /**
   * Among the re_enrolment_cb_ ids, the weekday boxes are mixed by spelling with other boxes: fri
   * 2131363976, mon 2131363977, new_sibling 2131363978, require 2131363979, return 2131363980, thu
   * 2131363981, tue 2131363982, wed 2131363983. As a result, re_enrolment_cb_thu is mon + 4, not
   * mon + 3.
   */
  public static int re_enrolment_cb_fri=2131363976;

  public static int re_enrolment_cb_mon=2131363977;

  public static int re_enrolment_cb_new_sibling=2131363978;

  public static int re_enrolment_cb_require=2131363979;

  public static int re_enrolment_cb_return=2131363980;

  public static int re_enrolment_cb_thu=2131363981;

  public static int re_enrolment_cb_tue=2131363982;

  public static int re_enrolment_cb_wed=2131363983;

  public static int re_enrolment_edt_dob=2131363984;

  public static int re_enrolment_edt_last_day=2131363985;

  public static int re_enrolment_edt_note=2131363986;

  public static int re_enrolment_edt_reason=2131363987;

  public static int re_enrolment_edt_sur_name=2131363988;

  public static int re_enrolment_imv_last_day_clear=2131363989;

  public static int re_enrolment_imv_logo=2131363990;

  public static int re_enrolment_lb_child=2131363991;

  public static int re_enrolment_lb_intro=2131363992;

  public static int re_enrolment_lb_options=2131363993;

  public static int re_enrolment_lb_pick_session=2131363994;

  public static int re_enrolment_lb_session=2131363995;

  public static int re_enrolment_ll_day_require=2131363996;

  public static int re_enrolment_ll_session=2131363997;

  public static int re_enrolment_spn_child_name=2131363998;

  public static int re_enrolment_spn_year=2131363999;

  public static int re_enrolment_tv_in_what_year=2131364000;

  public static int recycler_home=2131364005;

  public static int recycler_view=2131364006;

  /**
   * The camel-case reflection ids (2131364007 to 2131364016) come before reflection_cb_draft
   * (2131364017) because uppercase letters sort below underscore. The reflection_detail_ fields,
   * reflection_details_imv_draft and the remaining reflection_ fields follow up to
   * reflection_rl_tagging at 2131364034. Together the reflection names form one unbroken run of 28
   * values across both naming styles.
   */
  public static int reflectionEdtNote=2131364007;

  public static int reflectionEdtReflection=2131364008;

  public static int reflectionEdtTitle=2131364009;

  public static int reflectionImvMedia=2131364010;

  public static int reflectionImvTagging=2131364011;

  public static int reflectionRlMedia=2131364012;

  public static int reflectionRvMembers=2131364013;

  public static int reflectionSpnType=2131364014;

  public static int reflectionTvMedia=2131364015;

  public static int reflectionTvTagging=2131364016;

  public static int reflection_cb_draft=2131364017;

  public static int reflection_detail_lb_feedback=2131364018;

  public static int reflection_detail_lb_media=2131364019;

  public static int reflection_detail_lb_member=2131364020;

  public static int reflection_detail_lb_notes=2131364021;

  public static int reflection_detail_mv_media=2131364022;

  public static int reflection_detail_recycler_view=2131364023;

  public static int reflection_detail_rv_member=2131364024;

  public static int reflection_detail_tv_date=2131364025;

  public static int reflection_detail_tv_feedback=2131364026;

  public static int reflection_detail_tv_notes=2131364027;

  public static int reflection_detail_tv_reflection=2131364028;

  public static int reflection_detail_tv_title=2131364029;

  public static int reflection_detail_tv_type=2131364030;

  public static int reflection_details_imv_draft=2131364031;

  public static int reflection_imv_draft=2131364032;

  public static int reflection_ll_bottom=2131364033;

  public static int reflection_rl_tagging=2131364034;

  public static int refresh_layout=2131364035;

  public static int related_posts_recycler_view=2131364036;

  public static int report_details_recycler_view=2131364037;

  /**
   * report_details_recycler_view is 2131364037 and report_list_btn_log_out is 2131364039, so
   * 2131364038 is unused. The report_list_ fields run to report_list_tv_child_count at 2131364052,
   * and report_listing_ continues at 2131364053 because report_list_ sorts before report_listing_.
   */
  public static int report_list_btn_log_out=2131364039;

  public static int report_list_btn_nappy_time=2131364040;

  public static int report_list_cb_all=2131364041;

  public static int report_list_edt_nappy=2131364042;

  public static int report_list_imv_tag=2131364043;

  public static int report_list_ll_btm=2131364044;

  public static int report_list_ll_filter=2131364045;

  public static int report_list_ll_nappy_time=2131364046;

  public static int report_list_recycler_view=2131364047;

  public static int report_list_refresh_layout=2131364048;

  public static int report_list_spn_filter=2131364049;

  public static int report_list_spn_room=2131364050;

  public static int report_list_touch_scroll_bar=2131364051;

  public static int report_list_tv_child_count=2131364052;

  public static int report_listing_imv_more=2131364053;

  public static int report_listing_imv_profile=2131364054;

  public static int report_listing_recycler_view=2131364055;

  public static int report_listing_tv_room=2131364056;

  public static int report_listing_tv_staff=2131364057;

  public static int report_listing_tv_worked_time=2131364058;

  public static int report_listing_v_worked_time=2131364059;

  public static int request_access_btn_submit=2131364060;

  public static int request_access_edt_email=2131364061;

  public static int request_access_imv_logo=2131364062;

  public static int request_access_lb_msg=2131364063;

  public static int reset_btn_submit=2131364065;

  public static int reset_edt_password=2131364066;

  public static int reset_edt_password_cfm=2131364067;

  public static int responsive_person_imv_avatar=2131364068;

  public static int responsive_person_imv_avatar_new=2131364069;

  public static int responsive_person_lb_duty=2131364070;

  public static int responsive_person_ll_new=2131364071;

  public static int responsive_person_ll_old=2131364072;

  public static int responsive_person_tv_name1=2131364073;

  public static int responsive_person_tv_name2=2131364074;

  public static int responsive_person_tv_position_title1=2131364075;

  public static int responsive_person_tv_position_title2=2131364076;

  /**
   * responsive_person_tv_uv (2131364077), tv_uv2 (2131364078) and tv_uv_new (2131364079) put the
   * plain name first, then the digit suffix, then the underscore suffix. view_sep, view_sep2 and
   * view_sep_new follow the same order at 2131364080 to 2131364082.
   */
  public static int responsive_person_tv_uv=2131364077;

  public static int responsive_person_tv_uv2=2131364078;

  public static int responsive_person_tv_uv_new=2131364079;

  public static int responsive_person_view_sep=2131364080;

  public static int responsive_person_view_sep2=2131364081;

  public static int responsive_person_view_sep_new=2131364082;

  public static int rev_attendances=2131364084;

  public static int rev_children=2131364085;

  public static int rev_days=2131364086;

  public static int reveal=2131364087;

  public static int rgp_type=2131364090;

  public static int right=2131364091;

  public static int rl_media=2131364096;

  public static int rl_pickup_time=2131364097;

  public static int rl_pin=2131364098;

  public static int rl_root=2131364099;

  public static int rl_submit=2131364100;

  public static int rl_tag=2131364101;

  public static int rl_title=2131364102;

  public static int roster_tv_note=2131364103;

  public static int rp_sign=2131364106;

  public static int rv_child=2131364108;

  public static int rv_medication_applied=2131364109;

  public static int saturday=2131364111;

  public static int schooling_online_recycler_view=2131364116;

  public static int schooling_online_refresh_layout=2131364117;

  /**
   * search_view (2131364134), search_view_btn_close (2131364136) and search_view_edt_search
   * (2131364142) share a prefix but have gaps of one and five values between them. A shared prefix
   * alone does not make ids adjacent.
   */
  public static int search_view=2131364134;

  public static int search_view_btn_close=2131364136;

  public static int search_view_edt_search=2131364142;

  public static int selector_parent_ack=2131364155;

  /**
   * The setting_ fields fill the 54 consecutive values 2131364157 to 2131364210. Each suffix sorts
   * within its own subgroup, so setting_btn_pin_mode (2131364173), setting_sw_pin_mode
   * (2131364196) and setting_view_pin_mode (2131364207) are not a fixed distance apart.
   */
  public static int setting_account_btn_add=2131364157;

  public static int setting_account_btn_cancel=2131364158;

  public static int setting_account_btn_ok=2131364159;

  public static int setting_account_edt_password=2131364160;

  public static int setting_account_edt_username=2131364161;

  public static int setting_account_tv_add=2131364162;

  public static int setting_btn_cheat_sheet=2131364163;

  public static int setting_btn_contact=2131364164;

  public static int setting_btn_development_mode=2131364165;

  public static int setting_btn_documents=2131364166;

  public static int setting_btn_eula=2131364167;

  public static int setting_btn_logout=2131364168;

  public static int setting_btn_manage_details=2131364169;

  public static int setting_btn_newsletter=2131364170;

  public static int setting_btn_parent_video=2131364171;

  public static int setting_btn_password_reset=2131364172;

  public static int setting_btn_pin_mode=2131364173;

  public static int setting_btn_pin_reset=2131364174;

  public static int setting_btn_policy=2131364175;

  public static int setting_btn_public_mode=2131364176;

  public static int setting_btn_security=2131364177;

  public static int setting_btn_staff=2131364178;

  public static int setting_btn_terms=2131364179;

  public static int setting_btn_timeline_style=2131364180;

  public static int setting_btn_update=2131364181;

  public static int setting_btn_website=2131364182;

  public static int setting_imv_expand=2131364183;

  public static int setting_imv_profile=2131364184;

  public static int setting_line_staff=2131364185;

  public static int setting_ll_account=2131364186;

  public static int setting_ll_accounts=2131364187;

  public static int setting_ll_add=2131364188;

  public static int setting_ll_document=2131364189;

  public static int setting_ll_language=2131364190;

  public static int setting_ll_profile=2131364191;

  public static int setting_rl_account=2131364192;

  public static int setting_sb_timeline_style=2131364193;

  public static int setting_spn_language=2131364194;

  public static int setting_sw_development_mode=2131364195;

  public static int setting_sw_pin_mode=2131364196;

  public static int setting_sw_public_mode=2131364197;

  public static int setting_tv_email=2131364198;

  public static int setting_tv_profile=2131364199;

  public static int setting_tv_version=2131364200;

  public static int setting_view_account=2131364201;

  public static int setting_view_cheat_sheet=2131364202;

  public static int setting_view_development_mode=2131364203;

  public static int setting_view_manage_details=2131364204;

  public static int setting_view_newsletter=2131364205;

  public static int setting_view_parent_video=2131364206;

  public static int setting_view_pin_mode=2131364207;

  public static int setting_view_public_mode=2131364208;

  public static int setting_view_reset_pin=2131364209;

  public static int setting_view_update=2131364210;

  public static int signature_imv_clear=2131364217;

  public static int signature_pad=2131364218;

  public static int signature_tv_hint=2131364219;

  public static int signature_view=2131364220;

  public static int single=2131364222;

  public static int spn_children=2131364238;

  public static int spn_filter=2131364239;

  public static int spn_language=2131364240;

  public static int spn_regular_visitors=2131364241;

  public static int staff_add_document_imv_media=2131364250;

  public static int staff_add_document_item_edt_des=2131364251;

  public static int staff_add_document_item_edt_title=2131364252;

  public static int staff_add_document_ll_bottom=2131364253;

  public static int staff_add_document_rl_media=2131364254;

  public static int staff_add_document_tv_media=2131364255;

  public static int staff_check_in_recycler_view=2131364256;

  public static int staff_diary_add_btn_clear_media=2131364257;

  public static int staff_diary_add_imv_media=2131364258;

  public static int staff_diary_add_ll_media=2131364259;

  public static int staff_diary_add_rv_staff=2131364260;

  public static int staff_diary_add_spn_type=2131364261;

  public static int staff_diary_add_tv_disclaimer=2131364262;

  public static int staff_diary_add_tv_end_time=2131364263;

  public static int staff_diary_add_tv_media=2131364264;

  public static int staff_diary_add_tv_note=2131364265;

  public static int staff_diary_add_tv_s=2131364266;

  public static int staff_diary_add_tv_staff=2131364267;

  public static int staff_diary_add_tv_start_time=2131364268;

  public static int staff_diary_add_tv_title=2131364269;

  public static int staff_diary_btn_event=2131364270;

  public static int staff_diary_rl=2131364271;

  public static int staff_diary_rv=2131364272;

  public static int staff_meeting_add_imv_picture=2131364273;

  public static int staff_meeting_add_imv_staff=2131364274;

  public static int staff_meeting_add_lb_minute=2131364275;

  public static int staff_meeting_add_lb_next_meeting=2131364276;

  public static int staff_meeting_add_lb_staff_agenda=2131364277;

  public static int staff_meeting_add_ll_media=2131364278;

  public static int staff_meeting_add_note_tv_pic=2131364279;

  public static int staff_meeting_add_tv_agenda=2131364280;

  public static int staff_meeting_add_tv_date=2131364281;

  public static int staff_meeting_add_tv_minute=2131364282;

  public static int staff_meeting_add_tv_next_meeting=2131364283;

  public static int staff_meeting_add_tv_note=2131364284;

  public static int staff_meeting_add_tv_staff=2131364285;

  public static int staff_meeting_add_tv_staff_agenda=2131364286;

  public static int staff_meeting_add_tv_time=2131364287;

  public static int staff_meeting_add_tv_title=2131364288;

  public static int staff_meeting_recycler_view=2131364289;

  public static int staff_meeting_refresh=2131364290;

  public static int staff_meeting_rl_staff=2131364291;

  public static int staff_news_recycler_view=2131364292;

  public static int staff_news_refresh_view=2131364293;

  public static int staff_profile_recycler_view=2131364294;

  public static int staff_reflections_recycler_view=2131364295;

  public static int staff_reflections_refresh=2131364296;

  public static int staff_sign=2131364297;

  public static int start_date=2131364303;

  public static int statement_invoices_btn_print=2131364304;

  public static int statement_invoices_imv_down=2131364305;

  public static int statement_invoices_ll_filter=2131364306;

  public static int statement_invoices_tv_filter=2131364307;

  public static int statement_invoices_view_pdf=2131364308;

  public static int statement_invoices_view_wv=2131364309;

  public static int sunday=2131364317;

  public static int sv_parent=2131364320;

  public static int sv_staff=2131364321;

  public static int sv_witness=2131364322;

  public static int tab_layout=2131364324;

  public static int tag_people_imv_down=2131364332;

  public static int tag_people_ll_filter=2131364333;

  public static int tag_people_recycler_view=2131364334;

  public static int tag_people_search_view=2131364335;

  public static int tag_people_tv_room=2131364336;

  public static int tag_staff_recycler_view=2131364338;

  /**
   * The tem_upcoming_days_ fields take 2131364344 to 2131364346, far from the item_upcoming_days_
   * fields (2131363380 to 2131363389), because the two prefixes sort under different letters. They
   * do not form one group by value.
   */
  public static int tem_upcoming_days_ll_in_out=2131364344;

  public static int tem_upcoming_days_tv_in=2131364345;

  public static int tem_upcoming_days_tv_out=2131364346;

  public static int text_children=2131364354;

  public static int text_filter=2131364355;

  public static int thursday=2131364368;

  public static int time_sheet_option_check_in=2131364373;

  public static int toolbar_btn_filter=2131364378;

  public static int toolbar_btn_left=2131364379;

  public static int toolbar_btn_library=2131364380;

  public static int toolbar_btn_right=2131364381;

  public static int toolbar_btn_video=2131364382;

  public static int toolbar_ll_left=2131364383;

  public static int toolbar_ll_right=2131364384;

  public static int toolbar_tv_portfolio=2131364385;

  public static int toolbar_txt_title=2131364386;

  public static int track_post_event=2131364391;

  public static int tuesday=2131364400;

  public static int tv_action_detail=2131364401;

  public static int tv_action_medical=2131364402;

  public static int tv_action_medical_step=2131364403;

  public static int tv_action_service=2131364404;

  public static int tv_additional_note=2131364405;

  public static int tv_admin_name=2131364406;

  public static int tv_authorisation_type_title=2131364407;

  public static int tv_authorisation_type_value=2131364408;

  public static int tv_bar=2131364409;

  public static int tv_comment=2131364410;

  public static int tv_comment_parent=2131364411;

  public static int tv_comments=2131364412;

  public static int tv_comments_title=2131364413;

  public static int tv_comments_value=2131364414;

  /**
   * tv_completed1 to tv_completed10 use the same text order as goal. tv_completed10 is 2131364416,
   * one above tv_completed1 (2131364415), and tv_completed9 is 2131364424, the highest of the ten.
   */
  public static int tv_completed1=2131364415;

  public static int tv_completed10=2131364416;

  public static int tv_completed2=2131364417;

  public static int tv_completed3=2131364418;

  public static int tv_completed4=2131364419;

  public static int tv_completed5=2131364420;

  public static int tv_completed6=2131364421;

  public static int tv_completed7=2131364422;

  public static int tv_completed8=2131364423;

  public static int tv_completed9=2131364424;

  public static int tv_contact_date_time_title=2131364425;

  public static int tv_contact_date_time_value=2131364426;

  public static int tv_content=2131364427;

  public static int tv_des=2131364428;

  public static int tv_dob=2131364429;

  public static int tv_emergence=2131364430;

  public static int tv_empty=2131364431;

  public static int tv_end_date=2131364432;

  public static int tv_expiry=2131364433;

  public static int tv_expiry_value=2131364434;

  public static int tv_filter=2131364435;

  /**
   * tv_goal1 is 2131364436 and tv_goal10 is 2131364437. For N from 2 to 9, tv_goalN is tv_goal1 +
   * N, which gives 2131364438 for tv_goal2 and 2131364445 for tv_goal9. Both ten-field sets are
   * unbroken and ordered alike, so ll_goalN and tv_goalN differ by 922 for every N.
   */
  public static int tv_goal1=2131364436;

  public static int tv_goal10=2131364437;

  public static int tv_goal2=2131364438;

  public static int tv_goal3=2131364439;

  public static int tv_goal4=2131364440;

  public static int tv_goal5=2131364441;

  public static int tv_goal6=2131364442;

  public static int tv_goal7=2131364443;

  public static int tv_goal8=2131364444;

  public static int tv_goal9=2131364445;

  public static int tv_incident_activity=2131364446;

  public static int tv_incident_cause=2131364447;

  public static int tv_incident_date=2131364448;

  public static int tv_incident_loc=2131364449;

  public static int tv_incident_missing=2131364450;

  public static int tv_incident_removed=2131364451;

  public static int tv_incident_surrounding=2131364452;

  public static int tv_likes=2131364453;

  public static int tv_location=2131364454;

  public static int tv_media=2131364455;

  public static int tv_name=2131364456;

  public static int tv_noti_director=2131364457;

  public static int tv_noti_other=2131364458;

  public static int tv_noti_parent=2131364459;

  public static int tv_noti_regulatory=2131364460;

  public static int tv_num_booking=2131364461;

  public static int tv_parent_carer_contacted_title=2131364462;

  public static int tv_parent_carer_contacted_value=2131364463;

  public static int tv_parent_date=2131364464;

  public static int tv_parent_name=2131364465;

  public static int tv_parent_text=2131364466;

  public static int tv_percentage=2131364467;

  public static int tv_phone_no=2131364468;

  public static int tv_report_medical=2131364469;

  public static int tv_rp_name=2131364470;

  public static int tv_staff=2131364471;

  public static int tv_staff_name=2131364472;

  public static int tv_start_date=2131364473;

  public static int tv_status=2131364474;

  public static int tv_tag=2131364475;

  public static int tv_tags=2131364476;

  public static int tv_term=2131364477;

  public static int tv_text_title=2131364478;

  public static int tv_time=2131364479;

  public static int tv_timer=2131364480;

  /**
   * tv_title (2131364481), txt_title (2131364487), lb_title (2131363466) and rl_title (2131364102)
   * are separate ids. tv_title and txt_title are only six apart because tv_total, tv_uv_new,
   * tv_view, tv_view_post and tv_witness_name are the only names that sort between them.
   */
  public static int tv_title=2131364481;

  public static int tv_total=2131364482;

  public static int tv_uv_new=2131364483;

  public static int tv_view=2131364484;

  public static int tv_view_post=2131364485;

  public static int tv_witness_name=2131364486;

  public static int txt_title=2131364487;

  /**
   * The upload_ fields run from 2131364492 to 2131364551, after txt_title at 2131364487. Partner
   * names are not a fixed distance apart: upload_rl_kbc (2131364532) and upload_tv_kbc
   * (2131364543) are eleven apart, but upload_rl_portfolio (2131364533) and upload_tv_portfolio
   * (2131364545) are twelve apart, because upload_tv_pic has no rl partner and sorts between them.
   */
  public static int upload_cb_announcement=2131364492;

  public static int upload_cb_comment_off=2131364493;

  public static int upload_cb_private=2131364494;

  public static int upload_child_document_btn_clear=2131364495;

  public static int upload_child_document_btn_clear_time=2131364496;

  public static int upload_child_document_imv_media=2131364497;

  public static int upload_child_document_ll_media=2131364498;

  public static int upload_child_document_tv_media=2131364499;

  public static int upload_child_document_tv_note=2131364500;

  public static int upload_child_document_tv_time=2131364501;

  public static int upload_child_document_tv_title=2131364502;

  public static int upload_edt_calendar=2131364503;

  public static int upload_edt_date=2131364504;

  public static int upload_edt_end=2131364505;

  public static int upload_edt_evaluation=2131364506;

  public static int upload_edt_follow_up_date=2131364507;

  public static int upload_edt_observation=2131364508;

  public static int upload_edt_post_title=2131364509;

  public static int upload_edt_start=2131364510;

  public static int upload_edt_text=2131364511;

  public static int upload_edt_title=2131364512;

  public static int upload_edt_where_to_next=2131364513;

  public static int upload_imv_7_pillars=2131364514;

  public static int upload_imv_calendar=2131364515;

  public static int upload_imv_child_goal=2131364516;

  public static int upload_imv_draft=2131364517;

  public static int upload_imv_hash_tag=2131364518;

  public static int upload_imv_kbc=2131364519;

  public static int upload_imv_picture=2131364520;

  public static int upload_imv_portfolio=2131364521;

  public static int upload_imv_program=2131364522;

  public static int upload_imv_related=2131364523;

  public static int upload_imv_staff=2131364524;

  public static int upload_imv_tag=2131364525;

  public static int upload_imv_tagging=2131364526;

  public static int upload_ll_bottom=2131364527;

  public static int upload_ll_media=2131364528;

  public static int upload_rl_7_pillars=2131364529;

  public static int upload_rl_child_goal=2131364530;

  public static int upload_rl_hash_tag=2131364531;

  public static int upload_rl_kbc=2131364532;

  public static int upload_rl_portfolio=2131364533;

  public static int upload_rl_program=2131364534;

  public static int upload_rl_related=2131364535;

  public static int upload_rl_staff=2131364536;

  public static int upload_rl_tag=2131364537;

  public static int upload_rl_tagging=2131364538;

  public static int upload_sv_obs=2131364539;

  public static int upload_tv_7_pillars=2131364540;

  public static int upload_tv_child_goal=2131364541;

  public static int upload_tv_hash_tag=2131364542;

  public static int upload_tv_kbc=2131364543;

  public static int upload_tv_pic=2131364544;

  public static int upload_tv_portfolio=2131364545;

  public static int upload_tv_program=2131364546;

  public static int upload_tv_related=2131364547;

  public static int upload_tv_staff=2131364548;

  public static int upload_tv_tag=2131364549;

  public static int upload_tv_tagging=2131364550;

  public static int upload_view_obs=2131364551;

  public static int v_rp=2131364553;

  public static int vertical=2131364555;

  public static int video_view=2131364558;

  public static int view_daily_cl_header=2131364559;

  public static int view_daily_detail_ll_child=2131364560;

  public static int view_daily_detail_ll_header=2131364561;

  public static int view_daily_detail_ll_info=2131364562;

  public static int view_daily_detail_spn_room=2131364563;

  public static int view_daily_hsv_header=2131364564;

  public static int view_daily_hsv_info=2131364565;

  public static int view_daily_sv_child=2131364566;

  public static int view_daily_sv_info=2131364567;

  public static int view_media_pager=2131364568;

  /**
   * The view_message_ ids fill the 24 consecutive values 2131364569 to 2131364592. view_pager
   * follows at 2131364594, so 2131364593 is unused.
   */
  public static int view_message_btn_info=2131364569;

  public static int view_message_imv_avatar=2131364570;

  public static int view_message_imv_new=2131364571;

  public static int view_message_imv_options=2131364572;

  public static int view_message_imv_pinned=2131364573;

  public static int view_message_ll_buttons=2131364574;

  public static int view_message_ll_comments=2131364575;

  public static int view_message_ll_media=2131364576;

  public static int view_message_ll_msg=2131364577;

  public static int view_message_option_delete=2131364578;

  public static int view_message_option_edit=2131364579;

  public static int view_message_option_pin=2131364580;

  public static int view_message_option_remove_block=2131364581;

  public static int view_message_option_report_flag=2131364582;

  public static int view_message_rl_user=2131364583;

  public static int view_message_tv_comment=2131364584;

  public static int view_message_tv_likes=2131364585;

  public static int view_message_tv_read=2131364586;

  public static int view_message_tv_tag=2131364587;

  public static int view_message_txt_time=2131364588;

  public static int view_message_txt_username=2131364589;

  public static int view_message_v_empty=2131364590;

  public static int view_message_v_empty1=2131364591;

  public static int view_message_v_tablet=2131364592;

  public static int view_pager=2131364594;

  public static int view_pager_indicator=2131364595;

  public static int view_pdf_file=2131364596;

  /**
   * The view_post_ ids fill the 34 consecutive values 2131364597 to 2131364630, with the poll
   * fields (from view_post_ll_poll at 2131364613) mixed in among them by spelling. The next field
   * is at 2131364636, so five values are unused after this run.
   */
  public static int view_post_btn_info=2131364597;

  public static int view_post_btn_views=2131364598;

  public static int view_post_imv_announcer=2131364599;

  public static int view_post_imv_avatar=2131364600;

  public static int view_post_imv_custom_program=2131364601;

  public static int view_post_imv_draft=2131364602;

  public static int view_post_imv_options=2131364603;

  public static int view_post_imv_pinned=2131364604;

  public static int view_post_imv_portfolio=2131364605;

  public static int view_post_imv_private=2131364606;

  public static int view_post_lb_title=2131364607;

  public static int view_post_ll_labels=2131364608;

  public static int view_post_ll_media=2131364609;

  public static int view_post_ll_media_grid=2131364610;

  public static int view_post_ll_media_pager=2131364611;

  public static int view_post_ll_media_thumb=2131364612;

  public static int view_post_ll_poll=2131364613;

  public static int view_post_ll_poll_other=2131364614;

  public static int view_post_ll_post=2131364615;

  public static int view_post_ll_title=2131364616;

  public static int view_post_ll_user=2131364617;

  public static int view_post_poll_edt_other=2131364618;

  public static int view_post_poll_rb_other=2131364619;

  public static int view_post_poll_tv_result=2131364620;

  public static int view_post_rg_poll=2131364621;

  public static int view_post_tv_comment=2131364622;

  public static int view_post_tv_likes=2131364623;

  public static int view_post_tv_req=2131364624;

  public static int view_post_tv_staff_only=2131364625;

  public static int view_post_tv_tag=2131364626;

  public static int view_post_txt_time=2131364627;

  public static int view_post_txt_username=2131364628;

  public static int view_post_v_comment=2131364629;

  public static int view_post_v_empty=2131364630;

  public static int view_youtube_player=2131364636;

  public static int viewpager=2131364637;

  public static int wait_list_step_1_btn_next=2131364640;

  public static int wait_list_step_1_edt_email=2131364641;

  public static int wait_list_step_1_edt_first_name=2131364642;

  public static int wait_list_step_1_edt_phone=2131364643;

  public static int wait_list_step_1_edt_sur_name=2131364644;

  public static int wait_list_step_1_spn_relationship=2131364645;

  public static int wait_list_step_2_btn_add=2131364646;

  public static int wait_list_step_2_btn_next=2131364647;

  /**
   * The step 2 day boxes pair each day with _1 and _2 on adjacent values, from fri_1 at 2131364648
   * and fri_2 at 2131364649 to wed_2 at 2131364657, with days in fri, mon, thu, tue, wed name
   * order. The name, surname, age and gender pairs below follow the same pattern, with _2 one
   * above _1 in each of those four pairs.
   */
  public static int wait_list_step_2_cb_day_fri_1=2131364648;

  public static int wait_list_step_2_cb_day_fri_2=2131364649;

  public static int wait_list_step_2_cb_day_mon_1=2131364650;

  public static int wait_list_step_2_cb_day_mon_2=2131364651;

  public static int wait_list_step_2_cb_day_thu_1=2131364652;

  public static int wait_list_step_2_cb_day_thu_2=2131364653;

  public static int wait_list_step_2_cb_day_tue_1=2131364654;

  public static int wait_list_step_2_cb_day_tue_2=2131364655;

  public static int wait_list_step_2_cb_day_wed_1=2131364656;

  public static int wait_list_step_2_cb_day_wed_2=2131364657;

  public static int wait_list_step_2_edt_first_name_1=2131364658;

  public static int wait_list_step_2_edt_first_name_2=2131364659;

  public static int wait_list_step_2_edt_sur_name_1=2131364660;

  public static int wait_list_step_2_edt_sur_name_2=2131364661;

  public static int wait_list_step_2_ll_child_2=2131364662;

  public static int wait_list_step_2_spn_age_1=2131364663;

  public static int wait_list_step_2_spn_age_2=2131364664;

  public static int wait_list_step_2_spn_gender_1=2131364665;

  public static int wait_list_step_2_spn_gender_2=2131364666;

  public static int wait_list_step_3_btn_next=2131364667;

  public static int wait_list_step_3_edt_comment=2131364668;

  public static int web_btn_print=2131364669;

  public static int web_view_click_event=2131364670;

  public static int web_view_pdf=2131364671;

  public static int web_view_wv=2131364672;

  public static int website_recycler_view=2131364673;

  public static int wednesday=2131364674;

  public static int week=2131364675;

  public static int witness_sign=2131364682;

  /**
   * At 2131364690, this id is 16118957 below Integer.MAX_VALUE (2147483647). Adding a small offset
   * to it, or to any lower value in this class, stays within int range.
   */
  public static int yearPicker=2131364690;
}
