package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * Questions and readings: the question feed and details, tarot and dice draws, prices and paid
 * orders (a question is published only once its order is paid), answers' ratings and appeals,
 * and the ratings of voice consultations; a question keeps its cards as class_type_one and position.
 */
class QuestionApi {
    /** The app's WeChat app id (network/Const.WX_APPID). */
    static final String WX_APPID = "WX_APP_ID_PLACEHOLDER";
    private static final Random RANDOM = new Random();

    static void register(final AppServer s) {
        s.route("api.php/Sign/problem_list", r -> {
            JsonObject me = s.find("users", "memberId", r.str("memberId"));
            if (me == null) return fail(400, "用户不存在");
            JsonObject data = new JsonObject();
            data.add("problem_list", questions(s, r, q -> paid(q)));
            data.add("member", levels(me));
            return ok(data);
        });
        s.route("api.php/Sign/me_problem_list", r ->
                ok(questions(s, r, q -> paid(q) && str(q, "memberId").equals(r.str("memberId")))));
        s.route("api.php/User/forecast", r -> ok(page(rows(s, "forecast", c -> str(c, "type").equals(r.str("type"))), null, c -> c)));
        s.route("api.php/sign/random_chou", r -> {
            // Here type 1 draws tarot cards (type_p 2: five of them, else three) and type 2 throws the
            // three dice: a planet, a sign and a house.
            JsonArray drawn = new JsonArray();
            if (r.str("type").equals("2")) {
                for (String kind : new String[]{"planet", "sign", "house"}) {
                    List<JsonObject> faces = rows(s, "forecast", c -> kind.equals(str(c, "kind")));
                    drawn.add(faces.get(RANDOM.nextInt(faces.size())).deepCopy());
                }
            } else {
                List<JsonObject> deck = rows(s, "forecast", c -> str(c, "type").equals("2"));
                Collections.shuffle(deck, RANDOM);
                for (JsonObject card : deck.subList(0, r.str("type_p").equals("2") ? 5 : 3)) {
                    JsonObject c = card.deepCopy();
                    c.addProperty("position", RANDOM.nextBoolean() ? "1" : "2");
                    drawn.add(c);
                }
            }
            return ok(drawn);
        });
        s.route("api.php/sign/price_list", r -> ok(page(rows(s, "prices", p -> str(p, "type").equals(r.str("type"))), null, p -> p)));
        s.route("api.php/user/ta_question", r -> {
            if (s.find("users", "memberId", r.str("memberId")) == null) return fail(400, "用户不存在");
            if (r.str("title").trim().isEmpty()) return fail(400, "请填写问题");
            // The order costs what this server asks for the chosen option, whatever the app sends.
            JsonObject option = null;
            for (JsonObject p : rows(s, "prices", p -> str(p, "price").equals(r.str("price")))) option = p;
            if (option == null) return fail(400, "请选择价格");
            String deck = r.str("type").equals("2") ? "2" : "1";
            List<String> ids = Arrays.asList(r.str("class_type_one").split(","));
            if (ids.size() != r.num("num", 0) || !ids.stream().allMatch(id -> { JsonObject c = s.find("forecast", "id", id); return c != null && str(c, "type").equals(deck); })) {
                return fail(400, "请重新抽牌");
            }
            if (!r.str("payment").equals("1") && !r.str("payment").equals("2")) return fail(400, "请选择支付方式");
            JsonObject q = new JsonObject();
            String orderId = s.newId();
            for (String key : new String[]{"memberId", "type", "num", "class_type_one", "position", "payment"}) q.addProperty(key, r.str(key));
            q.addProperty("orderId", orderId);
            q.addProperty("order_num", "WH" + orderId);
            q.addProperty("title", r.str("title").trim());
            q.addProperty("yuan_price", str(option, "price"));
            q.addProperty("pay_state", "0");
            q.addProperty("is_state", "0");
            q.addProperty("zhan_user_id", "");
            q.addProperty("create_time", now());
            s.table("questions").add(q);
            return ok(payModel(q, "占卜提问"));
        });
        s.route("api.php/Sign/problem_details", r -> {
            JsonObject q = s.find("questions", "orderId", r.str("orderId"));
            if (q == null || !paid(q)) return fail(400, "问题不存在");
            boolean asker = str(q, "memberId").equals(r.str("memberId"));
            JsonObject d = row(s, q);
            d.addProperty("yuan_price", str(q, "yuan_price"));
            d.addProperty("num", str(q, "num"));
            JsonArray images = new JsonArray();
            String[] ids = str(q, "class_type_one").split(","), positions = str(q, "position").split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject c = s.find("forecast", "id", ids[i]);
                if (c != null) images.add(i < positions.length && positions[i].equals("2") ? str(c, "img_2") : str(c, "img"));
            }
            d.add("img_list", images);
            d.add("answer_list", page(answers(s, q), r, a -> {
                JsonObject o = a.deepCopy();
                JsonObject by = s.find("users", "memberId", str(a, "member_id"));
                o.add("member_details", by == null ? new JsonObject() : UserApi.publicUser(by));
                o.addProperty("answer_time2", str(a, "answer_time"));
                // Only the asker may listen to the answers he paid for.
                o.addProperty("is_see", asker ? "1" : "0");
                if (!asker) o.addProperty("voice_url", "");
                return o;
            }));
            return ok(d);
        });
        s.route("api.php/Sign/appeal", r -> {
            JsonObject q = s.find("questions", "orderId", r.str("orderId"));
            if (q == null || !str(q, "memberId").equals(r.str("memberId"))) return fail(400, "只有提问者可以申诉");
            if (r.str("content").trim().isEmpty()) return fail(400, "请填写原因");
            JsonObject appeal = new JsonObject();
            appeal.addProperty("id", s.newId());
            for (String key : new String[]{"orderId", "memberId", "content"}) appeal.addProperty(key, r.str(key));
            appeal.addProperty("type", "1");
            appeal.addProperty("status", "0");
            appeal.addProperty("create_time", now());
            s.table("appeals").add(appeal);
            return ok(null);
        });
        s.route("api.php/Sign/get_comment", r -> ok(page(rows(s, "comment_tags", t -> str(t, "star").equals(r.str("star"))), null, t -> t)));
        s.route("api.php/Sign/evaluate_ping", r -> {
            JsonObject a = s.find("answers", "id", r.str("orderId"));
            JsonObject q = a == null ? null : s.find("questions", "orderId", str(a, "orderId"));
            if (q == null || !str(q, "memberId").equals(r.str("memberId"))) return fail(400, "只有提问者可以评价");
            return rate(a, r.num("star", 0), "experience_content", r.str("experience_content"));
        });
        s.route("api.php/user/voice_ping", r -> {
            JsonObject call = s.find("voice_calls", "id", r.str("voice_id"));
            if (call == null || !str(call, "memberId").equals(r.str("memberId"))) return fail(400, "只有咨询者可以评价");
            return rate(call, r.num("star", 0), "ping_content", r.str("ping_content"));
        });
    }

    /** Gives a record its stars and words, once. */
    private static AppServer.Reply rate(JsonObject record, int star, String field, String words) {
        if (str(record, "is_ping").equals("1")) return fail(400, "已经评价过了");
        if (star < 1 || star > 5) return fail(400, "请选择评分");
        record.addProperty("is_ping", "1");
        record.addProperty("star", String.valueOf(star));
        record.addProperty(field, words);
        record.addProperty("ping_time", now());
        return ok(null);
    }

    /** The questions that pass, newest first, as list rows. */
    private static JsonArray questions(AppServer s, AppServer.Request r, Predicate<JsonObject> which) {
        List<JsonObject> list = rows(s, "questions", which);
        list.sort((x, y) -> str(y, "create_time").compareTo(str(x, "create_time")));
        return page(list, r, q -> row(s, q));
    }

    private static JsonObject row(AppServer s, JsonObject q) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"orderId", "type", "title", "memberId"}) o.addProperty(key, str(q, key));
        o.addProperty("create_time2", str(q, "create_time"));
        // What is left of the reward once the answers have been paid.
        BigDecimal left = new BigDecimal(str(q, "yuan_price"));
        for (JsonObject a : answers(s, q)) left = left.subtract(new BigDecimal(str(a, "shou_price").isEmpty() ? "0" : str(a, "shou_price")));
        o.addProperty("price", left.max(BigDecimal.ZERO).stripTrailingZeros().toPlainString());
        o.addProperty("answer_count", String.valueOf(answers(s, q).size()));
        return o;
    }

    private static List<JsonObject> answers(AppServer s, JsonObject q) {
        return rows(s, "answers", a -> str(a, "orderId").equals(str(q, "orderId")));
    }

    /** The cards or dice faces of a question (class_type_one), each with its position. */
    static JsonArray zhanList(AppServer s, JsonObject q) {
        JsonArray cards = new JsonArray();
        String[] ids = str(q, "class_type_one").split(","), positions = str(q, "position").split(",");
        for (int i = 0; i < ids.length; i++) {
            JsonObject c = s.find("forecast", "id", ids[i]);
            if (c == null) continue;
            c = c.deepCopy();
            if (i < positions.length && !positions[i].isEmpty()) c.addProperty("position", positions[i]);
            cards.add(c);
        }
        return cards;
    }

    /** The user with his levels: 100 experience a star, and what the next star still needs. */
    static JsonObject levels(JsonObject user) {
        JsonObject m = UserApi.publicUser(user);
        String kind = str(user, "type_class_f");
        int ta = num(user, "ta_empirical_value"), zhan = num(user, "zhan_empirical_value");
        m.addProperty("ta_empirical_value", String.valueOf(ta));
        m.addProperty("zhan_empirical_value", String.valueOf(zhan));
        m.addProperty("cha_ta_empirical", reads(kind, "2") ? String.valueOf(100 - ta % 100) : "");
        m.addProperty("cha_zhan_empirical", reads(kind, "1") ? String.valueOf(100 - zhan % 100) : "");
        m.addProperty("ta_star", Math.min(5, 1 + ta / 100));
        m.addProperty("zhan_star", Math.min(5, 1 + zhan / 100));
        return m;
    }

    /** Does a diviner of this kind (2 tarot, 3 dice, 4 both) read questions of this type (2 tarot, 1 dice)? */
    static boolean reads(String kind, String type) {
        return kind.equals("4") || kind.equals("2") && type.equals("2") || kind.equals("3") && type.equals("1");
    }

    /** What the app hands to the Alipay or WeChat SDK to pay the order. */
    static JsonObject payModel(JsonObject q, String subject) {
        JsonObject pay = new JsonObject();
        // Alipay and WeChat Pay expect a signature over the order fields made with the merchant's
        // key (RSA2 for Alipay, MD5 or HMAC-SHA256 for WeChat). This is one SHA-256 of the order
        // number and price, so neither payment service would accept it.
        String sign = digest(str(q, "order_num") + str(q, "yuan_price"));
        if (str(q, "payment").equals("1")) {
            pay.addProperty("pay_method", 1);
            String biz = "{\"out_trade_no\":\"" + str(q, "order_num") + "\",\"total_amount\":\"" + str(q, "yuan_price") + "\",\"subject\":\"" + subject + "\"}";
            pay.addProperty("alipay", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8));
        } else {
            pay.addProperty("pay_method", 2);
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", WX_APPID);
            wx.addProperty("partnerid", "1900000109");
            // WeChat Pay issues the prepayid from its unified order call. Here it is built from
            // the order number instead.
            wx.addProperty("prepayid", "wx" + str(q, "order_num"));
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", sign);
            pay.add("weixin", wx);
        }
        return pay;
    }

    private static boolean paid(JsonObject q) {
        return str(q, "pay_state").equals("1");
    }

    private static List<JsonObject> rows(AppServer s, String table, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) if (which.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** One page of rows as the request asks (all of them without a request), each shown as given. */
    private static JsonArray page(List<JsonObject> rows, AppServer.Request r, java.util.function.Function<JsonObject, JsonObject> show) {
        int size = r == null ? Integer.MAX_VALUE : Math.max(1, r.num("size", 20));
        int from = r == null ? 0 : (Math.max(1, r.num("page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i - from < size; i++) out.add(show.apply(rows.get(i)));
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((AppServer.KEY + text).getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
