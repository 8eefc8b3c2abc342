/* Backend stand-in: short videos: the feed (type 0 recommend, 1 same city by address, 2 followed authors), search,
 * like, share, follow, viewing habit, comments and replies (a reply is a comment with a commentId), personal pages
 * (videos, liked videos, following, fans; delete my video) and publishing (multipart: videoJson + video + image).
 * Users are named by their IM account, as in InfoApi. */
package com.ixsazo.server;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.str;
import static com.ixsazo.server.InfoApi.account;

final class ShortVideoApi {
    private ShortVideoApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        s.route("GET", "shortVideo/videoList", r -> {
            String type = r.str("type") == null ? "0" : r.str("type");
            String address = r.str("address") == null ? "" : r.str("address").trim();
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            Map<String, Object> u = r.optUser();
            Predicate<Map<String, Object>> p;
            if (type.equals("1")) p = v -> !address.isEmpty() && str(v.get("address")).contains(address);
            else if (type.equals("2")) p = v -> u != null && InfoApi.follows(db, account(u), str(v.get("userId")));
            else p = v -> true;
            return Db.page(feed(db, p.and(v -> str(v.get("description")).contains(key)), u), r);
        });

        s.route("GET", "shortVideo/searchVideo", r -> {
            String key = r.need("keyword");
            return Db.page(feed(db, v -> (v.get("description") + " " + v.get("typeName")).contains(key), r.optUser()), r);
        });

        s.route("POST", "shortVideo/clickLike", r -> {
            String me = account(r.user());
            Map<String, Object> v = video(db, r.need("videoId"));
            boolean liked = !db.table("videoLikes").removeIf(l -> me.equals(l.get("userId")) && v.get("id").equals(l.get("videoId")));
            if (liked) db.insert("videoLikes", m("userId", me, "videoId", v.get("id"), "createTime", Db.now()));
            v.put("likeNum", Math.max(0, Db.integer(v.get("likeNum")) + (liked ? 1 : -1)));
            return liked;
        });

        s.route("POST", "shortVideo/share", r -> {
            Map<String, Object> v = video(db, r.need("videoId"));
            v.put("shareNum", Db.integer(v.get("shareNum")) + 1);
            return null;
        });

        s.route("GET", "shortVideo/focus", r -> InfoApi.toggleFollow(db, r.user(), r.need("userId")));

