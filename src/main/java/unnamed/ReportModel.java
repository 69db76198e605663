/*
 * Gives the app's screens one object for server calls, local preferences and the chat message
 * store. Most server methods pack their arguments into a map through m() and hand back the
 * ApiService Observable unchanged, so no request goes out until the caller subscribes. The login
 * calls and the stored user feed a shared header map that the Retrofit client's interceptor is
 * built with. Preferences hold the user as JSON, per-reward reason caches and recent-picture
 * lists, while conversations and messages live in SQLite tables reached through MessageSqlBuilder.
 * The conversation methods keep unread counts, preview text and a cleared-before cutoff consistent
 * across local writes, server syncs and idle cleanup.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.RxUtils;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tx.newreward.data.ApiService;
import me.tx.newreward.entity.*;
import me.tx.newreward.entity.appinfo.AppIdEntity;
import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.cache.CacheInputReason;
import me.tx.newreward.entity.common.*;
import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.entity.fim.RedBagRecord;
import me.tx.newreward.entity.fim.SqlitSqlInfo;
import me.tx.newreward.entity.fim.api.ChatUsesRequest;
import me.tx.newreward.entity.fim.instruct.FAfterRead;
import me.tx.newreward.entity.fim.instruct.FReBack;
import me.tx.newreward.entity.prop.PropEntity;
import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;
import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.request.appinfo.r_app;
import me.tx.newreward.request.mine.r_feedback;
import me.tx.newreward.request.report.r_accusation_defend;
import me.tx.newreward.request.report.r_report;
import me.tx.newreward.request.task.r_receivedfailed;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The data layer of every screen: the app server through {@link ApiService}, SharedPreferences and the chat database. */
public class ReportModel {
  /** The one base-URL setting: system property newreward.baseUrl, else the stub server on this machine. */
  public static String baseUrl() { return System.getProperty("newreward.baseUrl", "http://127.0.0.1:18080/"); }

  /**
   * One Gson instance serves every user, list and reason conversion, and also builds the
   * ReleaseTask bodies.
   */
  private static final Gson GSON = new Gson();
  /**
   * Request headers, handed to the HeaderInterceptor of the client built in the constructor;
   * saveUser and removeUser add and drop the token afterwards. ConcurrentHashMap refuses null keys
   * and values, which is why each token put is guarded by a null check.
   */
  private final Map<String, String> headers = new ConcurrentHashMap<>();
  /**
   * Retrofit proxy built once in the constructor; every server method below shares it and its
   * header interceptor.
   */
  private final ApiService api;
  /**
   * Chat database helper; every local-store read and write goes through its getWriteDatabase().
   */
  private final DatabaseHelper db;
  private final SharedPrefsUtils sp;

