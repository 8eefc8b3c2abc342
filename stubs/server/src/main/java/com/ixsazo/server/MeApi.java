/* Backend stand-in: the rest of Mine: real-name verification (waits for the platform's audit: users.realStatus
 * 0 pending, 1/2 refused, 3 approved; set it in the state to play the platform), cancelling the account with an
 * SMS code, and feedback. (Red packets are ImApi's.) */
package com.ixsazo.server;

import java.util.List;
import java.util.Map;

import static com.ixsazo.server.BusinessApi.json;
import static com.ixsazo.server.BusinessApi.text;
import static com.ixsazo.server.BusinessApi.uploads;
import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.str;

final class MeApi {
    private MeApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        s.route("GET", "realAuth/status", r -> m("status", r.user().get("realStatus")));

        s.route("POST", "realAuth/apply", r -> {
            Map<String, Object> u = r.user();
            if (java.util.Arrays.asList("0", "3").contains(u.get("realStatus"))) throw new ApiError("0".equals(u.get("realStatus")) ? "实名认证审核中" : "您已通过实名认证");
            Map<String, Object> j = json(r, "realAuthJson");
            String name = text(j, "name", "请输入姓名");
            String number = text(j, "number", "请输入身份证号");
            if (!number.matches("\\d{17}[\\dXx]")) throw new ApiError("请输入正确的身份证号");
            String[] photos = new String[3];
            String[][] fields = {{"idFront", "请上传身份证正面照"}, {"idBack", "请上传身份证反面照"}, {"idUser", "请上传手持身份证照"}};
            for (int i = 0; i < 3; i++) {
                List<String> up = uploads(db, r, fields[i][0]);
                if (up.isEmpty()) throw new ApiError(fields[i][1]);
                photos[i] = up.get(0);
            }
            u.put("realName", name);
            u.put("idNumber", number);
            u.put("realPhotos", List.of(photos));
            u.put("realStatus", "0");
            return null;
        });

        s.route("GET", "authcode/destroy", r -> {
            db.issueCode(str(r.user().get("phone")));
            return null;
        });

        // the account is gone: its tokens no longer name a user and the phone can register again
        s.route("GET", "myPage/user/destroy/{code}", r -> {
            Map<String, Object> u = r.user();
            db.takeCode(str(u.get("phone")), r.var("code"));
            db.table("users").remove(u);
            return null;
        });

        s.route("POST", "feedback/submit", r -> {
            String uid = r.userId();
            String content = r.need("content");
            db.insert("feedbacks", m("userId", uid, "content", content, "createTime", Db.now()));
            return null;
        });
    }
}