        s.route("POST", "media/personal/viewHabit", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> t = db.need("videoTypes", r.need("typeId"), "视频分类不存在");
            u.put("viewHabit", m("typeId", t.get("id"), "typeName", t.get("name"), "description", r.str("description")));
            return null;
        });

        // ---- comments ----

        s.route("GET", "shortVideo/commentList", r -> {
            Map<String, Object> v = video(db, r.need("videoId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.where("videoComments", x -> v.get("id").equals(x.get("videoId")) && x.get("commentId") == null)) {
                list.add(0, comment(db, c)); // without replies: the app loads them with commentReplyList
            }
            return Db.page(list, r);
        });

        s.route("POST", "shortVideo/addComment", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> v = video(db, r.need("videoId"));
            Map<String, Object> c = db.insert("videoComments", m("videoId", v.get("id"), "userId", account(u), "content", r.need("content"),
                    "createTime", Db.now()));
            v.put("commentNum", Db.integer(v.get("commentNum")) + 1);
            Map<String, Object> x = comment(db, c);
            x.put("replyList", new ArrayList<>());
            return x;
        });

        s.route("GET", "shortVideo/commentReplyList", r -> {
            Map<String, Object> c = db.need("videoComments", r.need("commentId"), "评论不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : db.where("videoComments", "commentId", c.get("id"))) list.add(comment(db, x));
            return Db.page(list, r);
        });

        s.route("POST", "shortVideo/addCommentReply", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = db.need("videoComments", r.need("commentId"), "评论不存在");
            if (!Objects.equals(str(c.get("videoId")), r.need("videoId")) || c.get("commentId") != null) throw new ApiError("评论不存在");
            Map<String, Object> reply = db.insert("videoComments", m("videoId", c.get("videoId"), "commentId", c.get("id"),
                    "userId", account(u), "content", r.need("content"), "createTime", Db.now()));
            Map<String, Object> v = video(db, str(c.get("videoId")));
            v.put("commentNum", Db.integer(v.get("commentNum")) + 1);
            return comment(db, reply);
        });

        Api deleteComment = r -> {
            String me = account(r.user());
            Map<String, Object> c = db.need("videoComments", r.var("id"), "评论不存在");
            Map<String, Object> v = db.byId("videos", str(c.get("videoId")));
            if (!me.equals(c.get("userId")) && (v == null || !me.equals(v.get("userId")))) throw new ApiError("只能删除自己的评论");
            int before = db.table("videoComments").size();
            db.table("videoComments").removeIf(x -> x == c || Objects.equals(x.get("commentId"), c.get("id")));
            if (v != null) v.put("commentNum", Math.max(0, Db.integer(v.get("commentNum")) - (before - db.table("videoComments").size())));
            return null;
        };
        s.route("DELETE", "shortVideo/delComment/{id}", deleteComment);
        s.route("DELETE", "shortVideo/delCommentReply/{id}", deleteComment);

        // ---- personal page ----

        s.route("GET", "media/personal/info", r -> {
            Map<String, Object> u = InfoApi.byAccount(db, r.need("userId"));
            String a = account(u);
            Map<String, Object> shop = db.first("shops", x -> Objects.equals(str(x.get("ownerId")), str(u.get("id"))));
            return m("id", a, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "shopId", shop == null ? null : shop.get("id"),
                    "videoCount", db.where("videos", "userId", a).size(), "likeCount", db.where("videoLikes", "userId", a).size(),
                    "focusCount", db.where("userFollows", "from", a).size(), "fansCount", db.where("userFollows", "to", a).size());
        });

        s.route("GET", "media/personal/videoList", r -> {
            String a = account(InfoApi.byAccount(db, r.need("userId")));
            return Db.page(feed(db, v -> a.equals(v.get("userId")), r.optUser()), r);
        });

        s.route("GET", "media/personal/likeList", r -> {
            String a = account(InfoApi.byAccount(db, r.need("userId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> l : db.where("videoLikes", "userId", a)) {
                Map<String, Object> v = db.byId("videos", str(l.get("videoId")));
                if (v != null) list.add(0, video(db, v, r.optUser()));
            }
            return Db.page(list, r);
        });

        s.route("GET", "media/personal/focuseList", r -> {
            String a = account(InfoApi.byAccount(db, r.need("userId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : db.where("userFollows", "from", a)) list.add(0, fan(db, str(f.get("to")), r.optUser()));
            return Db.page(list, r);
        });

        s.route("GET", "media/personal/fansList", r -> {
            String a = account(InfoApi.byAccount(db, r.need("userId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : db.where("userFollows", "to", a)) list.add(0, fan(db, str(f.get("from")), r.optUser()));
            return Db.page(list, r);
        });

        s.route("DELETE", "shortVideo/deleteVideo/{id}", r -> {
            String me = account(r.user());
            Map<String, Object> v = video(db, r.var("id"));
            if (!me.equals(v.get("userId"))) throw new ApiError("只能删除自己的视频");
            db.table("videos").remove(v);
            db.table("videoComments").removeIf(c -> v.get("id").equals(c.get("videoId")));
            db.table("videoLikes").removeIf(l -> v.get("id").equals(l.get("videoId")));
            return null;
        });

        // ---- publish ----

        s.route("POST", "shortVideo/publish", r -> {
            Map<String, Object> u = r.user();
            Map<?, ?> json;
            try {
                json = (Map<?, ?>) Db.toJava(JsonParser.parseString(r.need("videoJson")));
            } catch (RuntimeException e) {
                throw new ApiError("参数videoJson格式错误");
            }
            Req.Upload video = upload(r, "video");
            if (video == null || video.bytes.length == 0) throw new ApiError("请选择视频");
            String description = str(json.get("description"));
            if (InfoApi.blank(description)) throw new ApiError("请输入视频描述");
            Map<String, Object> type = db.need("videoTypes", str(json.get("typeId")), "请选择视频分类");
            String goods = str(json.get("productId"));
            if (!InfoApi.blank(goods) && InfoApi.ownGoods(db, u, null).stream().noneMatch(g -> goods.equals(g.get("id")))) {
                throw new ApiError("只能绑定自己店铺的商品");
            }
            Req.Upload cover = upload(r, "image");
            db.insert("videos", m("userId", account(u), "description", description, "videoUrl", CommonApi.store(db, video),
                    "imageUrl", cover == null ? null : CommonApi.store(db, cover), "address", str(json.get("address")),
                    "latitude", str(json.get("latitude")), "longitude", str(json.get("longitude")),
                    "productId", InfoApi.blank(goods) ? "" : goods, "typeId", type.get("id"), "typeName", type.get("name"),
                    "likeNum", 0, "commentNum", 0, "shareNum", 0, "createTime", Db.now()));
            return null;
        });
    }

    // ---- helpers ----

    /** The videos that pass, newest first, as the viewer sees them. */
    static List<Map<String, Object>> feed(Db db, Predicate<Map<String, Object>> p, Map<String, Object> viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : db.table("videos")) if (p.test(v)) list.add(0, video(db, v, viewer));
        return list;
    }

    private static Map<String, Object> video(Db db, String id) {
        return db.need("videos", id, "视频不存在");
    }

    /** VodVideoInfo (and HomeLiveInfo's names for the same fields) of a video. */
    private static Map<String, Object> video(Db db, Map<String, Object> v, Map<String, Object> viewer) {
        Map<String, Object> x = new LinkedHashMap<>(v);
        Map<String, Object> author = InfoApi.byAccount(db, str(v.get("userId")));
        x.put("playURL", v.get("videoUrl"));
        x.put("coverUrl", v.get("imageUrl"));
        x.put("avatarUrl", author.get("avatar"));
        x.put("avatar", author.get("avatar"));
        x.put("nickname", author.get("nickname"));
        x.put("islike", viewer != null && db.first("videoLikes", l -> account(viewer).equals(l.get("userId")) && v.get("id").equals(l.get("videoId"))) != null);
        x.put("isfocus", viewer != null && InfoApi.follows(db, account(viewer), str(v.get("userId"))));
        Map<String, Object> g = InfoApi.blank(str(v.get("productId"))) ? null : db.byId("goods", str(v.get("productId")));
        if (g != null) {
            x.put("goodName", g.get("name"));
            x.put("goodImage", g.get("imageUrl"));
            x.put("goodPrice", Db.num(g.get("price")));
        }
        return x;
    }

    private static Map<String, Object> comment(Db db, Map<String, Object> c) {
        Map<String, Object> author = InfoApi.byAccount(db, str(c.get("userId")));
        Map<String, Object> v = db.byId("videos", str(c.get("videoId")));
        return m("id", c.get("id"), "videoId", c.get("videoId"), "commentId", c.get("commentId"), "userId", c.get("userId"),
                "nickname", author.get("nickname"), "avatar", author.get("avatar"), "content", c.get("content"),
                "replyNum", db.where("videoComments", "commentId", c.get("id")).size(), "createTime", c.get("createTime"),
                "videoUserId", v == null ? null : v.get("userId"));
    }

    /** ShortVideoFanInfo / ShortVideoFocusInfo of a user as the viewer sees it. */
    private static Map<String, Object> fan(Db db, String account, Map<String, Object> viewer) {
        Map<String, Object> u = InfoApi.byAccount(db, account);
        Map<String, Object> shop = db.first("shops", x -> Objects.equals(str(x.get("ownerId")), str(u.get("id"))));
        return m("id", account, "shopId", shop == null ? null : shop.get("id"), "userName", account, "nickname", u.get("nickname"),
                "avatar", u.get("avatar"), "isfocus", viewer != null && InfoApi.follows(db, account(viewer), account));
    }

    private static Req.Upload upload(Req r, String field) {
        for (Req.Upload f : r.files()) if (f.field.equals(field)) return f;
        return null;
    }
}