  /**
   * Order matters here: sp is assigned before getUser() runs below, because getUser reads the
   * stored user from it. The token header is seeded from that stored user, so a restarted app
   * keeps sending it. Retrofit only accepts a base URL whose path ends in a slash.
   */
  public ReportModel(Context context) {
    AppContext.init(context);
    sp = SharedPrefsUtils.getInstance();
    db = new DatabaseHelper(context.getApplicationContext());
    headers.put("platform", "android");
    LoginEntity u = getUser();
    // Without a stored user or token, only the platform header is sent.
    if (u != null && u.getToken() != null) headers.put("token", u.getToken());
    // Every ApiService call passes through this interceptor; putFile uses a separate client
    // without it.
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(headers)).build();
    api = new Retrofit.Builder().baseUrl(baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);
  }

  /**
   * Builds a request body from alternating keys and values: m("phone", "1", "code", "2") gives
   * {phone=1, code=2}, and m() gives an empty map. Each key must be a String, or the cast throws
   * ClassCastException. An odd count throws ArrayIndexOutOfBoundsException on the missing value.
   * Null values are kept, a repeated key keeps its last value, and HashMap keeps no order.
   */
  private static Map<String, Object> m(Object... kv) {
    Map<String, Object> r = new HashMap<>();
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }

  // ---- account ----
  public Observable<BaseObjectBean<LoginEntity>> PassWordLogin(String phone, String password) { return login(api.PassWordLogin(m("phone", phone, "password", password))); }
  /**
   * Like PassWordLogin above, this goes through login(), so a successful answer is stored as the
   * current user before the caller's subscriber sees it.
   */
  public Observable<BaseObjectBean<LoginEntity>> ShortMsgLogin(String phone, String code) { return login(api.ShortMsgLogin(m("phone", phone, "code", code))); }
  public Observable<BaseObjectBean<CommonEntity>> SendSmsCode(String phone) { return api.SendSmsCode(m("phone", phone)); }

  /**
   * doOnNext runs ahead of downstream observers. Only a stateCode of 200 with non-null inner data
   * saves the user and its token header. Any other answer passes through untouched and leaves the
   * stored user as it was.
   */
  private Observable<BaseObjectBean<LoginEntity>> login(Observable<BaseObjectBean<LoginEntity>> o) {
    return o.doOnNext(b -> { if (b.getStateCode() == 200 && b.getInnerData() != null) saveUser(b.getInnerData()); });
  }

  /**
   * Gson returns null for a null JSON string, so this is null when no user has been saved or after
   * removeUser.
   */
  public LoginEntity getUser() { return GSON.fromJson(sp.getString("user", null), LoginEntity.class); }
  /**
   * Overwrites the whole stored user. The token header changes only when the new user carries a
   * token, so a user without one leaves the previous header in place.
   */
  public void saveUser(LoginEntity user) {
    sp.put("user", GSON.toJson(user));
    if (user.getToken() != null) headers.put("token", user.getToken());
  }
  /**
   * Acts only when userId matches the stored user's id, compared as text: userId 42 matches a
   * stored "42". Any other id, or no stored user, changes nothing.
   */
  public void setIsForbidden(long userId, int forbiddenType) {
    LoginEntity u = getUser();
    if (u != null && String.valueOf(userId).equals(u.getUserId())) { u.setForbiddenType(forbiddenType); saveUser(u); }
  }
  /**
   * Clears the session in both places that later calls read: the stored JSON and the token header.
   */
  public void removeUser() { sp.remove("user"); headers.remove("token"); }
  /**
   * These three read the stored user on every call and answer 0 when nobody is logged in.
   */
  public int getRole() { LoginEntity u = getUser(); return u == null ? 0 : u.getRole(); }
  public int getTreatmentType() { LoginEntity u = getUser(); return u == null ? 0 : u.getTreatmentType(); }
  public int getRedBagAvd() { LoginEntity u = getUser(); return u == null ? 0 : u.getRedBagAvd(); }
  /**
   * Answers 0 until something has stored appRunType.
   */
  public int getAppRunType() { return sp.getInt("appRunType", 0); }
  public boolean getChoseVoice() { return sp.getBoolean("choseVoice", false); }
  /**
   * Keeps the first recorded time; once the key exists, later calls leave it alone.
   */
  public void setFirstStartTime() { if (!sp.contains("firstStartTime")) sp.put("firstStartTime", System.currentTimeMillis()); }
  public void setDTMaxId(long id) { sp.put("dtMaxId", id); }
  /**
   * Answers 0 until setDTMaxId has stored a value.
   */
  public long getDTMaxId() { return sp.getLong("dtMaxId", 0); }
  /**
   * One key per user, e.g. bonusBuff_7, holding the prop as JSON.
   */
  public void setUserRewardBonusUserBuff(long userId, PropEntity buff) { sp.put("bonusBuff_" + userId, GSON.toJson(buff)); }

  // ---- saved images, reasons, pictures ----
  public boolean isImageSaved(String address, String molel) { return sp.getBoolean("img_" + address + "_" + molel, false); }
  /**
   * The flag key joins both parts with underscores: address u1 and molel m give img_u1_m. After
   * removal, isImageSaved above answers false again.
   */
  public void removeImageSaved(String address, String molel) { sp.remove("img_" + address + "_" + molel); }
  public void setImagSaved(String address, String molel) { sp.put("img_" + address + "_" + molel, true); }

  /**
   * Null when the key holds nothing, so callers check for null or wrap the result as getHotReason
   * does.
   */
  private List<String> list(String key) { return GSON.fromJson(sp.getString(key, null), new TypeToken<List<String>>() {}.getType()); }
  /**
   * Merges new entries in front of the stored ones, drops repeats and keeps at most max. Example:
   * stored [a, b, c], add [b], max 2. The LinkedHashSet keeps first occurrences in insertion
   * order, giving b, a, c, which is cut to [b, a]. A value already stored moves to the front
   * instead of appearing twice.
   */
  private void addRecent(String key, List<String> add, int max) {
    List<String> old = list(key);
    LinkedHashSet<String> s = new LinkedHashSet<>(add);
    if (old != null) s.addAll(old);
    List<String> r = new ArrayList<>(s);
    sp.put(key, GSON.toJson(r.subList(0, Math.min(max, r.size()))));
  }
  public void clearHotReason(long rewardId) { sp.remove("hotReason_" + rewardId); }
  /**
   * Null or empty reasons are ignored; each reward keeps up to 10 recent reasons, newest first.
   */
  public void setHotReason(long rewardId, String reason) { if (!TextUtils.isEmpty(reason)) addRecent("hotReason_" + rewardId, Collections.singletonList(reason), 10); }
  /**
   * Never null; with no stored reasons it answers a new empty list.
   */
  public List<String> getHotReason(long rewardId) { List<String> l = list("hotReason_" + rewardId); return l == null ? new ArrayList<>() : l; }
  /**
   * Stored under the reward id read from the cache object itself, so getInPutReason(rewardId)
   * finds it only when that id matches.
   */
  public void setInPutReason(CacheInputReason r) { sp.put("inputReason_" + r.getRwardId(), GSON.toJson(r)); }
  /**
   * Null when no reason has been cached for this reward.
   */
  public CacheInputReason getInPutReason(long rewardId) { return GSON.fromJson(sp.getString("inputReason_" + rewardId, null), CacheInputReason.class); }
  /**
   * Null until a report or feedback carrying pictures has been sent; otherwise up to 20 paths,
   * newest first.
   */
  public List<String> getNearPicPath() { return list("nearPic"); }
  /**
   * Records the paths before the request is built, so they are kept even if the server call then
   * fails.
   */
  private void nearPics(List<String> pics) { if (pics != null && !pics.isEmpty()) addRecent("nearPic", pics, 20); }

  // ---- home, props, id card ----
  public Observable<BaseArrayBean<BannerEntity>> GetNotices() { return api.GetNotices(m()); }
  /**
   * The server calls from here on forward to the ApiService method of the same name with a body
   * from m(). None of them is cached, retried or stored locally.
   */
  public Observable<BaseArrayBean<NotifyEntity>> GetNotifys() { return api.GetNotifys(m()); }
  public Observable<BaseArrayBean<RewardEntity>> GetSuperTopTaskList(boolean hideTask, int treatmentType) { return api.GetSuperTopTaskList(m("hideTask", hideTask, "treatmentType", treatmentType)); }
  /**
   * cursor is sent along with pageIndex; a null cursor is still put in the map, because HashMap
   * allows null values.
   */
  public Observable<BaseArrayBean<RewardEntity>> GetTop(int pageSize, int pageIndex, boolean hideTask, int treatmentType, int topType, String cursor) {
    return api.GetTop(m("pageSize", pageSize, "pageIndex", pageIndex, "hideTask", hideTask, "treatmentType", treatmentType, "topType", topType, "cursor", cursor));
  }
  public Observable<BaseObjectBean<CommonLongEntity>> GetMaxRewardId() { return api.GetMaxRewardId(m()); }
  public Observable<BaseObjectBean<WeChatMiniAppPayRequestEntity>> GetMallInfo(r_app app) { return api.GetMallInfo(app); }
  public Observable<BaseArrayBean<PunishmentEntity>> GetPunishmentList(int page, int pageSize, int punishType) { return api.GetPunishmentList(m("pageIndex", page, "pageSize", pageSize, "punishType", punishType)); }
  public Observable<BaseArrayBean<PropEntity>> GetPropCounts(int pageSize, int page) { return api.GetPropCounts(m("pageSize", pageSize, "pageIndex", page)); }
  public Observable<BaseArrayBean<PropEntity>> GetPropInvailds(int pageSize, int page) { return api.GetPropInvailds(m("pageSize", pageSize, "pageIndex", page)); }
  /**
   * Both prop-use calls send the target id and the prop id; neither touches local state.
   */
  public Observable<BaseObjectBean<CommonEntity>> UseVipCard(long id, long propId) { return api.UseVipCard(m("id", id, "propId", propId)); }
  public Observable<BaseObjectBean<CommonEntity>> UseRewardBonus(long id, long propId) { return api.UseRewardBonus(m("id", id, "propId", propId)); }
  public Observable<BaseObjectBean<PropEntity>> GetUserRewardBonusUserBuff() { return api.GetUserRewardBonusUserBuff(m()); }
  public Observable<BaseObjectBean<CommonEntity>> UserIdCardCheck(String idCard, String realName) { return api.UserIdCardCheck(m("idCard", idCard, "realName", realName)); }
  public Observable<BaseObjectBean<CommonIntEntity>> GetSurplusChanceNum(int checkType, String deviceId) { return api.GetSurplusChanceNum(m("checkType", checkType, "deviceId", deviceId)); }
  public Observable<BaseObjectBean<ApiIdCardEntity>> GetUserIdCardInfo() { return api.GetUserIdCardInfo(m()); }

  // ---- reports, feedback, audits ----
  public Observable<BaseObjectBean<TaskMsgNotifyEntity>> AccusationDefend(r_accusation_defend r) { nearPics(r.getPicturesList()); return api.AccusationDefend(r); }
  public Observable<BaseObjectBean<CommonEntity>> SaveFeedback(r_feedback r) { nearPics(r.getPicturesList()); return api.SaveFeedback(r); }
  /**
   * Business and play reports resend the same three fields taken from r_report; only kind differs,
   * 1 here and 2 in PlayReport. AccusationDefend and SaveFeedback instead send their request
   * objects as they are.
   */
  public Observable<BaseObjectBean<TaskMsgNotifyEntity>> BusinessReport(r_report r) { nearPics(r.getPicturesList()); return api.BusinessReport(m("kind", 1, "acceptedId", r.getAcceptedId(), "description", r.getDescription(), "picturesList", r.getPicturesList())); }
  public Observable<BaseObjectBean<TaskMsgNotifyEntity>> PlayReport(r_report r) { nearPics(r.getPicturesList()); return api.PlayReport(m("kind", 2, "acceptedId", r.getAcceptedId(), "description", r.getDescription(), "picturesList", r.getPicturesList())); }
  /**
   * Unlike the report calls above, this one records no pictures.
   */
  public Observable<BaseObjectBean<TaskMsgNotifyEntity>> CheckPassTaskFailed(r_receivedfailed r) { return api.CheckPassTaskFailed(r); }
  public Observable<BaseObjectBean<CommonEntity>> SaveMachComplaintPlayWarn(long playerId, long acceptedId) { return api.SaveMachComplaintPlayWarn(m("playerId", playerId, "acceptedId", acceptedId)); }
  public Observable<BaseObjectBean<CommonStringEntity>> GetFeedbackType() { return api.GetFeedbackType(m()); }
  public Observable<BaseObjectBean<ReportTipEntity>> GetReportInfo(long taskId, int type) { return api.GetReportInfo(m("taskId", taskId, "type", type)); }

  // ---- chat, server side ----
  public Observable<BaseObjectBean<CommonEntity>> FimSendMsg(FMessage msg) { return api.FimSendMsg(msg); }
  /**
   * These only notify the server; the local message row changes only through ReBackMessage and the
   * update methods further down.
   */
  public Observable<BaseObjectBean<CommonEntity>> OnReBack(FReBack r) { return api.OnReBack(r); }
  public Observable<BaseObjectBean<CommonEntity>> OnRead(FAfterRead r) { return api.OnRead(r); }
  public Observable<BaseObjectBean<CommonEntity>> BlackOperate(long chatUserId, boolean isBlack) { return api.BlackOperate(m("chatUserId", chatUserId, "isBlack", isBlack)); }
  public Observable<BaseArrayBean<IMQuickReplyGroup>> GetIMQuickReplys() { return api.GetIMQuickReplys(m()); }
  public Observable<BaseArrayBean<ApiChatUserInfo>> GetChatUser(ChatUsesRequest r) { return api.GetChatUser(r); }
  public Observable<BaseObjectBean<AppIdEntity>> GetWeChatBindAppId(r_app app) { return api.GetWeChatBindAppId(app); }
  public Observable<BaseObjectBean<RewardRedTipEntity>> GetRedBagTip(long acceptId, long taskId) { return api.GetRedBagTip(m("acceptId", acceptId, "taskId", taskId)); }
  public Observable<BaseObjectBean<CommonEntity>> ReceiveRedenvelopes(long acceptId) { return api.ReceiveRedenvelopes(m("acceptId", acceptId)); }
  public Observable<BaseObjectBean<CommonEntity>> SetCustomerApprais(long id, String content, int score) { return api.SetCustomerApprais(m("id", id, "content", content, "score", score)); }
  public Observable<BaseObjectBean<CommonEntity>> CheckChat(long chatUserId) { return api.CheckChat(m("chatUserId", chatUserId)); }
  /**
   * The conversation id goes out under the key conversationId here and in GetOffLineMsg.
   */
  public Observable<BaseObjectBean<CommonLongEntity>> GetOffLineCount(String convId, String userId) { return api.GetOffLineCount(m("conversationId", convId, "userId", userId)); }
  public Observable<BaseArrayBean<FMessage>> GetOffLineMsg(String convId, String userId, long from) { return api.GetOffLineMsg(m("conversationId", convId, "userId", userId, "from", from)); }

  // ---- chat, local store ----
  private void save(Object o) { SqlitSqlInfo i = MessageSqlBuilder.getInsertSql(o); db.getWriteDatabase().insertWithOnConflict(i.getTableName(), null, i.getContentValues(), SQLiteDatabase.CONFLICT_REPLACE); }
  /**
   * Reads rows of the table that MessageSqlBuilder maps c to, turning each row into an object
   * through MessageSqlBuilder.read. A null column list selects all columns, and args fill the ?
   * marks of where in order. order and limit are raw SQL text, with null meaning none. The cursor
   * is closed by try-with-resources even if read throws.
   */
  private <T> List<T> query(Class<T> c, String where, String order, String limit, String... args) {
    List<T> r = new ArrayList<>();
    try (Cursor cur = db.getWriteDatabase().query(MessageSqlBuilder.table(c), null, where, args, null, null, order, limit)) {
      while (cur.moveToNext()) r.add(MessageSqlBuilder.read(cur, c));
    }
    return r;
  }
  /**
   * Updates only the named columns of one message. It builds the full insert values, copies the
   * chosen ones as strings and updates the row whose id matches. A message that is not yet stored
   * changes nothing, whereas save would insert it.
   */
  private void setMsg(FMessage msg, String... cols) {
    ContentValues all = MessageSqlBuilder.getInsertSql(msg).getContentValues(), v = new ContentValues();
    for (String c : cols) v.put(c, all.getAsString(c));
    db.getWriteDatabase().update("fmessage", v, "id=?", new String[]{msg.getId()});
  }
  /**
   * Goes through save, which inserts with CONFLICT_REPLACE: a row clashing on a unique key is
   * deleted and the new one inserted, so saving an existing message overwrites it.
   */
  public void InsertFmessage(FMessage msg) { save(msg); }
  /**
   * Each of these writes back only the listed columns from the in-memory message and leaves the
   * rest of the stored row as it was. DelFMessage copies only the del column, so the row stays in
   * the table.
   */
  public void UpdateFmessageData(FMessage msg) { setMsg(msg, "data", "localData", "size"); }
  public void UpdateFMessagePath(FMessage msg) { setMsg(msg, "path"); }
  public void UpdateFMessageState(FMessage msg) { setMsg(msg, "sendState"); }
  public void DelFMessage(FMessage msg) { setMsg(msg, "del"); }
  /**
   * Null when no row has this id.
   */
  public FMessage GetFMessage(String id) { List<FMessage> l = query(FMessage.class, "id=?", null, null, id); return l.isEmpty() ? null : l.get(0); }
  /**
   * Looks up the conversation under the logged-in user's id, or under the message's sender when
   * nobody is stored. The preview text follows the new data only if this message is the
   * conversation's last one. Returns that conversation, or null when none is stored.
   */
  public FConversation UpdateFMessageApprised(FMessage msg) {
    setMsg(msg, "data");
    LoginEntity u = getUser();
    FConversation c = GetConversation(msg.getConversationId(), u == null ? msg.getFromUser() : u.getUserId());
    if (c != null && msg.getId().equals(c.getLastMsgId())) { c.setLastMsgData(msg.getData()); save(c); }
    return c;
  }
  /**
   * Does nothing when the recalled message is not stored locally. Otherwise it sets reBack to 1
   * and sendState to 2 and writes just those two columns. The conversation preview is replaced
   * with a fixed notice only when the recalled message was the last one.
   */
  public void ReBackMessage(String userId, FReBack r) {
    FMessage msg = GetFMessage(r.getMsgId());
    if (msg == null) return;
    msg.setReBack(1);
    msg.setSendState(2);
    setMsg(msg, "reBack", "sendState");
    FConversation c = GetConversation(r.getConversationId(), userId);
    if (c != null && msg.getId().equals(c.getLastMsgId())) { c.setLastMsgData("撤回了一条消息"); save(c); }
  }
  /**
   * Keyed by both conversation id and owner user id; null when that pair has no row.
   */
  public FConversation GetConversation(String convId, String userId) {
    List<FConversation> l = query(FConversation.class, "conversationId=? AND userId=?", null, null, convId, userId);
    return l.isEmpty() ? null : l.get(0);
  }
  /**
   * Creates the conversation for the pair when it is missing, and the method saves it at the end,
   * so callers always get a stored row back.
   */
  public FConversation UpdateConversationLastMsg(String userId, String convId, FMessage msg, boolean isRead) {
    FConversation c = GetConversation(convId, userId);
    if (c == null) { c = new FConversation(); c.setConversationId(convId); c.setUserId(userId); }
    if (msg != null) {
      c.setLastMsgId(msg.getId()); c.setLastMsgData(msg.getData()); c.setLastMsgType(msg.getType());
      // The peer is whoever the owner is not. A message from someone else sets chatUserId to its
      // sender, and one sent by the owner sets it to the recipient. An own message with no
      // recipient leaves chatUserId unchanged.
      if (!userId.equals(msg.getFromUser())) c.setChatUserId(msg.getFromUser()); else if (msg.getToUser() != null) c.setChatUserId(msg.getToUser());
    }
    // Times are in seconds: the message's sendTime when it is positive, else the current
    // milliseconds divided by 1000, e.g. 5123 ms gives 5.
    c.setLastUpdateTime(msg != null && msg.getSendTime() > 0 ? msg.getSendTime() : System.currentTimeMillis() / 1000);
    // A read update zeroes the unread count and stamps lastReadTime. Otherwise the count grows by
    // one, e.g. 3 becomes 4, so calling this twice for one message counts it twice.
    if (isRead) { c.setUnReadNumber(0); c.setLastReadTime(System.currentTimeMillis() / 1000); } else c.setUnReadNumber(c.getUnReadNumber() + 1);
    save(c);
    return c;
  }
  /**
   * Saves twice: once inside the four-argument overload and again after the draft is set.
   */
  public FConversation UpdateConversationLastMsg(String userId, String convId, FMessage msg, boolean isRead, String draft) {
    FConversation c = UpdateConversationLastMsg(userId, convId, msg, isRead);
    c.setDraft(draft);
    save(c);
    return c;
  }
  /**
   * Delegates the last-message update, then UpdateConversationInfo sets the draft and peer details
   * and saves again.
   */
  public FConversation UpdateConversationLastMsg(String userId, String convId, FMessage msg, boolean isRead, String draft, String headUrl, String nickName, String vipType, String isManager, String appEnum) {
    FConversation c = UpdateConversationLastMsg(userId, convId, msg, isRead);
    UpdateConversationInfo(c, draft, headUrl, nickName, vipType, isManager, appEnum);
    return c;
  }
  public void UpdateConversationInfo(FConversation c, String draft, String headUrl, String nickName, String vipType, String isManager, String appEnum) {
    c.setDraft(draft); c.setHeadUrl(headUrl); c.setNickName(nickName); c.setAppEnum(appEnum);
    // TextUtils.isDigitsOnly answers true for an empty string, hence the extra isEmpty check: "2"
    // gives 2, while "" and "v1" give 0. A digit string past the int range makes parseInt throw
    // NumberFormatException.
    c.setVipType(TextUtils.isDigitsOnly(vipType) && !vipType.isEmpty() ? Integer.parseInt(vipType) : 0);
    c.setIsManager(TextUtils.isDigitsOnly(isManager) && !isManager.isEmpty() ? Integer.parseInt(isManager) : 0);
    save(c);
  }
  /**
   * Marks the conversation read locally. SyncConversations later keeps this lastReadTime and
   * zeroes unread when it is not older than the server's last update.
   */
  public void SelfReadConvertion(FConversation c) { c.setUnReadNumber(0); c.setLastReadTime(System.currentTimeMillis() / 1000); save(c); }
  /**
   * Writes the whole object through save, replacing any stored row that clashes on a unique key.
   */
  public void UpdateConversationColundInfo(FConversation c) { save(c); }
  /**
   * True when at least one record with this acceptId is stored.
   */
  public boolean HasRedBagRecord(String acceptId) { return !query(RedBagRecord.class, "acceptId=?", null, null, acceptId).isEmpty(); }
  public void AddRedBagRecord(RedBagRecord r) { save(r); }

  /** Messages after the anchor (from it when first; the newest page when there is none), oldest first. */
  public List<FMessage> LocalLaterMessage(String userId, String convId, FMessage anchor, int count, boolean first) {
    // Without an anchor, reads the newest count messages newest first and reverses them to oldest
    // first. For example, sendTimes 1 to 10 with count 3 are read as 10, 9, 8 and returned as 8,
    // 9, 10.
    if (anchor == null) { List<FMessage> l = query(FMessage.class, "conversationId=?", "sendTime DESC", String.valueOf(count), convId); Collections.reverse(l); return l; }
    // With an anchor, returns at most count messages at or after its sendTime, oldest first. When
    // first is false, the anchor's own id is excluded so it is not returned again. Other messages
    // sharing the anchor's sendTime are included either way.
    return query(FMessage.class, "conversationId=? AND sendTime>=? AND id<>?", "sendTime ASC", String.valueOf(count), convId, String.valueOf(anchor.getSendTime()), first ? "" : anchor.getId());
  }
  private List<FMessage> localBefore(String convId, FMessage anchor, int count) {
    // Works like LocalLaterMessage in the other direction and without the reversal: at most count
    // messages at or before the anchor's sendTime, anchor excluded, newest first. With no anchor
    // it gives the newest page. For example, sendTimes 1 to 10, an anchor at 6 and count 2 give 5,
    // 4.
    return anchor == null ? query(FMessage.class, "conversationId=?", "sendTime DESC", String.valueOf(count), convId)
        : query(FMessage.class, "conversationId=? AND sendTime<=? AND id<>?", "sendTime DESC", String.valueOf(count), convId, String.valueOf(anchor.getSendTime()), anchor.getId());
  }
  /** Fetches the server's new messages of the conversation into the store, then answers a page older than the anchor, newest first. */
  public void HistoryMessage(String userId, String convId, FMessage anchor, int count, ListCallback<FMessage> cb) {
    // Uses the stored conversation when there is one, else a fresh unsaved one. Either way its ids
    // are set, so the object handed on below carries this conversation and owner id.
    FConversation c0 = GetConversation(convId, userId), c = c0 != null ? c0 : new FConversation();
    c.setConversationId(convId); c.setUserId(userId);
    // Wraps cb so that a successful sync answers with the local page older than the anchor, read
    // after the fetch; the fetched list itself is not passed on. Subscribe, Fail and
    // AcceptThrowable go straight through to cb.
    ListCallback<FMessage> synced = new ListCallback<FMessage>() {
      @Override public void Subscribe(io.reactivex.disposables.Disposable d) { cb.Subscribe(d); }
      @Override public void Success(List<FMessage> fetched) { cb.Success(localBefore(convId, anchor, count)); }
      @Override public void Fail(String info) { cb.Fail(info); }
      @Override public void AcceptThrowable(Throwable ex) { cb.AcceptThrowable(ex); }
    };
    // The offline count request goes first, with c's lastColundTime passed to the consumer. Its
    // disposable is handed to cb so the caller can cancel it. An error in the count request
    // reaches cb through synced.AcceptThrowable.
    cb.Subscribe(GetOffLineCount(convId, userId).compose(RxUtils.schedulersTransformer())
        .subscribe(new OfflineCountConsumer(this, c.getLastColundTime(), synced, c, userId, db), synced::AcceptThrowable));
  }

  // ---- red hall, envelope records ----
  public Observable<BaseArrayBean<RewardRedTipEntity>> GetRedHall(int findType, int pageSize, int page) { return api.GetRedHall(m("findType", findType, "pageSize", pageSize, "pageIndex", page)); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.redEnvelopes.RedenvelopesDetail>> GetRedenvelopesDetail(long rewardTaskId) { return api.GetRedenvelopesDetail(m("rewardTaskId", rewardTaskId)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.redEnvelopes.RedRecord>> GetRedRecords(long rewardTaskId, int pageSize, int page) { return api.GetRedRecords(m("rewardTaskId", rewardTaskId, "pageSize", pageSize, "pageIndex", page)); }
  public Observable<BaseObjectBean<CommonEntity>> AvdClick(String adUid, String place) { return api.AvdClick(m("adUid", adUid, "place", place)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.prop.SaleEntity>> GetSaleList(int propType) { return api.GetSaleList(m("propType", propType)); }
  public Observable<BaseObjectBean<CommonEntity>> BuyProp(long saleId, int count) { return api.BuyProp(m("saleId", saleId, "count", count)); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.RankEntity>> GetRankList(int rankType) { return api.GetRankList(m("rankType", rankType)); }
  /**
   * The page size is fixed at 20; only the page index varies.
   */
  public Observable<BaseArrayBean<me.tx.newreward.entity.TrialAppEntity>> GetTrialApps(int page) { return api.GetTrialApps(m("pageIndex", page, "pageSize", 20)); }
  public Observable<BaseObjectBean<CommonEntity>> TrySucessApp(long appId, long useTime) { return api.TrySucessApp(m("appId", appId, "useTime", useTime)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.ApiMeeduo>> GetQuestionnaires() { return api.GetQuestionnaires(m()); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.common.CommonIntEntity>> GetDinnerProgress() { return api.GetDinnerProgress(m()); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.ShopTopEntity>> GetShopInfo(long shopId) { return api.GetShopInfo(m("shopId", shopId)); }
  /**
   * Shorthand for the four-argument call with an empty project name.
   */
  public Observable<BaseArrayBean<RewardEntity>> GetShopTasks(long shopId, int pageSize, int page) { return GetShopTasks(shopId, pageSize, page, ""); }
  public Observable<BaseArrayBean<RewardEntity>> GetShopTasks(long shopId, int pageSize, int page, String projectName) { return api.GetShopTasks(m("shopId", shopId, "pageSize", pageSize, "pageIndex", page, "projectName", projectName)); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.ShopTopEntity>> FollowShop(long shopId, boolean follow) { return api.FollowShop(m("shopId", shopId, "follow", follow)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.SprogTaskEntity>> GetSprogTasks(int type) { return api.GetSprogTasks(m("type", type)); }
  public Observable<BaseObjectBean<CommonEntity>> FinishSprogTask(String kind) { return api.FinishSprogTask(m("kind", kind)); }
  public Observable<BaseObjectBean<CommonEntity>> ClaimSprogTask(long taskId) { return api.ClaimSprogTask(m("taskId", taskId)); }
  // ---- messages screens: conversation list, blacklist, notification pages ----
  public Observable<BaseArrayBean<FConversation>> GetConversations() { return api.GetConversations(m()); }
  public Observable<BaseArrayBean<ApiChatUserInfo>> GetBlackList() { return api.GetBlackList(m()); }
  /**
   * The conversation id goes out under convId here, not conversationId as in the offline-message
   * calls.
   */
  public Observable<BaseArrayBean<NotifyEntity>> GetNotifyList(int notifyType, String convId, int page, int pageSize) {
    return api.GetNotifyList(m("notifyType", notifyType, "convId", convId, "pageIndex", page, "pageSize", pageSize));
  }
  /** The user's stored conversations, latest first. */
  public List<FConversation> LocalConversations(String userId) { return query(FConversation.class, "userId=?", "lastUpdateTime DESC", null, userId); }
  /** Stores the server's conversations, keeping local draft and read state: one read locally after its last message counts 0 unread. */
  public List<FConversation> SyncConversations(String userId, List<FConversation> server) {
    // Cutoff written by ClearIdleConversations; with 0, when nothing has been cleared, the skip
    // check below never passes for a non-negative lastUpdateTime.
    long cleared = sp.getLong("convCleared_" + userId, 0);
    for (FConversation s : server) {
      FConversation c = GetConversation(s.getConversationId(), userId);
      // A server conversation with no local row and a last update before the cutoff is skipped
      // rather than brought back. One that still has a local row is always merged and saved.
      if (c == null && s.getLastUpdateTime() < cleared) continue;
      s.setUserId(userId);
      // Local-only fields take priority over the server copy: draft, lastReadTime, appEnum,
      // lastColundTime and lastColundMsgId.
      if (c != null) {
        s.setDraft(c.getDraft()); s.setLastReadTime(c.getLastReadTime()); s.setAppEnum(c.getAppEnum());
        s.setLastColundTime(c.getLastColundTime()); s.setLastColundMsgId(c.getLastColundMsgId());
      }
      // Unread is zeroed when the conversation was read at or after its last update. For example,
      // read at 1000 and updated at 990 gives 0, while read at 980 keeps the server's count.
      if (s.getLastReadTime() >= s.getLastUpdateTime()) s.setUnReadNumber(0);
      // save replaces the local row with the server object carrying the merged fields, so the
      // entries of the passed list are changed in place.
      save(s);
    }
    // Answers the full local list, so conversations the server did not return stay in it.
    return LocalConversations(userId);
  }
  /** Removes the conversations (and their messages) with nothing since before; returns how many. */
  public int ClearIdleConversations(String userId, long before) {
    // Messages of each idle conversation are deleted first, while the conversation rows still
    // exist to supply their ids.
    SQLiteDatabase w = db.getWriteDatabase();
    // Message rows are matched by conversationId only, not by owner user.
    for (FConversation c : query(FConversation.class, "userId=? AND lastUpdateTime<?", null, null, userId, String.valueOf(before)))
      w.delete("fmessage", "conversationId=?", new String[]{c.getConversationId()});
    // Stores the cutoff so SyncConversations will not re-add these conversations from the server.
    sp.put("convCleared_" + userId, before);
    // Counts only the conversation rows removed; deleted messages are not included.
    return w.delete("fconversation", "userId=? AND lastUpdateTime<?", new String[]{userId, String.valueOf(before)});
  }
  /** The user's conversations whose peer name or id, last message, or one of whose stored messages holds the key. */
  public List<FConversation> SearchConversations(String userId, String key) {
    // Wraps the key for a contains-match: "abc" becomes %abc%.
    String like = "%" + key + "%";
    // One query covers the peer's nickName and chatUserId, the lastMsgData preview and, through
    // the subquery, any message of type 0 with del 0 whose data matches. Messages with del set or
    // another type are not searched. Results come latest first.
    return query(FConversation.class, "userId=? AND (nickName LIKE ? OR chatUserId LIKE ? OR lastMsgData LIKE ? OR conversationId IN (SELECT conversationId FROM fmessage WHERE type=0 AND del=0 AND data LIKE ?))",
        "lastUpdateTime DESC", null, userId, like, like, like, like);
  }
  // ---- main tabs: shops and mine ----
  public Observable<BaseObjectBean<CommonIntEntity>> BuyShopExposure(int num, double price) { return api.BuyShopExposure(m("num", num, "price", price)); }
  public Observable<BaseObjectBean<CommonIntEntity>> GetSurplusExposureNum() { return api.GetSurplusExposureNum(m()); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineBaseEntity>> GetMineBaseInfo() { return api.GetMineBaseInfo(m()); }
  public Observable<BaseObjectBean<ChangeLimit>> GetHeadChangeLimit() { return api.GetHeadChangeLimit(m()); }
  public Observable<BaseObjectBean<CommonEntity>> UpdateHead(String headUrl) { return api.UpdateHead(m("headUrl", headUrl)); }
  /** PUTs the picked file to the upload store (the server's OSS stand-in) and answers its URL. */
  public Observable<String> UploadImage(String path) {
    // fromCallable defers the upload until subscription and delivers an IOException from putFile
    // as onError.
    return Observable.fromCallable(() -> {
      java.io.File f = new java.io.File(path);
      return putFile("avatar/" + java.util.UUID.randomUUID() + "_" + f.getName(), f);
    });
  }
  /**
   * Plain client built without HeaderInterceptor, so uploads go out without the platform and token
   * headers.
   */
  private final OkHttpClient uploads = new OkHttpClient();
  /** Every upload: PUTs the file to {baseUrl}{key} (the server's OSS stand-in) and answers the address it is served at. */
  public String putFile(String key, java.io.File file) throws java.io.IOException {
    String url = baseUrl() + key;
    // The request body is the file itself, sent with no media type.
    okhttp3.Request req = new okhttp3.Request.Builder().url(url).put(okhttp3.RequestBody.create(null, file)).build();
    try (okhttp3.Response res = uploads.newCall(req).execute()) {
      // Any non-2xx answer throws an IOException carrying the status code, e.g. "upload 403". The
      // response is closed by try-with-resources either way.
      if (!res.isSuccessful()) throw new java.io.IOException("upload " + res.code());
    }
    return url;
  }
  // ---- login and account ----
  public Observable<BaseObjectBean<AppIdEntity>> GetWeChatAppId(r_app app) { return api.GetWeChatAppId(app); }
  public Observable<BaseObjectBean<CommonIntEntity>> IsSetPassword() { return api.IsSetPassword(m()); }
  public Observable<BaseObjectBean<CommonStringEntity>> GetPromoCode() { return api.GetPromoCode(m()); }
  public Observable<BaseObjectBean<CommonEntity>> SetPassword(String password, String promoCode) { return api.SetPassword(m("password", password, "promoCode", promoCode)); }
  public Observable<BaseObjectBean<ChangeLimit>> GetChangeNickNameLimit() { return api.GetChangeNickNameLimit(m()); }
  public Observable<BaseObjectBean<CommonEntity>> UpdateNickName(String nickName) { return api.UpdateNickName(m("nickName", nickName)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.mine.ApiCashoutAccountEntity>> GetCashoutAccounts() { return api.GetCashoutAccounts(m()); }
  /**
   * The ids are sent together as one list value under "ids".
   */
  public Observable<BaseObjectBean<CommonEntity>> DelCashoutAccount(List<Long> ids) { return api.DelCashoutAccount(m("ids", ids)); }
  public Observable<BaseObjectBean<UserAliInfoEntity>> GetUserAliInfo() { return api.GetUserAliInfo(m()); }
  public Observable<BaseObjectBean<UserAliInfoEntity>> UpdateUserAliInfo(String aliName, String aliAccount) { return api.UpdateUserAliInfo(m("aliName", aliName, "aliAccount", aliAccount)); }
  public Observable<BaseObjectBean<CommonEntity>> CancelAccount() { return api.CancelAccount(m()); }
  /**
   * Pairs with getChoseVoice, which reads false until this has been called.
   */
  public void setChoseVoice(boolean on) { sp.put("choseVoice", on); }
  public Observable<BaseObjectBean<LoginEntity>> GetForbiddenInfo(String phone) { return api.GetForbiddenInfo(m("phone", phone)); }
  /**
   * The reason goes out under the key forbiddenRes.
   */
  public Observable<BaseObjectBean<CommonEntity>> BanUser(long userId, int forbiddenType, String reason, String relieveTime) { return api.BanUser(m("userId", userId, "forbiddenType", forbiddenType, "forbiddenRes", reason, "relieveTime", relieveTime)); }
  public Observable<BaseArrayBean<CustomerServiceEntity>> GetCustomerServices() { return api.GetCustomerServices(m()); }
  public Observable<BaseObjectBean<CommonEntity>> ChangePassword(String oldPassword, String newPassword) { return api.ChangePassword(m("oldPassword", oldPassword, "newPassword", newPassword)); }
  // ---- tasks taken ----
  public Observable<BaseObjectBean<me.tx.newreward.entity.reward.TaskDetialEntity>> GetRewardDetail(long rewardId, long acceptId) { return api.GetRewardDetail(m("rewardId", rewardId, "acceptId", acceptId)); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineMissionEntity>> AcceptReward(long rewardId) { return api.AcceptReward(m("rewardId", rewardId)); }
  public Observable<BaseObjectBean<CommonEntity>> SubmitReward(long acceptId, List<String> contents) { return api.SubmitReward(m("acceptId", acceptId, "contents", contents)); }
  public Observable<BaseObjectBean<CommonEntity>> GiveUpAccept(long acceptId) { return api.GiveUpAccept(m("acceptId", acceptId)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.mine.MineMissionEntity>> GetMyMissions(Integer state, String name, int pageIndex, int pageSize) {
    // A null name is sent as an empty string, while a null state is left out of the body
    // altogether.
    Map<String, Object> b = m("name", name == null ? "" : name, "pageIndex", pageIndex, "pageSize", pageSize);
    if (state != null) b.put("state", state);
    return api.GetMyMissions(b);
  }
  public Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineMissionGroupEntity>> GetMissionCount() { return api.GetMissionCount(m()); }
  /** Puts a step image to the server's file store (what the OSS client does) and gives the address it is served at. */
  public Observable<String> upLoadTaskImage(String path, String name) {
    // Like UploadImage, the work is deferred until subscription, and upload failures arrive as
    // onError.
    return Observable.fromCallable(() -> {
      LoginEntity u = getUser();
      // Uses the key task/<user id>/<current millis>_<name>, with 0 as the user part when nobody
      // is logged in.
      return putFile("task/" + (u == null ? "0" : u.getUserId()) + "/" + System.currentTimeMillis() + "_" + name, new java.io.File(path));
    });
  }
  public Observable<BaseArrayBean<RewardEntity>> SearchTask(String keyword, int type, int pageIndex, int pageSize) { return api.SearchTask(m("keyword", keyword, "type", type, "pageIndex", pageIndex, "pageSize", pageSize)); }
  // ---- publishing and auditing ----
  public Observable<BaseObjectBean<CommonLongEntity>> ReleaseTask(me.tx.newreward.entity.reward.ReleaseTaskEntity e, List<me.tx.newreward.entity.reward.StepEntity> steps) {
    // The Gson round trip turns the entity into a map keyed by its JSON field names so that steps
    // can be added. Null fields are absent from the map, since Gson skips nulls by default.
    Map<String, Object> b = GSON.fromJson(GSON.toJson(e), new TypeToken<Map<String, Object>>() {}.getType());
    b.put("steps", steps);
    return api.ReleaseTask(b);
  }
  public Observable<BaseObjectBean<CommonLongEntity>> ReleaseGroupTask(me.tx.newreward.entity.reward.ReleaseTaskEntity e, List<me.tx.newreward.entity.reward.StepEntity> steps, long parentId) {
    Map<String, Object> b = GSON.fromJson(GSON.toJson(e), new TypeToken<Map<String, Object>>() {}.getType());
    b.put("steps", steps);
    // Same body as ReleaseTask plus parentId, sent to the same ReleaseTask endpoint.
    b.put("parentId", parentId);
    return api.ReleaseTask(b);
  }
  public Observable<BaseObjectBean<me.tx.newreward.entity.mine.MineRewardEntity>> GetMineReward() { return api.GetMineReward(m()); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.reward.TaskTipEntity>> GetMineRewardList(int state, int pageIndex, int pageSize) { return api.GetMineRewardList(m("state", state, "pageIndex", pageIndex, "pageSize", pageSize)); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.reward.RefundDetailEntity>> GetRefundDetail(long rewardId) { return api.GetRefundDetail(m("rewardId", rewardId)); }
  public Observable<BaseObjectBean<CommonEntity>> ReFundTask(long rewardId) { return api.ReFundTask(m("rewardId", rewardId)); }
  public Observable<BaseObjectBean<CommonEntity>> TaskTop(long id, double payMoney, int type, boolean useProp) { return api.TaskTop(m("id", id, "payMoney", payMoney, "type", type, "useProp", useProp)); }
  public Observable<BaseObjectBean<VipCategoryRatioEntity>> GetVipCategoryRatio(int categoryId) { return api.GetVipCategoryRatio(m("categoryId", categoryId)); }
  public Observable<BaseArrayBean<TaskMsgNotifyEntity>> GetAuditAccepts(long rewardId, int pageIndex, int pageSize) { return api.GetAuditAccepts(m("rewardId", rewardId, "pageIndex", pageIndex, "pageSize", pageSize)); }
  /**
   * The body key is spelled acceptedID here, unlike acceptedId in the report bodies.
   */
  public Observable<BaseObjectBean<TaskMsgNotifyEntity>> CheckPassTask(long acceptedId) { return api.CheckPassTask(m("acceptedID", acceptedId)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.reward.TaskTipEntity>> GetGroupChildTasks(long parentId, int type) { return api.GetGroupChildTasks(m("parentId", parentId, "type", type)); }
  public Observable<BaseArrayBean<TaskMsgNotifyEntity>> GetFeedbackHistory() { return api.GetFeedbackHistory(m()); }
  public Observable<BaseArrayBean<TaskMsgNotifyEntity>> GetRewardLog(long rewardId, int pageIndex, int pageSize) { return api.GetRewardLog(m("rewardId", rewardId, "pageIndex", pageIndex, "pageSize", pageSize)); }
  // ---- money ----
  public Observable<BaseObjectBean<me.tx.newreward.entity.mine.CaptialEntity>> GetUserCapital() { return api.GetUserCapital(m()); }
  public Observable<BaseObjectBean<CanCashOutEntity>> GetCanCashOutType(int cashOutType) { return api.GetCanCashOutType(m("cashOutType", cashOutType)); }
  public Observable<BaseObjectBean<me.tx.newreward.entity.mine.CaptialEntity>> CashOut(int cashOutType, int payType, double money, long accountId) {
    return api.CashOut(m("cashOutType", cashOutType, "payType", payType, "money", money, "accountId", accountId));
  }
  public Observable<BaseObjectBean<CanPayTypeEntity>> GetCanPayType() { return api.GetCanPayType(m()); }
  public Observable<BaseObjectBean<WeChatH5PayRequestEntity>> WeChatH5Pay(double money, String deviceId) { return api.WeChatH5Pay(m("money", money, "deviceId", deviceId)); }
  public Observable<BaseObjectBean<WeCatAppPayRequestEntity>> WeChatAppPay(double money, String deviceId) { return api.WeChatAppPay(m("money", money, "deviceId", deviceId)); }
  public Observable<BaseObjectBean<AliPayRequestEntity>> AliPay(double money, String deviceId) { return api.AliPay(m("money", money, "deviceId", deviceId)); }
  public Observable<BaseObjectBean<WeChatMiniAppPayRequestEntity>> WeChatMiniAppPay(double money, String deviceId) { return api.WeChatMiniAppPay(m("money", money, "deviceId", deviceId)); }
  public Observable<BaseArrayBean<ApiRechargeRecord>> GetRechargeRecords(int pageIndex, int pageSize) { return api.GetRechargeRecords(m("pageIndex", pageIndex, "pageSize", pageSize)); }
  public Observable<BaseArrayBean<me.tx.newreward.entity.mine.CapitalRecordEntity>> GetCapitalRecords(int capitalType, int pageIndex, int pageSize) {
    return api.GetCapitalRecords(m("capitalType", capitalType, "pageIndex", pageIndex, "pageSize", pageSize));
  }
  public Observable<BaseObjectBean<CommonEntity>> UpLoadDeviceId(long timeStamp, String signature) { return api.UpLoadDeviceId(m("timeStamp", timeStamp, "signature", signature)); }
  public Observable<BaseObjectBean<CommonIntEntity>> GetIdCardChangeInfo() { return api.GetIdCardChangeInfo(m()); }
  public Observable<BaseObjectBean<ApiFaceCheckToken>> GetFaceVerifyToken(int checkType, String checkParam, String userName, String idCard, String metaInfos) {
    return api.GetFaceVerifyToken(m("checkType", checkType, "checkParam", checkParam, "userName", userName, "idCard", idCard, "metaInfos", metaInfos));
  }
  public Observable<BaseObjectBean<CommonEntity>> AliFaceCheckResult(String bizId, int checkType, String checkParam, String zimResponse) {
    return api.AliFaceCheckResult(m("bizId", bizId, "checkType", checkType, "checkParam", checkParam, "zimResponse", zimResponse));
  }
  // ---- home entries ----
  public Observable<BaseArrayBean<RewardEntity>> GetEntryTasks(int kind, int pageIndex, int pageSize) { return api.GetEntryTasks(m("kind", kind, "pageIndex", pageIndex, "pageSize", pageSize)); }
  // ---- my rewards: pause, resume, delete, publish again ----
  public Observable<BaseObjectBean<CommonEntity>> SuspendTask(long rewardId) { return api.SuspendTask(m("rewardId", rewardId)); }
  public Observable<BaseObjectBean<CommonEntity>> OpenTask(long rewardId) { return api.OpenTask(m("rewardId", rewardId)); }
  public Observable<BaseObjectBean<CommonEntity>> DelRewardTask(long rewardId) { return api.DelRewardTask(m("rewardId", rewardId)); }
  public Observable<BaseObjectBean<CommonEntity>> RePublishTask(long rewardId) { return api.RePublishTask(m("rewardId", rewardId)); }
  public Observable<BaseObjectBean<CommonEntity>> DisbandGroup(long groupId) { return api.DisbandGroup(m("groupId", groupId)); }
  // ---- task group ----
  public Observable<BaseObjectBean<me.tx.newreward.entity.reward.RewardGroupDetail>> GetRewardGroupDetail(long groupId) { return api.GetRewardGroupDetail(m("groupId", groupId)); }
  public Observable<BaseArrayBean<RewardEntity>> GetGroupTasks(long groupId) { return api.GetGroupTasks(m("groupId", groupId)); }
  // ---- spread tab (level 1/2 invitees, rewards, templates), manager tools (frozen users, ban candidates) ----
  public Observable<BaseObjectBean<me.tx.newreward.entity.spread.SpeadStatisticsTipEntity>> GetSpreadStatistics() { return api.GetSpreadStatistics(m()); }
  /**
   * level and keyword are passed as given; a null keyword is still put in the map.
   */
  public Observable<BaseArrayBean<me.tx.newreward.entity.spread.SpreadUserEntity>> GetSpreadUsers(int level, String keyword, int pageIndex, int pageSize) {
    return api.GetSpreadUsers(m("level", level, "keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize));
  }
  public Observable<BaseArrayBean<me.tx.newreward.entity.spread.SpreadRewardEntity>> GetSpreadRewards(int level, String keyword, int pageIndex, int pageSize) {
    return api.GetSpreadRewards(m("level", level, "keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize));
  }
  public Observable<BaseArrayBean<me.tx.newreward.entity.spread.SpreadTemplateEntity>> GetSpreadTemplates() { return api.GetSpreadTemplates(m()); }
  public Observable<BaseArrayBean<LoginEntity>> GetFrozenUsers(String keyword, int pageIndex, int pageSize) { return api.GetFrozenUsers(m("keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize)); }
  public Observable<BaseArrayBean<LoginEntity>> GetBanCandidates(int pageIndex, int pageSize) { return api.GetBanCandidates(m("pageIndex", pageIndex, "pageSize", pageSize)); }
  // ---- bidding ----
  public Observable<BaseArrayBean<me.tx.newreward.entity.BiddingEntity>> GetBiddingList() { return api.GetBiddingList(m()); }
  // ---- task appraisals ----
  public Observable<BaseArrayBean<me.tx.newreward.entity.TaskAppraiseEntity>> GetTaskAppraises(long rewardId) { return api.GetTaskAppraises(m("rewardId", rewardId)); }
}
