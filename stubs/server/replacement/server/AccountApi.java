package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * Accounts: registration with the region lists, passwords, phone, the profile, cancelling the
 * account, feedback, the about page and the user's referrals.
 */
class AccountApi {
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** The day of each month on which the next sign begins. */
    private static final int[] SIGN_STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** The profile fields a user may set. */
    private static final String[] PROFILE = {"nickName", "sex", "birthday", "province_id", "city_id", "province_name",
            "city_name", "image_head"};

    static void register(final AppServer s) {
        s.route("api.php/User/get_province", r -> ok(s.table("provinces")));
        s.route("api.php/User/get_city", r -> {
            JsonArray cities = new JsonArray();
            for (JsonElement e : s.table("cities")) {
                if (e.getAsJsonObject().get("province_id").getAsString().equals(r.str("city_id"))) cities.add(e);
            }
            return ok(cities);
        });
        s.route("api.php/user/register", r -> {
            if (!r.str("mobile").matches("1\\d{10}")) return fail(400, "请输入正确的手机号");
            if (r.str("password").isEmpty()) return fail(400, "请输入密码");
            if (r.str("nickName").isEmpty()) return fail(400, "请填写昵称");
            if (s.find("users", "mobile", r.str("mobile")) != null) return fail(400, "该手机号已注册");
            JsonObject user = new JsonObject();
            user.addProperty("memberId", s.newId());
            user.addProperty("mobile", r.str("mobile"));
            user.addProperty("password", r.str("password"));
            user.addProperty("image_head", "");
            user.addProperty("type_class_f", "1");
            user.addProperty("status", "0");
            user.addProperty("wallet", "0.00");
            user.addProperty("voice_price", "0");
            user.addProperty("voice_content", "");
            user.addProperty("voice_url", "");
            user.add("photo", new JsonArray());
            setProfile(user, r);
            s.table("users").add(user);
            return ok(UserApi.publicUser(user));
        });
        s.route("api.php/user/forget_pwd", r -> {
            JsonObject user = s.find("users", "mobile", r.str("mobile"));
            if (user == null) return fail(400, "该手机号未注册");
            if (r.str("password").isEmpty()) return fail(400, "密码不能为空！");
            user.addProperty("password", r.str("password"));
            return ok(UserApi.publicUser(user));
        });
        s.route("api.php/user/forget_pwd_2", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            if (!user.get("password").getAsString().equals(r.str("password"))) return fail(400, "旧密码错误");
            if (r.str("password2").isEmpty()) return fail(400, "请输入新密码");
            user.addProperty("password", r.str("password2"));
            return ok(UserApi.publicUser(user));
        });
        s.route("api.php/User/set_pay_password", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            if (r.str("pay_password").isEmpty()) return fail(400, "请输入支付密码");
            user.addProperty("pay_password", r.str("pay_password"));
            return ok(null);
        });
        s.route("api.php/user/change_mobile", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            if (!r.str("mobile").matches("1\\d{10}")) return fail(400, "手机格式无效");
            if (s.find("users", "mobile", r.str("mobile")) != null) return fail(400, "该手机号已被使用");
            user.addProperty("mobile", r.str("mobile"));
            return ok(UserApi.publicUser(user));
        });
        // Cancels the account of this phone: it is gone and can't sign in again.
        s.route("api.php/Login/loginOut", r -> {
            JsonObject user = s.find("users", "mobile", r.str("tel"));
            if (user == null) return fail(400, "该账号不存在");
            s.table("users").remove(user);
            return ok(null);
        });
        s.route("api.php/User/userinfo", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            JsonObject info = UserApi.publicUser(user);
            info.addProperty("guan_count", String.valueOf(count(s.table("follows"), "memberId", r.str("memberId"))));
            info.addProperty("fans_num", String.valueOf(count(s.table("follows"), "other_id", r.str("memberId"))));
            return ok(info);
        });
        s.route("api.php/User/save_user", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            if (r.params.has("nickName") && r.str("nickName").isEmpty()) return fail(400, "请填写昵称");
            setProfile(user, r);
            return ok(UserApi.publicUser(user));
        });
        s.route("api.php/sign/idea", r -> {
            if (r.str("content").isEmpty()) return fail(400, "请填写反馈意见!");
            if (r.str("img").isEmpty()) return fail(400, "请选择图片");
            JsonObject idea = new JsonObject();
            idea.addProperty("id", s.newId());
            idea.addProperty("memberId", r.str("memberId"));
            idea.addProperty("content", r.str("content"));
            idea.addProperty("img", r.str("img"));
            s.table("ideas").add(idea);
            return ok(null);
        });
        s.route("api.php/sign/about_me", r -> {
            JsonArray pages = s.table("about_me");
            return ok(pages.size() == 0 ? "" : pages.get(0).getAsJsonObject().get("content").getAsString());
        });
        // The users who joined through this user's invitation.
        s.route("api.php/sign/me_tui_recommend", r -> {
            JsonArray people = new JsonArray();
            for (JsonElement e : s.table("referrals")) {
                JsonObject referral = e.getAsJsonObject();
                if (!referral.get("memberId").getAsString().equals(r.str("memberId"))) continue;
                JsonObject user = s.find("users", "memberId", referral.get("referredId").getAsString());
                if (user != null) people.add(UserApi.publicUser(user));
            }
            return ok(people);
        });
    }

    /** Sets the profile fields the request holds; a birthday also sets age and constellation. */
    private static void setProfile(JsonObject user, AppServer.Request r) {
        for (String field : PROFILE) {
            if (!r.str(field).isEmpty()) user.addProperty(field, r.str(field));
        }
        try {
            LocalDate birthday = LocalDate.parse(r.str("birthday"));
            int month = birthday.getMonthValue();
            user.addProperty("age", String.valueOf(Period.between(birthday, LocalDate.now()).getYears()));
            user.addProperty("constellation", SIGNS[birthday.getDayOfMonth() < SIGN_STARTS[month - 1] ? month - 1 : month]);
        } catch (RuntimeException e) {
            // no birthday given, or not as yyyy-MM-dd: age and constellation stay
        }
    }

    /** How many records of table hold value in field. */
    static int count(JsonArray table, String field, String value) {
        int n = 0;
        for (JsonElement e : table) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) n++;
        }
        return n;
    }
}
