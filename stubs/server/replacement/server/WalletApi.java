package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * The wallet: the users' "wallet" balance, the withdrawal settings and the bound Alipay account,
 * withdrawals (checked here, as the app checks only that an amount was typed), recharge orders
 * (credited only when the payment platform tells of payment: paid(...)), and the records of
 * withdrawals, paid recharges and earnings.
 */
public class WalletApi {

    static void register(final AppServer s) {
        s.route("api.php/User/get_cash", r -> {
            JsonObject me = s.find("users", "memberId", r.str("memberId"));
            if (me == null) return fail(400, "用户不存在");
            JsonObject config = settings(s).deepCopy(), member = new JsonObject();
            member.addProperty("alipay_number", str(me, "alipay_number"));
            member.addProperty("wallet", money(wallet(me)));
            config.add("member", member);
            return ok(config);
        });
        s.route("api.php/user/set_alipay", r -> {
            JsonObject me = s.find("users", "memberId", r.str("memberId"));
            if (me == null) return fail(400, "用户不存在");
            if (r.str("alipay_number").trim().isEmpty()) return fail(400, "请填写支付宝账号");
            if (r.str("realname").trim().isEmpty()) return fail(400, "请填写支付宝账姓名");
            me.addProperty("alipay_number", r.str("alipay_number").trim());
            me.addProperty("realname", r.str("realname").trim());
            return ok(null);
        });
        s.route("api.php/user/unset_bind_alipay", r -> {
            JsonObject me = s.find("users", "memberId", r.str("memberId"));
            if (me == null) return fail(400, "用户不存在");
            me.remove("alipay_number");
            me.remove("realname");
            return ok(null);
        });
        s.route("api.php/User/cash_withdrawal", r -> {
            JsonObject me = s.find("users", "memberId", r.str("memberId"));
            if (me == null) return fail(400, "用户不存在");
            BigDecimal amount = amount(r.str("price"));
            if (amount == null) return fail(400, "请输入正确的提现金额");
            if (str(me, "alipay_number").isEmpty()) return fail(400, "请先设置提现账号");
            String day = str(settings(s), "day");
            String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            if (!Arrays.asList(day.split("[、,，]")).contains(today)) return fail(400, "每月" + day + "号才可申请提现");
            if (amount.compareTo(wallet(me)) > 0) return fail(400, "余额不足");
            BigDecimal fee = amount.multiply(new BigDecimal(str(settings(s), "scaling"))).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            if (fee.compareTo(amount) >= 0) return fail(400, "提现金额不足以支付手续费");
            me.addProperty("wallet", money(wallet(me).subtract(amount)));
            JsonObject cash = new JsonObject();
            cash.addProperty("id", s.newId());
            cash.addProperty("memberId", r.str("memberId"));
            cash.addProperty("amount", money(amount));
            cash.addProperty("process_price", money(fee));
            cash.addProperty("zhen_price", money(amount.subtract(fee)));
            cash.addProperty("alipay_number", str(me, "alipay_number"));
            cash.addProperty("realname", str(me, "realname"));
            cash.addProperty("create_time", now());
            s.table("cash_records").add(cash);
            return ok(null);
        });
        s.route("api.php/User/cash_list", r -> ok(page(mine(s, "cash_records", r, ""), r)));
        s.route("api.php/user/chong_wallet", r -> {
            if (s.find("users", "memberId", r.str("memberId")) == null) return fail(400, "用户不存在");
            BigDecimal amount = amount(r.str("price"));
            if (amount == null) return fail(400, "请输入正确的充值金额");
            if (!r.str("payment").equals("1") && !r.str("payment").equals("2")) return fail(400, "请选择支付方式");
            JsonObject order = new JsonObject();
            String orderId = s.newId();
            order.addProperty("orderId", orderId);
            order.addProperty("order_num", "CZ" + orderId);
            order.addProperty("memberId", r.str("memberId"));
            order.addProperty("payment", r.str("payment"));
            order.addProperty("remark", r.str("payment").equals("1") ? "支付宝充值" : "微信充值");
            order.addProperty("type_change", "+");
            order.addProperty("yuan_price", money(amount));
            order.addProperty("pay_state", "0");
            order.addProperty("create_time", now());
            s.table("recharges").add(order);
            return ok(QuestionApi.payModel(order, "钱包充值"));
        });
        s.route("api.php/User/recharge_list", r -> {
            List<JsonObject> paid = mine(s, "recharges", r, "");
            paid.removeIf(o -> !str(o, "pay_state").equals("1"));
            return ok(page(paid, r));
        });
        s.route("api.php/User/profit_list", r -> {
            Calendar now = Calendar.getInstance();
            String month = String.format(Locale.US, "%04d-%02d-", r.num("year", now.get(Calendar.YEAR)), r.num("month", now.get(Calendar.MONTH) + 1));
            List<JsonObject> rows = mine(s, "profits", r, month);
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject o : rows) sum = sum.add(new BigDecimal(str(o, "change_amount")));
            JsonObject data = new JsonObject();
            data.addProperty("sum_price", money(sum));
            data.addProperty("count", String.valueOf(rows.size()));
            data.add("profit_list", page(rows, r));
            return ok(data);
        });
    }

    /**
     * The payment platform's notice that a recharge order was paid: the wallet grows by its
     * amount, once. Nothing in the app can send it; only a test calls it.
     */
    public static void paid(AppServer s, String orderId) {
        synchronized (s) {
            JsonObject order = s.find("recharges", "orderId", orderId);
            if (order == null || str(order, "pay_state").equals("1")) return;
            JsonObject user = s.find("users", "memberId", str(order, "memberId"));
            user.addProperty("wallet", money(wallet(user).add(new BigDecimal(str(order, "yuan_price")))));
            order.addProperty("pay_state", "1");
            order.addProperty("time_earn", now());
        }
    }

    /** Records what the user earned (the wallet itself is credited by the caller). */
    static void earn(AppServer s, JsonObject user, String amount, String remark) {
        JsonObject profit = new JsonObject();
        profit.addProperty("id", s.newId());
        profit.addProperty("memberId", str(user, "memberId"));
        profit.addProperty("remark", remark);
        profit.addProperty("type_change", "+");
        profit.addProperty("change_amount", amount);
        profit.addProperty("time_earn", now());
        s.table("profits").add(profit);
    }

    private static JsonObject settings(AppServer s) {
        return s.table("cash_settings").get(0).getAsJsonObject();
    }

    /** A positive amount of at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        return text.trim().matches("\\d{1,9}(\\.\\d{1,2})?") && new BigDecimal(text.trim()).signum() > 0 ? new BigDecimal(text.trim()) : null;
    }

    /** The user's records of table, newest (last added) first, whose time starts with prefix. */
    private static List<JsonObject> mine(AppServer s, String table, AppServer.Request r, String prefix) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = s.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (str(o, "memberId").equals(r.str("memberId")) && str(o, "time_earn").startsWith(prefix)) out.add(o);
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> rows, AppServer.Request r) {
        int size = Math.max(1, r.num("size", 20)), from = (Math.max(1, r.num("page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) out.add(rows.get(i));
        return out;
    }

    private static BigDecimal wallet(JsonObject user) {
        return str(user, "wallet").isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(user, "wallet"));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
