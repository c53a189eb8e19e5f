package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * Community: news, posts with their images, comments and replies, likes, favourites, follows,
 * reports and the sensitive-word list.
 */
class CommunityApi {

    static void register(final AppServer s) {
        s.route("api.php/Index/Information", r -> {
            JsonObject home = new JsonObject();
            JsonArray news = s.table("news");
            home.addProperty("count", String.valueOf(news.size()));
            home.add("list", page(all(news, o -> true), r.num("p", 1), r.num("num", 20)));
            return ok(home);
        });
        s.route("api.php/Index/Informationdetail", r -> {
            JsonObject news = s.find("news", "informationId", r.str("id"));
            return news == null ? fail(400, "资讯不存在") : ok(news);
        });
        s.route("api.php/User/sensitive", r -> {
            JsonObject words = new JsonObject();
            words.addProperty("count", String.valueOf(s.table("sensitive_words").size()));
            words.add("list", s.table("sensitive_words"));
            return ok(words);
        });
        s.route("api.php/user/all_invitation", r -> postList(s, r, o -> true));
        s.route("api.php/user/me_invitation", r -> postList(s, r, o -> is(o, "memberId", r.str("memberId"))));
        s.route("api.php/sign/me_collection", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : reversed(all(s.table("collections"), o -> is(o, "memberId", r.str("memberId"))))) {
                JsonObject post = s.find("posts", "id", c.get("invitation_id").getAsString());
                if (post != null) rows.add(postRow(s, post, r.str("memberId")));
            }
            return ok(page(rows, r.num("page", 1), r.num("size", 20)));
        });
        s.route("api.php/User/add_invitation", r -> {
            if (s.find("users", "memberId", r.str("memberId")) == null) return fail(400, "用户不存在");
            if (r.str("title").trim().isEmpty()) return fail(400, "请填写标题");
            if (r.str("content_p").trim().isEmpty()) return fail(400, "请填写内容");
            for (JsonElement word : s.table("sensitive_words")) {
                if ((r.str("title") + r.str("content_p")).contains(word.getAsString())) return fail(400, "您填写的内容包含敏感词");
            }
            JsonArray images = new JsonArray();
            for (int i = 0; r.params.has("img_" + i); i++) images.add(r.str("img_" + i));
            JsonObject post = new JsonObject();
            post.addProperty("id", s.newId());
            post.addProperty("memberId", r.str("memberId"));
            post.addProperty("title", r.str("title").trim());
            post.addProperty("conment_p", r.str("content_p").trim());
            post.add("invitation_list_img", images);
            post.addProperty("view_num", 0);
            post.addProperty("addtime", now());
            s.table("posts").add(post);
            return ok(post.get("id").getAsString());
        });
        s.route("api.php/User/del_invitation", r -> {
            JsonObject post = s.find("posts", "id", r.str("invitation_id"));
            if (post == null) return fail(400, "帖子不存在");
            if (!is(post, "memberId", r.str("memberId"))) return fail(400, "只能删除自己的帖子");
            s.table("posts").remove(post);
            return ok(new JsonArray());
        });
        s.route("api.php/user/invitation_details", r -> {
            JsonObject post = s.find("posts", "id", r.str("id"));
            if (post == null) return fail(400, "帖子不存在");
            post.addProperty("view_num", post.get("view_num").getAsInt() + 1);
            JsonObject detail = postRow(s, post, r.str("memberId"));
            detail.addProperty("addtime2", post.get("addtime").getAsString());
            detail.addProperty("is_fans", follows(s, r.str("memberId"), post.get("memberId").getAsString()) ? 1 : 0);
            detail.addProperty("me_collection", mark(s, "collections", r.str("memberId"), post) != null ? 1 : 0);
            JsonArray comments = new JsonArray();
            for (JsonObject c : all(s.table("comments"), o -> is(o, "invitation_id", r.str("id")) && is(o, "top_id", "0"))) {
                comments.add(comment(s, c, true));
            }
            detail.add("comment", comments);
            return ok(detail);
        });
        s.route("api.php/user/reply_invitation", r -> {
            if (s.find("posts", "id", r.str("invitation_id")) == null) return fail(400, "帖子不存在");
            if (r.str("content").trim().isEmpty()) return fail(400, "请填写评论内容");
            String top = r.str("top_id").isEmpty() ? "0" : r.str("top_id");
            if (!"0".equals(top) && s.find("comments", "id", top) == null) return fail(400, "评论不存在");
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("invitation_id", r.str("invitation_id"));
            c.addProperty("member_id", r.str("memberId"));
            c.addProperty("other_id", r.str("other_id"));
            c.addProperty("top_id", top);
            c.addProperty("content", r.str("content"));
            c.addProperty("addtime", now());
            s.table("comments").add(c);
            return ok(null);
        });
        s.route("api.php/user/comment_details", r -> {
            JsonObject c = s.find("comments", "id", r.str("id"));
            return c == null ? fail(400, "评论不存在") : ok(comment(s, c, true));
        });
        s.route("api.php/sign/add_zan", r -> toggle(s, r, "zans"));
        s.route("api.php/sign/collection", r -> toggle(s, r, "collections"));
        s.route("api.php/Sign/report", r -> {
            if (s.find("posts", "id", r.str("belong_id")) == null) return fail(400, "帖子不存在");
            JsonObject report = r.params.deepCopy();
            report.addProperty("addtime", now());
            s.table("reports").add(report);
            return ok(null);
        });
        s.route("api.php/sign/add_fans", r -> {
            String me = r.str("memberId");
            String other = r.str("other_id");
            if (s.find("users", "memberId", other) == null) return fail(400, "用户不存在");
            if (me.equals(other)) return fail(400, "不能关注自己");
            JsonObject follow = null;
            for (JsonObject o : all(s.table("follows"), o -> is(o, "memberId", me) && is(o, "other_id", other))) follow = o;
            // "1" follows; the app unfollows with "2" (and "0" from the consultant's page).
            if ("1".equals(r.str("type_p")) && follow == null) {
                follow = new JsonObject();
                follow.addProperty("id", s.newId());
                follow.addProperty("memberId", me);
                follow.addProperty("other_id", other);
                follow.addProperty("addtime", now());
                s.table("follows").add(follow);
            } else if (!"1".equals(r.str("type_p")) && follow != null) {
                s.table("follows").remove(follow);
            }
            return ok(null);
        });
        s.route("api.php/sign/me_fans_guan", r -> people(s, r, "memberId", "other_id"));
        s.route("api.php/sign/me_fans", r -> people(s, r, "other_id", "memberId"));
    }

    /** Posts that pass the test, newest first, one page of them. */
    private static AppServer.Reply postList(AppServer s, AppServer.Request r, Predicate<JsonObject> test) {
        JsonArray rows = new JsonArray();
        for (JsonObject post : reversed(all(s.table("posts"), test))) rows.add(postRow(s, post, r.str("memberId")));
        return ok(page(rows, r.num("page", 1), r.num("size", 20)));
    }

    /** A post as the lists show it: its author and its counts as this viewer sees them. */
    static JsonObject postRow(AppServer s, JsonObject post, String viewer) {
        JsonObject row = post.deepCopy();
        JsonObject author = s.find("users", "memberId", post.get("memberId").getAsString());
        for (String key : new String[]{"nickName", "image_head", "sex"}) {
            row.add(key, author == null ? null : author.get(key));
        }
        String id = post.get("id").getAsString();
        row.addProperty("view_num", post.get("view_num").getAsString());
        row.addProperty("zan_num", String.valueOf(all(s.table("zans"), o -> is(o, "invitation_id", id)).size()));
        row.addProperty("collection_num", String.valueOf(all(s.table("collections"), o -> is(o, "invitation_id", id)).size()));
        row.addProperty("comment_count", String.valueOf(all(s.table("comments"), o -> is(o, "invitation_id", id)).size()));
        row.addProperty("me_zan", mark(s, "zans", viewer, post) != null ? 1 : 0);
        row.addProperty("is_show", "1");
        return row;
    }

    /** A comment with its author, the user it answers and, for a top comment, its replies. */
    private static JsonObject comment(AppServer s, JsonObject c, boolean withReplies) {
        JsonObject out = c.deepCopy();
        out.addProperty("addtime2", c.get("addtime").getAsString());
        out.add("user", person(s, c.get("member_id").getAsString()));
        out.add("other_user", person(s, c.get("other_id").getAsString()));
        if (withReplies) {
            JsonArray children = new JsonArray();
            for (JsonObject child : all(s.table("comments"), o -> is(o, "top_id", c.get("id").getAsString()))) {
                children.add(comment(s, child, false));
            }
            if (children.size() > 0) out.add("_child", children);
        }
        return out;
    }

    private static JsonObject person(AppServer s, String memberId) {
        JsonObject user = s.find("users", "memberId", memberId);
        JsonObject p = new JsonObject();
        p.addProperty("memberId", memberId);
        for (String key : new String[]{"nickName", "image_head", "sex"}) {
            p.add(key, user == null ? null : user.get(key));
        }
        return p;
    }

    /** Likes or favourites: type_p 1 adds the viewer's mark on the post, 2 takes it away. */
    private static AppServer.Reply toggle(AppServer s, AppServer.Request r, String table) {
        JsonObject post = s.find("posts", "id", r.str("invitation_id"));
        if (post == null) return fail(400, "帖子不存在");
        JsonObject mark = mark(s, table, r.str("memberId"), post);
        if ("1".equals(r.str("type_p")) && mark == null) {
            mark = new JsonObject();
            mark.addProperty("memberId", r.str("memberId"));
            mark.addProperty("invitation_id", post.get("id").getAsString());
            mark.addProperty("addtime", now());
            s.table(table).add(mark);
        } else if ("2".equals(r.str("type_p")) && mark != null) {
            s.table(table).remove(mark);
        }
        return ok(null);
    }

    private static JsonObject mark(AppServer s, String table, String memberId, JsonObject post) {
        List<JsonObject> marks = all(s.table(table), o -> is(o, "memberId", memberId) && is(o, "invitation_id", post.get("id").getAsString()));
        return marks.isEmpty() ? null : marks.get(0);
    }

    private static boolean follows(AppServer s, String memberId, String other) {
        return !all(s.table("follows"), o -> is(o, "memberId", memberId) && is(o, "other_id", other)).isEmpty();
    }

    /**
     * Follows seen from one side: the member is in field mine, the user shown in field theirs
     * (follows: mine memberId, theirs other_id; fans the other way round).
     */
    private static AppServer.Reply people(AppServer s, AppServer.Request r, String mine, String theirs) {
        JsonArray rows = new JsonArray();
        for (JsonObject f : reversed(all(s.table("follows"), o -> is(o, mine, r.str("memberId"))))) {
            JsonObject user = s.find("users", "memberId", f.get(theirs).getAsString());
            if (user == null) continue;
            JsonObject row = f.deepCopy();
            for (String key : new String[]{"nickName", "image_head", "sex", "birthday", "constellation", "type_class_f", "voice_price"}) {
                row.add(key, user.get(key));
            }
            rows.add(row);
        }
        return ok(page(rows, r.num("page", 1), r.num("size", 20)));
    }

    private static boolean is(JsonObject o, String field, String value) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value);
    }

    private static List<JsonObject> all(JsonArray table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonArray page(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) out.add(list.get(i));
        return out;
    }

    private static JsonArray page(JsonArray rows, int page, int size) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) list.add(e.getAsJsonObject());
        return page(list, page, size);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
