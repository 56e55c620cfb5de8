/*
 * Declares named int constants in three runs: the first is written as hex literals, and the second
 * and third are each counted as offsets from one base constant. Every value is a compile-time
 * constant, so Java copies it into each class that reads it, and changing a value means
 * recompiling those readers too. Most names depend on abc_toolbar_collapse_description or
 * fab_transformation_scrim_behavior, so changing either base shifts every constant counted from
 * it. No two values in this class are equal: the first run ends at 0x7f11001c, the second runs
 * from 0x7f11001d to 0x7f11006e, and the third starts at 0x7f11064b.
 */
package app.ids;

public final class StringIds {
	/**
	 * The literals climb by one from 0x7f110001 to 0x7f11001b, so each name here is one above the
	 * line before it. Inserting a value in the middle would collide with the next name unless the
	 * rest are renumbered.
	 */
	public static final int abc_action_bar_home_description = 0x7f110001;
	public static final int abc_action_bar_up_description = 0x7f110002;
	public static final int abc_action_menu_overflow_description = 0x7f110003;
	public static final int abc_action_mode_done = 0x7f110004;
	public static final int abc_activity_chooser_view_see_all = 0x7f110005;
	public static final int abc_activitychooserview_choose_application = 0x7f110006;
	public static final int abc_capital_off = 0x7f110007;
	public static final int abc_capital_on = 0x7f110008;
	public static final int abc_menu_alt_shortcut_label = 0x7f110009;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;
	public static final int abc_menu_delete_shortcut_label = 0x7f11000b;
	public static final int abc_menu_enter_shortcut_label = 0x7f11000c;
	public static final int abc_menu_function_shortcut_label = 0x7f11000d;
	public static final int abc_menu_meta_shortcut_label = 0x7f11000e;
	public static final int abc_menu_shift_shortcut_label = 0x7f11000f;
	public static final int abc_menu_space_shortcut_label = 0x7f110010;
	public static final int abc_menu_sym_shortcut_label = 0x7f110011;
	public static final int abc_prepend_shortcut_label = 0x7f110012;
	public static final int abc_search_hint = 0x7f110013;
	public static final int abc_searchview_description_clear = 0x7f110014;
	public static final int abc_searchview_description_query = 0x7f110015;
	public static final int abc_searchview_description_search = 0x7f110016;
	public static final int abc_searchview_description_submit = 0x7f110017;
	public static final int abc_searchview_description_voice = 0x7f110018;
	public static final int abc_shareactionprovider_share_with = 0x7f110019;
	public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;
	/**
	 * Base for the offset run below. At 0x7f11001b, base+2 gives 0x7f11001d, base+22 gives
	 * 0x7f110031 and base+83 gives 0x7f11006e.
	 */
	public static final int abc_toolbar_collapse_description = 0x7f11001b;
	/**
	 * Written as a literal but equal to abc_toolbar_collapse_description+1, which is why
	 * account_type below starts at +2. Changing this literal without the base could make it equal
	 * another name.
	 */
	public static final int account_name = 0x7f11001c;
	/**
	 * Shares its name with AttrIds.account_type but not its value (0x7f11001d here, 0x7f030000
	 * there), so the class prefix decides which one is meant.
	 */
	public static final int account_type = abc_toolbar_collapse_description+2;
	public static final int add_employee = abc_toolbar_collapse_description+3;
	public static final int add_transaction = abc_toolbar_collapse_description+4;
	public static final int add_worker = abc_toolbar_collapse_description+5;
	public static final int address = abc_toolbar_collapse_description+6;
	public static final int amount = abc_toolbar_collapse_description+7;
	public static final int app_id = abc_toolbar_collapse_description+8;
	public static final int app_name = abc_toolbar_collapse_description+9;
	public static final int appbar_scrolling_view_behavior = abc_toolbar_collapse_description+10;
	public static final int attendance = abc_toolbar_collapse_description+11;
	public static final int attendance_entry = abc_toolbar_collapse_description+12;
	public static final int banner_ad_unit = abc_toolbar_collapse_description+13;
	public static final int bar_chart = abc_toolbar_collapse_description+14;
	public static final int bottom_sheet_behavior = abc_toolbar_collapse_description+15;
	public static final int browse = abc_toolbar_collapse_description+16;
	public static final int cancel = abc_toolbar_collapse_description+17;
	public static final int cash_flow = abc_toolbar_collapse_description+18;
	public static final int character_counter_content_description = abc_toolbar_collapse_description+19;
	public static final int character_counter_overflowed_content_description = abc_toolbar_collapse_description+20;
	public static final int character_counter_pattern = abc_toolbar_collapse_description+21;
	public static final int chip_text = abc_toolbar_collapse_description+22;
	/**
	 * Offsets skip some numbers, here 23, so neighbouring names can differ by more than one. Code
	 * must look each value up by name rather than count from a neighbour.
	 */
	public static final int clear_text_end_icon_content_description = abc_toolbar_collapse_description+24;
	public static final int closing = abc_toolbar_collapse_description+25;
	/**
	 * Jumps from +25 to +34, giving 0x7f11003d, and the next step to completion_date jumps again,
	 * to +44.
	 */
	public static final int common_google_play_services_unknown_issue = abc_toolbar_collapse_description+34;
	public static final int completion_date = abc_toolbar_collapse_description+44;
	public static final int contact = abc_toolbar_collapse_description+48;
	public static final int create_new_account = abc_toolbar_collapse_description+49;
	public static final int create_new_task = abc_toolbar_collapse_description+50;
	public static final int create_supplier = abc_toolbar_collapse_description+51;
	public static final int credit = abc_toolbar_collapse_description+52;
	public static final int crop_image_activity_no_permissions = abc_toolbar_collapse_description+53;
	public static final int crop_image_activity_title = abc_toolbar_collapse_description+54;
	public static final int crop_image_menu_crop = abc_toolbar_collapse_description+55;
	public static final int crop_image_menu_flip = abc_toolbar_collapse_description+56;
	public static final int crop_image_menu_flip_horizontally = abc_toolbar_collapse_description+57;
	public static final int crop_image_menu_flip_vertically = abc_toolbar_collapse_description+58;
	public static final int crop_image_menu_rotate_left = abc_toolbar_collapse_description+59;
	public static final int crop_image_menu_rotate_right = abc_toolbar_collapse_description+60;
	public static final int daily_work_done_chart = abc_toolbar_collapse_description+61;
	public static final int date = abc_toolbar_collapse_description+62;
	public static final int date_of_birth = abc_toolbar_collapse_description+63;
	public static final int debit = abc_toolbar_collapse_description+64;
	/**
	 * delete is +66, skipping +65 after debit at +64.
	 */
	public static final int delete = abc_toolbar_collapse_description+66;
	public static final int designation = abc_toolbar_collapse_description+67;
	public static final int detail = abc_toolbar_collapse_description+68;
	public static final int download = abc_toolbar_collapse_description+71;
	public static final int drawer_close = abc_toolbar_collapse_description+72;
	public static final int drawer_open = abc_toolbar_collapse_description+73;
	public static final int duration = abc_toolbar_collapse_description+74;
	public static final int edit = abc_toolbar_collapse_description+75;
	public static final int edit_task = abc_toolbar_collapse_description+76;
	public static final int email = abc_toolbar_collapse_description+77;
	public static final int employee = abc_toolbar_collapse_description+78;
	public static final int employees = abc_toolbar_collapse_description+80;
	/**
	 * Last name counted from the first base: 0x7f11001b + 83 = 0x7f11006e. That is well below the
	 * second base, so the two runs cannot overlap unless an offset here grows to 0x630 or more.
	 */
	public static final int exposed_dropdown_menu_content_description = abc_toolbar_collapse_description+83;
	/**
	 * Second base, a literal that does not depend on the first; every name from here to the end of
	 * the class is counted from it.
	 */
	public static final int fab_transformation_scrim_behavior = 0x7f11064b;
	public static final int fab_transformation_sheet_behavior = fab_transformation_scrim_behavior+1;
	public static final int finance = fab_transformation_scrim_behavior+2;
	public static final int finished_date = fab_transformation_scrim_behavior+3;
	/**
	 * Gaps occur in this run too: +3 jumps to +6, then to +12 for the next name.
	 */
	public static final int gantt_chart = fab_transformation_scrim_behavior+6;
	public static final int hello_blank_fragment = fab_transformation_scrim_behavior+12;
	public static final int hide_bottom_view_on_scroll_behavior = fab_transformation_scrim_behavior+13;
	public static final int icon_content_description = fab_transformation_scrim_behavior+14;
	public static final int inter_ad_unit = fab_transformation_scrim_behavior+17;
	public static final int invoice_no = fab_transformation_scrim_behavior+19;
	public static final int login = fab_transformation_scrim_behavior+22;
	public static final int mtrl_badge_numberless_content_description = fab_transformation_scrim_behavior+26;
	public static final int mtrl_chip_close_icon_content_description = fab_transformation_scrim_behavior+27;
	public static final int mtrl_exceed_max_badge_number_suffix = fab_transformation_scrim_behavior+28;
	public static final int mtrl_picker_cancel = fab_transformation_scrim_behavior+29;
	public static final int mtrl_picker_confirm = fab_transformation_scrim_behavior+30;
	public static final int mtrl_picker_date_format = fab_transformation_scrim_behavior+31;
	public static final int mtrl_picker_date_header_selected = fab_transformation_scrim_behavior+32;
	public static final int mtrl_picker_date_header_title = fab_transformation_scrim_behavior+33;
	public static final int mtrl_picker_date_header_unselected = fab_transformation_scrim_behavior+34;
	public static final int mtrl_picker_range_header_selected = fab_transformation_scrim_behavior+35;
	public static final int mtrl_picker_range_header_title = fab_transformation_scrim_behavior+36;
	public static final int mtrl_picker_range_header_unselected = fab_transformation_scrim_behavior+37;
	public static final int name = fab_transformation_scrim_behavior+38;
	public static final int next = fab_transformation_scrim_behavior+41;
	public static final int nid = fab_transformation_scrim_behavior+42;
	public static final int ok = fab_transformation_scrim_behavior+43;
	public static final int opening_balance = fab_transformation_scrim_behavior+44;
	public static final int overtime = fab_transformation_scrim_behavior+48;
	public static final int password = fab_transformation_scrim_behavior+49;
	public static final int password_toggle_content_description = fab_transformation_scrim_behavior+50;
	public static final int path_password_eye = fab_transformation_scrim_behavior+51;
	public static final int path_password_eye_mask_strike_through = fab_transformation_scrim_behavior+52;
	public static final int path_password_eye_mask_visible = fab_transformation_scrim_behavior+53;
	public static final int path_password_strike_through = fab_transformation_scrim_behavior+54;
	public static final int pick_image_intent_chooser_title = fab_transformation_scrim_behavior+55;
	public static final int prev = fab_transformation_scrim_behavior+56;
	public static final int project_description = fab_transformation_scrim_behavior+57;
	public static final int project_entry_form = fab_transformation_scrim_behavior+58;
	public static final int project_location = fab_transformation_scrim_behavior+60;
	public static final int project_name = fab_transformation_scrim_behavior+61;
	public static final int prompt_company_name = fab_transformation_scrim_behavior+63;
	public static final int purpose = fab_transformation_scrim_behavior+64;
	public static final int rationale_ask_again = fab_transformation_scrim_behavior+66;
	public static final int report = fab_transformation_scrim_behavior+72;
	/**
	 * s1 to s7 take seven consecutive offsets, +73 through +79, so s4 is 0x7f11064b + 76 =
	 * 0x7f110697.
	 */
	public static final int s1 = fab_transformation_scrim_behavior+73;
	public static final int s2 = fab_transformation_scrim_behavior+74;
	public static final int s3 = fab_transformation_scrim_behavior+75;
	public static final int s4 = fab_transformation_scrim_behavior+76;
	public static final int s5 = fab_transformation_scrim_behavior+77;
	public static final int s6 = fab_transformation_scrim_behavior+78;
	public static final int s7 = fab_transformation_scrim_behavior+79;
	public static final int salary = fab_transformation_scrim_behavior+80;
	public static final int save = fab_transformation_scrim_behavior+81;
	public static final int search_menu_title = fab_transformation_scrim_behavior+82;
	public static final int search_user = fab_transformation_scrim_behavior+83;
	public static final int select_attendance_date = fab_transformation_scrim_behavior+84;
	public static final int select_completion_date = fab_transformation_scrim_behavior+85;
	public static final int select_date_of_birth = fab_transformation_scrim_behavior+86;
	public static final int select_finished_date = fab_transformation_scrim_behavior+87;
	public static final int select_start_date = fab_transformation_scrim_behavior+90;
	public static final int select_task = fab_transformation_scrim_behavior+92;
	public static final int select_transaction_date = fab_transformation_scrim_behavior+93;
	public static final int select_work_done_date = fab_transformation_scrim_behavior+94;
	public static final int start_date = fab_transformation_scrim_behavior+95;
	public static final int status = fab_transformation_scrim_behavior+96;
	public static final int status_bar_notification_info_overflow = fab_transformation_scrim_behavior+97;
	public static final int store = fab_transformation_scrim_behavior+99;
	public static final int submit = fab_transformation_scrim_behavior+100;
	public static final int supplied_material = fab_transformation_scrim_behavior+101;
	public static final int task_name = fab_transformation_scrim_behavior+105;
	public static final int tasks = fab_transformation_scrim_behavior+106;
	public static final int title_settings_dialog = fab_transformation_scrim_behavior+109;
	public static final int transaction_count = fab_transformation_scrim_behavior+111;
	public static final int transaction_date = fab_transformation_scrim_behavior+112;
	public static final int transaction_from = fab_transformation_scrim_behavior+113;
	public static final int transaction_to = fab_transformation_scrim_behavior+114;
	public static final int unit = fab_transformation_scrim_behavior+115;
	public static final int unit_rate = fab_transformation_scrim_behavior+116;
	public static final int update = fab_transformation_scrim_behavior+117;
	public static final int volume_of_works = fab_transformation_scrim_behavior+118;
	public static final int volume_of_works_done = fab_transformation_scrim_behavior+119;
	public static final int work_done = fab_transformation_scrim_behavior+122;
	public static final int work_done_date = fab_transformation_scrim_behavior+123;
	public static final int workdone_entry_form = fab_transformation_scrim_behavior+124;
	public static final int workdone_vs_time = fab_transformation_scrim_behavior+125;
	/**
	 * Highest value in the class: 0x7f11064b + 128 = 0x7f1106cb. A name added after it needs an
	 * offset above 128 to stay distinct.
	 */
	public static final int yes = fab_transformation_scrim_behavior+128;
}
