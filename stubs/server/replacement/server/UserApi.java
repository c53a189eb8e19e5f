package replacement.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * Accounts: sign-in and the IM sign.
 */
class UserApi {

    static void register(final AppServer s) {
        s.route("api.php/user/login", r -> {
            JsonObject user = s.find("users", "mobile", r.str("mobile"));
            if (user == null) return fail(400, "该手机号未注册");
            if (!user.get("password").getAsString().equals(r.str("password"))) return fail(400, "密码错误");
            return ok(publicUser(user));
        });
        s.route("api.php/user/get_sign", r -> {
            if (s.find("users", "memberId", r.str("memberId")) == null) return fail(400, "用户不存在");
            return ok(sign(r.str("memberId")));
        });
    }

    /** The user as others may see it: everything but the passwords. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("pay_password");
        return copy;
    }

    /** The IM sign of a user: a digest of the id and the server's secret. */
    static String sign(String memberId) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] digest = sha.digest((AppServer.KEY + memberId).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
