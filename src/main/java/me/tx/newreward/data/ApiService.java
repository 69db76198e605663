/*
 * Declares the app server's Retrofit endpoints for login, tasks, chat, shops, props, red
 * envelopes, payments, cash-out and the spread tab. Each method posts its Object body to a path
 * relative to the configured base URL, so that base URL must end with a slash for the path to be
 * appended. Single results come wrapped in BaseObjectBean and lists in BaseArrayBean. Nothing is
 * sent until the returned Observable is subscribed, and each new subscription sends the request
 * again.
 */
package me.tx.newreward.data;

import io.reactivex.Observable;
import me.tx.newreward.entity.*;
import me.tx.newreward.entity.appinfo.AppIdEntity;
import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.common.*;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.entity.prop.PropEntity;
import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;
import me.tx.newreward.entity.report.ReportTipEntity;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app server's API: every call is a POST of a JSON body to {base url}/{method name}. */
public interface ApiService {
  /**
   * Both login calls answer with a LoginEntity, the same type GetForbiddenInfo returns, so a login
   * reply and a ban lookup share one shape.
   */
  @POST("PassWordLogin") Observable<BaseObjectBean<LoginEntity>> PassWordLogin(@Body Object b);
  @POST("ShortMsgLogin") Observable<BaseObjectBean<LoginEntity>> ShortMsgLogin(@Body Object b);
  /**
   * Replies with only a CommonEntity message string; the reply type holds no field for the code
   * itself.
   */
  @POST("SendSmsCode") Observable<BaseObjectBean<CommonEntity>> SendSmsCode(@Body Object b);
  @POST("GetNotices") Observable<BaseArrayBean<BannerEntity>> GetNotices(@Body Object b);
  @POST("GetNotifys") Observable<BaseArrayBean<NotifyEntity>> GetNotifys(@Body Object b);
  /**
   * This call, GetTop, SearchTask, GetShopTasks, GetEntryTasks and GetGroupTasks all yield
   * RewardEntity items, so they share one item type.
   */
  @POST("GetSuperTopTaskList") Observable<BaseArrayBean<RewardEntity>> GetSuperTopTaskList(@Body Object b);
  @POST("GetTop") Observable<BaseArrayBean<RewardEntity>> GetTop(@Body Object b);
  /**
   * Returns a CommonLongEntity, the wrapper that ReleaseTask also uses for its reply.
   */
  @POST("GetMaxRewardId") Observable<BaseObjectBean<CommonLongEntity>> GetMaxRewardId(@Body Object b);
  /**
   * Reuses WeChatMiniAppPayRequestEntity, the same reply type as WeChatMiniAppPay.
   */
  @POST("GetMallInfo") Observable<BaseObjectBean<WeChatMiniAppPayRequestEntity>> GetMallInfo(@Body Object b);
  @POST("GetPunishmentList") Observable<BaseArrayBean<PunishmentEntity>> GetPunishmentList(@Body Object b);
  /**
   * Both prop count calls return PropEntity lists, while GetUserRewardBonusUserBuff returns a
   * single PropEntity.
   */
  @POST("GetPropCounts") Observable<BaseArrayBean<PropEntity>> GetPropCounts(@Body Object b);
  @POST("GetPropInvailds") Observable<BaseArrayBean<PropEntity>> GetPropInvailds(@Body Object b);
  @POST("UseVipCard") Observable<BaseObjectBean<CommonEntity>> UseVipCard(@Body Object b);
  @POST("UseRewardBonus") Observable<BaseObjectBean<CommonEntity>> UseRewardBonus(@Body Object b);
  @POST("GetUserRewardBonusUserBuff") Observable<BaseObjectBean<PropEntity>> GetUserRewardBonusUserBuff(@Body Object b);
  @POST("UserIdCardCheck") Observable<BaseObjectBean<CommonEntity>> UserIdCardCheck(@Body Object b);
  /**
   * Wraps an int count; GetIdCardChangeInfo and GetDinnerProgress use the same CommonIntEntity
   * wrapper.
   */
  @POST("GetSurplusChanceNum") Observable<BaseObjectBean<CommonIntEntity>> GetSurplusChanceNum(@Body Object b);
  /**
   * Gives an ApiIdCardEntity with card number, real name, an age flag and the cash-out count
   * limit.
   */
  @POST("GetUserIdCardInfo") Observable<BaseObjectBean<ApiIdCardEntity>> GetUserIdCardInfo(@Body Object b);
  /**
   * These report and check calls answer with a TaskMsgNotifyEntity, the same item type
   * GetAuditAccepts, GetFeedbackHistory and GetRewardLog return in lists.
   */
  @POST("AccusationDefend") Observable<BaseObjectBean<TaskMsgNotifyEntity>> AccusationDefend(@Body Object b);
  @POST("SaveFeedback") Observable<BaseObjectBean<CommonEntity>> SaveFeedback(@Body Object b);
  @POST("BusinessReport") Observable<BaseObjectBean<TaskMsgNotifyEntity>> BusinessReport(@Body Object b);
  @POST("PlayReport") Observable<BaseObjectBean<TaskMsgNotifyEntity>> PlayReport(@Body Object b);
  @POST("CheckPassTaskFailed") Observable<BaseObjectBean<TaskMsgNotifyEntity>> CheckPassTaskFailed(@Body Object b);
  @POST("SaveMachComplaintPlayWarn") Observable<BaseObjectBean<CommonEntity>> SaveMachComplaintPlayWarn(@Body Object b);
  @POST("GetFeedbackType") Observable<BaseObjectBean<CommonStringEntity>> GetFeedbackType(@Body Object b);
  /**
   * FimSendMsg, OnReBack, OnRead and BlackOperate each return only a CommonEntity message.
   */
  @POST("FimSendMsg") Observable<BaseObjectBean<CommonEntity>> FimSendMsg(@Body Object b);
  @POST("OnReBack") Observable<BaseObjectBean<CommonEntity>> OnReBack(@Body Object b);
  @POST("OnRead") Observable<BaseObjectBean<CommonEntity>> OnRead(@Body Object b);
  @POST("BlackOperate") Observable<BaseObjectBean<CommonEntity>> BlackOperate(@Body Object b);
  /**
   * Each group holds a name and a list of IMQuickReply entries.
   */
  @POST("GetIMQuickReplys") Observable<BaseArrayBean<IMQuickReplyGroup>> GetIMQuickReplys(@Body Object b);
  /**
   * GetChatUser and GetBlackList both return ApiChatUserInfo lists, whose items carry a black
   * flag.
   */
  @POST("GetChatUser") Observable<BaseArrayBean<ApiChatUserInfo>> GetChatUser(@Body Object b);
  @POST("GetWeChatBindAppId") Observable<BaseObjectBean<AppIdEntity>> GetWeChatBindAppId(@Body Object b);
  /**
   * Returns one RewardRedTipEntity; GetRedHall returns a list of the same type.
   */
  @POST("GetRedBagTip") Observable<BaseObjectBean<RewardRedTipEntity>> GetRedBagTip(@Body Object b);
  @POST("ReceiveRedenvelopes") Observable<BaseObjectBean<CommonEntity>> ReceiveRedenvelopes(@Body Object b);
  @POST("SetCustomerApprais") Observable<BaseObjectBean<CommonEntity>> SetCustomerApprais(@Body Object b);
  @POST("GetReportInfo") Observable<BaseObjectBean<ReportTipEntity>> GetReportInfo(@Body Object b);
  @POST("CheckChat") Observable<BaseObjectBean<CommonEntity>> CheckChat(@Body Object b);
  /**
   * The offline count arrives as a long inside CommonLongEntity, while GetOffLineMsg returns the
   * FMessage items themselves.
   */
  @POST("GetOffLineCount") Observable<BaseObjectBean<CommonLongEntity>> GetOffLineCount(@Body Object b);
  @POST("GetOffLineMsg") Observable<BaseArrayBean<FMessage>> GetOffLineMsg(@Body Object b);
  // ---- red hall, envelope records ----
  @POST("GetRedHall") Observable<BaseArrayBean<RewardRedTipEntity>> GetRedHall(@Body Object b);
  @POST("GetRedenvelopesDetail") Observable<BaseObjectBean<me.tx.newreward.entity.redEnvelopes.RedenvelopesDetail>> GetRedenvelopesDetail(@Body Object b);
  @POST("GetRedRecords") Observable<BaseArrayBean<me.tx.newreward.entity.redEnvelopes.RedRecord>> GetRedRecords(@Body Object b);
  @POST("AvdClick") Observable<BaseObjectBean<CommonEntity>> AvdClick(@Body Object b);
  @POST("GetSaleList") Observable<BaseArrayBean<me.tx.newreward.entity.prop.SaleEntity>> GetSaleList(@Body Object b);
  @POST("BuyProp") Observable<BaseObjectBean<CommonEntity>> BuyProp(@Body Object b);
  /**
   * Returns one RankEntity object inside BaseObjectBean, not an array wrapper.
   */
  @POST("GetRankList") Observable<BaseObjectBean<RankEntity>> GetRankList(@Body Object b);
  @POST("GetTrialApps") Observable<BaseArrayBean<TrialAppEntity>> GetTrialApps(@Body Object b);
  @POST("TrySucessApp") Observable<BaseObjectBean<CommonEntity>> TrySucessApp(@Body Object b);
  /**
   * Returns ApiMeeduo items, each a title and a link.
   */
  @POST("GetQuestionnaires") Observable<BaseArrayBean<ApiMeeduo>> GetQuestionnaires(@Body Object b);
  @POST("GetDinnerProgress") Observable<BaseObjectBean<CommonIntEntity>> GetDinnerProgress(@Body Object b);
  @POST("GetShopInfo") Observable<BaseObjectBean<ShopTopEntity>> GetShopInfo(@Body Object b);
  @POST("GetShopTasks") Observable<BaseArrayBean<RewardEntity>> GetShopTasks(@Body Object b);
  /**
   * Answers with a ShopTopEntity, the same type as GetShopInfo.
   */
  @POST("FollowShop") Observable<BaseObjectBean<ShopTopEntity>> FollowShop(@Body Object b);
  @POST("GetSprogTasks") Observable<BaseArrayBean<me.tx.newreward.entity.SprogTaskEntity>> GetSprogTasks(@Body Object b);
  @POST("FinishSprogTask") Observable<BaseObjectBean<CommonEntity>> FinishSprogTask(@Body Object b);
  @POST("ClaimSprogTask") Observable<BaseObjectBean<CommonEntity>> ClaimSprogTask(@Body Object b);
  // ---- messages screens ----
  @POST("GetConversations") Observable<BaseArrayBean<me.tx.newreward.entity.fim.FConversation>> GetConversations(@Body Object b);
  @POST("GetBlackList") Observable<BaseArrayBean<ApiChatUserInfo>> GetBlackList(@Body Object b);
  @POST("GetNotifyList") Observable<BaseArrayBean<NotifyEntity>> GetNotifyList(@Body Object b);
  // ---- main tabs: shops and mine ----
  @POST("BuyShopExposure") Observable<BaseObjectBean<CommonIntEntity>> BuyShopExposure(@Body Object b);
  /**
   * The exposure purchase and remaining-count calls both return a CommonIntEntity.
   */
  @POST("GetSurplusExposureNum") Observable<BaseObjectBean<CommonIntEntity>> GetSurplusExposureNum(@Body Object b);
  @POST("GetMineBaseInfo") Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineBaseEntity>> GetMineBaseInfo(@Body Object b);
  /**
   * Head and nickname limit calls both return ChangeLimit, holding a fee and a pay flag.
   */
  @POST("GetHeadChangeLimit") Observable<BaseObjectBean<ChangeLimit>> GetHeadChangeLimit(@Body Object b);
  @POST("UpdateHead") Observable<BaseObjectBean<CommonEntity>> UpdateHead(@Body Object b);
  // ---- login and account ----
  @POST("GetWeChatAppId") Observable<BaseObjectBean<AppIdEntity>> GetWeChatAppId(@Body Object b);
  /**
   * Answers with an int wrapper, not a boolean.
   */
  @POST("IsSetPassword") Observable<BaseObjectBean<CommonIntEntity>> IsSetPassword(@Body Object b);
  @POST("GetPromoCode") Observable<BaseObjectBean<CommonStringEntity>> GetPromoCode(@Body Object b);
  @POST("SetPassword") Observable<BaseObjectBean<CommonEntity>> SetPassword(@Body Object b);
  @POST("GetChangeNickNameLimit") Observable<BaseObjectBean<ChangeLimit>> GetChangeNickNameLimit(@Body Object b);
  @POST("UpdateNickName") Observable<BaseObjectBean<CommonEntity>> UpdateNickName(@Body Object b);
  @POST("GetCashoutAccounts") Observable<BaseArrayBean<me.tx.newreward.entity.mine.ApiCashoutAccountEntity>> GetCashoutAccounts(@Body Object b);
  @POST("DelCashoutAccount") Observable<BaseObjectBean<CommonEntity>> DelCashoutAccount(@Body Object b);
  /**
   * The get and update of the AliPay info both return UserAliInfoEntity.
   */
  @POST("GetUserAliInfo") Observable<BaseObjectBean<UserAliInfoEntity>> GetUserAliInfo(@Body Object b);
  @POST("UpdateUserAliInfo") Observable<BaseObjectBean<UserAliInfoEntity>> UpdateUserAliInfo(@Body Object b);
  @POST("CancelAccount") Observable<BaseObjectBean<CommonEntity>> CancelAccount(@Body Object b);
  /**
   * Reuses LoginEntity, whose relieveTime, forbiddenRes and forbiddenType fields come along in the
   * reply.
   */
  @POST("GetForbiddenInfo") Observable<BaseObjectBean<LoginEntity>> GetForbiddenInfo(@Body Object b);
  @POST("BanUser") Observable<BaseObjectBean<CommonEntity>> BanUser(@Body Object b);
  /**
   * Each entry pairs a group name with a user id.
   */
  @POST("GetCustomerServices") Observable<BaseArrayBean<CustomerServiceEntity>> GetCustomerServices(@Body Object b);
  @POST("ChangePassword") Observable<BaseObjectBean<CommonEntity>> ChangePassword(@Body Object b);
  // ---- tasks taken ----
  @POST("GetRewardDetail") Observable<BaseObjectBean<me.tx.newreward.entity.reward.TaskDetialEntity>> GetRewardDetail(@Body Object b);
  /**
   * Returns a MineMissionEntity, the same element type that GetMyMissions lists.
   */
  @POST("AcceptReward") Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineMissionEntity>> AcceptReward(@Body Object b);
  @POST("SubmitReward") Observable<BaseObjectBean<CommonEntity>> SubmitReward(@Body Object b);
  @POST("GiveUpAccept") Observable<BaseObjectBean<CommonEntity>> GiveUpAccept(@Body Object b);
  @POST("GetMyMissions") Observable<BaseArrayBean<me.tx.newreward.entity.mine.MineMissionEntity>> GetMyMissions(@Body Object b);
  @POST("GetMissionCount") Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineMissionGroupEntity>> GetMissionCount(@Body Object b);
  @POST("SearchTask") Observable<BaseArrayBean<RewardEntity>> SearchTask(@Body Object b);
  // ---- publishing and auditing ----
  @POST("ReleaseTask") Observable<BaseObjectBean<CommonLongEntity>> ReleaseTask(@Body Object b);
  @POST("GetMineReward") Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineRewardEntity>> GetMineReward(@Body Object b);
  /**
   * GetMineRewardList and GetGroupChildTasks both return TaskTipEntity lists.
   */
  @POST("GetMineRewardList") Observable<BaseArrayBean<me.tx.newreward.entity.reward.TaskTipEntity>> GetMineRewardList(@Body Object b);
  @POST("GetRefundDetail") Observable<BaseObjectBean<me.tx.newreward.entity.reward.RefundDetailEntity>> GetRefundDetail(@Body Object b);
  @POST("ReFundTask") Observable<BaseObjectBean<CommonEntity>> ReFundTask(@Body Object b);
  @POST("TaskTop") Observable<BaseObjectBean<CommonEntity>> TaskTop(@Body Object b);
  @POST("GetVipCategoryRatio") Observable<BaseObjectBean<VipCategoryRatioEntity>> GetVipCategoryRatio(@Body Object b);
  @POST("GetAuditAccepts") Observable<BaseArrayBean<TaskMsgNotifyEntity>> GetAuditAccepts(@Body Object b);
  @POST("CheckPassTask") Observable<BaseObjectBean<TaskMsgNotifyEntity>> CheckPassTask(@Body Object b);
  @POST("GetGroupChildTasks") Observable<BaseArrayBean<me.tx.newreward.entity.reward.TaskTipEntity>> GetGroupChildTasks(@Body Object b);
  @POST("GetFeedbackHistory") Observable<BaseArrayBean<TaskMsgNotifyEntity>> GetFeedbackHistory(@Body Object b);
  @POST("GetRewardLog") Observable<BaseArrayBean<TaskMsgNotifyEntity>> GetRewardLog(@Body Object b);
  // ---- money ----
  @POST("GetUserCapital") Observable<BaseObjectBean<me.tx.newreward.entity.mine.CaptialEntity>> GetUserCapital(@Body Object b);
  /**
   * CanCashOutEntity holds four boolean flags, one per channel.
   */
  @POST("GetCanCashOutType") Observable<BaseObjectBean<CanCashOutEntity>> GetCanCashOutType(@Body Object b);
  /**
   * Returns a CaptialEntity, the same type GetUserCapital returns.
   */
  @POST("CashOut") Observable<BaseObjectBean<me.tx.newreward.entity.mine.CaptialEntity>> CashOut(@Body Object b);
  /**
   * Payment replies differ by channel: AliPay gives an orderInfo string, and each WeChat call has
   * its own request entity.
   */
  @POST("GetCanPayType") Observable<BaseObjectBean<CanPayTypeEntity>> GetCanPayType(@Body Object b);
  @POST("WeChatH5Pay") Observable<BaseObjectBean<WeChatH5PayRequestEntity>> WeChatH5Pay(@Body Object b);
  @POST("WeChatAppPay") Observable<BaseObjectBean<WeCatAppPayRequestEntity>> WeChatAppPay(@Body Object b);
  @POST("AliPay") Observable<BaseObjectBean<AliPayRequestEntity>> AliPay(@Body Object b);
  @POST("WeChatMiniAppPay") Observable<BaseObjectBean<WeChatMiniAppPayRequestEntity>> WeChatMiniAppPay(@Body Object b);
  /**
   * Rows are ApiRechargeRecord items with amount, pay type, state and creation time.
   */
  @POST("GetRechargeRecords") Observable<BaseArrayBean<ApiRechargeRecord>> GetRechargeRecords(@Body Object b);
  @POST("GetCapitalRecords") Observable<BaseArrayBean<me.tx.newreward.entity.mine.CapitalRecordEntity>> GetCapitalRecords(@Body Object b);
  @POST("UpLoadDeviceId") Observable<BaseObjectBean<CommonEntity>> UpLoadDeviceId(@Body Object b);
  @POST("GetIdCardChangeInfo") Observable<BaseObjectBean<CommonIntEntity>> GetIdCardChangeInfo(@Body Object b);
  /**
   * Returns an ApiFaceCheckToken with bizId and token strings.
   */
  @POST("GetFaceVerifyToken") Observable<BaseObjectBean<ApiFaceCheckToken>> GetFaceVerifyToken(@Body Object b);
  @POST("AliFaceCheckResult") Observable<BaseObjectBean<CommonEntity>> AliFaceCheckResult(@Body Object b);
  @POST("GetEntryTasks") Observable<BaseArrayBean<RewardEntity>> GetEntryTasks(@Body Object b);
  // my rewards: pause, resume, delete, publish again
  @POST("SuspendTask") Observable<BaseObjectBean<CommonEntity>> SuspendTask(@Body Object b);
  /**
   * OpenTask, DelRewardTask, RePublishTask and the SuspendTask call above all return only a
   * CommonEntity message.
   */
  @POST("OpenTask") Observable<BaseObjectBean<CommonEntity>> OpenTask(@Body Object b);
  @POST("DelRewardTask") Observable<BaseObjectBean<CommonEntity>> DelRewardTask(@Body Object b);
  @POST("RePublishTask") Observable<BaseObjectBean<CommonEntity>> RePublishTask(@Body Object b);
  @POST("DisbandGroup") Observable<BaseObjectBean<CommonEntity>> DisbandGroup(@Body Object b);
  @POST("GetRewardGroupDetail") Observable<BaseObjectBean<me.tx.newreward.entity.reward.RewardGroupDetail>> GetRewardGroupDetail(@Body Object b);
  @POST("GetGroupTasks") Observable<BaseArrayBean<RewardEntity>> GetGroupTasks(@Body Object b);
  // ---- spread tab, manager tools ----
  @POST("GetSpreadStatistics") Observable<BaseObjectBean<me.tx.newreward.entity.spread.SpeadStatisticsTipEntity>> GetSpreadStatistics(@Body Object b);
  @POST("GetSpreadUsers") Observable<BaseArrayBean<me.tx.newreward.entity.spread.SpreadUserEntity>> GetSpreadUsers(@Body Object b);
  @POST("GetSpreadRewards") Observable<BaseArrayBean<me.tx.newreward.entity.spread.SpreadRewardEntity>> GetSpreadRewards(@Body Object b);
  @POST("GetSpreadTemplates") Observable<BaseArrayBean<me.tx.newreward.entity.spread.SpreadTemplateEntity>> GetSpreadTemplates(@Body Object b);
  /**
   * Both manager lists return LoginEntity items, so each row has the full account shape.
   */
  @POST("GetFrozenUsers") Observable<BaseArrayBean<LoginEntity>> GetFrozenUsers(@Body Object b);
  @POST("GetBanCandidates") Observable<BaseArrayBean<LoginEntity>> GetBanCandidates(@Body Object b);
  // bidding
  @POST("GetBiddingList") Observable<BaseArrayBean<me.tx.newreward.entity.BiddingEntity>> GetBiddingList(@Body Object b);
  // task appraisals
  @POST("GetTaskAppraises") Observable<BaseArrayBean<me.tx.newreward.entity.TaskAppraiseEntity>> GetTaskAppraises(@Body Object b);
}
