// Stand-in backend for this project (com.zb.elite): the endpoints and their in-memory state.
// Not the real service; every answer is computed from the state seeded from seed.json and the request.
package com.zb.elite.stub.backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Api {
  static final class Req {
    final JsonObject q = new JsonObject();
    final Map<String, Upload> files = new HashMap<>();
    final String base;
    Req(String base) { this.base = base; }
  }

  static final class Upload {
    final String filename;
    final byte[] bytes;
    Upload(String filename, byte[] bytes) { this.filename = filename; this.bytes = bytes; }
  }

  /** A refusal, answered as {code:500,msg}. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    Fail(String msg) { super(msg, null, false, false); }
  }

  private final Backend backend;
  private final JsonObject cfg, dicts;
  private final JsonArray levels, users, accounts, merchants, articles, categories, recommends, findBanners,
      welfareTypes, welfare, cards, notices, favorites, signups, reservations, orders, vipDetails, applications;
  private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, millis}
  private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
  private final SecureRandom rnd = new SecureRandom();
  private long seq = 1000;

  Api(Backend backend, JsonObject db) {
    this.backend = backend;
    cfg = db.getAsJsonObject("config");
    dicts = db.getAsJsonObject("dicts");
    levels = arr(db, "levels"); users = arr(db, "users"); accounts = arr(db, "merchantAccounts");
    merchants = arr(db, "merchants"); articles = arr(db, "articles"); categories = arr(db, "categories");
    recommends = arr(db, "recommends"); findBanners = arr(db, "findBanners"); welfareTypes = arr(db, "welfareTypes");
    welfare = arr(db, "welfare"); cards = arr(db, "cards"); notices = arr(db, "notices");
    favorites = arr(db, "favorites"); signups = arr(db, "signups"); reservations = arr(db, "reservations");
    orders = arr(db, "orders"); vipDetails = arr(db, "vipDetails"); applications = arr(db, "applications");
    account(); content(); payment();
  }

  private static JsonArray arr(JsonObject db, String k) { return db.has(k) ? db.getAsJsonArray(k) : new JsonArray(); }

  synchronized JsonObject call(String path, Req r) {
    Function<Req, JsonObject> h = routes.get(path);
    if (h == null) return null;
    try {
      return h.apply(r);
    } catch (Fail f) {
      return err(f.getMessage());
    }
  }

  // ------------------------------------------------------------------ JSON helpers
  /** obj("k1", v1, "k2", v2...): values String, Number, Boolean or JsonElement; null skipped. */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      String k = (String) kv[i];
      Object v = kv[i + 1];
      if (v instanceof JsonElement) o.add(k, (JsonElement) v);
      else if (v instanceof Number) o.addProperty(k, (Number) v);
      else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
      else if (v != null) o.addProperty(k, v.toString());
    }
    return o;
  }

  static JsonObject err(String msg) { return err(500, msg); }

  static JsonObject err(int code, String msg) { return obj("code", code, "msg", msg); }

  static JsonObject ok(Object data) { return ok("操作成功", data); }

  static JsonObject ok(String msg, Object data) {
    JsonObject o = err(0, msg);
    if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : obj("d", data).get("d"));
    return o;
  }

  /** {code,msg,total,rows}: pageNum/pageSize as numbers or strings; past the last page rows=[]. */
  static JsonObject page(List<JsonObject> all, Req r) {
    long num = Math.max(1, lng(r.q, "pageNum", 1)), size = lng(r.q, "pageSize", 10);
    if (size <= 0) size = 10;
    JsonArray rows = new JsonArray();
    for (long i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) rows.add(all.get((int) i));
    return obj("code", 0, "msg", "查询成功", "total", all.size(), "rows", rows);
  }

  static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    if (e == null || e.isJsonNull()) return "";
    return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
  }

  static long lng(JsonObject o, String k, long def) {
    String s = str(o, k);
    if (s.isEmpty()) return def;
    try { return (long) Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail("参数" + k + "格式不正确"); }
  }

  static long id(JsonObject o) { return lng(o, "id", 0); }

  static double dbl(JsonObject o, String k) {
    try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { throw new Fail("参数" + k + "格式不正确"); }
  }

  static String need(JsonObject q, String k, String label) {
    String s = str(q, k);
    if (s.isEmpty()) throw new Fail(label + "不能为空");
    return s;
  }

  static double money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

  static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

  private static Stream<JsonObject> all(JsonArray a) {
    List<JsonObject> l = new ArrayList<>();
    a.forEach(e -> l.add(e.getAsJsonObject()));
    return l.stream();
  }

  private static List<JsonObject> rows(Stream<JsonObject> s) { return s.collect(Collectors.toList()); }

  private static JsonObject find(JsonArray a, String key, String v) {
    return all(a).filter(o -> same(str(o, key), v)).findFirst().orElse(null);
  }

  /** Equal ids whether written "5", 5 or 5.0. */
  private static boolean same(String a, String b) {
    if (a.equals(b)) return true;
    try { return !a.isEmpty() && !b.isEmpty() && Double.parseDouble(a) == Double.parseDouble(b); } catch (NumberFormatException e) { return false; }
  }

  private static JsonObject copy(JsonObject src, String... keys) {
    JsonObject o = new JsonObject();
    for (String k : keys) if (src != null && src.has(k)) o.add(k, src.get(k).deepCopy());
    return o;
  }

  private static void checkPhone(String p) { if (!p.matches("1\\d{10}")) throw new Fail("请输入正确的手机号"); }

  private static String img(String name) { return "{base}/img/" + name + ".png"; }

  private static String pic(JsonObject o, String prefix) { return o.has("pic") ? str(o, "pic") : img(prefix + str(o, "id")); }

  private static JsonArray pics(JsonObject o, String prefix, String key, String... suffixes) {
    if (o.has(key)) return o.getAsJsonArray(key).deepCopy();
    JsonArray a = new JsonArray();
    for (String s : suffixes) a.add(img(prefix + str(o, "id") + s));
    return a;
  }

  private void route(String path, Function<Req, JsonObject> h) { routes.put(path, h); }

  // ------------------------------------------------------------------ users and levels
  private JsonObject user(Req r) {
    String id = str(r.q, "userId");
    if (id.isEmpty()) throw new Fail("请先登录");
    JsonObject u = find(users, "userId", id);
    if (u == null) throw new Fail("用户不存在");
    return u;
  }

  private static String uid(JsonObject u) { return str(u, "userId"); }

  private int level(JsonObject u) {
    long exp = lng(u, "experience", 0);
    int lv = 1;
    for (int i = 0; i < levels.size(); i++) if (exp >= lng(lvl(i + 1), "min", 0)) lv = i + 1;
    return lv;
  }

  private JsonObject lvl(int n) { return levels.get(Math.max(1, Math.min(n, levels.size())) - 1).getAsJsonObject(); }

  private String lable(int n) { return str(lvl(n), "lable"); }

  /** "3", "Lv3" or a level name; empty -> 1. */
  private int levelParam(String s) {
    String d = s.replace("Lv", "");
    if (d.matches("\\d+")) return Math.max(1, Math.min(Integer.parseInt(d), levels.size()));
    for (int i = 1; i <= levels.size(); i++) if (lable(i).equals(s)) return i;
    return 1;
  }

  private String chaju(JsonObject u, int target) {
    long need = lng(lvl(target), "min", 0) - lng(u, "experience", 0);
    return target > levels.size() || need <= 0 ? "已达成" : "距离Lv" + target + "还差" + need + "经验";
  }

  private static String cardNo(JsonObject u) { return "NO." + (88000000 + lng(u, "userId", 0)); }

  synchronized String qrTopicOfUser(String userId) {
    JsonObject u = find(users, "userId", userId);
    return u == null ? null : str(cfg, "qrTopicPrefix") + "_" + str(u, "phonenumber");
  }

  synchronized String codeFor(String phone) { String[] c = codes.get(phone); return c == null ? null : c[0]; }

  synchronized JsonArray reservations() { return reservations.deepCopy(); }

  synchronized String phones() { return all(users).map(u -> str(u, "phonenumber") + " (Lv" + level(u) + ")").collect(Collectors.joining(", ")); }

  synchronized String merchantLogins() {
    return all(accounts).map(a -> str(a, "loginName") + "/" + str(a, "password") + " (merchantId " + str(a, "merchantId") + ")").collect(Collectors.joining(", "));
  }

  /** Checks and consumes the SMS code last sent to phone (valid 10 minutes). */
  private void useCode(String phone, String code) {
    String[] c = codes.get(phone);
    if (code.isEmpty()) throw new Fail("验证码不能为空");
    if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > 600_000) throw new Fail("验证码已失效，请重新获取");
    if (!c[0].equals(code)) throw new Fail("验证码错误");
    codes.remove(phone);
  }

  private JsonArray vipDetailsOut(boolean onOff) {
    JsonArray a = new JsonArray();
    all(vipDetails).forEach(d -> {
      JsonObject o = copy(d, "description", "details", "introduction");
      String p = str(d, "pic");
      if (onOff) { o.addProperty("picOn", img(p + "_on")); o.addProperty("picOff", img(p + "_off")); }
      else o.addProperty("pic", img(p));
      a.add(o);
    });
    return a;
  }

  // ------------------------------------------------------------------ content helpers
  private JsonObject merchant(String id) { return find(merchants, "id", id); }

  private JsonObject article(String id) { return find(articles, "id", id); }

  private JsonObject merchantOf(JsonObject a) { return merchant(str(a, "merchantId")); }

  /** Merchant in category typeId: a top category covers its sub-categories; "" or 0 = all. */
  private boolean inCategory(JsonObject m, String typeId) {
    if (typeId.isEmpty() || same(typeId, "0") || same(str(m, "typeId"), typeId)) return true;
    JsonObject c = find(categories, "id", typeId);
    return c != null && all(c.getAsJsonArray("list")).anyMatch(s -> same(str(s, "id"), str(m, "typeId")));
  }

  private static boolean ended(JsonObject a) { String end = str(a, "end"); return !end.isEmpty() && end.compareTo(now()) < 0; }

  private boolean isFavorite(String userId, String articleId) {
    return all(favorites).anyMatch(f -> same(str(f, "userId"), userId) && same(str(f, "articleId"), articleId));
  }

  private JsonObject signup(String userId, String articleId) {
    return all(signups).filter(s -> same(str(s, "userId"), userId) && same(str(s, "articleId"), articleId)).findFirst().orElse(null);
  }

  /** Card / welfare row; pic is a real QR code of its number. */
  private static JsonObject cardRow(JsonObject c, String number, String status) {
    JsonObject o = copy(c, "id", "name", "type", "scope", "beginTime", "endTime");
    o.addProperty("number", number);
    o.addProperty("pic", img("code_" + number));
    if (status != null) o.addProperty("status", status);
    return o;
  }

  private static String cardStatus(JsonObject c) {
    if (c.has("used") && c.get("used").getAsBoolean()) return "Y";
    return str(c, "endTime").compareTo(now().substring(0, 10)) < 0 ? "0" : "N";
  }

  // ------------------------------------------------------------------ orders
  private JsonObject order(Req r) {
    JsonObject o = find(orders, "orderNo", need(r.q, "outTradeNo", "订单号"));
    if (o == null) throw new Fail("订单不存在");
    return o;
  }

  private JsonObject orderOut(JsonObject o) {
    JsonObject m = merchantOf(o), u = find(users, "userId", str(o, "userId"));
    double amount = dbl(o, "amount"), price = dbl(o, "price");
    String st = str(o, "orderStatus");
    return obj("id", id(o), "orderNo", str(o, "orderNo"), "title", str(m, "merchant"), "pic", m == null ? "" : pic(m, "m"),
        "userName", str(u, "userName"), "userPhone", str(u, "phonenumber"), "orderQuantity", 1,
        "totalPrice", amount, "price", price, "discountAmount", money(amount - price), "couponAmount", 0,
        "integral", Math.floor(price), "payType", str(o, "payType"), "payStatus", st.equals("0") ? 0 : 1,
        "orderStatus", st, "createTime", str(o, "createTime"), "orderPayTime", str(o, "orderPayTime"),
        "merchantId", lng(o, "merchantId", 0), "merchantPhone", str(m, "phone").split("#")[0],
        "refundReason", str(o, "refundReason"), "refundAmount", dbl(o, "refundAmount"),
        "orderDesc", "到店买单 · " + (amount > price ? "会员折扣优惠" + money(amount - price) + "元" : "无折扣"));
  }

  /** Moves the order to status to, if it is in one of from. */
  private static JsonObject move(JsonObject o, String to, String msg, String... from) {
    if (!List.of(from).contains(str(o, "orderStatus"))) throw new Fail("订单当前状态不允许此操作");
    o.addProperty("orderStatus", to);
    return ok(msg, to);
  }

  /** Member price of amount at the user's level: {rate, price}. */
  private double[] price(JsonObject u, double amount) {
    double rate = dbl(lvl(level(u)), "rate");
    return new double[]{rate, money(amount * rate)};
  }

  private JsonObject limits(JsonObject m, JsonObject out) {
    double total = dbl(m, "totalLimit"), used = money(all(orders)
        .filter(o -> same(str(o, "merchantId"), str(m, "id")) && !str(o, "orderStatus").equals("0"))
        .mapToDouble(o -> dbl(o, "price") - dbl(o, "refundAmount")).sum());
    out.addProperty("total_limit", total);
    out.addProperty("consume_limit", used);
    out.addProperty("actual_limit", money(total - used));
    return out;
  }

  /** The payment service's confirmation (test hook): status 1; tells the customer {code:10001}. */
  boolean settle(String outTradeNo) {
    String topic;
    synchronized (this) {
      JsonObject o = find(orders, "orderNo", outTradeNo);
      if (o == null || !str(o, "orderStatus").equals("0")) return false;
      o.addProperty("orderStatus", "1");
      o.addProperty("orderPayTime", now());
      JsonObject u = find(users, "userId", str(o, "userId"));
      if (u != null) u.addProperty("experience", lng(u, "experience", 0) + (long) dbl(o, "price"));
      topic = str(o, "topic");
    }
    if (!topic.isEmpty()) backend.publish(topic, "{\"code\":10001}");
    return true;
  }

  // ------------------------------------------------------------------ account endpoints
  private void account() {
    route("/mobile/sendCode", r -> {
      String phone = str(r.q, "phonenumber");
      checkPhone(phone);
      String code = String.format("%06d", rnd.nextInt(1_000_000));
      codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
      System.out.println("[SMS " + phone + "] 【Elite】您的验证码为" + code + "，10分钟内有效。");
      return ok("验证码已发送", null);
    });
    route("/mobile/userLogin", r -> { // new: phone + SMS code; an unknown phone becomes a new Lv1 user
      String phone = str(r.q, "phonenumber");
      checkPhone(phone);
      useCode(phone, str(r.q, "code"));
      JsonObject u = find(users, "phonenumber", phone);
      boolean fresh = u == null;
      if (fresh) {
        long next = all(users).mapToLong(x -> lng(x, "userId", 0) + 1).max().orElse(1);
        JsonObject inviter = find(users, "userId", str(r.q, "inviter"));
        u = obj("userId", next, "phonenumber", phone, "userName", "用户" + phone.substring(7), "sex", "0",
            "birthday", "", "avatar", img("avatar_default"), "experience", 0, "invitedBy", inviter == null ? null : uid(inviter));
        users.add(u);
        JsonObject gift = cfg.getAsJsonObject("newUserCard"); // a welcome card for a new user
        if (gift != null) {
          SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
          JsonObject c = copy(gift, "name", "type", "scope");
          c.addProperty("id", ++seq);
          c.addProperty("userId", next);
          c.addProperty("used", false);
          c.addProperty("beginTime", day.format(new Date()));
          c.addProperty("endTime", day.format(new Date(System.currentTimeMillis() + lng(gift, "days", 30) * 86_400_000L)));
          cards.add(c);
        }
      }
      int lv = level(u);
      return ok(fresh ? "注册成功" : "登录成功", obj("userId", lng(u, "userId", 0), "phonenumber", phone,
          "userName", str(u, "userName"), "avatar", str(u, "avatar"), "LVS", "Lv" + lv, "userType", String.valueOf(lv),
          "userTypeName", lable(lv), "newUser", fresh));
    });
    route("/mobile/merchantLogin", r -> {
      String name = str(r.q, "loginName"), pass = str(r.q, "password");
      if (name.isEmpty() || pass.isEmpty()) throw new Fail("请输入账号和密码");
      JsonObject a = find(accounts, "loginName", name);
      if (a == null || !str(a, "password").equals(pass)) throw new Fail("账号或密码错误");
      return ok("登录成功", obj("merchantId", lng(a, "merchantId", 0), "loginName", str(a, "loginName"),
          "merchantName", str(merchant(str(a, "merchantId")), "merchant")));
    });
    route("/app/verification", r -> {
      checkPhone(str(r.q, "phonenumber"));
      useCode(str(r.q, "phonenumber"), str(r.q, "password"));
      return ok("验证成功", null);
    });
    route("/app/updatePhonenumber", r -> {
      JsonObject u = user(r);
      String phone = str(r.q, "phonenumber");
      checkPhone(phone);
      JsonObject other = find(users, "phonenumber", phone);
      if (other != null && other != u) throw new Fail("该手机号已被其他账号使用");
      useCode(phone, str(r.q, "password"));
      u.addProperty("phonenumber", phone);
      return ok("手机号修改成功", 1);
    });
    route("/app/selectMe", r -> {
      JsonObject u = user(r);
      int lv = level(u);
      return ok(obj("userName", str(u, "userName"), "avatar", str(u, "avatar"), "avatarRound", str(u, "avatar"),
          "phonenumber", str(u, "phonenumber"), "userId", lng(u, "userId", 0), "userType", lable(lv),
          "LVS", "Lv" + lv, "LVE", "Lv" + Math.min(lv + 1, levels.size()), "vip", img("vip_" + uid(u)),
          "vipPhonenumber", str(cfg, "serviceVipPhone"), "wechat", str(cfg, "serviceWechat"),
          "integral", lng(u, "experience", 0), "experience", str(u, "experience"), "experienceNumber", lng(u, "experience", 0),
          "chaju", chaju(u, lv + 1), "password", cardNo(u), "vipDetailsList", vipDetailsOut(false)));
    });
    route("/app/selectMeForUpdate", r -> ok(copy(user(r), "avatar", "userName", "sex", "birthday")));
    route("/app/updateMe", r -> {
      JsonObject u = user(r);
      String name = need(r.q, "userName", "昵称"), sex = str(r.q, "sex"), birthday = str(r.q, "birthday");
      if (name.length() > 20) throw new Fail("昵称不能超过20个字");
      if (!sex.matches("[01]?")) throw new Fail("性别不正确");
      if (!birthday.matches("(\\d{4}-\\d{2}-\\d{2}.*)?")) throw new Fail("生日格式不正确");
      u.addProperty("userName", name);
      if (!sex.isEmpty()) u.addProperty("sex", sex);
      if (!birthday.isEmpty()) u.addProperty("birthday", birthday.substring(0, 10));
      return ok("修改成功", 1);
    });
    route("/app/updateAvatar", r -> {
      JsonObject u = user(r);
      Upload f = r.files.get("file");
      if (f == null || f.bytes.length == 0) throw new Fail("请选择头像图片");
      String name = "upload_" + uid(u) + "_" + (++seq) + (f.filename.toLowerCase().matches(".*\\.jpe?g") ? ".jpg" : ".png");
      backend.uploads.put(name, f.bytes);
      u.addProperty("avatar", "{base}/img/" + name);
      return ok("头像上传成功", obj("url", "{base}/img/" + name));
    });
    route("/app/selectVipList", r -> {
      JsonObject u = user(r);
      int lv = level(u);
      long exp = lng(u, "experience", 0);
      JsonArray levelList = new JsonArray(), my = new JsonArray();
      for (int i = 1; i <= levels.size(); i++) {
        levelList.add(copy(lvl(i), "lable", "value"));
        my.add(obj("value", String.valueOf(i), "LVS", "Lv" + i, "LVE", i < levels.size() ? "Lv" + (i + 1) : "",
            "userType", lable(i), "schedule", i < lv ? "已完成" : i == lv ? "当前等级" : "暂未解锁",
            "experience", i <= lv ? "当前经验" + exp : "需要经验" + lng(lvl(i), "min", 0),
            "chaju", i < lv ? "已达成" : chaju(u, i == lv ? i + 1 : i), "vip", img("vip_" + uid(u))));
      }
      return ok(obj("avatar", str(u, "avatar"), "avatarRound", str(u, "avatar"), "userName", str(u, "userName"),
          "phonenumber", str(u, "phonenumber"), "userId", uid(u), "password", cardNo(u), "level", String.valueOf(exp),
          "levelInt", exp, "status", String.valueOf(lv), "levelList", levelList, "list", my, "vipDetailsList", vipDetailsOut(true)));
    });
    route("/app/applyMembershipLevel", r -> {
      JsonObject d = new JsonObject();
      dicts.entrySet().forEach(e -> {
        JsonArray m = new JsonArray();
        m.add(obj("name", "请选择", "value", ""));
        m.addAll(e.getValue().getAsJsonArray());
        d.add(e.getKey(), e.getValue().deepCopy());
        d.add(e.getKey() + "_mobile", m.deepCopy());
      });
      return ok(d);
    });
    route("/app/saveMembershipAppli", r -> {
      JsonObject u = user(r);
      int want = levelParam(need(r.q, "shenqingdengji", "申请等级"));
      if (want <= level(u)) throw new Fail("申请等级需高于当前等级");
      need(r.q, "xingming", "姓名");
      String phone = need(r.q, "shoujihao", "手机号");
      checkPhone(phone);
      if (!str(r.q, "shenfenzheng").matches("(\\d{17}[\\dXx])?")) throw new Fail("身份证号格式不正确");
      useCode(phone, str(r.q, "code"));
      JsonObject a = r.q.deepCopy();
      a.addProperty("id", ++seq);
      a.addProperty("createTime", now());
      applications.add(a);
      notices.add(obj("noticeId", ++seq, "userId", uid(u), "noticeTitle", "会员升级申请已提交",
          "noticeContent", "您申请升级为" + lable(want) + "，我们将在3个工作日内审核。", "noticeTime", now()));
      return ok("提交成功", id(a));
    });
    route("/app/selectRuleOrOther", r -> {
      String k = str(r.q, "configKey");
      if (!k.startsWith("sys.mobile.") || !cfg.has(k)) throw new Fail("未找到配置: " + k);
      return ok(obj("data", str(cfg, k)));
    });
    route("/app/selectNewVersion", r -> ok(obj("img", cfg.get("guideImgs"), "version", str(cfg, "sys.mobile.version"))));
    route("/app/selectNoticeList", r -> {
      String u = uid(user(r));
      return page(rows(all(notices).filter(n -> same(str(n, "userId"), "0") || same(str(n, "userId"), u))
          .sorted(Comparator.comparing((JsonObject n) -> str(n, "noticeTime")).reversed())
          .map(n -> copy(n, "noticeId", "noticeTitle", "noticeContent", "noticeTime"))), r);
    });
    route("/app/selectFavorites", r -> {
      String u = uid(user(r));
      List<JsonObject> l = new ArrayList<>();
      all(favorites).filter(f -> same(str(f, "userId"), u)).map(f -> article(str(f, "articleId"))).filter(a -> a != null)
          .forEach(a -> l.add(0, obj("id", id(a), "type", str(a, "type"), "pic", pic(a, "a"),
              "value1", str(merchantOf(a), "merchant"), "value2", str(a, "title"), "integral", str(a, "integral"))));
      return page(l, r);
    });
    route("/app/selectActivity", r -> {
      String u = uid(user(r));
      List<JsonObject> l = new ArrayList<>();
      all(signups).filter(s -> same(str(s, "userId"), u)).forEach(s -> {
        JsonObject a = article(str(s, "articleId"));
        if (a != null) l.add(0, obj("id", id(a), "title", str(a, "title"), "begin", str(a, "starting"), "end", str(a, "end"),
            "status", ended(a) ? "已结束" : "已报名", "integral", dbl(a, "integral"), "signTime", str(s, "signTime")));
      });
      return page(l, r);
    });
    route("/app/selectMyDc", r -> {
      String u = uid(user(r)), status = str(r.q, "status");
      return page(rows(all(cards).filter(c -> same(str(c, "userId"), u) && (status.isEmpty() || cardStatus(c).equals(status)))
          .map(c -> cardRow(c, "C" + str(c, "id") + "U" + u, cardStatus(c)))), r);
    });
    route("/app/benefitType", r -> ok(welfareTypes.deepCopy()));
    route("/app/selectMyWelfare", r -> {
      JsonObject u = user(r);
      String type = str(r.q, "type");
      int lv = level(u);
      return page(rows(all(welfare).filter(w -> (type.isEmpty() || same(str(w, "typeCode"), type)) && lng(w, "minLevel", 1) <= lv)
          .map(w -> cardRow(w, "W" + str(w, "id") + "U" + uid(u), null))), r);
    });
  }

  // ------------------------------------------------------------------ content endpoints
  private void content() {
    route("/app/selectBanner", r -> {
      JsonArray a = new JsonArray();
      all(recommends).filter(rc -> rc.has("banner") && rc.get("banner").getAsBoolean())
          .forEach(rc -> a.add(obj("id", id(rc), "pic", img("banner_r" + str(rc, "id")))));
      return ok(a);
    });
    route("/app/selectRecommend", r -> {
      String kw = str(r.q, "content");
      return page(rows(all(recommends).filter(rc -> str(rc, "content").contains(kw) || str(merchant(str(rc, "merchantId")), "merchant").contains(kw))
          .map(rc -> obj("id", id(rc), "articleId", str(rc, "merchantId"), "content", str(rc, "content"), "pic", pic(rc, "r"),
              "picList", pics(rc, "r", "picList", "_1", "_2"), "video", str(rc, "video").isEmpty() ? "N" : "Y"))), r);
    });
    route("/app/selectRecommendDetail", r -> {
      JsonObject rc = find(recommends, "id", need(r.q, "id", "id"));
      if (rc == null) throw new Fail("推荐内容不存在");
      JsonObject m = merchant(str(rc, "merchantId"));
      return ok(obj("id", id(rc), "articleId", id(m), "content", str(rc, "content"), "cover", img("r" + str(rc, "id") + "_cover"),
          "merchant", str(m, "merchant"), "titleUp", str(m, "titleUp"), "price", str(rc, "price"),
          "picList", pics(rc, "r", "picList", "_1", "_2"), "video", str(rc, "video")));
    });
    route("/app/selectRecommendPrize", r -> {
      JsonObject u = user(r);
      long invited = all(users).filter(x -> same(str(x, "invitedBy"), uid(u))).count();
      String share = str(cfg, "shareUrl");
      return ok(obj("msg", str(cfg, "prizeMsg").replace("{name}", str(u, "userName")).replace("{count}", String.valueOf(invited)),
          "url", share + "?inviter=" + uid(u), "pic", str(cfg, "prizePic"), "androidDownloadUrl", share, "appleAownloadUrl", share));
    });
    route("/app/selectFindBanner", r -> {
      int lv = levelParam(str(r.q, "userType"));
      String typeId = str(r.q, "typeId");
      JsonArray out = new JsonArray();
      all(findBanners).forEach(b -> {
        JsonObject a = article(str(b, "articleId")), m = a == null ? null : merchantOf(a);
        if (m != null && lng(b, "minLevel", 1) <= lv && inCategory(m, typeId))
          out.add(obj("id", id(a), "articleId", id(m), "pic", img("fb_a" + str(a, "id")), "content", str(b, "content")));
      });
      return ok(out);
    });
    route("/app/selectFindArticleTypeList", r -> {
      JsonArray out = new JsonArray();
      all(categories).forEach(c -> out.add(c.deepCopy()));
      return ok(out);
    });
    route("/app/selectFindListByTag", r -> { // tag 0 精选 / 1 特惠: food articles (by findTags, vip <= userType); 2: merchants
      long tag = lng(r.q, "tagId", 0);
      int lv = levelParam(str(r.q, "userType"));
      if (tag == 2) return page(rows(all(merchants).map(m -> obj("id", id(m), "title", str(m, "merchant"), "pic", pic(m, "m"),
          "price", dbl(m, "price"), "integral", "", "tag", str(m, "tag").split("，")[0], "storeName", str(m, "address"),
          "isHot", lng(m, "quarterlySales", 0) >= 1000 ? 0 : 1, "imageWidth", Backend.IMAGE_WIDTH, "imageHeight", Backend.IMAGE_HEIGHT))
          .sorted(Comparator.comparingLong(o -> lng(o, "isHot", 1)))), r);
      return page(rows(all(articles).filter(a -> str(a, "type").equals("1") && lng(a, "vip", 1) <= lv && a.has("findTags")
          && a.getAsJsonArray("findTags").contains(new JsonPrimitive(tag)))
          .map(a -> obj("id", id(a), "title", str(a, "title"), "pic", pic(a, "a"), "price", dbl(a, "price"),
              "integral", str(a, "integral"), "tag", str(a, "tag").split("，")[0], "storeName", str(merchantOf(a), "merchant"),
              "isHot", lng(a, "isHot", 1), "imageWidth", Backend.IMAGE_WIDTH, "imageHeight", Backend.IMAGE_HEIGHT))), r);
    });
    route("/app/selectFindArticleList", r -> {
      if (!str(r.q, "typeId").isEmpty()) return merchantList(r);
      String type = str(r.q, "type"), kw = str(r.q, "value2");
      return page(rows(all(articles).filter(a -> (type.isEmpty() || str(a, "type").equals(type))
          && (str(a, "title").contains(kw) || str(a, "tag").contains(kw) || str(merchantOf(a), "merchant").contains(kw)))
          .map(a -> obj("id", id(a), "title", str(a, "title"), "price", dbl(a, "price"), "integral", str(a, "integral"),
              "pic", pic(a, "a"), "starting", str(a, "starting"), "end", str(a, "end")))), r);
    });
    route("/app/selectFindArticleDetail", r -> {
      String aid = need(r.q, "id", "id"), u = str(r.q, "userId");
      JsonObject a = article(aid);
      if (a == null && merchant(aid) != null) // a merchant id: its first food article
        a = all(articles).filter(x -> same(str(x, "merchantId"), aid) && str(x, "type").equals("1")).findFirst().orElse(null);
      if (a == null) throw new Fail("内容不存在或已下架");
      JsonObject m = merchantOf(a);
      JsonArray secs = new JsonArray();
      int i = 0;
      for (JsonElement s : a.getAsJsonArray("sections")) {
        JsonObject o = copy(s.getAsJsonObject(), "title", "content", "content2");
        o.add("picList", pics(a, "a", "-", "_s" + (++i)));
        secs.add(o);
      }
      JsonObject d = copy(a, "title", "price", "integral", "introduction", "type");
      obj("id", id(m), "articleId", id(a), "merchant", str(m, "merchant"), "address", str(m, "address"),
          "phone", str(m, "phone"), "url", "{base}/share/article/" + str(a, "id"), "picList", pics(a, "a", "picList", "_1", "_2", "_3"),
          "list", secs, "delFlag", isFavorite(u, str(a, "id")) ? "2" : "0", "vlPic", img("vl_" + str(m, "vl")),
          "discount", str(m, "discount"), "vlName", str(m, "vlName"), "vl", str(m, "vl"), "starting", str(a, "starting"),
          "end", str(a, "end"), "dateMinute", ended(a) ? "1" : "0", "signUp", signup(u, str(a, "id")) != null ? "2" : "0",
          "vip", str(a, "vip"), "vipZN", lable((int) lng(a, "vip", 1))).entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
      return ok(d);
    });
    route("/app/insertFavorites", r -> { // delFlag sent = current state: "0" (not yet) -> favourite, answers "2"; else -> removed, "0"
      JsonObject u = user(r), a = article(need(r.q, "articleId", "articleId"));
      if (a == null) throw new Fail("内容不存在或已下架");
      boolean add = str(r.q, "delFlag").isEmpty() || same(str(r.q, "delFlag"), "0");
      for (int i = favorites.size() - 1; i >= 0; i--) {
        JsonObject f = favorites.get(i).getAsJsonObject();
        if (same(str(f, "userId"), uid(u)) && same(str(f, "articleId"), str(a, "id"))) favorites.remove(i);
      }
      if (add) favorites.add(obj("userId", lng(u, "userId", 0), "articleId", id(a)));
      return ok(add ? "收藏成功" : "已取消收藏", add ? "2" : "0");
    });
    route("/app/insertActivity", r -> {
      JsonObject u = user(r), a = article(need(r.q, "articleId", "活动"));
      if (a == null || !str(a, "type").equals("0")) throw new Fail("活动不存在");
      if (ended(a)) throw new Fail("活动已结束");
      if (lng(a, "vip", 1) > level(u)) throw new Fail("该活动为" + lable((int) lng(a, "vip", 1)) + "及以上专享");
      if (signup(uid(u), str(a, "id")) != null) throw new Fail("您已报名该活动");
      long n = lng(r.q, "value1", 0);
      if (n < 1 || n > 20) throw new Fail("报名人数应为1-20人");
      need(r.q, "value2", "姓名");
      checkPhone(str(r.q, "value3"));
      JsonObject s = obj("id", ++seq, "userId", uid(u), "articleId", id(a), "value1", n, "value2", str(r.q, "value2"),
          "value3", str(r.q, "value3"), "signTime", str(r.q, "signTime").isEmpty() ? now() : str(r.q, "signTime"));
      signups.add(s);
      return ok("报名成功", id(s));
    });
    route("/app/insertReservation", r -> { // articleId: a food article or a merchant id
      JsonObject u = user(r);
      String aid = need(r.q, "articleId", "预约商家");
      JsonObject a = article(aid), m = a != null ? merchantOf(a) : merchant(aid);
      if (m == null) throw new Fail("商家不存在");
      long n = lng(r.q, "num", 0);
      if (n < 1 || n > 50) throw new Fail("预约人数应为1-50人");
      checkPhone(str(r.q, "phonenumber"));
      String time = str(r.q, "time");
      if (time.isEmpty()) throw new Fail("预约时间不能为空");
      JsonObject v = obj("id", ++seq, "userId", uid(u), "articleId", aid, "merchantId", id(m), "num", n, "time", time,
          "phonenumber", str(r.q, "phonenumber"), "remark", str(r.q, "remark"), "createTime", now());
      reservations.add(v);
      return ok("预约成功", str(v, "id"));
    });
    route("/app/selectMerchantDetails", r -> {
      JsonObject m = merchant(need(r.q, "id", "id"));
      if (m == null) throw new Fail("商家不存在");
      JsonArray goods = new JsonArray();
      all(articles).filter(a -> same(str(a, "merchantId"), str(m, "id")) && str(a, "type").equals("1"))
          .forEach(a -> goods.add(obj("id", id(a), "title", str(a, "title"), "price", dbl(a, "price"), "tag", str(a, "tag"),
              "pic", pic(a, "a"), "score", lng(m, "score", 0), "quarterlySales", lng(m, "quarterlySales", 0) / 3)));
      JsonObject d = copy(m, "merchant", "address", "fullAddress", "business", "phone", "wechat", "introduction",
          "titleUp", "titleDown", "price", "score", "vlName", "vl", "discount", "vipZN");
      obj("id", id(m), "avatar", pic(m, "m"), "picList", pics(m, "m", "picList", "_1", "_2", "_3"),
          "introductionPicture", pics(m, "m", "introductionPicture", "_i1", "_i2"), "url", "{base}/share/merchant/" + str(m, "id"),
          "vlPic", img("vl_" + str(m, "vl")), "merchantServicesList", m.get("services").deepCopy(), "list", goods)
          .entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
      return ok(limits(m, d));
    });
  }

  /** selectFindArticleList by category: merchants of typeId, keyword value1, sortField/sortType, paged. */
  private JsonObject merchantList(Req r) {
    String typeId = str(r.q, "typeId"), kw = str(r.q, "value1"), field = str(r.q, "sortField");
    Map<String, String> keys = Map.of("", "id", "score", "score", "quarterly_sales", "quarterlySales", "price", "price");
    if (!keys.containsKey(field)) throw new Fail("不支持的排序字段: " + field);
    Comparator<JsonObject> cmp = Comparator.comparingDouble(m -> dbl(m, keys.get(field)));
    if (str(r.q, "sortType").equalsIgnoreCase("desc")) cmp = cmp.reversed();
    return page(rows(all(merchants).filter(m -> inCategory(m, typeId)
        && (str(m, "merchant").contains(kw) || str(m, "tag").contains(kw) || str(m, "address").contains(kw))).sorted(cmp).map(m -> {
      JsonObject o = copy(m, "score", "price", "discount", "best", "bestPrice", "tag", "vlName", "vl", "quarterlySales");
      obj("id", id(m), "title", str(m, "merchant"), "pic", pic(m, "m"), "integral", "", "starting", "", "end", "")
          .entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
      return o;
    })), r);
  }

  // ------------------------------------------------------------------ orders and payment endpoints
  private void payment() {
    route("/app/selectConsumption", r -> { // articleId = merchantId (merchant side, paid ones) | userId (customer side)
      String mid = str(r.q, "articleId");
      boolean byMerchant = !mid.isEmpty() && !same(mid, "0");
      if (byMerchant && merchant(mid) == null) throw new Fail("商家不存在");
      String u = byMerchant ? "" : uid(user(r));
      return page(rows(all(orders).filter(o -> byMerchant ? same(str(o, "merchantId"), mid) && !str(o, "orderStatus").equals("0")
              : same(str(o, "userId"), u)).map(this::orderOut)
          .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).thenComparingLong(Api::id).reversed())), r);
    });
    route("/app/selectConsumptionDetail", r -> {
      JsonObject o = find(orders, "id", need(r.q, "id", "订单id"));
      if (o == null) throw new Fail("订单不存在");
      String u = str(r.q, "userId"); // empty when the merchant side asks
      if (!u.isEmpty() && !same(u, str(o, "userId"))) throw new Fail("无权查看该订单");
      return ok(orderOut(o));
    });
    route("/pay/preRenderPay", r -> {
      String phone = str(r.q, "phonenumber");
      JsonObject u = find(users, "phonenumber", phone);
      if (u == null) throw new Fail("会员不存在，请让顾客出示正确的会员码");
      JsonObject m = merchant(need(r.q, "merchantId", "商家"));
      if (m == null) throw new Fail("商家不存在");
      double amount = money(dbl(r.q, "amount"));
      if (amount <= 0) throw new Fail("消费金额必须大于0");
      double[] p = price(u, amount);
      String topic = str(r.q, "topic").isEmpty() ? phone : str(r.q, "topic");
      JsonObject msg = obj("amount", amount, "price", String.format("%.2f", p[1]),
          "discount", p[0] >= 1 ? "无折扣" : BigDecimal.valueOf(p[0] * 10).stripTrailingZeros().toPlainString() + "折",
          "merchantName", str(m, "merchant"), "merchantId", str(m, "id"), "merchantTopic", str(r.q, "merchantTopic"));
      backend.publish(topic, Backend.GSON.toJson(msg));
      JsonObject d = msg.deepCopy();
      d.addProperty("topic", topic);
      return ok("已推送给顾客", d);
    });
    route("/pay/createOrder", r -> {
      String phone = str(r.q, "phonenumber"), payType = str(r.q, "payType");
      JsonObject u = find(users, "phonenumber", phone);
      if (u == null) throw new Fail("用户不存在");
      JsonObject m = merchant(need(r.q, "merchantId", "商家"));
      if (m == null) throw new Fail("商家不存在");
      double amount = money(dbl(r.q, "amount"));
      if (amount <= 0) throw new Fail("支付金额必须大于0");
      if (!payType.equals("0") && !payType.equals("1")) throw new Fail("不支持的支付方式");
      double price = price(u, amount)[1];
      long next = all(orders).mapToLong(x -> id(x) + 1).max().orElse(1);
      String no = "EL" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", next % 1000);
      orders.add(obj("id", next, "orderNo", no, "userId", uid(u), "merchantId", id(m), "amount", amount, "price", price,
          "payType", payType, "orderStatus", "0", "createTime", now(), "orderPayTime", "", "refundReason", "", "refundAmount", 0,
          "topic", str(r.q, "topic").isEmpty() ? phone : str(r.q, "topic"), "merchantTopic", str(r.q, "merchantTopic")));
      Object data; // what the pay SDKs receive: WeChat PayReq fields or an Alipay order string
      if (payType.equals("1")) {
        // These WeChat PayReq fields carry a fixed appid and partnerid, and the prepayid is just
        // "wx" plus the order number. Real WeChat Pay issues the prepayid from its own
        // unified-order call and expects the app's registered ids, so a real WeChat SDK is not
        // expected to accept this request.
        JsonObject w = obj("appid", "wx_stub_elite", "partnerid", "1900000109", "prepayid", "wx" + no, "package", "Sign=WXPay",
            "noncestr", Long.toHexString(rnd.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the upper-cased MD5 of the object's JSON text, with no merchant key. This
        // differs from WeChat Pay, which signs the sorted key=value pairs joined by "&", with the
        // merchant API key appended, by MD5 or HMAC-SHA256.
        w.addProperty("sign", md5(w.toString()).toUpperCase());
        data = w;
      } else {
        String s = "app_id=stub_elite&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + String.format("%.2f", price)
            + "\",\"subject\":\"" + str(m, "merchant") + "\"}&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + now();
        // The sign is the MD5 hex of the raw, unencoded order string, with no sign_type. Alipay's
        // app payment instead signs the sorted parameters with the merchant's RSA2 or RSA private
        // key and expects URL-encoded values, so only the string's shape matches a real Alipay
        // order string.
        data = s + "&sign=" + md5(s);
      }
      JsonObject out = ok("下单成功", data);
      out.addProperty("outTradeNo", no);
      return out;
    });
    route("/pay/checkWxPay", r -> { // code 0 only once the payment service confirmed (Backend.markPaid)
      JsonObject o = order(r);
      return str(o, "orderStatus").equals("0") ? err(1, "订单未支付") : ok("支付成功", orderOut(o));
    });
    route("/pay/applicationForRefund", r -> {
      JsonObject d = copy(orderOut(order(r)), "pic", "merchantPhone", "title", "orderDesc", "totalPrice", "orderStatus", "price", "discountAmount", "orderNo");
      JsonArray reasons = new JsonArray();
      for (JsonElement e : cfg.getAsJsonArray("refundReasons")) reasons.add(obj("dictLabel", e.getAsString(), "dictValue", String.valueOf(reasons.size())));
      d.add("refundReasonList", reasons);
      return ok(d);
    });
    route("/pay/submitRefund", r -> {
      JsonObject o = order(r);
      String reason = need(r.q, "refundReason", "退款原因");
      JsonObject out = move(o, "4", "退款申请已提交，等待商家处理", "1", "7", "6", "3");
      o.addProperty("refundReason", reason);
      return out;
    });
    route("/pay/cancelRefund", r -> move(order(r), "7", "已撤销退款申请", "2", "3", "4", "6")); // the order list offers cancel at 2, 3, 6
    route("/pay/refuseRefund", r -> move(order(r), "6", "已拒绝退款", "2", "4"));
    route("/pay/tradeRefund", r -> {
      JsonObject o = order(r);
      double amt = money(dbl(r.q, "refundAmount"));
      if (amt <= 0) throw new Fail("退款金额必须大于0");
      if (amt > dbl(o, "price")) throw new Fail("退款金额已超过订单支付金额");
      JsonObject out = move(o, "9", "退款成功", "1", "2", "4", "7", "6");
      o.addProperty("refundAmount", amt);
      return out;
    });
  }

  private static String md5(String s) {
    try {
      StringBuilder b = new StringBuilder();
      for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
      return b.toString();
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
