/* Backend stand-in: the paths beside IM chat: system notices (status "0" unread, "1" read), red packets sent from the
 * wallet (wallet SMS code; status "0" unclaimed, "1" claimed into the receiver's wallet, "2" expired after 24 hours,
 * the money back to the sender), the shop of a chat peer and the SMS reminder to a peer (which leaves a notice). */
package com.ixsazo.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.money;
import static com.ixsazo.server.Db.num;
import static com.ixsazo.server.Db.str;
import static com.ixsazo.server.InfoApi.account;

final class ImApi {
    private static final long PACKET_LIFE_MS = 24 * 3600 * 1000L;

    private ImApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // ---- system notices ----

        s.route("GET", "message/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : db.where("sysMessages", "userId", r.userId())) list.add(0, n);
            return Db.page(list, r);
        });

        s.route("GET", "message/info/{id}", r -> {
            Map<String, Object> n = notice(db, r.userId(), r.var("id"));
            n.put("status", "1");
            return n;
        });

        s.route("DELETE", "message/delete/{id}", r -> {
            db.table("sysMessages").remove(notice(db, r.userId(), r.var("id")));
            return null;
        });

        s.route("DELETE", "message/deleteAll", r -> {
            String uid = r.userId();
            db.table("sysMessages").removeIf(n -> uid.equals(n.get("userId")));
            return null;
        });

        // ---- red packets ----

        s.route("POST", "redPacket/send", r -> {
            Map<String, Object> u = r.user();
            double amount = money(r.number("amount"));
            if (amount < 0.01 || amount > 200) throw new ApiError("红包金额应在0.01至200元之间");
            Map<String, Object> to = InfoApi.byAccount(db, r.need("receivedUserAccount"));
            if (to == u) throw new ApiError("不能给自己发红包");
            if (num(u.get("balance")) < amount) throw new ApiError("余额不足");
            db.takeCode(str(u.get("phone")), r.need("code"));
            Map<String, Object> p = db.insert("redPackets", m("sendTime", Db.now(), "receivedTime", "", "title", r.str("title"),
                    "description", r.str("description"), "sendNickname", u.get("nickname"), "sendUserAccount", account(u),
                    "receivedUserAccount", account(to), "receivedNickname", to.get("nickname"), "amount", str(amount), "status", "0"));
            WalletApi.flow(db, u, -amount, "发红包", "5", "ggzj", "RP" + p.get("id"));
            return p;
        });

        s.route("GET", "redPacket/received/{id}", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = packet(db, u, r.var("id"));
            if (!account(u).equals(p.get("receivedUserAccount"))) throw new ApiError("这不是发给您的红包");
            if ("1".equals(p.get("status"))) throw new ApiError("红包已领取");
            if ("2".equals(p.get("status"))) throw new ApiError("红包已过期");
            p.put("status", "1");
            p.put("receivedTime", Db.now());
            WalletApi.flow(db, u, num(p.get("amount")), "收红包", "5", "ggzj", "RP" + p.get("id"));
            return null;
        });

        s.route("GET", "redPacket/info/{id}", r -> packet(db, r.user(), r.var("id")));

        s.route("GET", "redPacket/total", r -> {
            String me = account(r.user());
            int sent = 0, got = 0;
            double sentSum = 0, gotSum = 0;
            for (Map<String, Object> p : db.table("redPackets")) {
                if (me.equals(p.get("sendUserAccount"))) {
                    sent++;
                    sentSum += num(p.get("amount"));
                }
                if (me.equals(p.get("receivedUserAccount")) && "1".equals(p.get("status"))) {
                    got++;
                    gotSum += num(p.get("amount"));
                }
            }
            return m("receivedCount", got, "receivedAmount", str(money(gotSum)), "sendCount", sent, "sendAmount", str(money(sentSum)));
        });

        // type 0 sent, 1 received
        s.route("GET", "redPacket/history", r -> {
            Map<String, Object> u = r.user();
            String field = r.integer("type", 0) == 0 ? "sendUserAccount" : "receivedUserAccount";
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : db.where("redPackets", field, account(u))) list.add(0, expire(db, p));
            return Db.page(list, r);
        });

        // ---- chat peers ----

        s.route("GET", "shop/shopInfoByUser/{userAccount}", r -> {
            Map<String, Object> u = InfoApi.byAccount(db, r.var("userAccount"));
            Map<String, Object> shop = db.first("shops", x -> Objects.equals(str(x.get("ownerId")), str(u.get("id")))
                    || Objects.equals(x.get("userAccount"), u.get("userAccount")));
            if (shop == null) throw new ApiError("该用户没有店铺");
            Map<String, Object> info = Db.pick(shop, "id", "userAccount", "grade", "name", "logoUrl", "viewNum", "label", "shopType");
            info.put("focusNum", GoodsApi.focusNum(db, shop));
            return info;
        });

        s.route("GET", "remind/sendRemind/{userId}", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> to = InfoApi.byAccount(db, r.var("userId"));
            if (to == u) throw new ApiError("不能提醒自己");
            db.insert("sysMessages", m("userId", to.get("id"), "title", "消息提醒", "content", u.get("nickname") + "给您发了消息，请及时查看",
                    "status", "0", "createTime", Db.now()));
            return null;
        });
    }

    private static Map<String, Object> notice(Db db, String uid, String id) {
        Map<String, Object> n = db.byId("sysMessages", id);
        if (n == null || !uid.equals(n.get("userId"))) throw new ApiError("消息不存在");
        return n;
    }

    /** A red packet the user sent or was sent. */
    private static Map<String, Object> packet(Db db, Map<String, Object> u, String id) {
        Map<String, Object> p = db.byId("redPackets", id);
        if (p == null || !account(u).equals(p.get("sendUserAccount")) && !account(u).equals(p.get("receivedUserAccount"))) {
            throw new ApiError("红包不存在");
        }
        return expire(db, p);
    }

    /** Turns an unclaimed packet older than 24 hours expired, handing the money back to the sender. */
    private static Map<String, Object> expire(Db db, Map<String, Object> p) {
        if (!"0".equals(p.get("status"))) return p;
        try {
            if (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(p.get("sendTime"))).getTime() < PACKET_LIFE_MS) return p;
        } catch (ParseException e) {
            return p;
        }
        p.put("status", "2");
        WalletApi.flow(db, InfoApi.byAccount(db, str(p.get("sendUserAccount"))), num(p.get("amount")), "红包退回", "4", "ggzj", "RP" + p.get("id"));
        return p;
    }
}
