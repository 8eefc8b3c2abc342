/* Backend stand-in: info posts (信息): channels and tabs, post lists and search, interests, detail, comments and
 * replies, collect, following authors, publish (rich text "2" or video "1", linked own goods, optional paid push),
 * edit and delete, author profiles; also the old home info strip (home/infoTypeList).
 * The app names a user by the IM account ("userAccount", its userName); every userId here is that account.
 * Tab ids of info/list: "0" (or none) all posts, "focus" posts of followed authors, else an info type id.
 * A paid push is a fee handed out unpaid (WalletApi.pay); its ON_PAID action marks the post pushPaid once the wallet
 * pays it. The post itself shows at once (auditStatus "3"). */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.str;

final class InfoApi {
    private InfoApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        s.route("GET", "info/typeList", r -> db.table("infoTypes"));

        s.route("GET", "info/infoType", r -> {
            Map<String, Object> u = r.optUser();
            return m("choiceIds", u == null || u.get("infoTypeIds") == null ? List.of() : u.get("infoTypeIds"), "infoTypes", db.table("infoTypes"));
        });

        s.route("GET", "info/navigateList", r -> {
            Map<String, Object> u = r.optUser();
            List<Map<String, Object>> tabs = new ArrayList<>(List.of(m("id", "focus", "name", "关注"), m("id", "0", "name", "推荐")));
            Object chosen = u == null ? null : u.get("infoTypeIds");
            for (Map<String, Object> t : db.table("infoTypes")) {
                if (chosen == null || ((List<?>) chosen).contains(t.get("id"))) tabs.add(m("id", t.get("id"), "name", t.get("name")));
            }
            return tabs;
        });

        s.route("POST", "info/interest/type", r -> {
            Map<String, Object> u = r.user();
            if (!(r.body() instanceof List)) throw new ApiError("请选择感兴趣的分类");
            List<String> ids = new ArrayList<>();
            for (Object id : (List<?>) r.body()) ids.add(type(db, str(id)).get("id").toString());
            u.put("infoTypeIds", ids);
            return null;
        });

