// Stand-in for the app's own server, which can't be had: an HTTP server on this machine that answers every
// endpoint of me.tx.newreward.data.ApiService (POST /{method}, JSON body, token header) from state kept in
// memory, and stores uploads (PUT /{bucket}/{key}, as an OSS client pointed at it sends them; GET serves them).
package me.tx.newreward.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class StubServer {
  private static final Gson GSON = new Gson();
  private static HttpServer http;
  private static StubServer current;

  interface H { Object run(Req r); }

  static class Err extends RuntimeException {
    final int code; Object data;
    Err(int code, String msg) { super(msg); this.code = code; }
    Err(int code, String msg, Object data) { this(code, msg); this.data = data; }
  }

  class Req {
    final JsonObject b; final JsonObject user;
    Req(JsonObject b, JsonObject user) { this.b = b; this.user = user; }
    String s(String k) { JsonElement e = b.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    long l(String k) { JsonElement e = b.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    int i(String k) { return (int) l(k); }
    boolean z(String k) { JsonElement e = b.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    JsonObject me() { if (user == null) throw new Err(401, "请先登录"); return user; }
    long uid() { return me().get("userId").getAsLong(); }
  }

  final Map<String, H> routes = new HashMap<>();
  final Map<Long, JsonObject> users = new HashMap<>();
  final Map<Long, String> passwords = new HashMap<>();
  final Map<String, Long> tokens = new HashMap<>();
  final Map<String, String> sms = new HashMap<>();
  final List<JsonObject> tasks = new ArrayList<>(), notices = new ArrayList<>(), notifys = new ArrayList<>(), props = new ArrayList<>(),
      punishments = new ArrayList<>(), reports = new ArrayList<>(), feedbacks = new ArrayList<>(), audits = new ArrayList<>(), appraisals = new ArrayList<>();
  final Map<Long, JsonObject> idCards = new HashMap<>(), redBags = new HashMap<>();
  final Map<Long, Integer> idCardFails = new HashMap<>();
  final Map<String, List<JsonObject>> conversations = new HashMap<>();
  final Set<String> blacks = new HashSet<>();
  final Map<String, byte[]> files = new HashMap<>();
  final JsonArray quickReplys = new JsonArray();
  final String feedbackTypes = "功能建议,任务问题,账号问题,其他";
  final Random random = new Random();
  long seq = 20000;

  static JsonObject o(Object... kv) {
    JsonObject r = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
    return r;
  }

  static long now() { return System.currentTimeMillis() / 1000; }

  /** This server's own address, for the pages it names. */
  static String self() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

  /** Starts a fresh server (new state) on the port, 0 for any free one; returns the bound port. */
  public static synchronized int start(int port) throws IOException {
    stop();
    current = new StubServer();
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", current::handle);
    http.setExecutor(Executors.newCachedThreadPool());
    http.start();
    return http.getAddress().getPort();
  }

  public static synchronized void stop() { if (http != null) { http.stop(0); http = null; } }

  /** The last code "sent" by SMS to the phone (the stand-in prints it instead of sending it). */
  public static String smsCode(String phone) { return current.sms.get(phone); }

  public static void main(String[] a) throws IOException {
    int port = start(a.length > 0 ? Integer.parseInt(a[0]) : 18080);
    System.out.println("stub server on http://127.0.0.1:" + port + "/");
  }

  void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().substring(1);
    byte[] in = readAll(ex.getRequestBody()), out;
    int status = 200;
    if ("PUT".equals(ex.getRequestMethod())) {
      synchronized (this) { files.put(path, in); }
      ex.getResponseHeaders().add("ETag", "\"" + md5(in) + "\"");
      out = new byte[0];
    } else if ("GET".equals(ex.getRequestMethod())) {
      synchronized (this) { out = "pay/h5".equals(path) ? payPage(ex.getRequestURI().getQuery()) : files.get(path); }
      if (out == null) { status = 404; out = new byte[0]; }
      else if ("pay/h5".equals(path)) ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
    } else {
      JsonObject res;
      synchronized (this) {
        H h = routes.get(path);
        try {
          if (h == null) throw new Err(404, "接口不存在: " + path);
          JsonElement body = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
          Long uid = tokens.get(ex.getRequestHeaders().getFirst("token"));
          Object r = h.run(new Req(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), uid == null ? null : users.get(uid)));
          res = o("stateCode", 200, "errorMessage", "");
          res.add("innerData", GSON.toJsonTree(r));
        } catch (Err e) {
          res = o("stateCode", e.code, "errorMessage", e.getMessage());
          if (e.data != null) res.add("innerData", GSON.toJsonTree(e.data));
        }
      }
      ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
      out = res.toString().getBytes(StandardCharsets.UTF_8);
    }
    ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(out); }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    in.transferTo(b);
    return b.toByteArray();
  }

  static String md5(byte[] b) {
    try {
      StringBuilder s = new StringBuilder();
      for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02x", x));
      return s.toString();
    } catch (Exception e) { throw new IllegalStateException(e); }
  }

  static List<JsonObject> page(List<JsonObject> l, int pageIndex, int pageSize) {
    int from = Math.max(0, (pageIndex - 1) * pageSize);
    return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + pageSize)));
  }

  static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject x : l) if (p.test(x)) r.add(x);
    return r;
  }

  static long L(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
  static String S(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

  JsonObject user(long id) { JsonObject u = users.get(id); if (u == null) throw new Err(1042, "用户不存在"); return u; }
  JsonObject byPhone(String phone) { for (JsonObject u : users.values()) if (phone.equals(S(u, "phone"))) return u; return null; }

  JsonObject addUser(String phone, String password, String nick, int vipType, boolean manager, double balance) {
    long id = users.size() + 10001;
    JsonObject u = o("userId", String.valueOf(id), "phone", phone, "nickName", nick, "headUrl", "", "vipType", vipType, "isManger", manager, "balance", balance);
    users.put(id, u);
    if (password != null) passwords.put(id, password);
    return u;
  }

  JsonObject login(JsonObject u) {
    if (L(u, "forbiddenType") > 0) throw new Err(118, S(u, "forbiddenRes"));
    String token = UUID.randomUUID().toString();
    tokens.put(token, L(u, "userId"));
    JsonObject r = u.deepCopy();
    r.addProperty("token", token);
    return r;
  }

  JsonObject notify(String title, String content) {
    JsonObject n = o("id", ++seq, "type", 1, "title", title, "content", content);
    notifys.add(0, n);
    return n;
  }

  JsonObject myProp(Req r, int type) {
    for (JsonObject p : props)
      if (L(p, "id") == r.l("id") && L(p, "owner") == r.uid()) {
        if (L(p, "isUse") != 0) throw new Err(1060, "道具已使用");
        if (L(p, "propType") != type) throw new Err(1061, "道具类型不符");
        p.addProperty("isUse", 1);
        p.addProperty("useEndTime", String.valueOf(now() + 86400 * L(p, "useInterval")));
        return p;
      }
    throw new Err(1062, "道具不存在");
  }

  /** 18-digit resident id: digits, a valid birth date, and the ISO 7064 check character. */
  static boolean validIdCard(String id) {
    if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
    int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    int sum = 0;
    for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
    int m = Integer.parseInt(id.substring(10, 12)), d = Integer.parseInt(id.substring(12, 14));
    return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17)) && m >= 1 && m <= 12 && d >= 1 && d <= 31;
  }

  JsonObject report(Req r, int kind, String title) {
    if (r.s("description").trim().isEmpty()) throw new Err(1020, "请填写说明");
    JsonObject rep = o("id", ++seq, "userId", r.uid(), "type", kind, "taskId", r.b.has("accusationId") ? r.l("accusationId") : r.l("acceptedId"),
        "content", r.s("description"), "state", 0, "pictures", r.b.get("picturesList"));
    reports.add(rep);
    return o("taskId", L(rep, "taskId"), "acceptedId", L(rep, "taskId"), "title", title, "content", r.s("description"), "state", 0);
  }

  List<JsonObject> conv(String id) { return conversations.computeIfAbsent(id, k -> new ArrayList<>()); }

  JsonObject msg(String convId, String msgId) {
    for (JsonObject m : conv(convId)) if (msgId.equals(S(m, "id"))) return m;
    throw new Err(1041, "消息不存在");
  }

  StubServer() {
    seed();
    H ok = r -> o("msg", "ok");
    routes.put("SendSmsCode", r -> {
      if (!r.s("phone").matches("1\\d{10}")) throw new Err(1002, "手机号格式不正确");
      String code = String.format("%06d", random.nextInt(1000000));
      sms.put(r.s("phone"), code);
      System.out.println("[stub sms] " + r.s("phone") + " " + code);
      return o("msg", "验证码已发送");
    });
    routes.put("PassWordLogin", r -> {
      JsonObject u = byPhone(r.s("phone"));
      if (u == null || !r.s("password").equals(passwords.get(L(u, "userId")))) throw new Err(1001, "账号或密码错误");
      return login(u);
    });
    routes.put("ShortMsgLogin", r -> {
      String code = sms.get(r.s("phone"));
      if (code == null || !code.equals(r.s("code"))) throw new Err(1003, "验证码错误");
      sms.remove(r.s("phone"));
      JsonObject u = byPhone(r.s("phone"));
      return login(u != null ? u : addUser(r.s("phone"), null, "用户" + r.s("phone").substring(7), 0, false, 0));
    });
    routes.put("GetNotices", r -> notices);
    routes.put("GetNotifys", r -> notifys.subList(0, Math.min(20, notifys.size())));
    routes.put("GetSuperTopTaskList", r -> filter(tasks, t -> L(t, "isTop") == 2 && visible(r, t)));
    routes.put("GetTop", r -> {
      List<JsonObject> l = filter(tasks, t -> visible(r, t) && (r.i("topType") == 0 || L(t, "categoryID") == r.i("topType")));
      l.sort(Comparator.comparingLong((JsonObject t) -> -L(t, "isTop")).thenComparingLong(t -> -L(t, "id")));
      String cursor = r.s("cursor");
      if (!cursor.isEmpty()) {
        long after = Long.parseLong(cursor.split("\\|")[0]);
        for (int i = 0; i < l.size(); i++) if (L(l.get(i), "id") == after) return page(l.subList(i + 1, l.size()), 1, r.i("pageSize"));
      }
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("GetMaxRewardId", r -> o("id", tasks.stream().mapToLong(t -> L(t, "id")).max().orElse(0)));
    routes.put("GetMallInfo", r -> o("appId", "wx" + Integer.toHexString(r.s("pkgName").hashCode()), "userName", "gh_mall", "path", "pages/index/index?uid=" + r.uid(), "miniprogramType", 0));
    routes.put("GetPunishmentList", r -> page(filter(punishments, p -> L(p, "userId") == r.uid() && (r.i("punishType") == 0 || L(p, "punishType") == r.i("punishType"))), r.i("pageIndex"), r.i("pageSize")));
    routes.put("GetPropCounts", r -> page(filter(props, p -> L(p, "owner") == r.uid() && !invalid(p)), r.i("pageIndex"), r.i("pageSize")));
    routes.put("GetPropInvailds", r -> page(filter(props, p -> L(p, "owner") == r.uid() && invalid(p)), r.i("pageIndex"), r.i("pageSize")));
    routes.put("UseVipCard", r -> {
      myProp(r, 3).addProperty("isUse", 2);
      r.me().addProperty("vipType", Math.max(1, L(r.me(), "vipType")));
      return o("msg", "VIP体验卡已生效");
    });
    routes.put("UseRewardBonus", r -> {
      for (JsonObject p : props) if (L(p, "owner") == r.uid() && L(p, "propType") == 1 && L(p, "isUse") == 1) p.addProperty("useEndTime", String.valueOf(now()));
      myProp(r, 1);
      return o("msg", "赏金加成卡已生效");
    });
    routes.put("GetUserRewardBonusUserBuff", r -> {
      for (JsonObject p : props)
        if (L(p, "owner") == r.uid() && L(p, "propType") == 1 && L(p, "isUse") == 1 && Long.parseLong(S(p, "useEndTime")) > now()) return p;
      return null;
    });
    routes.put("UserIdCardCheck", r -> {
      long uid = r.uid();
      if (idCards.containsKey(uid)) throw new Err(1010, "已实名认证");
      int fails = idCardFails.getOrDefault(uid, 0);
      if (fails >= 3) throw new Err(1011, "认证次数已用完");
      if (!validIdCard(r.s("idCard")) || !r.s("realName").matches("[\\u4e00-\\u9fa5·]{2,15}")) {
        idCardFails.put(uid, fails + 1);
        throw new Err(1012, "身份信息校验失败,剩余" + (2 - fails) + "次");
      }
      idCards.put(uid, o("id", uid, "idCard", r.s("idCard").toUpperCase(), "realName", r.s("realName"), "hasAged", false));
      idCardBoundAt.put(uid, now());
      r.me().addProperty("idCardBound", true);
      return o("msg", "认证成功");
    });
    routes.put("GetSurplusChanceNum", r -> o("value", 3 - idCardFails.getOrDefault(r.uid(), 0)));
    routes.put("GetUserIdCardInfo", r -> {
      JsonObject c = idCards.get(r.uid());
      if (c == null) return o("id", 0, "cashoutNumLimit", 1);
      String id = S(c, "idCard");
      JsonObject res = c.deepCopy();
      res.addProperty("idCard", id.substring(0, 3) + "***********" + id.substring(14));
      res.addProperty("cashoutNumLimit", 3);
      return res;
    });
    String[][] apps = {{"1", "欢乐消消乐", "com.game.xiaoxiaole", "10", "1.5"}, {"2", "极速赛车", "com.game.racer", "30", "3"}};
    for (String[] x : apps)
      trialApps.add(o("id", Long.parseLong(x[0]), "appName", x[1], "packageName", x[2], "needMinutes", Integer.parseInt(x[3]), "reward", Double.parseDouble(x[4])));
    routes.put("GetTrialApps", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject a : trialApps) {
        JsonObject c = a.deepCopy();
        c.addProperty("createTime", trialStart.computeIfAbsent(r.uid() + ":" + L(a, "id"), k -> now()));
        c.addProperty("state", trialsPaid.contains(r.uid() + ":" + L(a, "id")) ? 1 : 0);
        l.add(c);
      }
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("TrySucessApp", r -> {
      JsonObject app = null;
      for (JsonObject a : trialApps) if (L(a, "id") == r.l("appId")) app = a;
      if (app == null) throw new Err(1080, "应用不存在");
      String key = r.uid() + ":" + r.l("appId");
      if (trialsPaid.contains(key)) throw new Err(1081, "奖励已领取");
      long need = L(app, "needMinutes") * 60_000;
      if (r.l("useTime") < need) throw new Err(1082, "试玩时长不足,还需" + ((need - r.l("useTime") + 59_999) / 60_000) + "分钟");
      trialsPaid.add(key);
      double reward = app.get("reward").getAsDouble();
      credit(r.me(), 1, "试玩奖励", reward);
      return o("msg", "试玩奖励" + reward + "元已到账");
    });
    routes.put("GetQuestionnaires", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (int k = 1; k <= 3; k++) {
        l.add(o("title", "问卷" + k, "link", self() + "wenjuan/" + k + "?uid=" + r.uid()));
        files.put("wenjuan/" + k, ("<html><body><h3>问卷" + k + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
      }
      return l;
    });
    routes.put("GetDinnerProgress", r -> {
      long dayStart = now() - now() % 86400;
      double today = 0;
      for (JsonObject b : redBags.values())
        if (L(b, "receiverId") == r.uid() && Long.parseLong(S(b, "receiveTime")) >= dayStart) today += b.get("money").getAsDouble();
      return o("value", (int) Math.min(100, today * 100 / DINNER_GOAL));
    });
    routes.put("GetShopInfo", r -> shop(r));
    routes.put("GetShopTasks", r -> page(filter(tasks, t -> L(t, "userID") == r.l("shopId") && L(t, "state") == 1 && S(t, "projectName").contains(r.s("projectName"))), r.i("pageIndex"), r.i("pageSize")));
    routes.put("FollowShop", r -> {
      user(r.l("shopId"));
      if (r.l("shopId") == r.uid()) throw new Err(1090, "不能关注自己");
      if (r.z("follow")) follows.add(r.uid() + ">" + r.l("shopId")); else follows.remove(r.uid() + ">" + r.l("shopId"));
      return shop(r);
    });
    Object[][] sprog = {{1, 0, "完成首次登录", "login", 0.3}, {2, 0, "分享一个任务", "share", 0.5}, {3, 0, "观看一个视频", "avd", 0.2}, {4, 1, "领取3个红包", "redbag", 1.0}, {5, 0, "浏览借钱页面", "jd", 0.3}};
    for (Object[] x : sprog) sprogTasks.add(o("id", x[0], "type", x[1], "title", x[2], "kind", x[3], "reward", x[4]));
    files.put("ad/jd.html", "<html><body><h3>借钱</h3><p>第三方广告页</p></body></html>".getBytes(StandardCharsets.UTF_8)); // the jd task's page
    routes.put("GetSprogTasks", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject t : filter(sprogTasks, t -> L(t, "type") == r.i("type"))) {
        JsonObject c = t.deepCopy();
        c.addProperty("state", sprogState(r, t));
        l.add(c);
      }
      return l;
    });
    routes.put("FinishSprogTask", r -> {
      if (!List.of("share", "avd", "jd").contains(r.s("kind"))) throw new Err(1100, "无此任务");
      sprogDone.add(r.uid() + ":" + r.s("kind"));
      return o("msg", "任务已完成");
    });
    routes.put("ClaimSprogTask", r -> {
      JsonObject t = null;
      for (JsonObject x : sprogTasks) if (L(x, "id") == r.l("taskId")) t = x;
      if (t == null) throw new Err(1100, "无此任务");
      int state = sprogState(r, t);
      if (state == 2) throw new Err(1101, "奖励已领取");
      if (state == 0) throw new Err(1102, "任务未完成");
      sprogPayee(r);
      sprogDone.add(r.uid() + "#" + L(t, "id"));
      double reward = t.get("reward").getAsDouble();
      credit(r.me(), 1, "新手奖励", reward);
      return o("msg", "奖励" + reward + "元已到账");
    });
    routes.put("AccusationDefend", r -> report(r, 3, "申诉已提交"));
    routes.put("BusinessReport", r -> report(r, 1, "举报已提交"));
    routes.put("PlayReport", r -> report(r, 2, "举报已提交"));
    routes.put("SaveFeedback", r -> {
      if (r.s("description").trim().isEmpty()) throw new Err(1020, "请填写说明");
      feedbacks.add(o("id", ++seq, "userId", r.uid(), "typeName", r.s("typeName"), "description", r.s("description"), "pictures", r.b.get("picturesList")));
      return o("msg", "感谢您的反馈");
    });
    routes.put("GetFeedbackType", r -> o("str", feedbackTypes));
    routes.put("CheckPassTaskFailed", r -> {
      if (r.s("causeFailure").trim().isEmpty()) throw new Err(1020, "请填写不通过原因");
      JsonObject p = submission(r, r.l("acceptedID"));
      audits.add(o("acceptedId", r.l("acceptedID"), "playerId", L(p, "playerId"), "auditor", r.uid(), "causeFailure", r.s("causeFailure"), "assessment", r.s("assessment"), "state", 2));
      audited(p, -1);
      return o("taskId", r.l("acceptedID"), "acceptedId", r.l("acceptedID"), "title", "审核不通过", "content", r.s("causeFailure"), "state", 2);
    });
    routes.put("SaveMachComplaintPlayWarn", r -> {
      audits.add(o("acceptedId", r.l("acceptedId"), "playerId", r.l("playerId"), "auditor", r.uid(), "state", 3));
      return o("msg", "已警告该用户");
    });
    routes.put("GetReportInfo", r -> {
      for (int i = reports.size() - 1; i >= 0; i--) {
        JsonObject p = reports.get(i);
        if (L(p, "userId") == r.uid() && L(p, "taskId") == r.l("taskId") && L(p, "type") == r.i("type")) return p;
      }
      return o("id", 0, "taskId", r.l("taskId"), "type", r.i("type"));
    });
    routes.put("FimSendMsg", r -> {
      if (!String.valueOf(r.uid()).equals(r.s("fromUser"))) throw new Err(1043, "发送者不符");
      if (blacks.contains(r.s("toUser") + ">" + r.uid())) throw new Err(1040, "对方已将你拉黑");
      JsonObject m = r.b.deepCopy();
      if (L(m, "sendTime") == 0) m.addProperty("sendTime", now());
      m.addProperty("sendState", 1);
      if (L(m, "type") == 5) redBag(r, m);
      conv(r.s("conversationId")).add(m);
      return o("msg", S(m, "id"));
    });
    routes.put("GetOffLineCount", r -> o("num", conv(r.s("conversationId")).size()));
    routes.put("GetOffLineMsg", r -> {
      List<JsonObject> l = conv(r.s("conversationId"));
      List<JsonObject> res = new ArrayList<>(l.subList((int) Math.min(r.l("from"), l.size()), l.size()));
      java.util.Collections.reverse(res);
      return res;
    });
    routes.put("OnReBack", r -> {
      JsonObject m = msg(r.s("conversationId"), r.s("msgId"));
      if (L(m, "fromUser") != r.uid()) throw new Err(1044, "只能撤回自己的消息");
      m.addProperty("reBack", 1);
      return o("msg", "已撤回");
    });
    routes.put("OnRead", r -> {
      for (JsonObject m : conv(r.s("conversationId"))) if (S(m, "fromUser").equals(r.s("peerAccount")) && L(m, "sendState") == 1) m.addProperty("sendState", 3);
      return ok.run(r);
    });
    routes.put("BlackOperate", r -> {
      user(r.l("chatUserId"));
      if (r.z("isBlack")) blacks.add(r.uid() + ">" + r.l("chatUserId")); else blacks.remove(r.uid() + ">" + r.l("chatUserId"));
      return o("msg", r.z("isBlack") ? "已拉黑" : "已取消拉黑");
    });
    routes.put("CheckChat", r -> {
      JsonObject u = user(r.l("chatUserId"));
      if (blacks.contains(r.l("chatUserId") + ">" + r.uid())) throw new Err(1040, "对方已将你拉黑");
      if (L(u, "forbiddenType") > 0) throw new Err(1045, "对方账号已被封禁");
      return ok.run(r);
    });
    routes.put("GetIMQuickReplys", r -> {
      JsonArray l = quickReplys.deepCopy();  // a web page reply (type 2) names its page on this server
      for (JsonElement g : l) for (JsonElement q : g.getAsJsonObject().getAsJsonArray("replys"))
        if (L(q.getAsJsonObject(), "activityType") == 2) q.getAsJsonObject().addProperty("params", self() + S(q.getAsJsonObject(), "params"));
      return l;
    });
    routes.put("GetChatUser", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonElement e : r.b.getAsJsonArray("chatUserIds")) {
        JsonObject u = users.get(e.getAsLong());
        if (u != null) l.add(o("userId", e.getAsLong(), "vipType", L(u, "vipType"), "isManager", u.get("isManger").getAsBoolean() ? 1 : 0, "headUrl", S(u, "headUrl"),
            "nickName", S(u, "nickName"), "appEnum", 0, "black", r.user != null && blacks.contains(r.uid() + ">" + e.getAsLong())));
      }
      return l;
    });
    routes.put("GetWeChatBindAppId", r -> o("id", r.uid(), "appId", "wx" + Integer.toHexString(r.s("pkgName").hashCode()), "qrCodeConteng", "bindwx:" + r.uid(), "h5BindWeChatUrl", self() + "bindwx?uid=" + r.uid()));
    routes.put("GetRedBagTip", r -> {
      JsonObject b = redBags.get(r.l("acceptId"));
      if (b == null) throw new Err(1051, "红包不存在");
      return b;
    });
    routes.put("ReceiveRedenvelopes", r -> {
      JsonObject b = redBags.get(r.l("acceptId"));
      if (b == null) throw new Err(1051, "红包不存在");
      if (L(b, "state") != 0) throw new Err(1052, "红包已领取");
      if (b.has("hall") && received(b, r)) throw new Err(1052, "红包已领取");
      if (L(b, "senderId") == r.uid()) throw new Err(1053, "不能领取自己的红包");
      if (!b.has("hall") && L(b, "toUser") != r.uid()) throw new Err(1055, "这不是发给你的红包");
      b.addProperty("state", 1);
      b.addProperty("receiverId", r.uid());
      b.addProperty("receiveTime", String.valueOf(now()));
      double money = b.get("money").getAsDouble();
      credit(r.me(), 0, "领取红包", money);
      notify("红包", S(r.me(), "nickName") + "领取了红包" + money + "元");
      return o("msg", "领取成功 " + money + "元");
    });
    routes.put("SetCustomerApprais", r -> {
      if (r.i("score") < 1 || r.i("score") > 5) throw new Err(1070, "评分应为1到5");
      appraisals.add(o("id", r.l("id"), "userId", r.uid(), "content", r.s("content"), "score", r.i("score")));
      return o("msg", "感谢您的评价");
    });
  }

  boolean visible(Req r, JsonObject t) {
    return L(t, "state") == 1 && L(t, "treatmentType") <= r.i("treatmentType") && !(r.z("hideTask") && r.user != null && L(t, "userID") == r.uid());
  }

  /** A red-bag message (type 5, dataType 2) takes the money from the sender's balance into a bag the receiver can open. */
  void redBag(Req r, JsonObject m) {
    JsonObject d = JsonParser.parseString(S(m, "data")).getAsJsonObject();
    if (L(d, "dataType") != 2) return;
    JsonObject bag = d.getAsJsonObject("data");
    double money = bag.get("money").getAsDouble(), balance = r.me().get("balance").getAsDouble();
    if (money <= 0) throw new Err(1054, "红包金额无效");
    if (balance < money) throw new Err(1050, "余额不足");
    credit(r.me(), 1, "发红包", -money);
    long id = ++seq;
    bag.addProperty("accpetId", id);
    m.addProperty("data", d.toString());
    redBags.put(id, o("acceptId", id, "taskId", L(bag, "taskId"), "money", money, "tips", S(d, "tips"), "state", 0, "senderId", r.uid(),
        "headUrl", S(r.me(), "headUrl"), "nickName", S(r.me(), "nickName"), "toUser", L(m, "toUser")));
  }

  static final String[] CATEGORIES = {"下载", "注册", "关注", "砍价", "投票"};
  void seed() {
    addUser("13800000001", "123456", "小明", 0, false, 10);
    JsonObject boss = addUser("13800000002", "123456", "任务商家", 2, false, 500);
    addUser("13800000003", "123456", "官方客服", 3, true, 0);
    addUser("13800000004", "123456", "小芳", 0, false, 0).addProperty("redBagAvd", 1); // watches a video ad before a red envelope
    for (int i = 1; i <= 45; i++)
      tasks.add(o("id", 1000 + i, "userID", L(boss, "userId"), "userName", S(boss, "nickName"), "vipType", 2, "isTop", i % 15 == 0 ? 2 : i % 7 == 0 ? 1 : 0,
          "projectName", "项目" + i, "categoryID", i % 5 + 1, "categoryName", CATEGORIES[i % 5], "rewardTitle", CATEGORIES[i % 5] + "任务" + i,
          "marketPrice", 0.5 + i % 10, "totalNum", 100, "earnedNum", i % 13, "compNum", i % 13, "state", 1, "treatmentType", 0, "auditArg", i % 4 * 30 + 20,
          "submitTime", i % 3 + 1, "auditTime", 24 * (i % 3 + 1)));
    notices.add(o("id", 1, "title", "新手福利", "noticeImgSrc", "", "url", ""));
    notices.add(o("id", 2, "title", "邀请好友", "noticeImgSrc", "", "url", ""));
    notify("公告", "欢迎使用");
    String[][] pr = {{"3", "VIP体验卡", "3"}, {"1", "赏金加成卡", "1"}, {"6", "商城卡", "7"}};
    for (int i = 0; i < 12; i++)
      props.add(o("id", 500 + i, "propId", Integer.parseInt(pr[i % 3][0]), "propType", Integer.parseInt(pr[i % 3][0]), "propName", pr[i % 3][1], "isUse", 0,
          "useInterval", Integer.parseInt(pr[i % 3][2]), "owner", 10001));
    props.add(o("id", 512, "propId", 0, "propType", 0, "propName", "发布卡", "isUse", 0, "useInterval", 1, "owner", 10001));
    props.add(o("id", 513, "propId", 2, "propType", 2, "propName", "置顶加时卡", "isUse", 0, "useInterval", 1, "owner", 10001));
    for (int i = 0; i < 25; i++)
      punishments.add(o("id", 700 + i, "userId", 10001, "punishType", i % 2 + 1, "reason", i % 2 == 0 ? "提交虚假截图" : "恶意举报", "money", i % 2 == 0 ? 1 : 0, "createTime", "2024-01-" + (i % 28 + 1)));
    JsonArray replies = new JsonArray();
    replies.add(o("activityType", 0, "params", "", "btnDes", "", "content", "任务没有审核怎么办?"));
    replies.add(o("activityType", 0, "params", "", "btnDes", "", "content", "如何提现?"));
    replies.add(o("activityType", 1, "params", "NotifyActivity?notifyType=2&title=任务通知", "btnDes", "查看通知", "content", "任务通知在哪里看?"));
    replies.add(o("activityType", 1, "params", "HavingDinnersActivity", "btnDes", "去看看", "content", "吃饭补贴怎么领?"));
    replies.add(o("activityType", 1, "params", "PunishmentActivity?punishType=0&title=处罚记录", "btnDes", "查看处罚", "content", "我为什么被处罚?"));
    replies.add(o("activityType", 2, "params", "page/guide.html", "btnDes", "查看教程", "content", "新手怎么做任务?"));
    replies.add(o("activityType", 7, "params", "0", "btnDes", "评价客服", "content", "对客服的服务满意吗?"));
    files.put("page/guide.html", "<html><body><h3>新手教程</h3><p>在大厅领取任务，按步骤截图提交，审核通过后赏金到账。</p></body></html>".getBytes(StandardCharsets.UTF_8));
    quickReplys.add(o("groupName", "常见问题", "replys", replies));
  }

  // ---- red hall, envelope records, rank ----
  final List<JsonObject> avdClicks = new ArrayList<>();
  final List<JsonObject> saleList = new ArrayList<>();
  final List<JsonObject> trialApps = new ArrayList<>();
  final Map<String, Long> trialStart = new HashMap<>();
  final Set<String> trialsPaid = new HashSet<>();
  static final double DINNER_GOAL = 10;
  final Set<String> follows = new HashSet<>();
  final List<JsonObject> sprogTasks = new ArrayList<>();
  final Set<String> sprogDone = new HashSet<>();
  {
    props.add(o("id", 600, "propId", 1, "propType", 1, "propName", "赏金加成卡", "isUse", 1, "useInterval", 1, "useEndTime", String.valueOf(now() - 60), "owner", 10001));
    props.add(o("id", 601, "propId", 3, "propType", 3, "propName", "VIP体验卡", "isUse", 2, "useInterval", 3, "useEndTime", String.valueOf(now() - 60), "owner", 10001));
    String[] hallTips = {"恭喜发财", "新人红包", "感谢参与"};
    for (int t = 0; t < 3; t++)
      for (int k = 0; k < 3; k++) {
        long id = 30000 + t * 10 + k;
        redBags.put(id, o("acceptId", id, "taskId", 1001 + t, "money", 0.5 + t + k * 0.25, "tips", hallTips[t], "state", 0, "senderId", 10002,
            "headUrl", "", "nickName", "任务商家", "hall", true, "title", "任务" + (1001 + t) + "红包"));
      }
    routes.put("GetRedHall", r -> {
      Map<Long, JsonObject> byTask = new java.util.TreeMap<>();
      for (JsonObject b : redBags.values())
        if (b.has("hall") && L(b, "state") == 0 && !received(b, r)) byTask.merge(L(b, "taskId"), b, (x, y) -> L(x, "acceptId") < L(y, "acceptId") ? x : y);
      return page(new ArrayList<>(byTask.values()), r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("GetRedenvelopesDetail", r -> {
      List<JsonObject> l = filter(new ArrayList<>(redBags.values()), b -> L(b, "taskId") == r.l("rewardTaskId"));
      if (l.isEmpty()) throw new Err(1051, "红包不存在");
      double total = 0, mine = 0; int got = 0;
      for (JsonObject b : l) {
        total += b.get("money").getAsDouble();
        if (L(b, "state") != 0) got++;
        if (r.user != null && L(b, "receiverId") == r.uid()) mine += b.get("money").getAsDouble();
      }
      JsonObject u = users.get(L(l.get(0), "senderId"));
      return o("title", S(l.get(0), "title"), "headUrl", u == null ? "" : S(u, "headUrl"), "publishUserId", L(l.get(0), "senderId"),
          "publishUserNickName", u == null ? "" : S(u, "nickName"), "publishUserVipType", u == null ? 0 : L(u, "vipType"),
          "nums", l.size(), "receiveNum", got, "drawed", mine > 0 ? 1 : 0, "total", total, "showMoney", mine);
    });
    routes.put("GetRedRecords", r -> {
      List<JsonObject> res = new ArrayList<>();
      for (JsonObject b : filter(new ArrayList<>(redBags.values()), b -> L(b, "taskId") == r.l("rewardTaskId") && L(b, "state") != 0)) {
        JsonObject u = users.get(L(b, "receiverId"));
        res.add(o("headUrl", u == null ? "" : S(u, "headUrl"), "nickName", u == null ? "" : S(u, "nickName"), "vipType", u == null ? 0 : L(u, "vipType"),
            "receiveMoney", b.get("money").getAsDouble(), "receiveTime", S(b, "receiveTime")));
      }
      return page(res, r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("AvdClick", r -> {
      avdClicks.add(o("userId", r.uid(), "adUid", r.s("adUid"), "place", r.s("place"), "time", now()));
      return o("msg", "ok");
    });
    Object[][] sales = {{1, 3, "VIP体验卡", 3.0, 3}, {2, 1, "赏金加成卡", 2.0, 1}, {3, 6, "商城卡", 5.0, 7}, {4, 4, "置顶卡", 1.5, 1}};
    for (Object[] x : sales) saleList.add(o("saleId", x[0], "propType", x[1], "propName", x[2], "price", x[3], "useInterval", x[4]));
    routes.put("GetSaleList", r -> filter(saleList, x -> r.i("propType") <= 0 || L(x, "propType") == r.i("propType")));
    routes.put("BuyProp", r -> {
      JsonObject sale = null;
      for (JsonObject x : saleList) if (L(x, "saleId") == r.l("saleId")) sale = x;
      if (sale == null) throw new Err(1063, "商品不存在");
      if (r.i("count") < 1) throw new Err(1064, "购买数量无效");
      double cost = sale.get("price").getAsDouble() * r.i("count"), balance = r.me().get("balance").getAsDouble();
      if (balance < cost) throw new Err(1050, "余额不足");
      credit(r.me(), 1, "购买道具", -cost);
      for (int k = 0; k < r.i("count"); k++)
        props.add(o("id", ++seq, "propId", L(sale, "propType"), "propType", L(sale, "propType"), "propName", S(sale, "propName"), "isUse", 0,
            "useInterval", L(sale, "useInterval"), "owner", r.uid()));
      return o("msg", "购买成功");
    });
    routes.put("GetRankList", r -> {
      Map<Long, double[]> earned = new HashMap<>();
      for (JsonObject b : redBags.values())
        if (L(b, "state") != 0 && L(b, "receiverId") > 0) {
          double[] e = earned.computeIfAbsent(L(b, "receiverId"), k -> new double[2]);
          e[0] += b.get("money").getAsDouble();
          e[1]++;
        }
      List<Long> ids = new ArrayList<>(earned.keySet());
      int by = r.i("rankType") == 1 ? 1 : 0;
      ids.sort(Comparator.comparingDouble((Long id) -> -earned.get(id)[by]).thenComparingLong(id -> id));
      JsonObject res = o("rankItems", new JsonArray(), "minePos", 0, "mineMoney", 0, "mineCount", 0);
      for (int k = 0; k < ids.size(); k++) {
        JsonObject u = user(ids.get(k));
        double[] e = earned.get(ids.get(k));
        if (k < 3) {
          String t = "top" + (k + 1);
          res.add(t + "UserId", GSON.toJsonTree(ids.get(k)));
          res.addProperty(t + "HeadUrl", S(u, "headUrl"));
          res.addProperty(t + "NickName", S(u, "nickName"));
          res.addProperty(t + "Count", e[1]);
          res.addProperty(t + "Money", e[0]);
          res.addProperty(t + "VipType", L(u, "vipType"));
        } else {
          res.getAsJsonArray("rankItems").add(o("pos", k + 1, "userId", ids.get(k), "headUrl", S(u, "headUrl"), "nickName", S(u, "nickName"),
              "userCount", e[1], "userMoney", e[0], "vipType", L(u, "vipType")));
        }
        if (r.user != null && ids.get(k) == r.uid()) {
          res.addProperty("minePos", k + 1);
          res.addProperty("mineMoney", e[0]);
          res.addProperty("mineCount", e[by]); // the tab's own figure: money (0) or envelopes (1)
        }
      }
      return res;
    });
  }

  JsonObject shop(Req r) {
    JsonObject u = user(r.l("shopId"));
    long id = r.l("shopId");
    return o("userId", id, "headUrl", S(u, "headUrl"), "nickName", S(u, "nickName"), "vipType", L(u, "vipType"), "forbiddenType", L(u, "forbiddenType"),
        "tradeSuccessCount", filter(tasks, t -> L(t, "userID") == id).stream().mapToLong(t -> L(t, "compNum")).sum(), "appraisGodCount", 0, "loseCount", 0,
        "placeText", "", "follow", r.user != null && follows.contains(r.uid() + ">" + id), "manager", u.get("isManger").getAsBoolean());
  }

  /** 0 to do, 1 done and claimable, 2 claimed. */
  int sprogState(Req r, JsonObject t) {
    if (sprogDone.contains(r.uid() + "#" + L(t, "id"))) return 2;
    String kind = S(t, "kind");
    if ("login".equals(kind)) return 1;
    if ("redbag".equals(kind)) return filter(new ArrayList<>(redBags.values()), b -> L(b, "receiverId") == r.uid()).size() >= 3 ? 1 : 0;
    return sprogDone.contains(r.uid() + ":" + kind) ? 1 : 0;
  }

  /** Used up (isUse 2), or in use past its end time. */
  static boolean invalid(JsonObject p) {
    return L(p, "isUse") == 2 || L(p, "isUse") == 1 && Long.parseLong(S(p, "useEndTime")) <= now();
  }

  boolean received(JsonObject bag, Req r) {
    if (r.user == null) return false;
    for (JsonObject b : redBags.values()) if (L(b, "taskId") == L(bag, "taskId") && L(b, "receiverId") == r.uid()) return true;
    return false;
  }

  // ---- messages screens: conversation list with unread counts, blacklist, notification pages ----
  {
    routes.put("GetConversations", r -> {
      String me = String.valueOf(r.uid());
      List<JsonObject> res = new ArrayList<>();
      for (Map.Entry<String, List<JsonObject>> e : conversations.entrySet()) {
        String[] p = e.getKey().split("_");
        if (p.length != 2 || !(p[0].equals(me) || p[1].equals(me)) || e.getValue().isEmpty()) continue;
        String peer = p[0].equals(me) ? p[1] : p[0];
        JsonObject last = e.getValue().get(e.getValue().size() - 1), u = users.get(Long.parseLong(peer));
        int unread = 0;
        for (JsonObject m : e.getValue()) if (peer.equals(S(m, "fromUser")) && L(m, "sendState") == 1) unread++;
        res.add(o("conversationId", e.getKey(), "userId", me, "chatUserId", peer, "nickName", u == null ? peer : S(u, "nickName"),
            "headUrl", u == null ? "" : S(u, "headUrl"), "vipType", u == null ? 0 : L(u, "vipType"), "isManager", u != null && u.get("isManger").getAsBoolean() ? 1 : 0,
            "unReadNumber", unread, "lastMsgId", S(last, "id"), "lastMsgData", L(last, "reBack") == 1 ? "撤回了一条消息" : S(last, "data"),
            "lastMsgType", L(last, "type"), "lastUpdateTime", L(last, "sendTime")));
      }
      res.sort(Comparator.comparingLong((JsonObject c) -> -L(c, "lastUpdateTime")));
      return res;
    });
    routes.put("GetBlackList", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (String b : blacks)
        if (b.startsWith(r.uid() + ">")) {
          JsonObject u = user(Long.parseLong(b.substring(b.indexOf('>') + 1)));
          l.add(o("userId", L(u, "userId"), "nickName", S(u, "nickName"), "headUrl", S(u, "headUrl"), "vipType", L(u, "vipType"), "black", true));
        }
      return l;
    });
    routes.put("GetNotifyList", r -> page(filter(notifys, n -> r.i("notifyType") == 0 || L(n, "type") == r.i("notifyType")), r.i("pageIndex"), r.i("pageSize")));
    long t = now() - 600;
    conv("10001_10002").add(o("id", "seed-m1", "conversationId", "10001_10002", "fromUser", "10002", "toUser", "10001", "type", 0, "data", "你好,任务做完了吗?", "sendState", 1, "sendTime", t));
    conv("10001_10002").add(o("id", "seed-m2", "conversationId", "10001_10002", "fromUser", "10002", "toUser", "10001", "type", 0, "data", "记得按步骤截图", "sendState", 1, "sendTime", t + 60));
    conv("10001_10003").add(o("id", "seed-m3", "conversationId", "10001_10003", "fromUser", "10003", "toUser", "10001", "type", 0, "data", "客服为您服务", "sendState", 1, "sendTime", t + 30));
    for (int i = 0; i < 25; i++) notifys.add(o("id", 9000 + i, "type", 2, "title", "任务通知" + i, "content", "你的任务第" + i + "条进度已更新"));
  }
  // ---- main tabs: shops and mine ----
  final Map<Long, Integer> exposures = new HashMap<>(), headChanges = new HashMap<>();
  static final double EXPOSURE_MIN_PRICE = 0.1, HEAD_CHANGE_FEE = 1;
  { tabRoutes(); }

  void tabRoutes() {
    routes.put("BuyShopExposure", r -> {
      int num = r.i("num");
      double price = r.b.has("price") ? r.b.get("price").getAsDouble() : 0, cost = num * price, balance = r.me().get("balance").getAsDouble();
      if (num <= 0) throw new Err(1080, "请填写曝光次数");
      if (price < EXPOSURE_MIN_PRICE) throw new Err(1081, "单价不能低于" + EXPOSURE_MIN_PRICE + "元");
      if (balance < cost) throw new Err(1050, "余额不足");
      credit(r.me(), 1, "购买曝光", -cost);
      int left = exposures.merge(r.uid(), num, Integer::sum);
      return o("value", left);
    });
    routes.put("GetSurplusExposureNum", r -> o("value", exposures.getOrDefault(r.uid(), 0)));
    routes.put("GetMineBaseInfo", r -> {
      JsonObject u = r.me(), sup = users.get(L(u, "superiorId"));
      return o("userId", S(u, "userId"), "nickName", S(u, "nickName"), "headUrl", S(u, "headUrl"), "vipType", L(u, "vipType"), "leave", L(u, "vipType"),
          "idCardBound", u.has("idCardBound") && u.get("idCardBound").getAsBoolean(), "superiorId", L(u, "superiorId"), "superHeadUrl", sup == null ? "" : S(sup, "headUrl"),
          "needAuditNum", filter(tasks, t -> L(t, "userID") == r.uid()).stream().mapToInt(t -> waiting(L(t, "id"))).sum(),
          "umSumitNum", filter(accepts, a -> L(a, "userId") == r.uid() && L(a, "state") == 0).size());
    });
    routes.put("GetHeadChangeLimit", r -> { boolean pay = headChanges.getOrDefault(r.uid(), 0) > 0; return o("pay", pay, "fee", pay ? HEAD_CHANGE_FEE : 0); });
    routes.put("UpdateHead", r -> {
      String url = r.s("headUrl"), key = url.replaceFirst("^https?://[^/]+/", "");
      if (url.isEmpty() || !files.containsKey(key)) throw new Err(1090, "头像未上传");
      int n = headChanges.getOrDefault(r.uid(), 0);
      if (n > 0) {
        double balance = r.me().get("balance").getAsDouble();
        if (balance < HEAD_CHANGE_FEE) throw new Err(1050, "余额不足");
        credit(r.me(), 1, "更换头像", -HEAD_CHANGE_FEE);
      }
      headChanges.put(r.uid(), n + 1);
      r.me().addProperty("headUrl", url);
      return o("msg", "头像已更新");
    });
  }
  final List<JsonObject> cashoutAccounts = new ArrayList<>();
  // ---- login and account: WeChat app id for guests, password and promo code, agreement pages ----
  {
    files.put("page/agreement.html", "<html><body><h3>用户协议</h3><p>使用本应用即表示同意本协议。</p></body></html>".getBytes(StandardCharsets.UTF_8));
    files.put("page/privacy.html", "<html><body><h3>隐私政策</h3><p>我们只收集提供服务所需的信息。</p></body></html>".getBytes(StandardCharsets.UTF_8));
    files.put("rules/score.html", "<html><body><h3>信誉分规则</h3><p>被处罚会扣除信誉分，信誉分过低将不能报名和发布任务。</p></body></html>".getBytes(StandardCharsets.UTF_8));
    files.put("rules/merchant.html", "<html><body><h3>发布规则</h3><p>任务须写明步骤，按时审核提交，不得发布违规任务。</p></body></html>".getBytes(StandardCharsets.UTF_8));
    files.put("rules/players.html", "<html><body><h3>做单规则</h3><p>请按任务步骤如实提交，虚假提交将被处罚。</p></body></html>".getBytes(StandardCharsets.UTF_8));
    routes.put("GetWeChatAppId", r -> o("appId", "wx" + Integer.toHexString(r.s("pkgName").hashCode())));
    routes.put("IsSetPassword", r -> o("value", passwords.containsKey(r.uid()) ? 1 : 0));
    routes.put("GetPromoCode", r -> o("str", S(r.me(), "inviter")));
    routes.put("SetPassword", r -> {
      String pw = r.s("password"), code = r.s("promoCode").trim();
      if (pw.length() < 6 || pw.length() > 16) throw new Err(1004, "密码长度为6-16位");
      if (!code.isEmpty() && S(r.me(), "inviter").isEmpty()) {
        if (!code.matches("\\d+") || !users.containsKey(Long.parseLong(code)) || Long.parseLong(code) == r.uid()) throw new Err(1005, "推广码不存在");
        r.me().addProperty("inviter", code);
        r.me().addProperty("superiorId", Long.parseLong(code));
      }
      passwords.put(r.uid(), pw);
      return o("msg", "密码设置成功");
    });
    // settings: nickname (first change free, then 1.00 from the balance), avatar, WeChat cash-out accounts, Alipay payee, cancel
    routes.put("GetChangeNickNameLimit", r -> o("pay", L(r.me(), "nickChanges") > 0, "fee", L(r.me(), "nickChanges") > 0 ? 1.0 : 0));
    routes.put("UpdateNickName", r -> {
      String name = r.s("nickName").trim();
      if (name.isEmpty() || name.length() > 12) throw new Err(1030, "昵称为1-12个字");
      if (L(r.me(), "nickChanges") > 0) {
        double balance = r.me().get("balance").getAsDouble();
        if (balance < 1.0) throw new Err(1050, "余额不足");
        credit(r.me(), 1, "修改昵称", -1.0);
      }
      r.me().addProperty("nickChanges", L(r.me(), "nickChanges") + 1);
      r.me().addProperty("nickName", name);
      return o("msg", "昵称修改成功");
    });
    routes.put("GetCashoutAccounts", r -> filter(cashoutAccounts, a -> L(a, "owner") == r.uid()));
    routes.put("DelCashoutAccount", r -> {
      int before = cashoutAccounts.size();
      for (JsonElement e : r.b.getAsJsonArray("ids")) cashoutAccounts.removeIf(a -> L(a, "owner") == r.uid() && L(a, "id") == e.getAsLong());
      if (before == cashoutAccounts.size()) throw new Err(1032, "账户不存在");
      return o("msg", "已删除");
    });
    routes.put("GetUserAliInfo", r -> {
      JsonObject c = idCards.get(r.uid());
      return o("realName", c == null ? "" : S(c, "realName"), "aliName", S(r.me(), "aliName"), "aliAccount", S(r.me(), "aliAccount"),
          "msg", S(r.me(), "aliAccount").isEmpty() ? "请填写支付宝收款信息" : "");
    });
    routes.put("UpdateUserAliInfo", r -> {
      if (!r.s("aliName").matches("[\\u4e00-\\u9fa5·]{2,15}")) throw new Err(1033, "请填写支付宝实名姓名");
      if (!r.s("aliAccount").matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) throw new Err(1034, "支付宝账号应为手机号或邮箱");
      r.me().addProperty("aliName", r.s("aliName"));
      r.me().addProperty("aliAccount", r.s("aliAccount"));
      return o("realName", "", "aliName", r.s("aliName"), "aliAccount", r.s("aliAccount"), "msg", "支付宝信息已保存");
    });
    routes.put("CancelAccount", r -> {
      if (r.me().get("balance").getAsDouble() > 0) throw new Err(1035, "请先提现余额后再注销");
      r.me().addProperty("phone", "cancelled-" + S(r.me(), "phone"));
      passwords.remove(r.uid());
      tokens.values().removeIf(id -> id == r.uid());
      return o("msg", "账号已注销");
    });
    // forbidden accounts: what a refused login may show, banning by a manager, the customer-service groups
    routes.put("GetForbiddenInfo", r -> {
      JsonObject u = byPhone(r.s("phone"));
      if (u == null || L(u, "forbiddenType") == 0) throw new Err(1036, "账号状态正常");
      return o("userId", S(u, "userId"), "forbiddenType", L(u, "forbiddenType"), "forbiddenRes", S(u, "forbiddenRes"), "relieveTime", S(u, "relieveTime"));
    });
    routes.put("BanUser", r -> {
      if (!r.me().get("isManger").getAsBoolean()) throw new Err(403, "无权限");
      JsonObject u = user(r.l("userId"));
      if (r.i("forbiddenType") > 0 && r.s("forbiddenRes").trim().isEmpty()) throw new Err(1037, "请填写封禁原因");
      u.addProperty("forbiddenType", r.i("forbiddenType"));
      u.addProperty("forbiddenRes", r.s("forbiddenRes"));
      u.addProperty("relieveTime", r.s("relieveTime"));
      tokens.values().removeIf(id -> r.i("forbiddenType") > 0 && id == r.l("userId"));
      return o("msg", r.i("forbiddenType") > 0 ? "已封禁" : "已解封");
    });
    routes.put("GetCustomerServices", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject u : users.values()) if (u.get("isManger").getAsBoolean()) l.add(o("groupName", S(u, "nickName"), "userId", L(u, "userId")));
      return l;
    });
    routes.put("ChangePassword", r -> {
      if (!r.s("oldPassword").equals(passwords.get(r.uid()))) throw new Err(1006, "原密码错误");
      if (r.s("newPassword").length() < 6 || r.s("newPassword").length() > 16) throw new Err(1004, "密码长度为6-16位");
      passwords.put(r.uid(), r.s("newPassword"));
      return o("msg", "密码修改成功");
    });
    cashoutAccounts.add(o("id", 801, "owner", 10001, "type", 1, "account", "o_wx_10001", "nickName", "小明的微信"));
  }

  // ---- tasks taken: detail with steps, sign-up, step proofs, my missions by state, give up ----
  final List<JsonObject> accepts = new ArrayList<>();
  { taskRoutes(); }

  JsonObject task(long id) { for (JsonObject t : tasks) if (L(t, "id") == id) return t; throw new Err(1100, "任务不存在"); }

  /** Every task has a text step, a sample image step and a screenshot step the worker uploads. */
  JsonArray steps(JsonObject t) {
    if (!t.has("steps")) {
      JsonArray a = new JsonArray();
      a.add(o("stepType", 1, "dataDontent", "打开应用完成" + S(t, "rewardTitle"), "canCommit", false));
      a.add(o("stepType", 2, "dataDontent", "task/sample_" + L(t, "id") + ".png", "canCommit", false));
      files.put("task/sample_" + L(t, "id") + ".png", plainPng());
      a.add(o("stepType", 3, "dataDontent", "上传完成截图", "canCommit", true));
      stepExtras(t, a);
      t.add("steps", a);
    }
    return t.getAsJsonArray("steps");
  }

  /** A plain grey picture: the placeholder sample picture of a seeded task. */
  static byte[] plainPng() {
    try {
      java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
      for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, 0xCCCCCC);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(img, "png", out);
      return out.toByteArray();
    } catch (Exception e) { throw new IllegalStateException(e); }
  }

  /** A time limit in hours as the detail card shows it: whole days from 24 hours, else hours. */
  static String[] timeSpec(long hours) { return hours >= 24 && hours % 24 == 0 ? new String[]{String.valueOf(hours / 24), "天"} : new String[]{String.valueOf(hours), "小时"}; }

  JsonObject myAccept(Req r, long acceptId) {
    for (JsonObject a : accepts) if (L(a, "id") == acceptId && L(a, "userId") == r.uid()) return a;
    throw new Err(1110, "报名记录不存在");
  }

  JsonObject activeAccept(long uid, long rewardId) {
    for (JsonObject a : accepts) if (L(a, "userId") == uid && L(a, "rewardId") == rewardId && L(a, "state") != 4 && L(a, "state") != 3) return a;
    return null;
  }

  int surplus(JsonObject t) {
    int taken = 0;
    for (JsonObject a : accepts) if (L(a, "rewardId") == L(t, "id") && L(a, "state") != 4 && L(a, "state") != 3) taken++;
    return (int) (L(t, "totalNum") - L(t, "earnedNum") - taken);
  }

  JsonObject mission(JsonObject a) {
    List<JsonObject> gone = filter(deletedTasks, d -> L(d, "id") == L(a, "rewardId"));
    JsonObject t = gone.isEmpty() ? task(L(a, "rewardId")) : gone.get(0), m = a.deepCopy();
    for (String k : new String[]{"rewardTitle", "projectName", "categoryName", "marketPrice", "headUrl", "userName"}) m.add(k, t.get(k));
    m.remove("contents");
    m.addProperty("redBagId", L(a, "state") == 1 ? redBagFor(a) : 0);
    return m;
  }

  /** An unopened envelope of the accept's task that its taker may open (one sent to them, or a hall one of a task they took none of); 0 when none. */
  long redBagFor(JsonObject a) {
    long me = L(a, "userId");
    for (JsonObject b : redBags.values())
      if (L(b, "taskId") == L(a, "rewardId") && L(b, "state") == 0 && L(b, "senderId") != me
          && (b.has("hall") ? redBags.values().stream().noneMatch(x -> L(x, "taskId") == L(b, "taskId") && L(x, "receiverId") == me) : L(b, "toUser") == me)) return L(b, "acceptId");
    return 0;
  }

  void taskRoutes() {
    routes.put("GetRewardDetail", r -> {
      long acceptId = r.l("acceptId");
      JsonObject a = acceptId > 0 ? myAccept(r, acceptId) : null, t = task(a != null ? L(a, "rewardId") : r.l("rewardId"));
      if (a == null && r.user != null) a = activeAccept(r.uid(), L(t, "id"));
      JsonObject d = t.deepCopy();
      d.add("steps", steps(t).deepCopy());
      d.addProperty("taskStatus", L(t, "state"));
      JsonObject pub = users.get(L(t, "userID"));
      d.addProperty("memberStatus", pub != null && L(pub, "forbiddenType") > 0 ? 0 : 1);
      d.addProperty("surplusNum", surplus(t));
      d.addProperty("redBagNumber", filter(new ArrayList<>(redBags.values()), b -> L(b, "taskId") == L(t, "id")).size());
      d.addProperty("acceptId", a == null ? 0 : L(a, "id"));
      d.addProperty("acceptState", a == null ? -2 : L(a, "state"));
      d.add("contents", a == null ? new JsonArray() : a.get("contents"));
      String[] submit = timeSpec(L(t, "submitTime")), review = timeSpec(L(t, "auditTime"));
      d.addProperty("submitTimeString", submit[0]);
      d.addProperty("submitTimeUnit", submit[1]);
      d.addProperty("reviewTimeString", review[0]);
      d.addProperty("reviewTimeUnit", review[1]);
      return d;
    });
    routes.put("AcceptReward", r -> {
      JsonObject t = task(r.l("rewardId"));
      if (L(t, "userID") == r.uid()) throw new Err(1101, "不能报名自己发布的任务");
      if (L(t, "state") != 1) throw new Err(1102, "任务已暂停");
      if (activeAccept(r.uid(), L(t, "id")) != null) throw new Err(1103, "你已报名该任务");
      if (surplus(t) <= 0) throw new Err(1104, "名额已满");
      previousInGroup(r.uid(), t);
      JsonObject a = o("id", ++seq, "rewardId", L(t, "id"), "userId", r.uid(), "state", 0, "signTime", String.valueOf(now()), "contents", new JsonArray());
      accepts.add(a);
      return o("id", L(a, "id"), "rewardId", L(t, "id"), "rewardTitle", S(t, "rewardTitle"), "state", 0);
    });
    routes.put("SubmitReward", r -> {
      JsonObject a = myAccept(r, r.l("acceptId"));
      if (L(a, "state") != 0 && L(a, "state") != -1) throw new Err(1111, "当前状态不能提交");
      JsonArray steps = steps(task(L(a, "rewardId"))), c = r.b.has("contents") ? r.b.getAsJsonArray("contents") : new JsonArray();
      for (int i = 0; i < steps.size(); i++)
        if (steps.get(i).getAsJsonObject().get("canCommit").getAsBoolean() && (i >= c.size() || c.get(i).isJsonNull() || c.get(i).getAsString().isEmpty()))
          throw new Err(1112, "请完成第" + (i + 1) + "步");
      a.add("contents", c);
      a.addProperty("state", 2);
      a.addProperty("acceptTime", String.valueOf(now()));
      submitted(a);
      return o("msg", "提交成功,等待审核");
    });
    routes.put("GiveUpAccept", r -> {
      JsonObject a = myAccept(r, r.l("acceptId"));
      if (L(a, "state") != 0 && L(a, "state") != -1) throw new Err(1113, "当前状态不能放弃");
      a.addProperty("state", 4);
      a.addProperty("receiveTime", String.valueOf(now()));
      return o("msg", "已放弃");
    });
    routes.put("GetMyMissions", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (int i = accepts.size() - 1; i >= 0; i--) {
        JsonObject a = accepts.get(i);
        if (L(a, "userId") != r.uid() || (r.b.has("state") && L(a, "state") != r.i("state"))) continue;
        JsonObject m = mission(a);
        if (S(m, "rewardTitle").contains(r.s("name"))) l.add(m);
      }
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("SearchTask", r -> {
      String k = r.s("keyword");
      return page(filter(tasks, t -> L(t, "state") == 1 && (r.i("type") == 3 ? S(t, "categoryName").equals(k)
          : String.valueOf(L(t, "id")).equals(k) || S(t, "rewardTitle").contains(k) || S(t, "projectName").contains(k))), r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("GetMissionCount", r -> {
      int[] n = new int[4];
      long[] st = {0, 2, 1, -1};
      for (JsonObject a : accepts) for (int i = 0; i < 4; i++) if (L(a, "userId") == r.uid() && L(a, "state") == st[i]) n[i]++;
      return o("doing", n[0], "unAudit", n[1], "passed", n[2], "unpass", n[3]);
    });
  }

  // ---- publishing and auditing: publish, my rewards, refund, top, audit, reward log ----
  final List<JsonObject> pubAccepts = new ArrayList<>(), rewardLogs = new ArrayList<>();
  /** Tasks their publisher deleted: the missions taken on them still show them. */
  final List<JsonObject> deletedTasks = new ArrayList<>();

  JsonObject myTask(Req r, long id) {
    for (JsonObject t : tasks) if (L(t, "id") == id && L(t, "userID") == r.uid()) return t;
    throw new Err(1080, "任务不存在");
  }

  void charge(Req r, double money, int type, String title) {
    double balance = r.me().get("balance").getAsDouble();
    if (money > balance) throw new Err(1050, "余额不足");
    credit(r.me(), type, title, -money);
  }

  void rewardLog(long rewardId, String content) { rewardLogs.add(0, o("id", ++seq, "rewardId", rewardId, "taskId", rewardId, "title", "操作记录", "content", content, "createTime", now())); }

  /** A submission's state, from its accept: 1 waiting for audit (accept 2), 2 passed (accept 1), 3 failed (accept -1). */
  long acceptState(JsonObject p) {
    for (JsonObject a : accepts) if (L(a, "id") == L(p, "acceptedId")) return L(a, "state") == 2 ? 1 : L(a, "state") == 1 ? 2 : L(a, "state") == -1 ? 3 : 0;
    return 0;
  }

  /** The publisher-side record of a submitted accept, added or refreshed on each submit. */
  void submitted(JsonObject a) {
    pubAccepts.removeIf(x -> L(x, "acceptedId") == L(a, "id"));
    pubAccepts.add(o("acceptedId", L(a, "id"), "rewardId", L(a, "rewardId"), "playerId", L(a, "userId"), "submitTime", now()));
  }

  /** A submission waiting for my audit, on a task of mine. */
  JsonObject submission(Req r, long acceptedId) {
    for (JsonObject p : pubAccepts)
      if (L(p, "acceptedId") == acceptedId) {
        myTask(r, L(p, "rewardId"));
        if (acceptState(p) != 1) throw new Err(1091, "该提交已审核");
        return p;
      }
    throw new Err(1092, "提交不存在");
  }

  void audited(JsonObject p, int state) {
    for (JsonObject a : accepts) if (L(a, "id") == L(p, "acceptedId")) { a.addProperty("state", state); a.addProperty("receiveTime", String.valueOf(now())); }
  }

  static final int[] TOP_HOURS = {1, 3, 6, 12, 24};
  double vipRatio(Req r) { return L(r.me(), "vipType") > 0 ? 0.8 : 1.0; }

  int waiting(long rewardId) { int n = 0; for (JsonObject a : pubAccepts) if (L(a, "rewardId") == rewardId && acceptState(a) == 1) n++; return n; }

  JsonObject tip(JsonObject t) {
    JsonObject r = t.deepCopy();
    r.addProperty("processNum", waiting(L(t, "id")));
    r.addProperty("surplusNum", L(t, "totalNum") - L(t, "earnedNum"));
    return r;
  }

  /** A worker's submission to audit (what the sign-up and submit of another screen leave behind). */
  public static synchronized long addSubmission(long rewardId, long playerId) {
    JsonObject a = o("id", ++current.seq, "rewardId", rewardId, "userId", playerId, "state", 2, "signTime", String.valueOf(now()), "acceptTime", String.valueOf(now()), "contents", new JsonArray());
    current.accepts.add(a);
    current.submitted(a);
    return L(a, "id");
  }

  /** The state of a submission as the worker sees it (1 waiting, 2 passed, 3 failed). */
  public static synchronized long submissionState(long acceptedId) {
    for (JsonObject a : current.pubAccepts) if (L(a, "acceptedId") == acceptedId) return current.acceptState(a);
    return 0;
  }

  {
    routes.put("ReleaseTask", r -> {
      if (r.s("projectName").trim().isEmpty()) throw new Err(1081, "请填写项目名称");
      if (r.s("rewardTitle").trim().isEmpty()) throw new Err(1082, "请填写任务标题");
      double price = Double.parseDouble(r.s("marketPrice").isEmpty() ? "0" : r.s("marketPrice"));
      int quota = Integer.parseInt(r.s("rewardQuota").isEmpty() ? "0" : r.s("rewardQuota"));
      if (price < 0.1) throw new Err(1083, "单价不能低于0.1元");
      if (quota < 1) throw new Err(1084, "任务数量至少1个");
      if (!r.b.has("steps") || r.b.getAsJsonArray("steps").size() == 0) throw new Err(1085, "请添加任务步骤");
      JsonObject chosen = r.l("parentId") != 0 ? myTask(r, r.l("parentId")) : null;
      charge(r, price * quota, 2, "发布任务");
      long group = chosen != null ? group(chosen) : 0;
      JsonObject t = o("id", ++seq, "userID", r.uid(), "userName", S(r.me(), "nickName"), "vipType", L(r.me(), "vipType"), "isTop", 0, "projectName", r.s("projectName"),
          "categoryID", r.i("categoryID"), "categoryName", r.i("categoryID") >= 1 && r.i("categoryID") <= CATEGORIES.length ? CATEGORIES[r.i("categoryID") - 1] : "", "rewardTitle", r.s("rewardTitle"), "marketPrice", price, "totalNum", quota, "earnedNum", 0, "compNum", 0,
          "state", 1, "treatmentType", 0, "taskDescription", r.s("taskDescription"), "steps", r.b.get("steps"), "parentId", group);
      t.addProperty("submitTime", r.l("submitTime"));
      t.addProperty("auditTime", r.l("auditTime"));
      tasks.add(t);
      if (group != 0) task(group).addProperty("marketPrice", round2(D(task(group), "marketPrice") + price));
      rewardLog(L(t, "id"), "发布任务,扣除" + price * quota + "元");
      return o("id", L(t, "id"));
    });
    routes.put("GetMineReward", r -> {
      int[] n = new int[5];
      for (JsonObject t : tasks) if (L(t, "userID") == r.uid()) n[(int) Math.min(4, L(t, "state"))]++;
      return o("doing", n[1], "suspend", n[2], "other", n[3], "finish", n[4]);
    });
    routes.put("GetMineRewardList", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject t : filter(tasks, t -> L(t, "userID") == r.uid() && L(t, "state") == r.i("state"))) l.add(0, tip(t));
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("GetRefundDetail", r -> {
      JsonObject t = myTask(r, r.l("rewardId"));
      long n = 0;
      double money = 0;
      for (JsonObject x : refunded(t)) {
        long k = L(x, "totalNum") - L(x, "earnedNum") - waiting(L(x, "id"));
        n += k;
        money += k * D(x, "marketPrice");
      }
      return o("rewardId", L(t, "id"), "refundNum", n, "refundMoney", round2(money));
    });
    routes.put("ReFundTask", r -> {
      JsonObject t = myTask(r, r.l("rewardId"));
      if (L(t, "state") >= 3) throw new Err(1086, "任务已退款");
      List<JsonObject> ended = refunded(t);
      for (JsonObject x : ended) if (waiting(L(x, "id")) > 0) throw new Err(1087, "还有待审核的提交,请先审核");
      long n = 0;
      double money = 0;
      for (JsonObject x : ended) {
        long k = L(x, "totalNum") - L(x, "earnedNum");
        n += k;
        money += k * D(x, "marketPrice");
        x.addProperty("state", 3);
        x.addProperty("totalNum", L(x, "earnedNum"));
      }
      money = round2(money);
      credit(r.me(), 2, "任务退款", money);
      t.addProperty("state", 3);
      rewardLog(L(t, "id"), "退款" + n + "个名额,退回" + money + "元");
      return o("msg", "退款成功");
    });
    routes.put("TaskTop", r -> {
      JsonObject t = myTask(r, r.l("id"));
      if (L(t, "state") != 1) throw new Err(1088, "只有进行中的任务可以置顶");
      if (r.z("useProp")) {
        JsonObject card = null;
        for (JsonObject p : props) if (L(p, "owner") == r.uid() && L(p, "propType") == 4 && L(p, "isUse") == 0) { card = p; break; }
        if (card == null) throw new Err(1089, "没有可用的置顶卡");
        card.addProperty("isUse", 1);
      } else {
        int h = r.i("type") >= 0 && r.i("type") < TOP_HOURS.length ? TOP_HOURS[r.i("type")] : 0;
        if (h == 0 || Math.abs(r.b.get("payMoney").getAsDouble() - round2(h * vipRatio(r))) > 0.001) throw new Err(1090, "置顶金额无效");
        charge(r, r.b.get("payMoney").getAsDouble(), 1, "任务置顶");
      }
      t.addProperty("isTop", 1);
      rewardLog(L(t, "id"), r.z("useProp") ? "使用置顶卡置顶" : "支付" + r.b.get("payMoney").getAsDouble() + "元置顶");
      return o("msg", "置顶成功");
    });
    routes.put("GetVipCategoryRatio", r -> o("categoryId", r.i("categoryId"), "ratio", vipRatio(r)));
    routes.put("GetAuditAccepts", r -> {
      JsonObject t = myTask(r, r.l("rewardId"));
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject a : pubAccepts)
        if (L(a, "rewardId") == L(t, "id") && acceptState(a) == 1) {
          JsonObject x = a.deepCopy();
          JsonObject u = users.get(L(a, "playerId"));
          x.addProperty("taskId", L(t, "id"));
          x.addProperty("title", u == null ? "" : S(u, "nickName"));
          x.addProperty("content", S(t, "rewardTitle"));
          x.addProperty("state", 1);
          x.add("steps", steps(t));
          for (JsonObject ac : accepts) if (L(ac, "id") == L(a, "acceptedId")) x.add("contents", ac.get("contents"));
          l.add(x);
        }
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
    routes.put("CheckPassTask", r -> {
      JsonObject a = submission(r, r.l("acceptedID"));
      JsonObject t = myTask(r, L(a, "rewardId"));
      audits.add(o("acceptedId", L(a, "acceptedId"), "playerId", L(a, "playerId"), "auditor", r.uid(), "state", 1));
      audited(a, 1);
      t.addProperty("earnedNum", L(t, "earnedNum") + 1);
      if (L(t, "state") == 1 && L(t, "earnedNum") >= L(t, "totalNum")) t.addProperty("state", 4);
      JsonObject w = users.get(L(a, "playerId"));
      if (w != null) credit(w, 1, "任务收入", t.get("marketPrice").getAsDouble());
      rewardLog(L(t, "id"), "审核通过 " + L(a, "acceptedId"));
      return o("taskId", L(t, "id"), "acceptedId", L(a, "acceptedId"), "title", "审核通过", "content", "", "state", 1);
    });
    routes.put("GetGroupChildTasks", r -> {
      myTask(r, r.l("parentId"));
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject t : tasks) if (L(t, "parentId") == r.l("parentId") && (r.i("type") != 2 || L(t, "state") == 1)) l.add(tip(t));
      return l;
    });
    routes.put("GetFeedbackHistory", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject f : feedbacks) if (L(f, "userId") == r.uid()) l.add(0, o("taskId", L(f, "id"), "title", S(f, "typeName"), "content", S(f, "description")));
      return l;
    });
    routes.put("GetRewardLog", r -> {
      myTask(r, r.l("rewardId"));
      List<JsonObject> l = filter(rewardLogs, x -> L(x, "rewardId") == r.l("rewardId"));
      for (JsonObject a : audits)
        for (JsonObject p : pubAccepts)
          if (L(a, "state") == 2 && L(a, "acceptedId") == L(p, "acceptedId") && L(p, "rewardId") == r.l("rewardId"))
            l.add(o("id", L(p, "acceptedId"), "taskId", r.l("rewardId"), "title", "操作记录", "content", "审核不通过 " + L(p, "acceptedId") + ": " + S(a, "causeFailure"), "createTime", L(p, "submitTime")));
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
  }

  // ---- money: balances, cash-out, Alipay payee, recharge orders, funds detail, device check ----
  final Map<Long, List<JsonObject>> devices = new HashMap<>();
  final List<JsonObject> recharges = new ArrayList<>(), capitalRecords = new ArrayList<>();
  final Map<Long, Long> idCardBoundAt = new HashMap<>();

  static double D(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
  static double round2(double v) { return Math.round(v * 100) / 100.0; }
  static String sha256(String s) {
    try {
      StringBuilder b = new StringBuilder();
      for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
      return b.toString();
    } catch (Exception e) { throw new IllegalStateException(e); }
  }
  JsonObject capital(JsonObject u) { return o("amount", D(u, "balance"), "commission", D(u, "commission"), "frozenFee", D(u, "frozenFee")); }
  void capitalRecord(long uid, int type, String title, double money) {
    capitalRecords.add(0, o("id", ++seq, "userId", uid, "capitalType", type, "title", title, "money", round2(money), "createTime", String.valueOf(now())));
  }
  /** Changes the user's commission (type 0) or balance (1 recharge balance, 2 publish prepay) by money and writes its funds line. */
  void credit(JsonObject u, int type, String title, double money) {
    String field = type == 0 ? "commission" : "balance";
    u.addProperty(field, round2(D(u, field) + money));
    capitalRecord(L(u, "userId"), type, title, money);
  }
  /** A recharge needs a device that passed the device check: its id hashed with an uploaded time stamp gives an uploaded signature. */
  /** The WeChat H5 pay page of the recharge order named by "order=N": its amount, number and state; null (404) for an unknown order. */
  byte[] payPage(String query) {
    for (JsonObject x : recharges)
      if (("order=" + L(x, "id")).equals(query))
        return ("<html><body><h3>微信支付</h3><p>金额:" + String.format(java.util.Locale.ROOT, "%.2f", D(x, "money")) + "元</p><p>订单号:" + L(x, "id") + "</p><p>状态:" + (L(x, "state") == 0 ? "待支付" : "已支付")
            + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    return null;
  }

  JsonObject recharge(Req r, int payType) {
    double money = r.b.has("money") ? r.b.get("money").getAsDouble() : 0;
    if (money < 1) throw new Err(1200, "最低充值1元");
    if (money > 5000) throw new Err(1201, "单笔充值不能超过5000元");
    boolean device = false;
    for (JsonObject d : devices.getOrDefault(r.uid(), new ArrayList<>())) device |= sha256(r.s("deviceId") + L(d, "timeStamp")).equals(S(d, "signature"));
    if (!device) throw new Err(1203, "请先完成设备检测");
    if (money >= 1000 && !idCards.containsKey(r.uid())) throw new Err(1202, "大额充值需要先完成实名认证");
    JsonObject rec = o("id", ++seq, "userId", r.uid(), "money", round2(money), "payType", payType, "state", 0, "createTime", String.valueOf(now()));
    recharges.add(0, rec);
    return rec;
  }

  {
    routes.put("GetUserCapital", r -> capital(r.me()));
    routes.put("GetCanCashOutType", r -> o("aliPayEnAble", true, "bankEnAble", false, "weChatEnAble", true, "transferEnAble", r.i("cashOutType") == 0));
    routes.put("CashOut", r -> {
      JsonObject u = r.me();
      int type = r.i("cashOutType"), pay = r.i("payType");
      double money = r.b.has("money") ? r.b.get("money").getAsDouble() : 0, min = type == 1 ? 0.3 : 1;
      if (money <= 0) throw new Err(1100, "请输入正确的提现金额");
      if (money < min) throw new Err(1103, "最低提现" + min + "元");
      if (type != 1 && money != Math.floor(money)) throw new Err(1103, "提现金额须为整数");
      if (pay == 2) throw new Err(1106, "暂不支持银行卡提现");
      if (pay == 3 && type != 0) throw new Err(1107, "仅佣金余额可转账");
      if (pay == 0 && !idCards.containsKey(r.uid())) throw new Err(1101, "微信提现需要先完成实名认证");
      if (pay == 0 && filter(cashoutAccounts, a -> L(a, "owner") == r.uid() && L(a, "id") == r.l("accountId")).isEmpty()) throw new Err(1104, "请选择微信收款账号");
      if (pay == 1 && S(u, "aliAccount").isEmpty()) throw new Err(1105, "请先完善支付宝收款信息");
      String field = type == 0 ? "commission" : "balance";
      double avail = D(u, field) - (type == 0 ? 0 : D(u, "frozenFee"));
      if (money > avail + 1e-9) throw new Err(1102, "可提现余额不足");
      u.addProperty(field, round2(D(u, field) - money));
      capitalRecord(r.uid(), type == 0 ? 0 : 1, pay == 3 ? "转账到充值余额" : pay == 0 ? "微信提现" : "支付宝提现", -money);
      if (pay == 3) {
        u.addProperty("balance", round2(D(u, "balance") + money));
        capitalRecord(r.uid(), 1, "佣金转入", money);
      }
      return capital(u);
    });
    routes.put("GetCanPayType", r -> o("aliPayType", 1, "weChatPayType", Integer.getInteger("newreward.weChatPayType", 2)));
    routes.put("WeChatH5Pay", r -> o("url", self() + "pay/h5?order=" + L(recharge(r, 1), "id")));
    routes.put("WeChatAppPay", r -> {
      JsonObject rec = recharge(r, 1);
      String nonce = Long.toHexString(random.nextLong()), ts = String.valueOf(now()), prepay = "wx_prepay_" + L(rec, "id");
      // The WeChat app takes a prepay id only from WeChat's pay service and checks a sign made
      // over all the pay fields with the merchant key. This prepay id is made up and the sign
      // covers three fields, so WeChat will not complete such a payment.
      return o("appId", "wx" + Integer.toHexString("me.tx.newreward".hashCode()), "partnerId", "1900000109", "prepayId", prepay, "packageValue", "Sign=WXPay",
          "nonceStr", nonce, "timeStamp", ts, "sign", md5((prepay + nonce + ts).getBytes(StandardCharsets.UTF_8)).toUpperCase());
    });
    routes.put("AliPay", r -> {
      JsonObject rec = recharge(r, 2);
      // Alipay's SDK expects an order string signed by the merchant, with app_id, biz_content and
      // sign. This one has neither a sign nor an app id, so no Alipay payment can start from it.
      return o("orderInfo", "out_trade_no=" + L(rec, "id") + "&total_amount=" + D(rec, "money") + "&subject=recharge");
    });
    routes.put("WeChatMiniAppPay", r -> o("appId", "wx" + Integer.toHexString("me.tx.newreward".hashCode()), "userName", "gh_pay", "path", "pages/pay/index?order=" + L(recharge(r, 1), "id"), "miniprogramType", 0));
    routes.put("GetRechargeRecords", r -> page(filter(recharges, x -> L(x, "userId") == r.uid()), r.i("pageIndex"), r.i("pageSize")));
    routes.put("GetCapitalRecords", r -> page(filter(capitalRecords, x -> L(x, "userId") == r.uid() && L(x, "capitalType") == r.i("capitalType")), r.i("pageIndex"), r.i("pageSize")));
    routes.put("UpLoadDeviceId", r -> {
      if (r.s("signature").length() != 64) throw new Err(1300, "设备签名无效");
      devices.computeIfAbsent(r.uid(), k -> new ArrayList<>()).add(o("timeStamp", r.l("timeStamp"), "signature", r.s("signature")));
      return o("msg", "ok");
    });
    routes.put("GetFaceVerifyToken", r -> {
      if (r.s("metaInfos").isEmpty()) throw new Err(1120, "当前设备不支持人脸认证");
      return o("bizId", "biz" + (++seq), "token", UUID.randomUUID().toString());
    });
    routes.put("AliFaceCheckResult", r -> {
      if (r.s("zimResponse").isEmpty()) throw new Err(1121, "人脸认证未通过");
      return o("msg", "认证通过");
    });
    routes.put("GetIdCardChangeInfo", r -> {
      if (!idCards.containsKey(r.uid())) throw new Err(1110, "尚未实名认证");
      long at = idCardBoundAt.get(r.uid());
      return o("value", Math.max(0, at + 7 * 86400 - now()));
    });
  }

  { homeEntryRoutes(); }

  // home entries: 1 bidding (placed on top), 2 browse-to-earn (follow tasks), 3 daily (not yet done by anyone), 4 circle (newest of the publishers the user follows), 5 one-hour audit (average audit time auditArg, in minutes, within 60)
  void homeEntryRoutes() {
    routes.put("GetEntryTasks", r -> {
      int k = r.i("kind");
      List<JsonObject> l = filter(tasks, t -> visible(r, t) && (k == 1 ? L(t, "isTop") > 0 : k == 2 ? L(t, "categoryID") == 3 : k == 3 ? L(t, "compNum") == 0 : k == 5 ? D(t, "auditArg") > 0 && D(t, "auditArg") <= 60 : k == 4 && follows.contains(r.uid() + ">" + L(t, "userID"))));
      l.sort(Comparator.comparingLong((JsonObject t) -> k == 1 ? -L(t, "isTop") : 0).thenComparingLong(t -> -L(t, "id")));
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
  }

  { myRewardRoutes(); }

  // my rewards: 1 doing <-> 2 paused; an ended one (3 refunded, 4 finished) can be deleted (with its group's children) or published again; a disbanded group goes, its child tasks stay
  void myRewardRoutes() {
    routes.put("SuspendTask", r -> setState(r, 1, 2, "暂停任务"));
    routes.put("OpenTask", r -> setState(r, 2, 1, "开启任务"));
    routes.put("DelRewardTask", r -> {
      JsonObject t = myTask(r, r.l("rewardId"));
      if (L(t, "state") < 3) throw new Err(1093, "进行中的任务不能删除");
      tasks.removeIf(x -> (x == t || L(x, "parentId") == L(t, "id")) && deletedTasks.add(x));
      return o("msg", "已删除");
    });
    routes.put("RePublishTask", r -> {
      JsonObject t = myTask(r, r.l("rewardId"));
      if (L(t, "state") < 3) throw new Err(1094, "任务还在进行中");
      // a group (no places of its own) goes again with its child tasks, each with its places
      List<JsonObject> children = L(t, "parentId") < 0 ? filter(tasks, x -> L(x, "parentId") == L(t, "id")) : List.of();
      double cost = places(t) * D(t, "marketPrice");
      for (JsonObject k : children) cost += places(k) * D(k, "marketPrice");
      charge(r, cost, 2, "重新发布任务");
      JsonObject c = rePublished(t, L(t, "parentId"));
      for (JsonObject k : children) rePublished(k, L(c, "id"));
      rewardLog(L(c, "id"), "重新发布 " + L(t, "id") + ",扣除" + round2(cost) + "元");
      return o("id", L(c, "id"));
    });
    routes.put("DisbandGroup", r -> {
      JsonObject g = myTask(r, r.l("groupId"));
      if (L(g, "parentId") >= 0) throw new Err(1095, "不是任务组");
      for (JsonObject x : tasks) if (L(x, "parentId") == L(g, "id")) x.addProperty("parentId", 0);
      tasks.remove(g);
      return o("msg", "已解散");
    });
  }

  /** The places a task published again offers: its own (at least one); a group holds none of its own. */
  static long places(JsonObject t) { return L(t, "parentId") < 0 ? 0 : Math.max(1, L(t, "totalNum")); }

  /** A running copy of an ended task under the given parent, with its places again. */
  JsonObject rePublished(JsonObject t, long parentId) {
    JsonObject c = t.deepCopy();
    c.addProperty("id", ++seq); c.addProperty("state", 1); c.addProperty("totalNum", places(t));
    c.addProperty("earnedNum", 0); c.addProperty("compNum", 0); c.addProperty("isTop", 0); c.addProperty("parentId", parentId);
    tasks.add(c);
    return c;
  }

  /** What a refund takes off: the task, or a group's child tasks not ended yet (a group has no places of its own). */
  List<JsonObject> refunded(JsonObject t) { return L(t, "parentId") < 0 ? filter(tasks, x -> L(x, "parentId") == L(t, "id") && L(x, "state") < 3) : List.of(t); }

  JsonObject setState(Req r, long from, long to, String what) {
    JsonObject t = myTask(r, r.l("rewardId"));
    if (L(t, "state") != from) throw new Err(1091, from == 1 ? "只有进行中的任务可以暂停" : "只有已暂停的任务可以开启");
    t.addProperty("state", to);
    rewardLog(L(t, "id"), what);
    return o("msg", what);
  }

  // task groups: a group is a task with parentId -1, its children carry its id as parentId
  { groupRoutes(); }

  List<JsonObject> children(long groupId) { return filter(tasks, t -> L(t, "parentId") == groupId && L(t, "state") == 1); }

  void groupRoutes() {
    routes.put("GetRewardGroupDetail", r -> {
      JsonObject g = task(r.l("groupId"));
      if (L(g, "parentId") >= 0) throw new Err(1120, "任务组不存在");
      double price = 0, earned = 0;
      for (JsonObject c : children(L(g, "id"))) {
        price += D(c, "marketPrice");
        for (JsonObject a : accepts) if (r.user != null && L(a, "rewardId") == L(c, "id") && L(a, "userId") == r.uid() && L(a, "state") == 1) earned += D(c, "marketPrice");
      }
      JsonObject u = users.get(L(g, "userID"));
      return o("id", L(g, "id"), "userId", L(g, "userID"), "userName", S(g, "userName"), "headUrl", u == null ? "" : S(u, "headUrl"), "vipType", L(g, "vipType"),
          "projectName", S(g, "projectName"), "categoryName", S(g, "categoryName"), "rewardTitle", S(g, "rewardTitle"), "marketPrice", round2(price),
          "earnedMoney", round2(earned), "place", S(g, "place"));
    });
    routes.put("GetGroupTasks", r -> { task(r.l("groupId")); List<JsonObject> l = new ArrayList<>(); for (JsonObject c : children(r.l("groupId"))) l.add(tip(c)); return l; });
  }

  /** The group a task published into the chosen one joins: the chosen group, the chosen task's group, or a new group holding the chosen task (as addGroup). */
  long group(JsonObject chosen) {
    if (L(chosen, "parentId") != 0) return L(chosen, "parentId") < 0 ? L(chosen, "id") : L(chosen, "parentId");
    JsonObject g = o("id", ++seq, "userID", L(chosen, "userID"), "userName", S(chosen, "userName"), "vipType", L(chosen, "vipType"), "isTop", 0, "projectName", S(chosen, "rewardTitle"),
        "categoryID", L(chosen, "categoryID"), "categoryName", "任务组", "rewardTitle", S(chosen, "rewardTitle"), "marketPrice", D(chosen, "marketPrice"), "totalNum", 0, "earnedNum", 0, "compNum", 0,
        "state", 1, "treatmentType", 0, "parentId", -1);
    tasks.add(g);
    chosen.addProperty("parentId", L(g, "id"));
    return L(g, "id");
  }

  /** A group of the merchant holding the given tasks (what publishing a group leaves behind); returns its id. */
  public static synchronized long addGroup(String title, long... taskIds) {
    JsonObject b = current.users.get(10002L);
    JsonObject g = o("id", ++current.seq, "userID", 10002, "userName", S(b, "nickName"), "vipType", 2, "isTop", 0, "projectName", title, "categoryID", 1,
        "categoryName", "任务组", "rewardTitle", title, "marketPrice", 0, "totalNum", 100, "earnedNum", 0, "compNum", 0, "state", 1, "treatmentType", 0, "parentId", -1);
    current.tasks.add(0, g);
    double sum = 0;
    for (long id : taskIds) { current.task(id).addProperty("parentId", L(g, "id")); sum += D(current.task(id), "marketPrice"); }
    g.addProperty("marketPrice", round2(sum));
    return L(g, "id");
  }

  // ---- spread tab (invitees by level, their progress, spread rewards, templates) and manager tools (frozen users, ban) ----
  final List<JsonObject> spreadRewards = new ArrayList<>();
  { spreadRoutes(); }

  List<JsonObject> invitees(long me, int level) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject u : users.values()) {
      long sup = L(u, "superiorId"), sup2 = sup == 0 || !users.containsKey(sup) ? 0 : L(users.get(sup), "superiorId");
      if (level == 1 ? sup == me : sup2 == me) l.add(u);
    }
    l.sort(Comparator.comparingLong(u -> L(u, "userId")));
    return l;
  }

  boolean took(JsonObject u, boolean passed) { for (JsonObject a : accepts) if (L(a, "userId") == L(u, "userId") && (!passed || L(a, "state") == 1)) return true; return false; }

  boolean match(JsonObject u, String keyword) { return keyword.isEmpty() || S(u, "userId").equals(keyword) || S(u, "nickName").contains(keyword); }

  JsonObject manager(Req r) { if (!r.me().get("isManger").getAsBoolean()) throw new Err(403, "无权限"); return r.me(); }

  boolean spreadSeeded;

  /** The invitees of 10001 (two level-1, one level-2; one took a task) and its spread rewards, added once the seeded users exist. */
  void seedSpread() {
    if (spreadSeeded) return;
    spreadSeeded = true;
    JsonObject a = addUser("13900000011", "123456", "小红", 0, false, 0), b = addUser("13900000012", "123456", "小刚", 0, false, 0),
        c = addUser("13900000013", "123456", "小丽", 0, false, 0);
    a.addProperty("superiorId", 10001); b.addProperty("superiorId", 10001); c.addProperty("superiorId", L(a, "userId"));
    accepts.add(o("id", ++seq, "rewardId", 1001, "userId", L(a, "userId"), "state", 1, "signTime", String.valueOf(now()), "contents", new JsonArray()));
    spreadRewards.add(o("id", ++seq, "ownerId", 10001, "userId", L(a, "userId"), "nickName", "小红", "level", 1, "money", 0.5, "createTime", String.valueOf(now())));
    spreadRewards.add(o("id", ++seq, "ownerId", 10001, "userId", L(c, "userId"), "nickName", "小丽", "level", 2, "money", 0.2, "createTime", String.valueOf(now())));
    for (JsonObject x : spreadRewards) credit(user(L(x, "ownerId")), 0, "推广奖励", D(x, "money"));
  }

  void spreadRoute(String name, H h) { routes.put(name, r -> { seedSpread(); return h.run(r); }); }

  void spreadRoutes() {
    spreadRoute("GetSpreadStatistics", r -> {
      int active = 0;
      for (int lv = 1; lv <= 2; lv++) for (JsonObject u : invitees(r.uid(), lv)) if (took(u, false)) active++;
      return o("levelStatictis1", invitees(r.uid(), 1).size(), "levelStatictis2", invitees(r.uid(), 2).size(), "levelIsActive", active);
    });
    spreadRoute("GetSpreadUsers", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject u : invitees(r.uid(), r.i("level") == 2 ? 2 : 1)) if (match(u, r.s("keyword").trim()))
        l.add(o("userId", L(u, "userId"), "nickName", S(u, "nickName"), "headUrl", S(u, "headUrl"), "processList", new JsonObject[] {
            o("level", 1, "process", 1), o("level", 2, "process", idCards.containsKey(L(u, "userId")) ? 1 : 0), o("level", 3, "process", took(u, true) ? 1 : 0)}));
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
    spreadRoute("GetSpreadRewards", r -> page(filter(spreadRewards, x -> L(x, "ownerId") == r.uid() && L(x, "level") == (r.i("level") == 2 ? 2 : 1)
        && (r.s("keyword").trim().isEmpty() || S(x, "userId").equals(r.s("keyword").trim()))), r.i("pageIndex"), r.i("pageSize")));
    spreadRoute("GetSpreadTemplates", r -> {
      String code = S(r.me(), "userId");
      return new JsonObject[] {o("id", 1, "title", "邀请好友", "content", "一起来做任务赚零花钱，注册时填写我的邀请码：" + code),
          o("id", 2, "title", "任务达人", "content", "每天做几个小任务，收益随时提现。邀请码：" + code)};
    });
    spreadRoute("GetFrozenUsers", r -> {
      manager(r);
      List<JsonObject> l = filter(new ArrayList<>(users.values()), u -> L(u, "forbiddenType") > 0 && match(u, r.s("keyword").trim()));
      l.sort(Comparator.comparingLong(u -> L(u, "userId")));
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
    spreadRoute("GetBanCandidates", r -> {
      manager(r);
      List<JsonObject> l = filter(new ArrayList<>(users.values()), u -> L(u, "forbiddenType") == 0 && !u.get("isManger").getAsBoolean());
      l.sort(Comparator.comparingLong(u -> L(u, "userId")));
      return page(l, r.i("pageIndex"), r.i("pageSize"));
    });
  }

  // ---- task detail steps and group order: link and QR steps, the previous task of a group first ----
  /** Adds a link step (a page of the task) and a QR step (a PNG of the same link; 5 scan in app, 6 WeChat, 7 Alipay). */
  void stepExtras(JsonObject t, JsonArray a) {
    long id = L(t, "id");
    String link = self() + "page/task_" + id + ".html";
    files.put("page/task_" + id + ".html", ("<html><body><h3>" + S(t, "rewardTitle") + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
    files.put("task/qr_" + id + ".png", qrPng(link));
    a.add(o("stepType", 4, "dataDontent", link, "canCommit", false));
    a.add(o("stepType", 5 + (int) (id % 3), "dataDontent", "task/qr_" + id + ".png", "canCommit", false));
  }

  static byte[] qrPng(String text) {
    try {
      com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
      java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
      for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(img, "png", out);
      return out.toByteArray();
    } catch (Exception e) { throw new IllegalStateException(e); }
  }

  /** In a task group, signing up needs the previous task signed up and submitted (1106) and not failed in audit (1105). */
  void previousInGroup(long uid, JsonObject t) {
    if (L(t, "parentId") <= 0) return;
    JsonObject prev = null;
    for (JsonObject c : children(L(t, "parentId"))) if (L(c, "id") < L(t, "id") && (prev == null || L(c, "id") > L(prev, "id"))) prev = c;
    if (prev == null) return;
    JsonObject a = null;
    for (JsonObject x : accepts) if (L(x, "userId") == uid && L(x, "rewardId") == L(prev, "id") && L(x, "state") != 4) a = x;
    JsonObject last = o("rewardId", L(prev, "id"), "rewardTitle", S(prev, "rewardTitle"));
    if (a == null || L(a, "state") == 0) throw new Err(1106, "请先报名并提交上一个任务", last);
    if (L(a, "state") == -1) throw new Err(1105, "上一个任务审核失败,请先重新提交", last);
  }

  // ---- newcomer rewards: cash goes to the Alipay payee, whose name must be the user's real name ----
  void sprogPayee(Req r) {
    JsonObject c = idCards.get(r.uid());
    if (S(r.me(), "aliAccount").isEmpty()) throw new Err(1103, "支付宝信息未完善");
    if (c == null) throw new Err(1104, "领取现金奖励需要先完成实名认证");
    if (!S(c, "realName").equals(S(r.me(), "aliName"))) throw new Err(1105, "支付宝收款姓名与实名认证姓名(" + S(c, "realName") + ")不一致,请核对后修改");
  }

  { biddingRoutes(); }

  // bidding: the placed tasks (isTop > 0) by their bid price, highest first; seeded bids on first use
  void biddingRoutes() {
    routes.put("GetBiddingList", r -> {
      List<JsonObject> l = filter(tasks, t -> visible(r, t) && L(t, "isTop") > 0);
      for (JsonObject t : l) if (!t.has("bidPrice")) t.addProperty("bidPrice", L(t, "isTop") * 5 + L(t, "id") % 7);
      l.sort(Comparator.comparingDouble((JsonObject t) -> -D(t, "bidPrice")).thenComparingLong(t -> -L(t, "id")));
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject t : l) out.add(o("taskId", L(t, "id"), "parentId", L(t, "parentId"), "price", D(t, "bidPrice"), "title", S(t, "rewardTitle")));
      return out;
    });
  }

  // ---- task appraisals: what takers left through SetCustomerApprais on their accept of the task ----
  {
    routes.put("GetTaskAppraises", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject ap : appraisals)
        for (JsonObject a : accepts)
          if (L(a, "id") == L(ap, "id") && L(a, "rewardId") == r.l("rewardId") && users.containsKey(L(ap, "userId"))) {
            JsonObject u = users.get(L(ap, "userId"));
            l.add(o("userId", L(ap, "userId"), "nickName", S(u, "nickName"), "headUrl", S(u, "headUrl"), "content", S(ap, "content"), "score", L(ap, "score")));
          }
      return l;
    });
  }
}
