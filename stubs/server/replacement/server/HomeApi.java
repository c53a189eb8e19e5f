package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * Home, consultants, rankings and the consultant's page: lists computed from the stored accounts,
 * follows, reviews, call records, posts, banners and the fortunes by constellation.
 */
class HomeApi {

    static void register(final AppServer s) {
        s.route("api.php/user/homePage", r -> {
            JsonObject data = new JsonObject();
            data.add("planting_map_list", s.table("banners"));
            data.add("dongTai_list", dongTai(s));
            List<JsonObject> recommend = consultants(s, "");
            recommend.sort(Comparator.comparingInt((JsonObject u) -> -fans(s, id(u))));
            data.add("recommend_list", page(recommend, 1, 6));
            data.add("type_class_list", page(consultants(s, r.str("type_class_f")), r.num("page", 1), r.num("size", 20)));
            return ok(data);
        });
        s.route("api.php/User/consult_list", r ->
                ok(page(consultants(s, r.str("type_class_f")), r.num("page", 1), r.num("size", 20))));
        s.route("api.php/User/search", r -> {
            List<JsonObject> found = new ArrayList<>();
            String name = r.str("name").trim();
            if (!name.isEmpty()) {
                for (JsonObject u : consultants(s, "")) {
                    if (u.get("nickName").getAsString().contains(name)) found.add(u);
                }
            }
            return ok(page(found, r.num("page", 1), r.num("size", 20)));
        });
        s.route("api.php/user/home_page", r -> {
            JsonObject me = s.find("users", "memberId", r.str("memberId"));
            if (me == null) return fail(400, "用户不存在");
            JsonObject data = new JsonObject();
            data.add("member", UserApi.publicUser(me));
            data.add("yun", fortune(s, str(me, "constellation")));
            data.add("planting_map_list", s.table("banners"));
            data.add("invitation_list", posts(s, null, id(me)));
            data.addProperty("answer_num", String.valueOf(s.table("questions").size()));
            return ok(data);
        });
        s.route("api.php/User/divine_list", r -> {
            String kind = r.str("type_class_f");
            List<JsonObject> list = consultants(s, kind.isEmpty() || kind.equals("0") ? "8" : kind);
            String type = r.str("type");
            if ("1".equals(type)) list.sort(Comparator.comparingInt((JsonObject u) -> -fans(s, id(u))));
            if ("2".equals(type)) list.sort(Comparator.comparingDouble((JsonObject u) -> -praise(s, id(u))));
            if ("3".equals(type)) list.sort(Comparator.comparingInt((JsonObject u) ->
                    -(num(u, "ta_empirical_value") + num(u, "zhan_empirical_value"))));
            return ok(page(list, r.num("page", 1), r.num("size", 20)));
        });
        s.route("api.php/User/userinfo_see", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            JsonObject data = withFans(s, QuestionApi.levels(user));
            data.addProperty("is_fans", follow(s, r.str("me_id"), id(user)) != null ? "1" : "0");
            if (!data.has("photo")) data.add("photo", new JsonArray());
            data.add("ping_title", reviewTags(s, id(user)));
            data.add("invitation_list", posts(s, id(user), r.str("me_id")));
            return ok(data);
        });
        s.route("api.php/Sign/report_zhan", r -> {
            if (r.str("content").trim().isEmpty()) return fail(400, "请填写举报内容");
            JsonObject report = new JsonObject();
            report.addProperty("id", s.newId());
            report.addProperty("belong_id", r.str("belong_id"));
            report.addProperty("memberId", r.str("memberId"));
            report.addProperty("content", r.str("content"));
            report.addProperty("addtime", now());
            s.table("reports").add(report);
            return ok(new JsonArray());
        });
    }

    /**
     * Consultants of a home category: "5" 中医, "6" 心理, "7" 法律, "8" 占卜 (tarot 2, dice 3, both
     * 4); "2" and "3" also take those who do both; "" every consultant.
     */
    static List<JsonObject> consultants(AppServer s, String category) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("users")) {
            String type = str(e.getAsJsonObject(), "type_class_f");
            boolean match = category.isEmpty() ? !type.equals("1") && !type.isEmpty()
                    : category.equals("8") ? type.matches("[2348]")
                    : type.equals(category) || (type.equals("4") && category.matches("[23]"));
            if (match) list.add(withFans(s, e.getAsJsonObject()));
        }
        return list;
    }

    /** The public account with its follower count and online state. */
    static JsonObject withFans(AppServer s, JsonObject user) {
        JsonObject copy = UserApi.publicUser(user);
        copy.addProperty("fans_num", String.valueOf(fans(s, id(user))));
        if (!copy.has("is_in")) copy.addProperty("is_in", "0");
        return copy;
    }

    static JsonArray page(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        int from = size <= 0 ? 0 : (Math.max(page, 1) - 1) * size;
        int to = size <= 0 ? list.size() : Math.min(list.size(), from + size);
        for (int i = from; i < to; i++) out.add(list.get(i));
        return out;
    }

    static int fans(AppServer s, String memberId) {
        int n = 0;
        for (JsonElement e : s.table("follows")) {
            if (memberId.equals(str(e.getAsJsonObject(), "other_id"))) n++;
        }
        return n;
    }

    static JsonObject follow(AppServer s, String me, String other) {
        for (JsonElement e : s.table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (me.equals(str(f, "memberId")) && other.equals(str(f, "other_id"))) return f;
        }
        return null;
    }

    /** Average review stars; no reviews count as 0. */
    static double praise(AppServer s, String memberId) {
        double sum = 0;
        int n = 0;
        for (JsonElement e : s.table("reviews")) {
            if (memberId.equals(str(e.getAsJsonObject(), "other_id"))) {
                sum += num(e.getAsJsonObject(), "star");
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** The consultant's reviews grouped by their tag, with how often each was given. */
    static JsonArray reviewTags(AppServer s, String memberId) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : s.table("reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (!memberId.equals(str(review, "other_id"))) continue;
            JsonObject tag = null;
            for (JsonElement t : tags) {
                if (str(t.getAsJsonObject(), "content").equals(str(review, "content"))) tag = t.getAsJsonObject();
            }
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("content", str(review, "content"));
                tag.addProperty("count_p", "0");
                tags.add(tag);
            }
            tag.addProperty("count_p", String.valueOf(num(tag, "count_p") + 1));
        }
        return tags;
    }

    /** The latest calls, as "who consulted whom". */
    static JsonArray dongTai(AppServer s) {
        List<JsonObject> calls = new ArrayList<>();
        for (JsonElement e : s.table("voice_calls")) calls.add(e.getAsJsonObject());
        calls.sort(Comparator.comparing((JsonObject c) -> str(c, "addtime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject call : calls.subList(0, Math.min(10, calls.size()))) {
            JsonObject from = s.find("users", "memberId", str(call, "memberId"));
            JsonObject to = s.find("users", "memberId", str(call, "other_id"));
            if (from == null || to == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("from", str(from, "nickName"));
            item.addProperty("to", str(to, "nickName"));
            item.addProperty("lianXi_time", str(call, "addtime"));
            out.add(item);
        }
        return out;
    }

    /** Posts, newest first, of one author or (null) everyone, as the viewer's post rows read them. */
    static JsonArray posts(AppServer s, String memberId, String viewer) {
        JsonArray out = new JsonArray();
        JsonArray all = s.table("posts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            if (memberId != null && !memberId.equals(str(post, "memberId"))) continue;
            post = CommunityApi.postRow(s, post, viewer);
            if (!post.has("invitation_list_img")) post.add("invitation_list_img", new JsonArray());
            out.add(post);
        }
        return out;
    }

    /** The day's fortune of a constellation; all scores 0 when none is stored. */
    static JsonObject fortune(AppServer s, String constellation) {
        JsonObject yun = s.find("fortunes", "constellation", constellation);
        if (yun != null) return yun;
        yun = new JsonObject();
        for (String key : new String[]{"zong_fen", "love_fen", "cause_fen", "fortunes_fen"}) yun.addProperty(key, "0");
        yun.addProperty("content", "");
        return yun;
    }

    static String id(JsonObject o) {
        return str(o, "memberId");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
