/*
 * Maps string resource names to fixed integer identifiers held as static final int fields. Most
 * fields are initialized where they are declared. Six are declared without a value and assigned in
 * the static block at the end, which runs once when the class is first initialized.
 */
package app.resources3;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so the compiler
 * supplies a public no-argument one, though only its static fields carry data.
 */
public final class StringIds {
	/**
	 * A static final int initialized with a literal is a compile-time constant, so the Java
	 * compiler copies the number into every class that reads it; a changed value here reaches
	 * those classes only after they are recompiled too.
	 */
	public static final int abc_action_bar_home_description=2131820545;
	public static final int abc_action_bar_up_description=2131820546;
	public static final int abc_action_menu_overflow_description=2131820547;
	public static final int abc_action_mode_done=2131820548;
	public static final int abc_activity_chooser_view_see_all=2131820549;
	public static final int abc_activitychooserview_choose_application=2131820550;
	public static final int abc_capital_off=2131820551;
	public static final int abc_capital_on=2131820552;
	public static final int abc_menu_alt_shortcut_label=2131820553;
	public static final int abc_menu_ctrl_shortcut_label=2131820554;
	public static final int abc_menu_delete_shortcut_label=2131820555;
	public static final int abc_menu_enter_shortcut_label=2131820556;
	public static final int abc_menu_function_shortcut_label=2131820557;
	public static final int abc_menu_meta_shortcut_label=2131820558;
	public static final int abc_menu_shift_shortcut_label=2131820559;
	public static final int abc_menu_space_shortcut_label=2131820560;
	public static final int abc_menu_sym_shortcut_label=2131820561;
	public static final int abc_prepend_shortcut_label=2131820562;
	/**
	 * Each name can appear only once, since Java rejects a duplicate field name, but nothing in
	 * the table stops two names from sharing the same number.
	 */
	public static final int abc_search_hint=2131820563;
	public static final int abc_searchview_description_clear=2131820564;
	public static final int abc_searchview_description_query=2131820565;
	public static final int abc_searchview_description_search=2131820566;
	public static final int abc_searchview_description_submit=2131820567;
	public static final int abc_searchview_description_voice=2131820568;
	public static final int abc_shareactionprovider_share_with=2131820569;
	public static final int abc_shareactionprovider_share_with_application=2131820570;
	public static final int abc_toolbar_collapse_description=2131820571;
	public static final int account_name=2131820572;
	/**
	 * The value skips one number after account_name, so gaps also occur at small scale.
	 */
	public static final int add_employee=2131820574;
	public static final int add_transaction=2131820575;
	public static final int add_worker=2131820576;
	public static final int address=2131820577;
	public static final int amount=2131820578;
	public static final int app_id=2131820579;
	public static final int app_name=2131820580;
	public static final int appbar_scrolling_view_behavior=2131820581;
	public static final int attendance=2131820582;
	public static final int attendance_entry=2131820583;
	public static final int banner_ad_unit=2131820584;
	public static final int bar_chart=2131820585;
	public static final int bottom_sheet_behavior=2131820586;
	public static final int browse=2131820587;
	public static final int cancel=2131820588;
	public static final int cash_flow=2131820589;
	public static final int character_counter_content_description=2131820590;
	public static final int character_counter_overflowed_content_description=2131820591;
	public static final int character_counter_pattern=2131820592;
	public static final int chip_text=2131820593;
	public static final int choose_file=2131820594;
	public static final int clear_text_end_icon_content_description=2131820595;
	public static final int common_google_play_services_unknown_issue=2131820605;
	public static final int completion_date=2131820615;
	public static final int contact=2131820619;
	public static final int create_new_account=2131820620;
	/**
	 * Blank final: it gets its value in the static block, so it is not a compile-time constant;
	 * readers load it at run time, and it cannot be used as a switch case label or an annotation
	 * value.
	 */
	public static final int create_new_task;
	public static final int create_supplier=2131820622;
	public static final int credit=2131820623;
	public static final int crop_image_activity_no_permissions=2131820624;
	public static final int crop_image_activity_title=2131820625;
	public static final int crop_image_menu_crop=2131820626;
	public static final int crop_image_menu_flip=2131820627;
	public static final int crop_image_menu_flip_horizontally=2131820628;
	public static final int crop_image_menu_flip_vertically=2131820629;
	public static final int crop_image_menu_rotate_left=2131820630;
	public static final int crop_image_menu_rotate_right=2131820631;
	public static final int daily_work_done_chart=2131820632;
	public static final int date=2131820633;
	public static final int date_of_birth=2131820634;
	public static final int debit=2131820635;
	public static final int delete=2131820637;
	public static final int designation=2131820638;
	public static final int detail=2131820639;
	public static final int dialog_cancel=2131820640;
	public static final int dialog_ok=2131820641;
	public static final int download=2131820642;
	public static final int drawer_close=2131820643;
	public static final int drawer_open=2131820644;
	public static final int duration=2131820645;
	public static final int edit=2131820646;
	/**
	 * Also assigned in the static block rather than here, so unlike its literal neighbours edit
	 * and email it is read from the field whenever code uses it.
	 */
	public static final int edit_task;
	public static final int email=2131820648;
	public static final int employee=2131820649;
	public static final int employees=2131820651;
	public static final int empty_directory=2131820652;
	public static final int error_selecting_file=2131820653;
	public static final int exposed_dropdown_menu_content_description=2131820654;
	/**
	 * Values are not contiguous: this one is more than a thousand above the one before it, so no
	 * identifier can be derived from a neighbour by adding one.
	 */
	public static final int fab_transformation_scrim_behavior=2131822155;
	public static final int fab_transformation_sheet_behavior=2131822156;
	public static final int finance=2131822157;
	public static final int finished_date=2131822158;
	public static final int gantt_chart=2131822161;
	public static final int hello_blank_fragment=2131822167;
	public static final int hide_bottom_view_on_scroll_behavior=2131822168;
	public static final int icon_content_description=2131822169;
	public static final int instruction_1=2131822170;
	public static final int instruction_2=2131822171;
	public static final int inter_ad_unit=2131822172;
	public static final int internal_storage=2131822173;
	public static final int invoice_no=2131822174;
	public static final int load_task_from_csv=2131822176;
	public static final int login=2131822177;
	public static final int mtrl_badge_numberless_content_description=2131822181;
	public static final int mtrl_chip_close_icon_content_description=2131822182;
	public static final int mtrl_exceed_max_badge_number_suffix=2131822183;
	public static final int mtrl_picker_cancel=2131822184;
	public static final int mtrl_picker_confirm=2131822185;
	public static final int mtrl_picker_date_format=2131822186;
	public static final int mtrl_picker_date_header_selected=2131822187;
	public static final int mtrl_picker_date_header_title=2131822188;
	public static final int mtrl_picker_date_header_unselected=2131822189;
	public static final int mtrl_picker_range_header_selected=2131822190;
	public static final int mtrl_picker_range_header_title=2131822191;
	public static final int mtrl_picker_range_header_unselected=2131822192;
	public static final int name=2131822193;
	public static final int new_folder_cancel=2131822194;
	public static final int new_folder_ok=2131822195;
	public static final int next=2131822196;
	public static final int nid=2131822197;
	public static final int ok=2131822198;
	public static final int option_create_folder=2131822200;
	public static final int options_delete=2131822201;
	public static final int overtime=2131822203;
	public static final int password=2131822204;
	public static final int password_toggle_content_description=2131822205;
	public static final int path_password_eye=2131822206;
	public static final int path_password_eye_mask_strike_through=2131822207;
	public static final int path_password_eye_mask_visible=2131822208;
	public static final int path_password_strike_through=2131822209;
	public static final int pick_image_intent_chooser_title=2131822210;
	public static final int prev=2131822211;
	public static final int project_description=2131822212;
	public static final int project_entry_form=2131822213;
	public static final int project_location=2131822215;
	public static final int project_name=2131822216;
	public static final int prompt_company_name=2131822218;
	public static final int purpose=2131822219;
	public static final int rationale_ask_again=2131822221;
	public static final int report=2131822227;
	/**
	 * s1 to s7 are seven separate constants, not an array, so code that needs all of them has to
	 * name each field.
	 */
	public static final int s1=2131822228;
	public static final int s2=2131822229;
	public static final int s3=2131822230;
	public static final int s4=2131822231;
	public static final int s5=2131822232;
	public static final int s6=2131822233;
	public static final int s7=2131822234;
	public static final int salary=2131822235;
	public static final int save=2131822236;
	public static final int search_menu_title=2131822237;
	public static final int search_user=2131822238;
	public static final int select_attendance_date=2131822239;
	public static final int select_completion_date=2131822240;
	/**
	 * This and the next two fields are blank finals like create_new_task; each must receive
	 * exactly one assignment in the static block, or compilation fails.
	 */
	public static final int select_date_of_birth;
	public static final int select_finished_date;
	public static final int select_start_date;
	public static final int select_task=2131822247;
	public static final int select_transaction_date=2131822248;
	/**
	 * Last blank final in the table; its value falls between select_transaction_date and
	 * start_date numerically as well as alphabetically, but only because the static block sets it
	 * that way.
	 */
	public static final int select_work_done_date;
	public static final int start_date=2131822250;
	public static final int status=2131822251;
	public static final int status_bar_notification_info_overflow=2131822252;
	public static final int storage_removed=2131822253;
	public static final int store=2131822254;
	public static final int submit=2131822255;
	public static final int supplied_material=2131822256;
	public static final int task_name=2131822260;
	public static final int tasks=2131822261;
	public static final int title_choose=2131822262;
	public static final int title_choose_dict_file=2131822263;
	public static final int title_settings_dialog=2131822264;
	public static final int transaction_count=2131822266;
	public static final int transaction_date=2131822267;
	public static final int unit=2131822270;
	public static final int unit_rate=2131822271;
	public static final int update=2131822272;
	public static final int volume_of_works=2131822273;
	public static final int volume_of_works_done=2131822274;
	public static final int work_done=2131822277;
	public static final int work_done_date=2131822278;
	public static final int workdone_entry_form=2131822279;
	public static final int workdone_vs_time=2131822280;
	public static final int yes=2131822283;

	static {
		// Runs once, when StringIds is initialized; until then these six fields hold the int
		// default 0, which only code reached during that initialization could observe.
		create_new_task=2131820621;
		// Order inside the block does not matter, since no assignment reads another field.
		edit_task=2131820647;
		select_date_of_birth=2131822241;
		select_finished_date=2131822242;
		select_start_date=2131822245;
		// A new blank final declared above needs a matching line here; otherwise the compiler
		// reports that the variable might not have been initialized.
		select_work_done_date=2131822249;
	}
}
