package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * Messages and voice calls: notices, the text gate, another user's profile, and the calls, which
 * charge the caller's wallet by the minute at the consultant's voice_price when they end.
 */
class ChatApi {
    static final int LOW_BALANCE = 4564;

    static void register(final AppServer s) {
        s.route("api.php/user/me_notice_list", r -> {
            String type = r.str("type").isEmpty() ? "1" : r.str("type");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.table("notices")) {
                JsonObject n = e.getAsJsonObject();
                String to = n.get("memberId").getAsString();
                if (type.equals(n.get("type").getAsString()) && (to.equals("0") || to.equals(r.str("memberId")))) all.add(n);
            }
            int size = r.num("size", 20), from = (r.num("page", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < all.size() && i < from + size; i++) page.add(all.get(i));
            return ok(page);
        });
        s.route("api.php/user/chat_lv", r -> {
            AppServer.Reply refused = refuse(s, r);
            return refused == null ? ok(new JsonArray()) : refused;
        });
        s.route("api.php/User/voice_call_pan", r -> {
            AppServer.Reply refused = refuse(s, r);
            return refused == null ? ok(null) : refused;
        });
        s.route("api.php/User/voice_call", r -> {
            AppServer.Reply refused = refuse(s, r);
            if (refused != null) return refused;
            JsonObject call = new JsonObject();
            call.addProperty("id", s.newId());
            call.addProperty("memberId", r.str("memberId"));
            call.addProperty("other_id", r.str("other_id"));
            call.addProperty("voice_dan_price", price(s.find("users", "memberId", r.str("other_id"))));
            call.addProperty("sart_time", now());
            call.addProperty("addtime", now());
            call.addProperty("start_ms", System.currentTimeMillis());
            call.addProperty("end_time", "");
            call.addProperty("miao", "0");
            call.addProperty("miao2", "00:00");
            call.addProperty("fen", "0");
            call.addProperty("price", "0.00");
            call.addProperty("is_ping", "0");
            call.addProperty("star", "0");
            call.addProperty("ping_content", "");
            s.table("voice_calls").add(call);
            return ok(call);
        });
        s.route("api.php/User/voice_hangup", r -> {
            JsonObject call = s.find("voice_calls", "id", r.str("voice_id"));
            if (call == null) return fail(400, "通话不存在");
            if (call.get("end_time").getAsString().isEmpty()) {
                long miao = (System.currentTimeMillis() - call.get("start_ms").getAsLong()) / 1000;
                long fen = Math.max(1, (miao + 59) / 60);
                JsonObject caller = s.find("users", "memberId", call.get("memberId").getAsString());
                JsonObject callee = s.find("users", "memberId", call.get("other_id").getAsString());
                double cost = Math.min(fen * call.get("voice_dan_price").getAsDouble(), wallet(caller));
                caller.addProperty("wallet", money(wallet(caller) - cost));
                callee.addProperty("wallet", money(wallet(callee) + cost));
                if (cost > 0) WalletApi.earn(s, callee, money(cost), "语音咨询收益");
                call.addProperty("end_time", now());
                call.addProperty("miao", String.valueOf(miao));
                call.addProperty("miao2", String.format("%02d:%02d", miao / 60, miao % 60));
                call.addProperty("fen", String.valueOf(fen));
                call.addProperty("price", money(cost));
            }
            return ok(call);
        });
        s.route("api.php/User/wind_up", r -> {
            JsonObject call = s.find("voice_calls", "id", r.str("voice_id"));
            if (call == null) return fail(400, "通话不存在");
            JsonObject bill = new JsonObject();
            for (String key : new String[]{"id", "miao", "fen", "voice_dan_price", "price"}) bill.add(key, call.get(key));
            bill.addProperty("nickName", s.find("users", "memberId", call.get("other_id").getAsString()).get("nickName").getAsString());
            bill.addProperty("wallet", s.find("users", "memberId", call.get("memberId").getAsString()).get("wallet").getAsString());
            return ok(bill);
        });
    }

    /**
     * Why memberId may not text or call other_id, or null: both must exist and differ, and the
     * wallet must hold one minute of the other's voice_price.
     */
    private static AppServer.Reply refuse(AppServer s, AppServer.Request r) {
        JsonObject me = s.find("users", "memberId", r.str("memberId")), other = s.find("users", "memberId", r.str("other_id"));
        if (me == null || other == null) return fail(400, "用户不存在");
        if (r.str("memberId").equals(r.str("other_id"))) return fail(400, "不能联系自己");
        return wallet(me) < Double.parseDouble(price(other)) ? fail(LOW_BALANCE, "余额不足，请先充值") : null;
    }

    private static String price(JsonObject user) {
        return user.has("voice_price") && !user.get("voice_price").getAsString().isEmpty() ? user.get("voice_price").getAsString() : "0";
    }

    private static double wallet(JsonObject user) {
        return user.has("wallet") ? Double.parseDouble(user.get("wallet").getAsString()) : 0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
