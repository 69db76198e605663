/*
 * Maps each registered layout id to a constructor for its binding class, so DataBindingUtil can
 * bind an inflated view to the right class. Registration runs once, in the static block, when the
 * class loads, and fills two lookups that the overrides later read. The first lookup, from layout
 * id to creator, serves getDataBinder. The second, from root-view tag to layout id, serves
 * getLayoutId. The BR_NAMES array turns the binding variable ids declared in BR back into their
 * names.
 */
package me.tx.newreward;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's binding mapper (the role of the generated DataBinderMapperImpl): layout id -> the
 * binding implementation of that layout. DataBindingUtil reaches every binding through it.
 * A layout is registered with one add(...) line below, once its implementation compiles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * One method whose parameters match the binding constructors, so each registration can pass a
   * constructor reference such as X::new. It builds a new binding over the given root view for
   * every call.
   */
  interface Creator {
    ViewDataBinding create(DataBindingComponent bindingComponent, View root);
  }

  /**
   * Layout id to creator. SparseArray.put replaces an existing key, so if one layout id were added
   * twice, the later add line would win with no error.
   */
  private static final SparseArray<Creator> CREATORS = new SparseArray<>();
  /**
   * Root-view tag to layout id, used by getLayoutId. Keys have the form "layout/<name>_0", for
   * example "layout/item_rank_0" for item_rank, so the name given to add must match the layout
   * file name exactly.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
  /**
   * The index is the BR id: 0 is "_all" and 1 is "viewModel", matching the constants in BR. A
   * variable added to BR needs its name appended here at the same index, or convertBrIdToString
   * returns null for it.
   */
  private static final String[] BR_NAMES = {"_all", "viewModel"};

  static {
    // Each line registers both the id and the tag for one layout. A layout that is inflated
    // through data binding but left out here gets no binding from getDataBinder and no id from
    // getLayoutId.
    add(R.layout.mine_frame_fragment, "mine_frame_fragment", unnamed.MineFrameBinding2::new);
    add(R.layout.bar_hall, "bar_hall", unnamed.BarHallBinding::new);
    add(R.layout.cash_out, "cash_out", unnamed.CashOutBinding2::new);
    add(R.layout.activity_idcard, "activity_idcard", unnamed.IdCardBinding::new);
    add(R.layout.recharge_activity, "recharge_activity", unnamed.RechargeBinding::new);
    // red envelopes, props, rank, games
    add(R.layout.red_hall_activity, "red_hall_activity", unnamed.RedHallActivityBinding::new);
    add(R.layout.item_red_hall, "item_red_hall", unnamed.ItemRedHallBinding::new);
    add(R.layout.redenvelopes_activity, "redenvelopes_activity", unnamed.RedenvelopesActivityBinding::new);
    add(R.layout.item_red_record, "item_red_record", unnamed.RedRecordItemBinding::new);
    add(R.layout.red_envelope_detail, "red_envelope_detail", unnamed.RedEnvelopeDetailBinding::new);
    add(R.layout.prop_count, "prop_count", unnamed.PropCountBindingImpl::new);
    add(R.layout.item_prop_canused, "item_prop_canused", unnamed.ItemPropBinding::new);
    // Several prop layouts share ItemPropBinding, so that one constructor receives root views from
    // each of item_prop_canused, empty, expire, invaild_empty and used.
    add(R.layout.item_prop_empty, "item_prop_empty", unnamed.ItemPropBinding::new);
    add(R.layout.item_prop_expire, "item_prop_expire", unnamed.ItemPropBinding::new);
    add(R.layout.item_prop_invaild_empty, "item_prop_invaild_empty", unnamed.ItemPropBinding::new);
    add(R.layout.item_prop_used, "item_prop_used", unnamed.ItemPropBinding::new);
    add(R.layout.sale_activity, "sale_activity", unnamed.SaleActivityBinding::new);
    add(R.layout.item_sale, "item_sale", unnamed.ItemSaleBinding::new);
    add(R.layout.popup_sale_meal, "popup_sale_meal", unnamed.PopupSaleMealBinding::new);
    add(R.layout.rank_bottom, "rank_bottom", unnamed.RankBottomBinding::new);
    add(R.layout.item_rank, "item_rank", unnamed.ItemRankBinding::new);
    // The three top-rank row layouts reuse the plain rank row binding rather than having classes
    // of their own.
    add(R.layout.item_rank_top1, "item_rank_top1", unnamed.ItemRankBinding::new);
    add(R.layout.item_rank_top2, "item_rank_top2", unnamed.ItemRankBinding::new);
    add(R.layout.item_rank_top3, "item_rank_top3", unnamed.ItemRankBinding::new);
    add(R.layout.activity_gameplace_test, "activity_gameplace_test", unnamed.ActivityGameBinding::new);
    add(R.layout.item_trial_app, "item_trial_app", unnamed.ItemTrialAppBinding::new);
    add(R.layout.wen_juan, "wen_juan", unnamed.WenJuanBindingImpl::new);
    add(R.layout.item_questionnaire, "item_questionnaire", unnamed.ItemQuestionnaireBinding::new);
    add(R.layout.activity_having_dinners, "activity_having_dinners", unnamed.ActivityHavingDinnersBinding::new);
    add(R.layout.shop, "shop", unnamed.ShopTopBinding::new);
    add(R.layout.bar_shop, "bar_shop", unnamed.SearchIncludeBinding::new);
    add(R.layout.bar_vip, "bar_vip", unnamed.BarVipBinding::new);
    add(R.layout.item_shop_task, "item_shop_task", unnamed.ItemShopTaskBinding::new);
    // messages screens
    add(R.layout.bar_common_transparent, "bar_common_transparent", unnamed.BarCommonBinding::new);
    add(R.layout.message_center, "message_center", unnamed.MessageCenterBinding2::new);
    add(R.layout.message_list, "message_list", unnamed.MessageListBindingImpl::new);
    add(R.layout.item_conversation, "item_conversation", unnamed.RowItemBinding::new);
    // Conversation rows and punishment rows are both bound by RowItemBinding.
    add(R.layout.item_punishment, "item_punishment", unnamed.RowItemBinding::new);
    add(R.layout.activity_my_msg_black, "activity_my_msg_black", unnamed.MyMsgBlackBinding::new);
    add(R.layout.activity_notify, "activity_notify", unnamed.NotifyBinding::new);
    add(R.layout.punishment, "punishment", unnamed.PunishmentBindingImpl::new);
    add(R.layout.search_fragment, "search_fragment", unnamed.ChatSearchBinding2::new);
    add(R.layout.seach_common, "seach_common", unnamed.IncludeRefreshBinding::new);
    add(R.layout.main, "main", unnamed.MainBinding2::new);
    add(R.layout.main_frame, "main_frame", unnamed.MainFrameBinding2::new);
    add(R.layout.item_all_day, "item_all_day", unnamed.ItemAllDayBinding::new);
    add(R.layout.item_main_enterlist, "item_main_enterlist", unnamed.ItemMainEnterlistBinding::new);
    add(R.layout.item_main_enter, "item_main_enter", unnamed.ItemMainEnterBinding::new);
    add(R.layout.item_notify, "item_notify", unnamed.ItemNotifyBinding::new);
    add(R.layout.item_top_type, "item_top_type", unnamed.ItemTopTypeBinding::new);
    add(R.layout.item_tasklist_normal, "item_tasklist_normal", unnamed.ItemTasklistNormalBinding::new);
    add(R.layout.item_loadmore, "item_loadmore", unnamed.ClickableTextBinding::new);
    add(R.layout.item_main_banner, "item_main_banner", unnamed.ItemMainBannerBinding::new);
    // main tabs
    add(R.layout.shops_fragment, "shops_fragment", unnamed.ShopsFragmentBindingImpl::new);
    add(R.layout.bar_toolbar_title, "bar_toolbar_title", unnamed.ToolbarTitleBindingImpl::new);
    add(R.layout.activity_exposure_save, "activity_exposure_save", unnamed.ShopExposureBindingImpl::new);
    add(R.layout.bar_mine, "bar_mine", unnamed.BarMineBindingImpl::new);
    add(R.layout.hall_fragment, "hall_fragment", unnamed.HallFragmentBindingImpl::new);
    add(R.layout.spread_frame_fragment, "spread_frame_fragment", unnamed.SpreadFrameBindingImpl::new);
    // login and account
    add(R.layout.bar_common_white, "bar_common_white", unnamed.BarCommonWhiteBinding::new);
    add(R.layout.bar_title_white, "bar_title_white", unnamed.ToolbarIncludeBindingImpl::new);
    add(R.layout.login, "login", unnamed.LoginBindingImpl::new);
    add(R.layout.password_login, "password_login", unnamed.PasswordLoginBindingImpl::new);
    add(R.layout.short_msg_login, "short_msg_login", unnamed.ShortMsgLoginBindingImpl::new);
    add(R.layout.activity_setting_password, "activity_setting_password", unnamed.SettingPasswordBindingImpl::new);
    add(R.layout.activity_setting, "activity_setting", unnamed.SettingBindingImpl::new);
    add(R.layout.change_password, "change_password", unnamed.ChangePasswordBindingImpl::new);
    add(R.layout.popup_wechat_bind_qr_code, "popup_wechat_bind_qr_code", unnamed.PopupWeChatBindQrCodeBinding::new);
    add(R.layout.popup_wechat_cashout_account, "popup_wechat_cashout_account", unnamed.PopupWechatCashoutAccountBinding::new);
    add(R.layout.activity_search, "activity_search", unnamed.SearchBindingImpl::new);
    add(R.layout.activity_task_detail, "activity_task_detail", unnamed.TaskDetialBinding::new);
    add(R.layout.bar_detail, "bar_detail", unnamed.ToolbarBindingImpl::new);
    add(R.layout.item_task_step, "item_task_step", unnamed.TaskStepItemBinding::new);
    add(R.layout.activity_preview, "activity_preview", unnamed.PreviewBinding2::new);
    add(R.layout.reward_log_activity, "reward_log_activity", unnamed.RewardLogActivityBindingImpl::new);
    add(R.layout.activity_mission_audit, "activity_mission_audit", unnamed.MissionAuditBindingImpl::new);
    // money screens
    add(R.layout.bar_common_transparent_white, "bar_common_transparent_white", unnamed.BarCommonTransparentBinding2::new);
    add(R.layout.bar_recharge, "bar_recharge", unnamed.BarRechargeBindingImpl::new);
    add(R.layout.activity_idcard_change, "activity_idcard_change", unnamed.ActivityIdcardChangeBindingImpl::new);
    add(R.layout.recharge_record_activity, "recharge_record_activity", unnamed.RechargeRecordActivityBindingImpl::new);
    add(R.layout.activity_capital_detail, "activity_capital_detail", unnamed.CapitalDetailBindingImpl::new);
    add(R.layout.capital_fragment, "capital_fragment", unnamed.CapitalFragmentBindingImpl::new);
    add(R.layout.recharge_item, "recharge_item", unnamed.RechargeItemBinding::new);
    add(R.layout.item_play_sprog, "item_play_sprog", unnamed.ItemPlaySprogBinding::new);
    add(R.layout.ac_playsprog, "ac_playsprog", unnamed.PlaySprogBinding::new);
    // publishing and auditing
    add(R.layout.audit_reason_common, "audit_reason_common", unnamed.AuditReasonBinding::new);
    add(R.layout.item_imagechose, "item_imagechose", unnamed.ItemImagechoseBinding::new);
    add(R.layout.item_feedback, "item_feedback", unnamed.ItemFeedbackBinding::new);
    add(R.layout.item_near_pic, "item_near_pic", unnamed.ItemNearPicBinding::new);
    add(R.layout.reward_fragment, "reward_fragment", unnamed.RewardBinding::new);
    add(R.layout.item_reward_tip, "item_reward_tip", unnamed.RewardTipItemBinding::new);
    add(R.layout.item_reward_ended, "item_reward_ended", unnamed.RewardEndedItemBinding::new);
    add(R.layout.popup_chose_task_child_audit, "popup_chose_task_child_audit", unnamed.PopupChoseTaskChildAuditBinding::new);
    add(R.layout.facade, "facade", unnamed.FacadeBinding2::new);
    add(R.layout.item_reward_sequential, "item_reward_sequential", unnamed.RewardSequentialBinding::new);
    add(R.layout.admin_center, "admin_center", unnamed.AdminCenterBinding::new);
    add(R.layout.item_reward, "item_reward", unnamed.RewardItemBinding::new);
    add(R.layout.audit_task_detail, "audit_task_detail", unnamed.AuditTaskDetailBinding::new);
    add(R.layout.item_reward_detail, "item_reward_detail", unnamed.RewardDetailBinding::new);
    add(R.layout.item_reward_detail2, "item_reward_detail2", unnamed.RewardDetailBinding2::new);
    // orphan bindings (no screen reaches them)
    add(R.layout.item_footer, "item_footer", unnamed.BoldTextBinding::new);
    add(R.layout.item_view_model_layout2, "item_view_model_layout2", unnamed.ViewModelLayoutBinding2::new);
    add(R.layout.item_content_title, "item_content_title", unnamed.ContentTitleBinding::new);
    add(R.layout.item_action, "item_action", unnamed.ItemActionBinding::new);
    // publish a task, its steps, the publish type
    add(R.layout.release_task, "release_task", unnamed.ReleaseTaskBinding2::new);
    add(R.layout.release_task_step, "release_task_step", unnamed.ReleaseTaskStepBinding2::new);
    add(R.layout.item_release_step, "item_release_step", unnamed.ItemReleaseStepBinding::new);
    add(R.layout.task_publish_type, "task_publish_type", unnamed.TaskPublishTypeBindingImpl::new);
    // task group, task appraisal sheet
    add(R.layout.task_taskgroup_detail_fragment, "task_taskgroup_detail_fragment", unnamed.TaskGroupDetailBinding2::new);
    add(R.layout.bar_group_detail, "bar_group_detail", unnamed.ToolbarTitleBinding2Impl::new);
    add(R.layout.task_appraise, "task_appraise", unnamed.TaskAppraiseBinding2::new);
    // spread pages, customer service rows, manager tools, web page
    add(R.layout.activity_spread_statistics, "activity_spread_statistics", unnamed.ActivitySpreadStatisticsBinding::new);
    add(R.layout.process_list, "process_list", unnamed.ProcessListBinding::new);
    add(R.layout.item_spread_process, "item_spread_process", unnamed.ProcessItemBinding::new);
    add(R.layout.spread_reward, "spread_reward", unnamed.SpreadRewardBindingImpl::new);
    add(R.layout.spread_template, "spread_template", unnamed.SpreadTemplateBindingImpl::new);
    add(R.layout.item_customer_service, "item_customer_service", unnamed.CustomerServiceButtonBinding::new);
    add(R.layout.find_user_frozen, "find_user_frozen", unnamed.FindUserFrozenBindingImpl::new);
    add(R.layout.ban_user, "ban_user", unnamed.BanUserBinding::new);
    add(R.layout.item_rounded_image, "item_rounded_image", unnamed.RoundedImageBindingImpl::new);
    add(R.layout.activity_web, "activity_web", unnamed.WebBindingImpl::new);
    // my missions
    add(R.layout.mission_fragment, "mission_fragment", unnamed.MissionTabBinding::new);
    add(R.layout.bar_mission, "bar_mission", unnamed.BarMissionBindingImpl::new);
    add(R.layout.item_mission, "item_mission", unnamed.ItemMissionBinding::new);
    add(R.layout.view_report, "view_report", unnamed.ViewReportBinding::new);
    // home entries by their first-commit bindings
    add(R.layout.task_onehour_audit_fragment, "task_onehour_audit_fragment", unnamed.OneHourAuditBinding2::new);
    add(R.layout.daily_tasks, "daily_tasks", unnamed.DailyTasksBindingImpl::new);
    add(R.layout.title_bar, "title_bar", unnamed.TitleBarBindingImpl::new);
    add(R.layout.follow_circle, "follow_circle", unnamed.FollowCircleBindingImpl::new);
    add(R.layout.bar_toolbar_header, "bar_toolbar_header", unnamed.ToolbarHeaderBindingImpl::new);
    // chat
    add(R.layout.chat_activity, "chat_activity", unnamed.RewardChatBinding::new);
    add(R.layout.bar_chat, "bar_chat", unnamed.BarChatBinding::new);
    add(R.layout.msg_redbag_right, "msg_redbag_right", unnamed.MessageItemBinding::new);
    add(R.layout.msg_common_head, "msg_common_head", unnamed.HeadBinding::new);
    add(R.layout.msg_common_sendtime, "msg_common_sendtime", unnamed.SendTimeBinding::new);
    add(R.layout.msg_common_faild, "msg_common_faild", unnamed.FailedBinding::new);
    add(R.layout.msg_common_received, "msg_common_received", unnamed.ChatRowBinding::new);
    // From here on, most message-row layouts, left and right, share ChatRowBinding. The same class
    // is therefore built over many different row layouts.
    add(R.layout.msg_common_revoked, "msg_common_revoked", unnamed.ChatRowBinding::new);
    add(R.layout.msg_img_left, "msg_img_left", unnamed.ChatRowBinding::new);
    add(R.layout.msg_img_right, "msg_img_right", unnamed.ChatRowBinding::new);
    add(R.layout.msg_quick_reply_group, "msg_quick_reply_group", unnamed.ChatRowBinding::new);
    add(R.layout.msg_redbag_left, "msg_redbag_left", unnamed.ChatRowBinding::new);
    add(R.layout.msg_task_left, "msg_task_left", unnamed.ChatRowBinding::new);
    add(R.layout.msg_task_right, "msg_task_right", unnamed.ChatRowBinding::new);
    add(R.layout.msg_text_left, "msg_text_left", unnamed.ChatRowBinding::new);
    add(R.layout.msg_text_right, "msg_text_right", unnamed.ChatRowBinding::new);
    add(R.layout.msg_video_left, "msg_video_left", unnamed.ChatRowBinding::new);
    add(R.layout.msg_video_right, "msg_video_right", unnamed.ChatRowBinding::new);
    add(R.layout.msg_voice_left, "msg_voice_left", unnamed.ChatRowBinding::new);
    add(R.layout.msg_voice_right, "msg_voice_right", unnamed.ChatRowBinding::new);
    // bidding
    add(R.layout.bar_bidding, "bar_bidding", unnamed.BarBiddingBinding::new);
    add(R.layout.item_task_appraise, "item_task_appraise", unnamed.AppraiseRowBindingImpl::new);
  }

  /**
   * Called only from the static block. It writes the same layout id into both lookups, so the two
   * stay in step for every registered layout.
   */
  private static void add(int layoutId, String layoutName, Creator creator) {
    CREATORS.put(layoutId, creator);
    // The "_0" suffix names the layout's outer root view. The tag string is built from the name
    // that is passed in, not read from the resources, so a mistyped name only breaks tag lookup
    // and leaves id lookup working.
    LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout id returns null here, not an exception.
    Creator creator = CREATORS.get(layoutId);
    return creator == null ? null : creator.create(bindingComponent, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only single-root layouts are supported. An array of one view goes through the single-view
    // lookup. An empty array or two or more roots gives null.
    return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both end up as 0. Resource ids are never 0, so 0 means "no
    // registered layout".
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside the array give null: 1 returns "viewModel", while 2 or -1 return null.
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }
}