        s.route("GET", "info/list", r -> {
            String type = r.str("typeId") == null ? "" : r.str("typeId").trim();
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            Map<String, Object> u = r.optUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : db.table("posts")) {
                boolean tab = type.isEmpty() || type.equals("0") || type.equals(str(p.get("typeId")))
                        || type.equals("focus") && u != null && follows(db, account(u), str(p.get("userId")));
                if (tab && (p.get("title") + " " + p.get("content") + " " + p.get("typeName")).contains(key)) list.add(0, post(db, p, u));
            }
            return Db.page(list, r);
        });

        s.route("GET", "info/detail/{id}", r -> {
            Map<String, Object> p = db.need("posts", r.var("id"), "信息不存在");
            p.put("readNum", Db.integer(p.get("readNum")) + 1);
            return post(db, p, r.optUser());
        });

        s.route("GET", "info/product/{id}", r -> adGood(GoodsApi.goods(db, r.var("id"))));

        s.route("GET", "info/productList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : ownGoods(db, r.user(), r.str("keyword"))) list.add(adGood(g));
            return Db.page(list, r);
        });

        s.route("GET", "info/pushPriceList", r -> db.table("infoPushPrices"));

        // ---- comments and replies (a reply is a comment with a commentId) ----

        s.route("GET", "info/commentList", r -> {
            String infoId = db.need("posts", r.need("inifoId"), "信息不存在").get("id").toString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.where("infoComments", x -> infoId.equals(x.get("infoId")) && x.get("commentId") == null)) {
                list.add(0, comment(db, c));
            }
            return Db.page(list, r);
        });

        s.route("POST", "info/addComment", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = db.need("posts", r.need("infoId"), "信息不存在");
            return comment(db, db.insert("infoComments", m("infoId", p.get("id"), "userId", account(u), "content", r.need("content"),
                    "createTime", Db.now())));
        });

        s.route("GET", "info/commentReplyList", r -> {
            String cid = db.need("infoComments", r.need("commentId"), "评论不存在").get("id").toString();
            return Db.page(db.where("infoComments", "commentId", cid).stream().map(c -> comment(db, c)).collect(java.util.stream.Collectors.toList()), r);
        });

        s.route("POST", "info/addCommentReply", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = db.need("infoComments", r.need("commentId"), "评论不存在");
            if (!Objects.equals(str(c.get("infoId")), r.need("infoId")) || c.get("commentId") != null) throw new ApiError("评论不存在");
            return comment(db, db.insert("infoComments", m("infoId", c.get("infoId"), "commentId", c.get("id"), "userId", account(u),
                    "content", r.need("content"), "createTime", Db.now())));
        });

        Api deleteComment = r -> {
            String me = account(r.user());
            Map<String, Object> c = db.need("infoComments", r.var("id"), "评论不存在");
            Map<String, Object> p = db.byId("posts", str(c.get("infoId")));
            if (!me.equals(c.get("userId")) && (p == null || !me.equals(p.get("userId")))) throw new ApiError("只能删除自己的评论");
            db.table("infoComments").removeIf(x -> x == c || Objects.equals(x.get("commentId"), c.get("id")));
            return null;
        };
        s.route("DELETE", "info/delComment/{id}", deleteComment);
        s.route("DELETE", "info/delCommentReply/{id}", deleteComment);

        // ---- collect, follow ----

        s.route("GET", "info/collect/{id}", r -> {
            String me = account(r.user());
            Object id = db.need("posts", r.var("id"), "信息不存在").get("id");
            Map<String, Object> c = db.first("infoCollects", x -> me.equals(x.get("userId")) && id.equals(x.get("infoId")));
            if (c != null) return !db.table("infoCollects").remove(c);
            db.insert("infoCollects", m("userId", me, "infoId", id, "createTime", Db.now()));
            return true;
        });

        s.route("GET", "info/focus", r -> toggleFollow(db, r.user(), r.need("userId")));

        // ---- publish, edit, delete ----

        s.route("POST", "info/publish", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = m("userId", account(u), "readNum", 0, "auditStatus", "3", "createTime", Db.now());
            fill(db, r, u, p);
            int pushId = r.integer("pushId", 0);
            Map<String, Object> push = pushId == 0 ? null : db.first("infoPushPrices", x -> Db.integer(x.get("id")) == pushId);
            if (pushId != 0 && push == null) throw new ApiError("推送类型不存在");
            Map<String, Object> pay = null;
            p.put("id", db.newId());
            if (push != null && Db.num(push.get("amount")) > 0) {
                pay = WalletApi.pay(db, str(u.get("id")), WalletApi.payType(r), "infoPush", str(p.get("id")), Db.num(push.get("amount")), "信息推送");
                p.put("pushPaid", false);
            }
            p.put("payType", r.str("payType"));
            p.put("pushId", pushId);
            db.insert("posts", p);
            return pay;
        });
        CartOrderApi.ON_PAID.put("infoPush", (d, pay) -> {
            Map<String, Object> p = d.byId("posts", WalletApi.ref(pay));
            if (p != null) p.put("pushPaid", true);
        });

        s.route("POST", "info/edit", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = own(db, u, r.need("id"));
            Map<String, Object> copy = new LinkedHashMap<>(p);
            fill(db, r, u, copy);
            p.putAll(copy);
            return null;
        });

        s.route("DELETE", "info/deleteInfo/{id}", r -> {
            Map<String, Object> p = own(db, r.user(), r.var("id"));
            db.table("posts").remove(p);
            db.table("infoComments").removeIf(c -> p.get("id").equals(c.get("infoId")));
            db.table("infoCollects").removeIf(c -> p.get("id").equals(c.get("infoId")));
            return null;
        });

        // ---- author profile ----

        s.route("GET", "info/personal/detail", r -> person(db, byAccount(db, r.need("userId")), r.optUser()));

        s.route("GET", "info/personal/infoList", r -> {
            String who = account(byAccount(db, r.need("userId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : db.where("posts", "userId", who)) list.add(0, post(db, p, r.optUser()));
            return Db.page(list, r);
        });

        s.route("GET", "info/personal/colletList", r -> {
            String who = account(byAccount(db, r.need("userId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.where("infoCollects", "userId", who)) {
                Map<String, Object> p = db.byId("posts", str(c.get("infoId")));
                if (p != null) list.add(0, post(db, p, r.optUser()));
            }
            return Db.page(list, r);
        });

        s.route("GET", "info/personal/focuseList", r -> {
            String who = account(byAccount(db, r.need("userId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : db.where("userFollows", "from", who)) list.add(0, person(db, byAccount(db, str(f.get("to"))), r.optUser()));
            return Db.page(list, r);
        });

        s.route("GET", "info/personal/fansList", r -> {
            String who = account(byAccount(db, r.need("userId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : db.where("userFollows", "to", who)) list.add(0, person(db, byAccount(db, str(f.get("from"))), r.optUser()));
            return Db.page(list, r);
        });

        s.route("GET", "home/infoTypeList", r -> {
            List<Map<String, Object>> posts = new ArrayList<>(db.table("posts"));
            Collections.reverse(posts);
            List<Map<String, Object>> infos = new ArrayList<>();
            List<Object> avatars = new ArrayList<>();
            int read = 0;
            for (Map<String, Object> p : posts) {
                read += Db.integer(p.get("readNum"));
                if (infos.size() < 3) infos.add(post(db, p, r.optUser()));
                Object a = byAccount(db, str(p.get("userId"))).get("avatar");
                if (avatars.size() < 5 && !avatars.contains(a)) avatars.add(a);
            }
            return m("typeList", db.table("infoTypes"), "infoList", infos, "avatarList", avatars, "readNum", read);
        });
    }

    // ---- users named by account, following ----

    static String account(Map<String, Object> u) {
        return str(u.get("userAccount"));
    }

    static Map<String, Object> byAccount(Db db, String account) {
        Map<String, Object> u = db.first("users", x -> Objects.equals(account, x.get("userAccount")));
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }

    static boolean follows(Db db, String from, String to) {
        return db.first("userFollows", f -> from.equals(f.get("from")) && to.equals(f.get("to"))) != null;
    }

    /** Follows or unfollows the account; true when now following. */
    static boolean toggleFollow(Db db, Map<String, Object> u, String to) {
        String me = account(u);
        byAccount(db, to);
        if (me.equals(to)) throw new ApiError("不能关注自己");
        if (db.table("userFollows").removeIf(f -> me.equals(f.get("from")) && to.equals(f.get("to")))) return false;
        db.insert("userFollows", m("from", me, "to", to, "createTime", Db.now()));
        return true;
    }

    /** MessagePersonalInfo of a user as the viewer sees it. */
    private static Map<String, Object> person(Db db, Map<String, Object> u, Map<String, Object> viewer) {
        String a = account(u);
        return m("id", a, "userName", a, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "sex", u.get("sex"),
                "isfocus", viewer != null && follows(db, account(viewer), a), "infoCount", db.where("posts", "userId", a).size(),
                "fansCount", db.where("userFollows", "to", a).size(), "focusCount", db.where("userFollows", "from", a).size(),
                "colletCount", db.where("infoCollects", "userId", a).size());
    }

    /** The on-shelf goods of the user's own shop matching the keyword (for linking to posts, lives, videos). */
    static List<Map<String, Object>> ownGoods(Db db, Map<String, Object> u, String keyword) {
        String key = keyword == null ? "" : keyword.trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : GoodsApi.onShelf(db)) {
            Map<String, Object> shop = db.byId("shops", str(g.get("shopId")));
            if (shop != null && Objects.equals(str(shop.get("ownerId")), str(u.get("id"))) && str(g.get("name")).contains(key)) list.add(g);
        }
        return list;
    }

    // ---- posts ----

    private static Map<String, Object> type(Db db, String id) {
        return db.need("infoTypes", id, "信息分类不存在");
    }

    /** GgzjMessageInfo / GgzjMessageDetail of a post as the viewer sees it. */
    private static Map<String, Object> post(Db db, Map<String, Object> p, Map<String, Object> viewer) {
        Map<String, Object> x = new LinkedHashMap<>(p);
        Map<String, Object> author = byAccount(db, str(p.get("userId")));
        x.put("nickname", author.get("nickname"));
        x.put("avatar", author.get("avatar"));
        x.put("commentNum", db.where("infoComments", "infoId", p.get("id")).size());
        x.put("isFocus", viewer != null && follows(db, account(viewer), str(p.get("userId"))));
        x.put("isCollet", viewer != null && db.first("infoCollects", c -> account(viewer).equals(c.get("userId")) && p.get("id").equals(c.get("infoId"))) != null);
        return x;
    }

    private static Map<String, Object> own(Db db, Map<String, Object> u, String id) {
        Map<String, Object> p = db.need("posts", id, "信息不存在");
        if (!account(u).equals(p.get("userId"))) throw new ApiError("只能修改自己发布的信息");
        return p;
    }

    /** The fields publish and edit share: type, title, body (rich text, or videos for a video post), place, goods. */
    private static void fill(Db db, Req r, Map<String, Object> u, Map<String, Object> p) {
        String media = r.need("mediaType");
        Map<String, Object> t = type(db, r.need("typeId"));
        p.put("mediaType", media);
        p.put("typeId", t.get("id"));
        p.put("typeName", t.get("name"));
        p.put("title", r.need("title"));
        if (media.equals("1")) p.put("videoUrls", r.need("videoUrls"));
        else if (blank(r.str("richText")) && blank(r.str("content"))) throw new ApiError("请输入信息内容");
        for (String k : List.of("content", "richText", "imageUrls", "address", "latitude", "longitude")) p.put(k, r.str(k) == null ? "" : r.str(k));
        String goods = r.str("productId");
        if (!blank(goods) && ownGoods(db, u, null).stream().noneMatch(g -> goods.equals(g.get("id")))) throw new ApiError("只能关联自己店铺的商品");
        p.put("productId", blank(goods) ? "" : goods);
    }

    private static Map<String, Object> adGood(Map<String, Object> g) {
        return m("id", g.get("id"), "name", g.get("name"), "typeName", g.get("typeName"), "typeId", g.get("typeId"),
                "imageUrl", g.get("imageUrl"), "surfacePrice", str(g.get("price")), "brand", g.get("brand"));
    }

    private static Map<String, Object> comment(Db db, Map<String, Object> c) {
        Map<String, Object> author = byAccount(db, str(c.get("userId")));
        return m("id", c.get("id"), "infoId", c.get("infoId"), "commentId", c.get("commentId"), "userId", c.get("userId"),
                "nickname", author.get("nickname"), "avatar", author.get("avatar"), "content", c.get("content"),
                "replyNum", db.where("infoComments", "commentId", c.get("id")).size(), "createTime", c.get("createTime"));
    }

    static boolean blank(String v) {
        return v == null || v.isBlank();
    }
}
