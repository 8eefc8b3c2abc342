/* Backend stand-in: live rooms: the hall and recommend lists, opening a live (now, or announced for later with a
 * liveTime), closing it, audience (into, exit, online users, likes, room data), the room's goods and explaining one,
 * gifts paid with live coins, coin recharge, live heat bought with coins.
 * A room: groupId (its IM group), ownerAccount (the anchor's IM account), pushUrl / playUrl, status "1" on air,
 * "0" announced, "2" closed, productIds, audience (accounts now in), viewers (accounts ever in).
 * The room's IM group gets system messages {"cmd", "data"}, as the backend sends them through the IM server: "liveRoomData"
 * (the room data livePlay/liveRoomData answers) when a viewer enters or leaves, likes or gives a gift, and "explain" (the
 * goods item with its isExplain) when the anchor starts or stops explaining it.
 * Coins: a user's "coin". A recharge (or heat bought with money) is a fee handed out unpaid (WalletApi.pay); its
 * ON_PAID action credits the coins (adds the heat) once the wallet pays it. */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.num;
import static com.ixsazo.server.Db.str;
import static com.ixsazo.server.InfoApi.account;

final class LiveApi {
    /** Live coins one yuan buys. */
    static final int COINS_PER_YUAN = 10;

    private LiveApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        s.route("GET", "livePlay/roomList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : db.where("liveRooms", "status", "1")) list.add(0, roomInfo(db, room, r.optUser()));
            return Db.page(list, r);
        });

        // type 0 short videos; otherwise the rooms on air
        s.route("GET", "media/list", r -> {
            String type = r.need("type");
            if (type.equals("0")) return Db.page(ShortVideoApi.feed(db, v -> true, r.optUser()), r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : db.where("liveRooms", "status", "1")) list.add(0, roomInfo(db, room, r.optUser()));
            return Db.page(list, r);
        });

        s.route("GET", "media/focusList", r -> {
            Map<String, Object> u = r.optUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : db.where("liveRooms", "status", "1")) {
                if (u != null && InfoApi.follows(db, account(u), str(room.get("ownerAccount")))) list.add(0, roomInfo(db, room, u));
            }
            return Db.page(list, r);
        });

        s.route("GET", "livePlay/videoType", r -> db.table("videoTypes"));

        s.route("GET", "livePlay/productList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : InfoApi.ownGoods(db, r.user(), r.str("keyword"))) list.add(liveGood(g, null, list.size()));
            return Db.page(list, r);
        });

        // liveTime blank: on air now (the anchor's other rooms close); else announced for then
        s.route("POST", "livePlay/openLive", r -> {
            Map<String, Object> u = r.user();
            String name = r.need("name");
            String cover = r.need("imageUrl");
            Map<String, Object> type = db.need("videoTypes", r.need("typeId"), "直播分类不存在");
            List<Object> goods = new ArrayList<>();
            if (r.get("productIds") instanceof List) {
                for (Object id : (List<?>) r.get("productIds")) {
                    if (InfoApi.ownGoods(db, u, null).stream().noneMatch(g -> g.get("id").equals(str(id)))) throw new ApiError("只能选择自己店铺的商品");
                    goods.add(str(id));
                }
            }
            boolean now = InfoApi.blank(r.str("liveTime"));
            if (now) {
                for (Map<String, Object> old : db.where("liveRooms", x -> account(u).equals(x.get("ownerAccount")) && "1".equals(x.get("status")))) {
                    close(old);
                }
            }
            String id = db.newId();
            Map<String, Object> room = db.insert("liveRooms", m("id", id, "userId", u.get("id"), "ownerAccount", account(u),
                    "ownerAvatar", u.get("avatar"), "ownerNickname", u.get("nickname"), "name", name, "groupId", "group-" + id, "num", 0,
                    "likeNum", 0, "address", r.str("address"), "longitude", r.str("longitude"), "latitude", r.str("latitude"),
                    "imageUrl", cover, "playUrl", "rtmp://127.0.0.1/live/" + id, "pushUrl", "rtmp://127.0.0.1/push/" + id, "flag", "1",
                    "liveTime", now ? Db.now() : r.str("liveTime").trim(), "createTime", Db.now(), "typeId", type.get("id"),
                    "typeName", type.get("name"), "productIds", goods, "status", now ? "1" : "0",
                    "audience", new ArrayList<>(), "viewers", new ArrayList<>()));
            return m("name", name, "imageUrl", cover, "groupId", room.get("groupId"), "pushUrl", room.get("pushUrl"));
        });

        s.route("GET", "livePlay/liveClose/{groupId}", r -> {
            Map<String, Object> room = own(db, r.user(), r.var("groupId"));
            if ("2".equals(room.get("status"))) throw new ApiError("直播已结束");
            close(room);
            return null;
        });

        // ---- audience ----

        s.route("GET", "livePlay/into", r -> {
            String me = account(r.user());
            Map<String, Object> room = onAir(db, r.need("groupId"));
            if (!list(room, "audience").contains(me)) list(room, "audience").add(me);
            if (!list(room, "viewers").contains(me)) list(room, "viewers").add(me);
            room.put("num", list(room, "audience").size());
            tellRoomData(s, db, room);
            return null;
        });

        s.route("GET", "livePlay/exit", r -> {
            String me = account(r.user());
            Map<String, Object> room = room(db, r.need("groupId"));
            list(room, "audience").remove(me);
            room.put("num", list(room, "audience").size());
            tellRoomData(s, db, room);
            return null;
        });

        s.route("GET", "livePlay/onLineUser", r -> {
            Map<String, Object> room = room(db, r.need("groupId"));
            Map<String, Object> viewer = r.optUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object a : list(room, "audience")) {
                Map<String, Object> u = InfoApi.byAccount(db, str(a));
                list.add(m("id", a, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "coin", giftCoins(db, room, str(a)),
                        "isfocus", viewer != null && InfoApi.follows(db, account(viewer), str(a))));
            }
            return Db.page(list, r);
        });

        s.route("GET", "livePlay/focus", r -> InfoApi.toggleFollow(db, r.user(), r.need("userId")));

        s.route("GET", "livePlay/roomLike", r -> {
            r.user();
            Map<String, Object> room = onAir(db, r.need("groupId"));
            int count = r.integer("count", 0);
            if (count < 1) throw new ApiError("点赞数量不正确");
            room.put("likeNum", Db.integer(room.get("likeNum")) + count);
            tellRoomData(s, db, room);
            return null;
        });

        s.route("GET", "livePlay/liveRoomData", r -> roomData(db, room(db, r.need("groupId"))));

        // ---- goods of a room ----

        s.route("GET", "livePlay/liveProduct", r -> {
            Map<String, Object> room = room(db, r.need("groupId"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Object> ids = list(room, "productIds");
            for (Object id : ids) {
                Map<String, Object> g = db.byId("goods", str(id));
                if (g != null && "1".equals(g.get("status"))) list.add(liveGood(g, room, ids.indexOf(id)));
            }
            return Db.page(list, r);
        });

        s.route("GET", "livePlay/explain", r -> {
            Map<String, Object> room = own(db, r.user(), r.need("groupId"));
            String pid = r.need("productId");
            if (!list(room, "productIds").contains(pid)) throw new ApiError("直播间没有该商品");
            room.put("explainId", pid);
            tellExplain(s, db, room, pid);
            return null;
        });

        s.route("GET", "livePlay/cancelExplain", r -> {
            Map<String, Object> room = own(db, r.user(), r.need("groupId"));
            Object pid = room.remove("explainId");
            if (pid != null) tellExplain(s, db, room, str(pid));
            return null;
        });

        // ---- gifts and coins ----

        s.route("GET", "liveGift/list", r -> db.table("liveGifts"));

        s.route("POST", "liveGift/send", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> room = onAir(db, r.need("groupId"));
            Map<String, Object> gift = db.need("liveGifts", r.need("giftId"), "礼物不存在");
            if (account(u).equals(room.get("ownerAccount"))) throw new ApiError("不能给自己送礼物");
            int price = Db.integer(gift.get("coin"));
            if (coins(db, u) < price) throw new ApiError("热度币余额不足，请充值");
            u.put("coin", coins(db, u) - price);
            Map<String, Object> anchor = InfoApi.byAccount(db, str(room.get("ownerAccount")));
            anchor.put("giftIncome", Db.integer(anchor.get("giftIncome")) + price);
            db.insert("liveGiftRecords", m("groupId", room.get("groupId"), "userId", account(u), "giftId", gift.get("id"), "coin", price,
                    "imageUrl", gift.get("imageUrl"), "createTime", Db.now()));
            tellRoomData(s, db, room);
            return null;
        });

        s.route("GET", "livePlay/giftList", r -> {
            Map<String, Object> room = own(db, r.user(), r.need("groupId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db.where("liveGiftRecords", "groupId", room.get("groupId"))) {
                Map<String, Object> from = InfoApi.byAccount(db, str(g.get("userId")));
                list.add(0, m("nickname", from.get("nickname"), "avatar", from.get("avatar"), "coin", g.get("coin"),
                        "imageUrl", g.get("imageUrl"), "createTime", g.get("createTime")));
            }
            return Db.page(list, r);
        });

        s.route("GET", "payment/coin/coinPrice", r -> {
            Map<String, Object> u = r.optUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : db.table("coinPrices")) {
                Map<String, Object> x = new LinkedHashMap<>(p);
                x.put("myCoin", u == null ? 0 : coins(db, u));
                list.add(x);
            }
            return list;
        });

        s.route("GET", "payment/coin/balance/coin", r -> coins(db, r.user()));

        s.route("POST", "payment/coin/recharge", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> price = db.need("coinPrices", r.need("coinPriceId"), "充值金额不存在");
            return WalletApi.pay(db, str(u.get("id")), WalletApi.payType(r), "coin", str(price.get("id")), num(price.get("money")), "充值热度币");
        });
        CartOrderApi.ON_PAID.put("coin", (d, pay) -> {
            Map<String, Object> u = d.byId("users", str(pay.get("userId")));
            u.put("coin", coins(d, u) + Db.integer(d.byId("coinPrices", WalletApi.ref(pay)).get("coin")));
        });

        // ---- live heat ----

        s.route("GET", "livePlay/hotInfo", r -> {
            int mine = coins(db, r.user());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> h : db.table("liveHotTimes")) {
                Map<String, Object> x = new LinkedHashMap<>(h);
                x.put("totalCoin", mine);
                list.add(x);
            }
            return m("coin", mine, "hotTimeList", list);
        });

        // type "0": paid with live coins after the wallet SMS code; other ways are handed out unpaid
        s.route("POST", "videoHot/payHotTime", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> hot = db.need("liveHotTimes", r.need("hotTimeId"), "热门时长不存在");
            Map<String, Object> room = db.first("liveRooms", x -> account(u).equals(x.get("ownerAccount")) && "1".equals(x.get("status")));
            if (room == null) throw new ApiError("请先开播");
            int price = Db.integer(hot.get("coin"));
            String type = r.need("type");
            if (!type.equals("0")) {
                if (!List.of("zfb", "wx", "ggzj").contains(type)) throw new ApiError("支付方式不正确");
                Map<String, Object> pay = WalletApi.pay(db, str(u.get("id")), type, "liveHot", str(hot.get("id")), (double) price / COINS_PER_YUAN, "购买直播热度");
                db.byId("payments", str(pay.get("id"))).put("groupId", room.get("groupId"));
                return pay;
            }
            if (coins(db, u) < price) throw new ApiError("热度币余额不足，请充值");
            db.takeCode(str(u.get("phone")), r.need("code"));
            u.put("coin", coins(db, u) - price);
            room.put("hotHours", Db.integer(room.get("hotHours")) + Db.integer(hot.get("hour")));
            return null;
        });
        CartOrderApi.ON_PAID.put("liveHot", (d, pay) -> {
            Map<String, Object> room = room(d, str(pay.get("groupId")));
            room.put("hotHours", Db.integer(room.get("hotHours")) + Db.integer(d.byId("liveHotTimes", WalletApi.ref(pay)).get("hour")));
        });
    }

    // ---- helpers ----

    static int coins(Db db, Map<String, Object> u) {
        return Db.integer(u.get("coin"));
    }

    static Map<String, Object> room(Db db, String groupId) {
        Map<String, Object> room = db.first("liveRooms", x -> Objects.equals(groupId, x.get("groupId")));
        if (room == null) throw new ApiError("直播间不存在");
        return room;
    }

    private static Map<String, Object> onAir(Db db, String groupId) {
        Map<String, Object> room = room(db, groupId);
        if (!"1".equals(room.get("status"))) throw new ApiError("直播已结束");
        return room;
    }

    private static Map<String, Object> own(Db db, Map<String, Object> u, String groupId) {
        Map<String, Object> room = room(db, groupId);
        if (!account(u).equals(room.get("ownerAccount"))) throw new ApiError("不是您的直播间");
        return room;
    }

    private static void close(Map<String, Object> room) {
        room.put("status", "2");
        list(room, "audience").clear();
        room.put("num", 0);
        room.remove("explainId");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> room, String key) {
        Object v = room.get(key);
        if (!(v instanceof List)) room.put(key, v = new ArrayList<>());
        return (List<Object>) v;
    }

    /** LiveGroupInfo of a room: viewers ever in, likes, the viewers who gave gifts (most coins first). */
    private static Map<String, Object> roomData(Db db, Map<String, Object> room) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Object a : list(room, "viewers")) {
            int coin = giftCoins(db, room, str(a));
            if (coin > 0) users.add(m("avatar", InfoApi.byAccount(db, str(a)).get("avatar"), "coin", coin));
        }
        users.sort((x, y) -> Db.integer(y.get("coin")) - Db.integer(x.get("coin")));
        return m("viewCount", list(room, "viewers").size(), "likeCount", Db.integer(room.get("likeNum")), "userList", users);
    }

    private static void tellRoomData(BackendServer s, Db db, Map<String, Object> room) {
        s.groupSystemMessage(room.get("groupId"), m("cmd", "liveRoomData", "data", roomData(db, room)));
    }

    /** The goods item (if not deleted) with whether it is explained now. */
    private static void tellExplain(BackendServer s, Db db, Map<String, Object> room, String pid) {
        Map<String, Object> g = db.byId("goods", pid);
        if (g != null) s.groupSystemMessage(room.get("groupId"), m("cmd", "explain", "data", liveGood(g, room, list(room, "productIds").indexOf(pid))));
    }

    private static int giftCoins(Db db, Map<String, Object> room, String account) {
        int n = 0;
        for (Map<String, Object> g : db.where("liveGiftRecords", x -> room.get("groupId").equals(x.get("groupId")) && account.equals(x.get("userId")))) {
            n += Db.integer(g.get("coin"));
        }
        return n;
    }

    /** LiveRoomInfo / HomeLiveInfo of a room. */
    private static Map<String, Object> roomInfo(Db db, Map<String, Object> room, Map<String, Object> viewer) {
        Map<String, Object> x = new LinkedHashMap<>(room);
        x.remove("audience");
        x.remove("viewers");
        Map<String, Object> anchor = InfoApi.byAccount(db, str(room.get("ownerAccount")));
        x.put("ownerNickname", anchor.get("nickname"));
        x.put("ownerAvatar", anchor.get("avatar"));
        x.put("num", Db.integer(room.get("num")));
        x.put("likeNum", Db.integer(room.get("likeNum")));
        x.put("isfocus", viewer != null && InfoApi.follows(db, account(viewer), str(room.get("ownerAccount"))));
        return x;
    }

    /** The goods item; [index] counts from 0 in the order the anchor added it, and its sort from 1. */
    private static Map<String, Object> liveGood(Map<String, Object> g, Map<String, Object> room, int index) {
        return m("id", g.get("id"), "typeId", g.get("typeId"), "name", g.get("name"), "imageUrl", g.get("imageUrl"),
                "surfacePrice", num(g.get("price")), "isExplain", room != null && g.get("id").equals(room.get("explainId")) ? 1 : 0, "sort", index + 1);
    }
}
