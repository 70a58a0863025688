/*
 * Maps layout resource ids, view tag strings and numeric binding-variable ids to the binding
 * objects or names that go with them, using fixed switch tables and one string array.
 * getDataBinder takes a layout id and, for each id it knows, calls the static bind method of the
 * matching binding class on the given view and component; any other id yields null. getLayoutId
 * turns a tag such as "layout/main_activity_0" into the matching layout id by switching on the
 * tag's hashCode and confirming with equals, giving 0 for null or unmatched tags.
 * convertBrIdToString reads the nested InnerBrLookup array by index and gives null outside its
 * bounds. None of the methods writes a field, so they can be called in any order and from any
 * number of callers.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can create or call it. It keeps no
 * per-instance state, so one instance gives the same answers as any other.
 */
class DataBinderMapper {
  /**
   * A compile-time constant: because it is static final with a literal value, any code that reads
   * it gets 14 copied in at compile time, so changing it here only affects code that is recompiled
   * with it.
   */
  final static int TARGET_MIN_SDK = 14;
  /**
   * Does nothing beyond creating the object; every lookup below works only on its arguments and on
   * constants.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class by exact match of layoutId against the layout constants and hands
   * view and bindingComponent unchanged to that class's bind method. The returned object is typed
   * as the common ViewDataBinding base, so callers that need the layout-specific fields must cast
   * to the matching class. A layoutId of 0, as getLayoutId returns for unknown tags, matches none
   * of the cases and yields null, so the two methods can be chained and the caller need only check
   * for null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Starting at null makes null the result whenever no case matches, because the switch has no
    // default branch that would assign anything else.
    ViewDataBinding binding = null;
    // Java requires every case label to be a compile-time constant and all labels to be distinct,
    // so each layout field referenced here must be a final int constant and no two of them may
    // share a value, or this switch would not compile.
    switch(layoutId) {
      // Each case has the same shape: one layout constant selects exactly one binding class, and
      // that class's bind receives the view and component in this order. Cases are listed in
      // alphabetical order of layout name, which has no effect on matching but makes a given
      // layout easy to find.
      case com.bravinix.volunteer.up.R.layout.ac_image_pager:
        binding = com.bravinix.volunteer.up.databinding.AcImagePagerBinding.bind(view, bindingComponent);
        // Each break ends the switch right after one assignment; without it, control would fall
        // into the next case and overwrite binding with a second bind call for a different layout
        // on the same view.
        break;
      case com.bravinix.volunteer.up.R.layout.activit_details:
        binding = com.bravinix.volunteer.up.databinding.ActivitDetailsBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_activity_recruit_list:
        binding = com.bravinix.volunteer.up.databinding.ActivityActivityRecruitListBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_activity_recruit_verify:
        binding = com.bravinix.volunteer.up.databinding.ActivityActivityRecruitVerifyBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_add_activity_address:
        binding = com.bravinix.volunteer.up.databinding.ActivityAddActivityAddressBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_add_group_gk:
        binding = com.bravinix.volunteer.up.databinding.ActivityAddGroupGkBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_affirm_info:
        binding = com.bravinix.volunteer.up.databinding.ActivityAffirmInfoBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_alter:
        binding = com.bravinix.volunteer.up.databinding.ActivityAlterBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_app_start:
        binding = com.bravinix.volunteer.up.databinding.ActivityAppStartBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_bund_mobile:
        binding = com.bravinix.volunteer.up.databinding.ActivityBundMobileBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_change_phone:
        binding = com.bravinix.volunteer.up.databinding.ActivityChangePhoneBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_chat_map:
        binding = com.bravinix.volunteer.up.databinding.ActivityChatMapBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_choose_tag:
        binding = com.bravinix.volunteer.up.databinding.ActivityChooseTagBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_choose_week:
        binding = com.bravinix.volunteer.up.databinding.ActivityChooseWeekBinding.bind(view, bindingComponent);
        break;
      // The three compensation layouts are separate constants, so each gets its own binding class;
      // a layout whose name only starts the same as another is never matched by prefix, only by
      // exact id.
      case com.bravinix.volunteer.up.R.layout.activity_compensation:
        binding = com.bravinix.volunteer.up.databinding.ActivityCompensationBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_compensation_bank_msg:
        binding = com.bravinix.volunteer.up.databinding.ActivityCompensationBankMsgBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_compensation_details:
        binding = com.bravinix.volunteer.up.databinding.ActivityCompensationDetailsBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_conversation:
        binding = com.bravinix.volunteer.up.databinding.ActivityConversationBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_create_org:
        binding = com.bravinix.volunteer.up.databinding.ActivityCreateOrgBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_description:
        binding = com.bravinix.volunteer.up.databinding.ActivityDescriptionBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_details_scrolling:
        binding = com.bravinix.volunteer.up.databinding.ActivityDetailsScrollingBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_evaluate_volunteer:
        binding = com.bravinix.volunteer.up.databinding.ActivityEvaluateVolunteerBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_evaluate_volunteer_detail:
        binding = com.bravinix.volunteer.up.databinding.ActivityEvaluateVolunteerDetailBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_find_pwd:
        binding = com.bravinix.volunteer.up.databinding.ActivityFindPwdBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_group_details:
        binding = com.bravinix.volunteer.up.databinding.ActivityGroupDetailsBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_group_gk:
        binding = com.bravinix.volunteer.up.databinding.ActivityGroupGkBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_group_recruit_details:
        binding = com.bravinix.volunteer.up.databinding.ActivityGroupRecruitDetailsBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_linkman_address:
        binding = com.bravinix.volunteer.up.databinding.ActivityLinkmanAddressBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_look_more_evaluate:
        binding = com.bravinix.volunteer.up.databinding.ActivityLookMoreEvaluateBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_manage_item:
        binding = com.bravinix.volunteer.up.databinding.ActivityManageItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_manager_activity:
        binding = com.bravinix.volunteer.up.databinding.ActivityManagerActivityBinding.bind(view, bindingComponent);
        break;
      // Layouts used for list rows, such as this one, go through exactly the same path as
      // whole-screen layouts; the mapper makes no distinction between them.
      case com.bravinix.volunteer.up.R.layout.activity_member_list_item:
        binding = com.bravinix.volunteer.up.databinding.ActivityMemberListItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_member_manage:
        binding = com.bravinix.volunteer.up.databinding.ActivityMemberManageBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_modify_head:
        binding = com.bravinix.volunteer.up.databinding.ActivityModifyHeadBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_modify_pwd:
        binding = com.bravinix.volunteer.up.databinding.ActivityModifyPwdBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_org_recruit:
        binding = com.bravinix.volunteer.up.databinding.ActivityOrgRecruitBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_org_recruit_verify:
        binding = com.bravinix.volunteer.up.databinding.ActivityOrgRecruitVerifyBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_pause_history:
        binding = com.bravinix.volunteer.up.databinding.ActivityPauseHistoryBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_person_info:
        binding = com.bravinix.volunteer.up.databinding.ActivityPersonInfoBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_person_welfare_record:
        binding = com.bravinix.volunteer.up.databinding.ActivityPersonWelfareRecordBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_personal_details:
        binding = com.bravinix.volunteer.up.databinding.ActivityPersonalDetailsBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_personal_welfare_card:
        binding = com.bravinix.volunteer.up.databinding.ActivityPersonalWelfareCardBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_publish:
        binding = com.bravinix.volunteer.up.databinding.ActivityPublishBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_qr_code:
        binding = com.bravinix.volunteer.up.databinding.ActivityQrCodeBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_read_more:
        binding = com.bravinix.volunteer.up.databinding.ActivityReadMoreBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_real_name:
        binding = com.bravinix.volunteer.up.databinding.ActivityRealNameBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_real_name_checking:
        binding = com.bravinix.volunteer.up.databinding.ActivityRealNameCheckingBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_real_name_finished:
        binding = com.bravinix.volunteer.up.databinding.ActivityRealNameFinishedBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_recruit_activity:
        binding = com.bravinix.volunteer.up.databinding.ActivityRecruitActivityBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_recruit_answer:
        binding = com.bravinix.volunteer.up.databinding.ActivityRecruitAnswerBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_recruit_front_cover:
        binding = com.bravinix.volunteer.up.databinding.ActivityRecruitFrontCoverBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_recruit_verify_item:
        binding = com.bravinix.volunteer.up.databinding.ActivityRecruitVerifyItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_recyclerview:
        binding = com.bravinix.volunteer.up.databinding.ActivityRecyclerviewBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_result_search:
        binding = com.bravinix.volunteer.up.databinding.ActivityResultSearchBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_sercive_condition:
        binding = com.bravinix.volunteer.up.databinding.ActivitySerciveConditionBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_sign_detail:
        binding = com.bravinix.volunteer.up.databinding.ActivitySignDetailBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_submit_success:
        binding = com.bravinix.volunteer.up.databinding.ActivitySubmitSuccessBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_tag_search:
        binding = com.bravinix.volunteer.up.databinding.ActivityTagSearchBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_topic_comment:
        binding = com.bravinix.volunteer.up.databinding.ActivityTopicCommentBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_topic_details:
        binding = com.bravinix.volunteer.up.databinding.ActivityTopicDetailsBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_uploading_image:
        binding = com.bravinix.volunteer.up.databinding.ActivityUploadingImageBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_welfare_pause:
        binding = com.bravinix.volunteer.up.databinding.ActivityWelfarePauseBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.activity_write_activity_diary:
        binding = com.bravinix.volunteer.up.databinding.ActivityWriteActivityDiaryBinding.bind(view, bindingComponent);
        break;
      // Whatever the layout name, the binding class name is that name converted to camel case with
      // "Binding" appended, as in this case; a new layout added here must follow the same pairing
      // or the wrong class would be bound.
      case com.bravinix.volunteer.up.R.layout.buaat_insurance_bank_list:
        binding = com.bravinix.volunteer.up.databinding.BuaatInsuranceBankListBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.capture_activity:
        binding = com.bravinix.volunteer.up.databinding.CaptureActivityBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.common_wait_verify_item:
        binding = com.bravinix.volunteer.up.databinding.CommonWaitVerifyItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.de_ac_photo:
        binding = com.bravinix.volunteer.up.databinding.DeAcPhotoBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.evaluate_volunteer_item:
        binding = com.bravinix.volunteer.up.databinding.EvaluateVolunteerItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.fast_capture_activity:
        binding = com.bravinix.volunteer.up.databinding.FastCaptureActivityBinding.bind(view, bindingComponent);
        break;
      // Fragment layouts are bound here in the same way as activity layouts, by passing the
      // already-inflated fragment view.
      case com.bravinix.volunteer.up.R.layout.fragment_blank:
        binding = com.bravinix.volunteer.up.databinding.FragmentBlankBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.fragment_group_evaluate:
        binding = com.bravinix.volunteer.up.databinding.FragmentGroupEvaluateBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.group_manage_item:
        binding = com.bravinix.volunteer.up.databinding.GroupManageItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.group_manage_member_item:
        binding = com.bravinix.volunteer.up.databinding.GroupManageMemberItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.home_fragment:
        binding = com.bravinix.volunteer.up.databinding.HomeFragmentBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_check_compensation_schedule:
        binding = com.bravinix.volunteer.up.databinding.ItemCheckCompensationScheduleBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_group:
        binding = com.bravinix.volunteer.up.databinding.ItemGroupBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_home_recruit:
        binding = com.bravinix.volunteer.up.databinding.ItemHomeRecruitBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_home_search:
        binding = com.bravinix.volunteer.up.databinding.ItemHomeSearchBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_home_topic:
        binding = com.bravinix.volunteer.up.databinding.ItemHomeTopicBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_org_already_gk:
        binding = com.bravinix.volunteer.up.databinding.ItemOrgAlreadyGkBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_person_welfare_record:
        binding = com.bravinix.volunteer.up.databinding.ItemPersonWelfareRecordBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_question_answer:
        binding = com.bravinix.volunteer.up.databinding.ItemQuestionAnswerBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_sign_record:
        binding = com.bravinix.volunteer.up.databinding.ItemSignRecordBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_topic_comment:
        binding = com.bravinix.volunteer.up.databinding.ItemTopicCommentBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.item_welfare_record_from_bh:
        binding = com.bravinix.volunteer.up.databinding.ItemWelfareRecordFromBhBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.login_activity:
        binding = com.bravinix.volunteer.up.databinding.LoginActivityBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.main_activity:
        binding = com.bravinix.volunteer.up.databinding.MainActivityBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.more_evaluate_item:
        binding = com.bravinix.volunteer.up.databinding.MoreEvaluateItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.move_location:
        binding = com.bravinix.volunteer.up.databinding.MoveLocationBinding.bind(view, bindingComponent);
        break;
      // The two org fragment layouts differ only by a suffix and are kept as separate constants,
      // so each selects its own binding class.
      case com.bravinix.volunteer.up.R.layout.org_fragment:
        binding = com.bravinix.volunteer.up.databinding.OrgFragmentBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.org_fragment_volunteer:
        binding = com.bravinix.volunteer.up.databinding.OrgFragmentVolunteerBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.personal_fragment:
        binding = com.bravinix.volunteer.up.databinding.PersonalFragmentBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.recruit_verify_item:
        binding = com.bravinix.volunteer.up.databinding.RecruitVerifyItemBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.register_activity:
        binding = com.bravinix.volunteer.up.databinding.RegisterActivityBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.set_activity:
        binding = com.bravinix.volunteer.up.databinding.SetActivityBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.usually_listview:
        binding = com.bravinix.volunteer.up.databinding.UsuallyListviewBinding.bind(view, bindingComponent);
        break;
      case com.bravinix.volunteer.up.R.layout.web_activity:
        binding = com.bravinix.volunteer.up.databinding.WebActivityBinding.bind(view, bindingComponent);
        break;
      // Last case of the table; an id that reaches past it without a match leaves binding as null.
      case com.bravinix.volunteer.up.R.layout.web_title_activity:
        binding = com.bravinix.volunteer.up.databinding.WebTitleActivityBinding.bind(view, bindingComponent);
        break;
    }
    // The single return point yields either the one binding built above or null; the method itself
    // never throws for an unknown id.
    return binding;
  }
  /**
   * Overload for an array of root views; whatever the views or id, it returns null, so any caller
   * using this form always receives null and must handle it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    return null;
  }
  /**
   * Converts a view tag to a layout id in two steps: the tag's hashCode picks at most one case,
   * and equals then confirms the full string before the id is returned. Every tag it accepts
   * starts with "layout/" and ends with "_0", and the text in between matches the name of the
   * returned layout field. Any tag that is null, has an unlisted hash or fails the equals check
   * gives 0.
   */
  int getLayoutId(String tag) {
    // The null check must come first, because calling hashCode on a null tag would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Computed once and stored, so the switch below compares integers rather than calling equals
    // against every known tag.
    final int code = tag.hashCode();
    // Case labels are in ascending numeric order. Since each branch then compares the tag against
    // one fixed string, a label is only reachable when it equals that string's hashCode; a label
    // that did not would make its layout impossible to resolve.
    switch(code) {
      // Trace for "layout/item_home_topic_0": its hashCode selects this case, equals succeeds, and
      // the item_home_topic layout id is returned at once. A different tag whose hash happens to
      // be the same value fails equals here and drops out through break.
      case -2053889081: {
        if(tag.equals("layout/item_home_topic_0")) {
          return com.bravinix.volunteer.up.R.layout.item_home_topic;
        }
        // A failed equals check breaks out of the switch instead of falling into the next case, so
        // a hash collision can never return the layout of a neighbouring case; control goes
        // straight to the final return of 0.
        break;
      }
      case -2036216199: {
        if(tag.equals("layout/activit_details_0")) {
          return com.bravinix.volunteer.up.R.layout.activit_details;
        }
        break;
      }
      case -2003046137: {
        if(tag.equals("layout/activity_group_recruit_details_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_group_recruit_details;
        }
        break;
      }
      case -1953927313: {
        if(tag.equals("layout/common_wait_verify_item_0")) {
          return com.bravinix.volunteer.up.R.layout.common_wait_verify_item;
        }
        break;
      }
      case -1930018650: {
        if(tag.equals("layout/activity_recruit_front_cover_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_recruit_front_cover;
        }
        break;
      }
      case -1816051041: {
        if(tag.equals("layout/de_ac_photo_0")) {
          return com.bravinix.volunteer.up.R.layout.de_ac_photo;
        }
        break;
      }
      case -1805860007: {
        if(tag.equals("layout/activity_sign_detail_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_sign_detail;
        }
        break;
      }
      case -1805376733: {
        if(tag.equals("layout/activity_uploading_image_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_uploading_image;
        }
        break;
      }
      case -1805368200: {
        if(tag.equals("layout/activity_topic_details_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_topic_details;
        }
        break;
      }
      case -1734987983: {
        if(tag.equals("layout/activity_chat_map_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_chat_map;
        }
        break;
      }
      case -1709946772: {
        if(tag.equals("layout/activity_recruit_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_recruit_activity;
        }
        break;
      }
      case -1703704490: {
        if(tag.equals("layout/item_home_recruit_0")) {
          return com.bravinix.volunteer.up.R.layout.item_home_recruit;
        }
        break;
      }
      case -1700265321: {
        if(tag.equals("layout/web_title_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.web_title_activity;
        }
        break;
      }
      case -1695080046: {
        if(tag.equals("layout/item_home_search_0")) {
          return com.bravinix.volunteer.up.R.layout.item_home_search;
        }
        break;
      }
      case -1651613794: {
        if(tag.equals("layout/activity_recruit_verify_item_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_recruit_verify_item;
        }
        break;
      }
      case -1595218600: {
        if(tag.equals("layout/item_person_welfare_record_0")) {
          return com.bravinix.volunteer.up.R.layout.item_person_welfare_record;
        }
        break;
      }
      case -1504045095: {
        if(tag.equals("layout/item_topic_comment_0")) {
          return com.bravinix.volunteer.up.R.layout.item_topic_comment;
        }
        break;
      }
      case -1488516664: {
        if(tag.equals("layout/activity_group_details_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_group_details;
        }
        break;
      }
      case -1483835044: {
        if(tag.equals("layout/activity_alter_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_alter;
        }
        break;
      }
      case -1475376427: {
        if(tag.equals("layout/activity_publish_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_publish;
        }
        break;
      }
      case -1362816677: {
        if(tag.equals("layout/fragment_blank_0")) {
          return com.bravinix.volunteer.up.R.layout.fragment_blank;
        }
        break;
      }
      // Trace for "layout/main_activity_0": the hash picks this case, equals matches, and the
      // main_activity id is returned; passing that id to getDataBinder then binds the view with
      // MainActivityBinding. A tag such as "layout/main_activity_1" either selects another case or
      // none, fails any equals it reaches, and ends with 0.
      case -1330819999: {
        if(tag.equals("layout/main_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.main_activity;
        }
        break;
      }
      case -1327321771: {
        if(tag.equals("layout/activity_topic_comment_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_topic_comment;
        }
        break;
      }
      case -1263723521: {
        if(tag.equals("layout/activity_personal_details_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_personal_details;
        }
        break;
      }
      case -1247067474: {
        if(tag.equals("layout/activity_choose_tag_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_choose_tag;
        }
        break;
      }
      case -1236831216: {
        if(tag.equals("layout/activity_affirm_info_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_affirm_info;
        }
        break;
      }
      case -1218561282: {
        if(tag.equals("layout/activity_add_group_gk_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_add_group_gk;
        }
        break;
      }
      case -1129733285: {
        if(tag.equals("layout/activity_change_phone_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_change_phone;
        }
        break;
      }
      // The tag text must match the layout name letter for letter, including its spelling, because
      // equals compares the whole string exactly and is case-sensitive.
      case -1081917865: {
        if(tag.equals("layout/activity_sercive_condition_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_sercive_condition;
        }
        break;
      }
      case -1027431399: {
        if(tag.equals("layout/activity_compensation_details_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_compensation_details;
        }
        break;
      }
      case -1006505361: {
        if(tag.equals("layout/move_location_0")) {
          return com.bravinix.volunteer.up.R.layout.move_location;
        }
        break;
      }
      case -1005828300: {
        if(tag.equals("layout/fragment_group_evaluate_0")) {
          return com.bravinix.volunteer.up.R.layout.fragment_group_evaluate;
        }
        break;
      }
      case -964201896: {
        if(tag.equals("layout/item_welfare_record_from_bh_0")) {
          return com.bravinix.volunteer.up.R.layout.item_welfare_record_from_bh;
        }
        break;
      }
      case -870641879: {
        if(tag.equals("layout/activity_org_recruit_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_org_recruit;
        }
        break;
      }
      case -855728063: {
        if(tag.equals("layout/activity_real_name_finished_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_real_name_finished;
        }
        break;
      }
      case -829278639: {
        if(tag.equals("layout/activity_pause_history_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_pause_history;
        }
        break;
      }
      case -825257893: {
        if(tag.equals("layout/activity_recruit_answer_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_recruit_answer;
        }
        break;
      }
      case -810641056: {
        if(tag.equals("layout/activity_recyclerview_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_recyclerview;
        }
        break;
      }
      case -760798452: {
        if(tag.equals("layout/org_fragment_volunteer_0")) {
          return com.bravinix.volunteer.up.R.layout.org_fragment_volunteer;
        }
        break;
      }
      case -756418352: {
        if(tag.equals("layout/activity_activity_recruit_verify_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_activity_recruit_verify;
        }
        break;
      }
      case -655500194: {
        if(tag.equals("layout/activity_person_info_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_person_info;
        }
        break;
      }
      case -647144156: {
        if(tag.equals("layout/activity_read_more_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_read_more;
        }
        break;
      }
      case -634160998: {
        if(tag.equals("layout/evaluate_volunteer_item_0")) {
          return com.bravinix.volunteer.up.R.layout.evaluate_volunteer_item;
        }
        break;
      }
      case -630035839: {
        if(tag.equals("layout/item_question_answer_0")) {
          return com.bravinix.volunteer.up.R.layout.item_question_answer;
        }
        break;
      }
      case -580128176: {
        if(tag.equals("layout/web_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.web_activity;
        }
        break;
      }
      case -529372030: {
        if(tag.equals("layout/set_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.set_activity;
        }
        break;
      }
      case -403098517: {
        if(tag.equals("layout/activity_member_list_item_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_member_list_item;
        }
        break;
      }
      case -385615861: {
        if(tag.equals("layout/activity_modify_head_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_modify_head;
        }
        break;
      }
      case -379463992: {
        if(tag.equals("layout/activity_personal_welfare_card_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_personal_welfare_card;
        }
        break;
      }
      case -324908727: {
        if(tag.equals("layout/activity_compensation_bank_msg_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_compensation_bank_msg;
        }
        break;
      }
      case -322846284: {
        if(tag.equals("layout/group_manage_member_item_0")) {
          return com.bravinix.volunteer.up.R.layout.group_manage_member_item;
        }
        break;
      }
      case -248636206: {
        if(tag.equals("layout/activity_evaluate_volunteer_detail_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_evaluate_volunteer_detail;
        }
        break;
      }
      case -247922129: {
        if(tag.equals("layout/activity_write_activity_diary_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_write_activity_diary;
        }
        break;
      }
      case -238073929: {
        if(tag.equals("layout/register_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.register_activity;
        }
        break;
      }
      case -181129442: {
        if(tag.equals("layout/item_org_already_gk_0")) {
          return com.bravinix.volunteer.up.R.layout.item_org_already_gk;
        }
        break;
      }
      case -143059468: {
        if(tag.equals("layout/activity_modify_pwd_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_modify_pwd;
        }
        break;
      }
      case -73224156: {
        if(tag.equals("layout/recruit_verify_item_0")) {
          return com.bravinix.volunteer.up.R.layout.recruit_verify_item;
        }
        break;
      }
      case -52697730: {
        if(tag.equals("layout/activity_details_scrolling_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_details_scrolling;
        }
        break;
      }
      case -50754277: {
        if(tag.equals("layout/activity_linkman_address_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_linkman_address;
        }
        break;
      }
      case -49312443: {
        if(tag.equals("layout/more_evaluate_item_0")) {
          return com.bravinix.volunteer.up.R.layout.more_evaluate_item;
        }
        break;
      }
      // Labels switch from negative to positive here; since String.hashCode can overflow into
      // either sign, a label's sign says nothing about the tag it belongs to.
      case 32939635: {
        if(tag.equals("layout/activity_find_pwd_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_find_pwd;
        }
        break;
      }
      case 76596927: {
        if(tag.equals("layout/activity_conversation_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_conversation;
        }
        break;
      }
      case 78294140: {
        if(tag.equals("layout/home_fragment_0")) {
          return com.bravinix.volunteer.up.R.layout.home_fragment;
        }
        break;
      }
      case 85148962: {
        if(tag.equals("layout/activity_choose_week_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_choose_week;
        }
        break;
      }
      case 334209048: {
        if(tag.equals("layout/activity_submit_success_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_submit_success;
        }
        break;
      }
      case 380990621: {
        if(tag.equals("layout/activity_manager_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_manager_activity;
        }
        break;
      }
      case 418074096: {
        if(tag.equals("layout/activity_member_manage_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_member_manage;
        }
        break;
      }
      case 425987538: {
        if(tag.equals("layout/activity_real_name_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_real_name;
        }
        break;
      }
      case 463023413: {
        if(tag.equals("layout/activity_activity_recruit_list_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_activity_recruit_list;
        }
        break;
      }
      case 556656649: {
        if(tag.equals("layout/item_group_0")) {
          return com.bravinix.volunteer.up.R.layout.item_group;
        }
        break;
      }
      case 623343987: {
        if(tag.equals("layout/activity_manage_item_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_manage_item;
        }
        break;
      }
      case 721099823: {
        if(tag.equals("layout/item_check_compensation_schedule_0")) {
          return com.bravinix.volunteer.up.R.layout.item_check_compensation_schedule;
        }
        break;
      }
      case 736646992: {
        if(tag.equals("layout/activity_result_search_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_result_search;
        }
        break;
      }
      case 779171030: {
        if(tag.equals("layout/activity_compensation_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_compensation;
        }
        break;
      }
      case 870234656: {
        if(tag.equals("layout/activity_group_gk_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_group_gk;
        }
        break;
      }
      case 986728736: {
        if(tag.equals("layout/activity_evaluate_volunteer_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_evaluate_volunteer;
        }
        break;
      }
      case 990066014: {
        if(tag.equals("layout/activity_bund_mobile_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_bund_mobile;
        }
        break;
      }
      // Each tag here appears exactly once, so a given tag can produce at most one layout id;
      // adding a new tag needs both its hash label and its exact string, as in this pair.
      case 1021712056: {
        if(tag.equals("layout/ac_image_pager_0")) {
          return com.bravinix.volunteer.up.R.layout.ac_image_pager;
        }
        break;
      }
      case 1123176553: {
        if(tag.equals("layout/activity_tag_search_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_tag_search;
        }
        break;
      }
      case 1179351042: {
        if(tag.equals("layout/activity_description_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_description;
        }
        break;
      }
      case 1201681053: {
        if(tag.equals("layout/activity_create_org_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_create_org;
        }
        break;
      }
      case 1206264201: {
        if(tag.equals("layout/activity_welfare_pause_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_welfare_pause;
        }
        break;
      }
      case 1224441595: {
        if(tag.equals("layout/personal_fragment_0")) {
          return com.bravinix.volunteer.up.R.layout.personal_fragment;
        }
        break;
      }
      case 1225731703: {
        if(tag.equals("layout/fast_capture_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.fast_capture_activity;
        }
        break;
      }
      case 1228160724: {
        if(tag.equals("layout/activity_person_welfare_record_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_person_welfare_record;
        }
        break;
      }
      case 1261139978: {
        if(tag.equals("layout/activity_app_start_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_app_start;
        }
        break;
      }
      case 1354047646: {
        if(tag.equals("layout/capture_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.capture_activity;
        }
        break;
      }
      case 1394487505: {
        if(tag.equals("layout/activity_org_recruit_verify_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_org_recruit_verify;
        }
        break;
      }
      case 1433014858: {
        if(tag.equals("layout/buaat_insurance_bank_list_0")) {
          return com.bravinix.volunteer.up.R.layout.buaat_insurance_bank_list;
        }
        break;
      }
      case 1458557969: {
        if(tag.equals("layout/activity_qr_code_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_qr_code;
        }
        break;
      }
      case 1475696577: {
        if(tag.equals("layout/org_fragment_0")) {
          return com.bravinix.volunteer.up.R.layout.org_fragment;
        }
        break;
      }
      case 1497406969: {
        if(tag.equals("layout/group_manage_item_0")) {
          return com.bravinix.volunteer.up.R.layout.group_manage_item;
        }
        break;
      }
      case 1628197597: {
        if(tag.equals("layout/item_sign_record_0")) {
          return com.bravinix.volunteer.up.R.layout.item_sign_record;
        }
        break;
      }
      case 1714328027: {
        if(tag.equals("layout/login_activity_0")) {
          return com.bravinix.volunteer.up.R.layout.login_activity;
        }
        break;
      }
      case 1777949609: {
        if(tag.equals("layout/activity_real_name_checking_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_real_name_checking;
        }
        break;
      }
      case 1854023327: {
        if(tag.equals("layout/activity_look_more_evaluate_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_look_more_evaluate;
        }
        break;
      }
      case 1950007145: {
        if(tag.equals("layout/usually_listview_0")) {
          return com.bravinix.volunteer.up.R.layout.usually_listview;
        }
        break;
      }
      // Last and largest label; an unlisted hash skips every case and reaches the final return.
      case 2126461470: {
        if(tag.equals("layout/activity_add_activity_address_0")) {
          return com.bravinix.volunteer.up.R.layout.activity_add_activity_address;
        }
        break;
      }
    }
    // 0 is the result for an unknown tag as well as for null, so callers cannot tell the two
    // apart; getDataBinder also maps 0 to null, so the failure passes on consistently.
    return 0;
  }
  /**
   * Turns a binding-variable id back into its name by using the id as a direct index into
   * InnerBrLookup.sKeys. Example: id 0 gives "_all", id 1 gives "actStatus", and id 2 gives
   * "activity".
   */
  String convertBrIdToString(int id) {
    // Rejects negative ids and ids at or past the array length, returning null instead of letting
    // the array access throw ArrayIndexOutOfBoundsException; for example, id -1 or id equal to
    // sKeys.length both yield null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Once the bounds check passes, the index is in range, so the lookup itself cannot throw.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * The nested class holds the name table apart from the mapper itself; Java initializes its
   * static array only when the class is first used, which here is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id: entry i is the name for id i. After the first entry
     * "_all", the names are in ascending string order, so inserting a name anywhere but the end
     * shifts the id of every name after it, and any stored id would then resolve to a different
     * name. Names are kept exactly as written, including their spelling, because callers receive
     * these strings as is.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"actStatus"
      ,"activity"
      ,"activityAddress"
      ,"activityCode"
      ,"activityEnd"
      ,"activityEndDate"
      ,"activityEndPeriod"
      ,"activityEndTime"
      ,"activityId"
      ,"activityLat"
      ,"activityLng"
      ,"activityLocation"
      ,"activityName"
      ,"activityRecruitId"
      ,"activityRecruitVolunteerId"
      ,"activityScope"
      ,"activitySignId"
      ,"activityStart"
      ,"activityStartDate"
      ,"activityStartPeriod"
      ,"activityStartTime"
      ,"activityTags"
      ,"activitys"
      ,"address"
      ,"advanceCost"
      ,"allTimes"
      ,"answer"
      ,"applyCost"
      ,"applys"
      ,"attends"
      ,"background"
      ,"badComment"
      ,"badComments"
      ,"bads"
      ,"bank"
      ,"bankAccount"
      ,"bankAccountName"
      ,"bankCity"
      ,"bean"
      ,"birthDay"
      ,"browses"
      ,"cardNO"
      ,"cardType"
      ,"certificateNo"
      ,"city"
      ,"claimDate"
      ,"claimDateSet"
      ,"claimId"
      ,"claimMoney"
      ,"claimMoneySet"
      ,"claimNo"
      ,"claimStatus"
      ,"claimStatusName"
      ,"code"
      ,"comments"
      ,"commnetType"
      ,"content"
      ,"coverImg"
      ,"createTime"
      ,"createUserHead"
      ,"createUserId"
      ,"createUserNickName"
      ,"createUserRealName"
      ,"dangerDate"
      ,"data"
      ,"days"
      ,"delStatus"
      ,"demo"
      ,"detailUrl"
      ,"display"
      ,"distance"
      ,"district"
      ,"education"
      ,"endTime"
      ,"fragment"
      ,"gender"
      ,"goodComment"
      ,"goodComments"
      ,"goods"
      ,"group"
      ,"groupBads"
      ,"groupCode"
      ,"groupGoods"
      ,"groupId"
      ,"groupLog"
      ,"groupMids"
      ,"groupName"
      ,"groupRecruitVolunteerId"
      ,"groupVolunteerId"
      ,"hasCommnet"
      ,"headUrl"
      ,"hearUrl"
      ,"id"
      ,"img"
      ,"imgName"
      ,"imgs"
      ,"inAddress"
      ,"inDistance"
      ,"inTime"
      ,"insuranceNo"
      ,"intro"
      ,"isApply"
      ,"isFinished"
      ,"isGroupVolunteer"
      ,"isRealVerfier"
      ,"isRecruit"
      ,"item"
      ,"itemBH"
      ,"itemRecruit"
      ,"itemTopic"
      ,"items"
      ,"job"
      ,"lastJoinDay"
      ,"lat"
      ,"liveness"
      ,"lives"
      ,"lng"
      ,"locked"
      ,"loginMobile"
      ,"loginUserName"
      ,"logo"
      ,"mediumComment"
      ,"member"
      ,"memberCode"
      ,"midComments"
      ,"mids"
      ,"mobile"
      ,"money"
      ,"monitor"
      ,"monitorHead"
      ,"monitorNickName"
      ,"monitorPhone"
      ,"monitorRealName"
      ,"monthTime"
      ,"myItems"
      ,"name"
      ,"nation"
      ,"nativePlace"
      ,"needs"
      ,"nickName"
      ,"number"
      ,"obj"
      ,"objList"
      ,"objectId"
      ,"oldModile"
      ,"orgName"
      ,"outAddress"
      ,"outDistance"
      ,"outTime"
      ,"page"
      ,"parentCode"
      ,"parentName"
      ,"parentVerifyStatus"
      ,"participants"
      ,"phone"
      ,"platform"
      ,"platformId"
      ,"platformName"
      ,"promulgator"
      ,"province"
      ,"prvoince"
      ,"qq"
      ,"quesstion"
      ,"question"
      ,"rank"
      ,"realCost"
      ,"realName"
      ,"realNameVerifer"
      ,"recordId"
      ,"recordStatus"
      ,"recordType"
      ,"regAddress"
      ,"regionName"
      ,"remittanceDate"
      ,"residenceAddress"
      ,"role"
      ,"scope"
      ,"search"
      ,"serviceField"
      ,"serviceHours"
      ,"serviceScore"
      ,"setupDate"
      ,"sex"
      ,"shareIcon"
      ,"showBtn"
      ,"sign"
      ,"skill"
      ,"startActs"
      ,"startTime"
      ,"status"
      ,"stopApplyTime"
      ,"stopStatus"
      ,"stopTime"
      ,"streetName"
      ,"subBank"
      ,"surplusDays"
      ,"tags"
      ,"time"
      ,"times"
      ,"title"
      ,"top"
      ,"type"
      ,"userId"
      ,"vm"
      ,"volunteer"
      ,"volunteerCode"
      ,"volunteerId"
      ,"volunteerItem"
      ,"volunteerType"
      ,"volunteers"
      ,"vtimes"
      ,"waiteRecruits"
      ,"waiteVerifers"
      ,"weChat"
      ,"weekDay"
      ,"yearTimes"
    };
  }
}
