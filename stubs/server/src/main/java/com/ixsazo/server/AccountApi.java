/* Backend stand-in: account paths: SMS codes, login (password MD5, SMS code, carrier one-key), register, reset
 * password, WeChat login and bind, agreements, and the user's own info and Mine page. */
package com.ixsazo.server;

import java.util.Map;
import java.util.Objects;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.str;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // type 0 login / bind, 1 register, 2 reset password
        s.route("GET", "authcode", r -> {
            String phone = phone(r);
            String type = r.str("type") == null ? "0" : r.str("type");
            Map<String, Object> user = db.userByPhone(phone);
            if (type.equals("1") && user != null) throw new ApiError("该手机号已注册");
            if (type.equals("2") && user == null) throw new ApiError("该手机号未注册");
            db.issueCode(phone);
            return null;
        });

        // loginType 0 password (MD5), 1 SMS code, 2 one-key (mtToken)
        s.route("POST", "login", r -> {
            String type = r.need("loginType");
            Map<String, Object> user;
            switch (type) {
                case "0": {
                    String phone = phone(r);
                    user = db.userByPhone(phone);
                    String pwd = r.need("password");
                    if (user == null || !pwd.equalsIgnoreCase(str(user.get("password")))) throw new ApiError("账号或密码错误");
                    break;
                }
                case "1": {
                    String phone = phone(r);
                    db.takeCode(phone, r.need("code"));
                    user = db.userByPhone(phone);
                    if (user == null) throw new ApiError("该手机号未注册，请先注册");
                    break;
                }
                case "2": {
                    String phone = db.oneKeyPhone(r.str("mtToken"));
                    if (phone == null) throw new ApiError("一键登录校验失败，请使用其他方式登录");
                    user = db.userByPhone(phone);
                    if (user == null) return m("phone", phone, "token", ""); // not registered: the app opens RegisterActivity
                    break;
                }
                default:
                    throw new ApiError("不支持的登录方式");
            }
            return userInfo(db, user);
        });

        s.route("POST", "registry", r -> {
            String phone = phone(r);
            String pwd = r.need("password");
            if (db.userByPhone(phone) != null) throw new ApiError("该手机号已注册");
            db.takeCode(phone, r.need("code"));
            return userInfo(db, newUser(db, phone, pwd));
        });

        s.route("POST", "retrievePwd", r -> {
            String phone = phone(r);
            String pwd = r.need("password");
            Map<String, Object> user = db.userByPhone(phone);
            if (user == null) throw new ApiError("该手机号未注册");
            db.takeCode(phone, r.need("code"));
            user.put("password", pwd.toLowerCase());
            return null;
        });

        s.route("POST", "wx/login", r -> {
            String union = r.need("wxUnionId");
            Map<String, Object> user = db.first("users", u -> union.equals(str(u.get("wxUnionId"))));
            if (user == null) throw new ApiError(ApiError.WX_UNBOUND, "该微信未绑定手机号");
            return userInfo(db, user);
        });

        s.route("POST", "wx/bind", r -> {
            String phone = phone(r);
            String union = r.need("wxUnionId");
            db.takeCode(phone, r.need("code"));
            Map<String, Object> bound = db.first("users", u -> union.equals(str(u.get("wxUnionId"))));
            if (bound != null && !Objects.equals(bound.get("phone"), phone)) throw new ApiError("该微信已绑定其他手机号");
            Map<String, Object> user = db.userByPhone(phone);
            if (user == null) user = newUser(db, phone, null);
            user.put("wxUnionId", union);
            user.put("wxOpenId", r.str("wxOpenId"));
            return userInfo(db, user);
        });

        s.route("GET", "agreement/content/{code}", r -> {
            Object content = db.settings("agreements").get(r.var("code"));
            if (content == null) throw new ApiError("协议不存在");
            return m("content", content);
        });

        s.route("GET", "myPage/userInfo", r -> {
            Map<String, Object> u = r.user();
            return m("userName", u.get("userAccount"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                    "phone", u.get("phone"), "sex", u.get("sex"));
        });

        s.route("POST", "myPage/user/nickname", r -> {
            Map<String, Object> u = r.user();
            String name = r.need("nickname");
            if (name.length() > 20) throw new ApiError("昵称不能超过20个字");
            u.put("nickname", name);
            return null;
        });

        s.route("POST", "myPage/user/avatar", r -> {
            Map<String, Object> u = r.user();
            if (r.files().isEmpty()) throw new ApiError("请选择头像");
            String url = CommonApi.store(db, r.files().get(0));
            u.put("avatar", url);
            return url;
        });

        s.route("GET", "myPage/pageInfo", r -> {
            Map<String, Object> u = r.user();
            String id = str(u.get("id"));
            Map<String, Object> counts = CartOrderApi.orderCounts(db, id);
            Map<String, Object> info = m("avatar", u.get("avatar"), "userName", u.get("userAccount"), "nickname", u.get("nickname"),
                    "phone", u.get("phone"),
                    "collectCount", db.where("collects", "userId", id).size(),
                    "focusShopCount", db.where("follows", "userId", id).size(),
                    "historyCount", db.where("footprints", "userId", id).size(),
                    "balance", Db.num(u.get("balance")), "live", 0.0, "redPacket", 0.0, "platformAccount", db.settings("platform").get("account"),
                    "auditStatus", u.get("auditStatus"), "memberType", u.get("memberType"));
            info.putAll(counts);
            Map<String, Object> shop = db.byId("shops", str(u.get("shopId")));
            if (shop != null) info.put("shopType", shop.get("shopType"));
            return info;
        });
    }

    static String phone(Req r) {
        String phone = r.str("phone");
        if (phone == null || phone.isBlank()) throw new ApiError("请输入手机号");
        if (!phone.trim().matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        return phone.trim();
    }

    /** A new user; the IM account is the user's id, so chats opened with either reach the user. */
    private static Map<String, Object> newUser(Db db, String phone, String pwdMd5) {
        String id = db.newId();
        return db.insert("users", m("id", id, "phone", phone, "password", pwdMd5 == null ? null : pwdMd5.toLowerCase(),
                "nickname", "用户" + phone.substring(7), "avatar", db.baseUrl + "files/avatar-default.png",
                "userAccount", id, "userType", "0", "memberType", "0", "sex", "0", "balance", 0.0, "freeze", 0.0, "createTime", Db.now()));
    }

    /** UserInfo with a fresh token. */
    static Map<String, Object> userInfo(Db db, Map<String, Object> u) {
        return m("token", db.login(u), "phone", u.get("phone"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                "userAccount", u.get("userAccount"), "userSig", "sig-" + u.get("userAccount"), "userType", u.get("userType"),
                "memberType", u.get("memberType"));
    }
}
