package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static replacement.server.AppServer.fail;
import static replacement.server.AppServer.ok;

/**
 * The diviner side: applying, grabbing and answering questions by voice, answer and call records,
 * appeals, and the diviner's own profile (photos, introductions, the voice switch, cancelling).
 */
class DivinerApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(final AppServer s) {
        // 抢答: may this diviner grab a question? 40798: one is still held, answer it first.
        s.route("api.php/sign/responder", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null || "1".equals(str(user, "type_class_f"))) return fail(400, "您还不是咨询师");
            if (held(s, r.str("memberId")) != null) return fail(40798, "您有未完成的解答，是否继续解答？");
            if (num(user, "qi_answer_num") <= 0) return fail(400, "今日抢答次数已用完");
            if (waiting(s, r.str("memberId")) == null) return fail(400, "暂无可抢答的问题");
            return ok(null);
        });
        // The question this diviner holds, or the next waiting one, which is then held for them.
        s.route("api.php/sign/responder_one", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null || "1".equals(str(user, "type_class_f"))) return fail(400, "您还不是咨询师");
            JsonObject question = held(s, r.str("memberId"));
            if (question == null) {
                if (num(user, "qi_answer_num") <= 0) return fail(400, "今日抢答次数已用完");
                question = waiting(s, r.str("memberId"));
                if (question == null) return fail(400, "暂无可抢答的问题");
                question.addProperty("zhan_user_id", r.str("memberId"));
                question.addProperty("rob_time", now());
                user.addProperty("qi_answer_num", String.valueOf(num(user, "qi_answer_num") - 1));
            }
            JsonObject order = question.deepCopy();
            order.addProperty("create_time2", str(question, "create_time"));
            order.add("zhan_list", QuestionApi.zhanList(s, question));
            JsonObject asker = s.find("users", "memberId", str(question, "memberId"));
            JsonObject xiang = asker == null ? new JsonObject() : UserApi.publicUser(asker);
            xiang.addProperty("count_question", String.valueOf(count(s.table("questions"), "memberId", str(question, "memberId"))));
            order.add("member_xiang", xiang);
            return ok(order);
        });
        // type 1: the held question is being answered; type 2: given up, back to the waiting ones.
        s.route("api.php/sign/save_zhan_orders", r -> {
            JsonObject question = s.find("questions", "orderId", r.str("orderId"));
            if (question == null || !r.str("memberId").equals(str(question, "zhan_user_id"))) return fail(400, "该问题已不在您的解答中");
            if ("2".equals(r.str("type"))) {
                question.addProperty("zhan_user_id", "");
                question.addProperty("is_state", "0");
            } else {
                question.addProperty("is_state", "1");
            }
            return ok(null);
        });
        s.route("api.php/Sign/sound_recording", r -> {
            JsonObject question = s.find("questions", "orderId", r.str("orderId"));
            if (question == null || !r.str("memberId").equals(str(question, "zhan_user_id"))) return fail(400, "该问题已不在您的解答中");
            if (!r.str("voice_url").startsWith("uploads/")) return fail(400, "请录制音频");
            if (r.num("time_long_miao", 0) < 30) return fail(400, "录音时间不得低于30秒");
            JsonObject answer = new JsonObject();
            answer.addProperty("id", s.newId());
            answer.addProperty("orderId", r.str("orderId"));
            answer.addProperty("member_id", r.str("memberId"));
            answer.addProperty("voice_url", r.str("voice_url"));
            answer.addProperty("time_long_miao", r.str("time_long_miao"));
            answer.addProperty("answer_time", now());
            answer.addProperty("star", "0");
            answer.addProperty("experience_value", "0");
            answer.addProperty("is_ping", "0");
            answer.addProperty("experience_content", "");
            s.table("answers").add(answer);
            question.addProperty("zhan_user_id", "");
            question.addProperty("is_state", "0");
            return ok(null);
        });
        // The diviner's answers, each with its question, filtered by rating, under their count.
        s.route("api.php/Sign/me_problem_list2", r -> {
            JsonArray list = new JsonArray();
            double experience = 0;
            int total = 0;
            for (JsonElement e : s.table("answers")) {
                JsonObject answer = e.getAsJsonObject();
                if (!r.str("memberId").equals(str(answer, "member_id"))) continue;
                total++;
                experience += num(answer, "experience_value");
                if (!rated(answer, r.str("type"))) continue;
                JsonObject row = s.find("questions", "orderId", str(answer, "orderId")).deepCopy();
                for (String field : new String[]{"star", "experience_value", "is_ping", "answer_time"}) {
                    row.add(field, answer.get(field));
                }
                row.addProperty("price", str(answer, "shou_price"));
                row.add("answer_time2", answer.get("answer_time"));
                row.add("create_time2", answer.get("answer_time"));
                list.add(row);
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("count", String.valueOf(total));
            counts.addProperty("jinyan", String.valueOf((int) experience));
            JsonObject data = new JsonObject();
            data.add("problem_list", page(list, r));
            data.add("count_list", counts);
            return ok(data);
        });
        // Voice calls the member made or took, newest first, each with the other member, filtered by rating.
        s.route("api.php/User/voice_list", r -> {
            JsonArray list = new JsonArray();
            String me = r.str("memberId");
            JsonArray calls = s.table("voice_calls");
            for (int i = calls.size() - 1; i >= 0; i--) {
                JsonObject call = calls.get(i).getAsJsonObject();
                boolean caller = me.equals(str(call, "memberId"));
                if (!caller && !me.equals(str(call, "other_id"))) continue;
                if (!rated(call, r.str("type"))) continue;
                JsonObject other = s.find("users", "memberId", str(call, caller ? "other_id" : "memberId"));
                JsonObject row = call.deepCopy();
                row.add("member", other == null ? new JsonObject() : UserApi.publicUser(other));
                list.add(row);
            }
            return ok(page(list, r));
        });
        s.route("api.php/Sign/appeal_me_problem", r -> {
            JsonArray list = new JsonArray();
            String type = r.str("type").isEmpty() ? "1" : r.str("type");
            for (JsonElement e : s.table("appeals")) {
                JsonObject appeal = e.getAsJsonObject();
                if (r.str("memberId").equals(str(appeal, "memberId")) && type.equals(str(appeal, "type"))) list.add(appeal);
            }
            return ok(page(list, r));
        });
        s.route("api.php/User/user_attestation", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            if ("1".equals(str(user, "status"))) return fail(400, "您已认证");
            if ("3".equals(str(user, "status"))) return fail(400, "申请审核中，请等待");
            if (!r.str("card_zheng_img").startsWith("uploads/") || !r.str("card_fan_img").startsWith("uploads/")) {
                return fail(400, "请上传身份证正反面照片");
            }
            JsonObject application = new JsonObject();
            for (String field : new String[]{"memberId", "realname", "identity_number", "phone", "wechat", "qq", "sex",
                    "province_id", "area_id", "card_zheng_img", "card_fan_img"}) {
                if (r.str(field).isEmpty() && !field.equals("area_id")) return fail(400, "请填写完整的申请信息");
                application.addProperty(field, r.str(field));
            }
            application.addProperty("create_time", now());
            s.table("attestations").add(application);
            user.addProperty("status", "3");
            return ok(null);
        });
        // The voice switch (only where the platform allows it), the introduction, or a photo
        // (replacing del_img, at most four); a photo's stored path is the answer.
        s.route("api.php/User/save_divine", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null || "1".equals(str(user, "type_class_f"))) return fail(400, "您还不是咨询师");
            if (r.params.has("is_me_voice")) {
                if (!"1".equals(str(user, "is_system_voice"))) return fail(400, "暂无权限");
                user.addProperty("is_me_voice", "1".equals(r.str("is_me_voice")) ? "1" : "0");
            }
            if (r.params.has("content")) {
                if (r.str("content").trim().isEmpty()) return fail(400, "请填写个人介绍");
                user.addProperty("content", r.str("content").trim());
            }
            if (!r.str("img_1").startsWith("uploads/")) return ok(null);
            if (!user.has("photo")) user.add("photo", new JsonArray());
            JsonArray photos = user.getAsJsonArray("photo");
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).getAsString().equals(r.str("del_img"))) {
                    photos.set(i, new JsonPrimitive(r.str("img_1")));
                    return ok(r.str("img_1"));
                }
            }
            if (photos.size() >= 4) return fail(400, "最多上传4张照片");
            photos.add(r.str("img_1"));
            return ok(r.str("img_1"));
        });
        s.route("api.php/User/uploads_voice", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null) return fail(400, "用户不存在");
            if (!r.str("voice_url").startsWith("uploads/")) return fail(400, "请录制语音介绍");
            user.addProperty("voice_url", r.str("voice_url"));
            user.addProperty("miao_video_long", String.valueOf(r.num("miao_video_long", 0)));
            return ok(null);
        });
        // Gives up the diviner identity: the member is an ordinary user again.
        s.route("api.php/User/user_cancel", r -> {
            JsonObject user = s.find("users", "memberId", r.str("memberId"));
            if (user == null || "1".equals(str(user, "type_class_f"))) return fail(400, "您还不是咨询师");
            user.addProperty("type_class_f", "1");
            user.addProperty("status", "0");
            user.addProperty("is_me_voice", "0");
            return ok(null);
        });
    }

    /** The question this diviner has grabbed and not yet answered (zhan_user_id; is_state "1" while he answers it). */
    private static JsonObject held(AppServer s, String memberId) {
        return s.find("questions", "zhan_user_id", memberId);
    }

    /**
     * The longest waiting paid question of a kind this diviner reads that nobody holds and he
     * neither asked nor answered.
     */
    private static JsonObject waiting(AppServer s, String memberId) {
        String kind = str(s.find("users", "memberId", memberId), "type_class_f");
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement e : s.table("questions")) questions.add(e.getAsJsonObject());
        questions.sort(Comparator.comparing(q -> str(q, "create_time")));
        outer:
        for (JsonObject q : questions) {
            if (!"1".equals(str(q, "pay_state")) || !str(q, "zhan_user_id").isEmpty() || memberId.equals(str(q, "memberId"))
                    || !QuestionApi.reads(kind, str(q, "type"))) continue;
            for (JsonElement a : s.table("answers")) {
                JsonObject answer = a.getAsJsonObject();
                if (str(answer, "orderId").equals(str(q, "orderId")) && memberId.equals(str(answer, "member_id"))) continue outer;
            }
            return q;
        }
        return null;
    }

    /** Does the record's rating fit the filter: 0 (or none) all, 1 good (4-5 stars), 2 fair (3), 3 poor (1-2). */
    private static boolean rated(JsonObject record, String filter) {
        int star = num(record, "star");
        switch (filter) {
            case "1": return star >= 4;
            case "2": return star == 3;
            case "3": return star >= 1 && star <= 2;
            default: return true;
        }
    }

    /** The page of list the request asks for (page from 1, size 20 unless given). */
    private static JsonArray page(JsonArray list, AppServer.Request r) {
        int size = r.num("size", 20);
        int from = (Math.max(1, r.num("page", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) page.add(list.get(i));
        return page;
    }

    private static int count(JsonArray table, String field, String value) {
        int n = 0;
        for (JsonElement e : table) {
            if (value.equals(str(e.getAsJsonObject(), field))) n++;
        }
        return n;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String field) {
        try {
            return (int) Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
