/* Backend stand-in: distribution (membership and partner fees, team, earnings, invitations) and the wallet's own
 * paths (records, recharge, withdrawal with its fee rate, payout accounts). Also the payment helpers the other
 * fee-paying areas use: a fee is a payment row of its own kind, paid only through payment/wallet/pay, which then
 * runs the kind's CartOrderApi.ON_PAID action. memberType: 0 user, 1 member, 2 partner.
 * Wallet record itemType: 0 recharge, 1 withdrawal, 2 payment, 3 earnings, 4 refund / returned deposit, 5 red packet. */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.money;
import static com.ixsazo.server.Db.num;
import static com.ixsazo.server.Db.str;

/**
 * Routes are wired onto the server with lambdas that read and change one shared Db. Fee routes go
 * through pay, which wraps CartOrderApi.payInfo and tags the payment row with its item; the drp
 * register route also stores the inviter on that row. When the drp fee is paid, the action put
 * into CartOrderApi.ON_PAID raises memberType, pushes expiredTime a year on, and credits the
 * inviter through flow and a drpEarns row. flow changes the stored balance and appends a matching
 * walletFlows record, which the detail routes later list newest first.
 */
final class WalletApi {
    private WalletApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // ---- distribution ----

        s.route("GET", "drp/price", r -> m("memberPrice", (int) fee(db, "member"), "partnerPrice", (int) fee(db, "partner")));

        s.route("GET", "drp/invite/price", r -> m("memberPrice", fee(db, "inviteMember"), "partnerPrice", fee(db, "invitePartner")));

        s.route("GET", "drp/sharePoster", r -> {
            r.user();
            return Db.pick(db.settings("drpPoster"), "id", "url");
        });

        // type 1 member, 2 partner; the inviter (inviteCode) is rewarded when the fee is paid; a valid member's fee renews
        s.route("POST", "drp/register", r -> {
            Map<String, Object> u = r.user();
            String type = r.need("type");
            if (!type.equals("1") && !type.equals("2")) throw new ApiError("开通类型不正确");
            String code = r.str("inviteCode");
            Map<String, Object> inviter = null;
            if (code != null && !code.isBlank()) {
                inviter = db.first("users", x -> code.trim().equals(inviteCode(x)));
                if (inviter == null || inviter == u) throw new ApiError("邀请码不存在");
            }
            Map<String, Object> info = pay(db, str(u.get("id")), payType(r), "drp", type, fee(db, type.equals("1") ? "member" : "partner"),
                    type.equals("1") ? "开通会员" : "开通合伙人");
            if (inviter != null) db.byId("payments", str(info.get("id"))).put("inviterId", inviter.get("id"));
            return info;
        });
        CartOrderApi.ON_PAID.put("drp", (d, pay) -> {
            Map<String, Object> u = d.byId("users", str(pay.get("userId")));
            String type = ref(pay);
            boolean renew = valid(u); // a year more from the expiry, keeping the higher type
            u.put("memberType", String.valueOf(Math.max(renew ? Db.integer(u.get("memberType")) : 0, Integer.parseInt(type))));
            if (!renew) u.put("memberTime", Db.now());
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            String from = renew && u.get("expiredTime") != null ? str(u.get("expiredTime")) : Db.now();
            u.put("expiredTime", java.time.LocalDateTime.parse(from, f).plusYears(1).format(f));
            if (u.get("inviterId") == null && pay.get("inviterId") != null) u.put("inviterId", pay.get("inviterId"));
            Map<String, Object> inviter = d.byId("users", str(u.get("inviterId")));
            if (inviter == null) return;
            double reward = fee(d, type.equals("1") ? "inviteMember" : "invitePartner");
            String item = type.equals("1") ? "邀请会员奖励" : "邀请合伙人奖励";
            flow(d, inviter, reward, item, "3", "", str(pay.get("id")));
            d.insert("drpEarns", m("userId", inviter.get("id"), "fromUserId", u.get("id"), "money", str(reward), "operateTime", Db.now(),
                    "item", item, "itemType", "1", "type", type));
        });

        s.route("GET", "drp/memberInfo", r -> {
            Map<String, Object> u = r.user();
            String id = str(u.get("id"));
            List<Map<String, Object>> one = db.where("users", "inviterId", id);
            int two = 0;
            for (Map<String, Object> x : one) two += db.where("users", "inviterId", x.get("id")).size();
            String month = Db.now().substring(0, 7);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -1);
            String last = new java.text.SimpleDateFormat("yyyy-MM").format(c.getTime());
            double score = 0; // what the user paid for orders (paid to reviewed)
            for (Map<String, Object> o : db.where("orders", "userId", id)) {
                if (List.of("1", "2", "3", "4").contains(str(o.get("status")))) score += num(o.get("payAmount"));
            }
            return m("userId", id, "userName", u.get("userAccount"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "score", money(score),
                    "type", u.get("memberType"), "earn", str(earned(db, id, "")), "currentMonthEarn", str(earned(db, id, month)),
                    "lastMonthEarn", str(earned(db, id, last)), "expiredTime", u.get("expiredTime"), "createTime", u.get("createTime"),
                    "inviteCode", inviteCode(u), "oneTeamCount", one.size(), "twoTeamCount", two, "inviteUrl", inviteUrl(db, u));
        });

        // grade 1 = invited by me, 2 = invited by those
        s.route("GET", "drp/teamList", r -> {
            String id = r.userId();
            List<Map<String, Object>> team = new ArrayList<>(db.where("users", "inviterId", id));
            if (r.integer("grade", 1) == 2) {
                List<Map<String, Object>> second = new ArrayList<>();
                for (Map<String, Object> x : team) second.addAll(db.where("users", "inviterId", x.get("id")));
                team = second;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : team) {
                list.add(m("nickname", x.get("nickname"), "userName", x.get("userAccount"), "avatar", x.get("avatar"),
                        "createTime", x.get("createTime"), "earn", str(earnedFrom(db, id, str(x.get("id")))), "expiredTime", x.get("expiredTime"),
                        "inviteCode", inviteCode(x), "isValid", valid(x), "type", x.get("memberType")));
            }
            return Db.page(list, r);
        });

        s.route("GET", "drp/earnList", r -> {
            List<Map<String, Object>> mine = db.where("drpEarns", "userId", r.userId());
            Collections.reverse(mine);
            return Db.page(mine, r);
        });

        s.route("GET", "drp/invite/userInfo", r -> {
            Map<String, Object> u = r.user();
            String id = str(u.get("id"));
            int[] n = new int[3];
            for (Map<String, Object> x : db.where("users", "inviterId", id)) n[Math.min(2, Math.max(0, Db.integer(x.get("memberType"))))]++;
            return m("userId", id, "userName", u.get("userAccount"), "nickname", u.get("nickname"), "type", u.get("memberType"),
                    "earn", earned(db, id, ""), "userNum", n[0], "memberNum", n[1], "partnerNum", n[2], "inviteCode", inviteCode(u),
                    "inviteUrl", inviteUrl(db, u), "expiredTime", u.get("expiredTime"), "isRegister", true);
        });

        s.route("GET", "drp/invite/teamList", r -> {
            String id = r.userId();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : db.where("users", "inviterId", id)) {
                list.add(m("userId", x.get("id"), "userName", x.get("userAccount"), "nickname", x.get("nickname"), "type", x.get("memberType"),
                        "earn", earnedFrom(db, id, str(x.get("id"))), "inviteCode", inviteCode(x), "expiredTime", x.get("expiredTime"),
                        "isRegister", true));
            }
            Collections.reverse(list);
            return Db.page(list, r);
        });

        // ---- wallet ----

        // startDate / endDate: yyyy-MM-dd, both inclusive, either may be empty
        s.route("GET", "payment/wallet/detail", r -> {
            String from = r.str("startDate") == null ? "" : r.str("startDate").trim();
            String to = r.str("endDate") == null ? "" : r.str("endDate").trim();
            List<Map<String, Object>> list = db.where("walletFlows", f -> r.userId().equals(str(f.get("userId")))
                    && (from.isEmpty() || str(f.get("operateTime")).substring(0, 10).compareTo(from) >= 0)
                    && (to.isEmpty() || str(f.get("operateTime")).substring(0, 10).compareTo(to) <= 0));
            Collections.reverse(list);
            return Db.page(list, r);
        });

        s.route("GET", "payment/wallet/detailInfo/{id}", r -> {
            Map<String, Object> f = db.byId("walletFlows", r.var("id"));
            if (f == null || !r.userId().equals(str(f.get("userId")))) throw new ApiError("记录不存在");
            return f;
        });

        s.route("POST", "payment/wallet/recharge", r -> {
            String uid = r.userId();
            double amount = money(r.number("money"));
            if (amount <= 0) throw new ApiError("请输入充值金额");
            String type = payType(r);
            if (type.equals("ggzj")) throw new ApiError("充值不能使用余额支付");
            return pay(db, uid, type, "recharge", uid, amount, "账户充值");
        });

        s.route("POST", "payment/wallet/drawMoney", r -> {
            Map<String, Object> u = r.user();
            double amount = money(r.number("money"));
            String type = r.need("payType");
            if (amount < 1) throw new ApiError("最小提现金额为1元");
            Map<String, Object> card = db.first("payoutCards", c -> u.get("id").equals(c.get("userId")) && type.equals(c.get("type")));
            if (card == null) throw new ApiError("请先绑定提现账号");
            double fee = money(amount * num(db.settings("brokerageRates").get("DRAW")) / 100);
            if (amount + fee > num(u.get("balance"))) throw new ApiError("提现金额+提现服务费 不可大于钱包余额");
            db.takeCode(str(u.get("phone")), r.need("code"));
            Map<String, Object> f = flow(db, u, -(amount + fee), "提现", "1", type, "W" + db.newId());
            f.put("account", card.get("account"));
            f.put("fee", fee);
            return null;
        });

        s.route("GET", "brokerage/rate/{type}", r -> {
            Object rate = db.settings("brokerageRates").get(r.var("type"));
            if (rate == null) throw new ApiError("费率类型不存在");
            return m("rateValue", num(rate));
        });

        // ---- payout accounts (one per type: wx, zfb) ----

        s.route("GET", "userCard/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.where("payoutCards", "userId", r.userId())) list.add(Db.pick(c, "id", "account", "name", "realName", "type"));
            return list;
        });

        s.route("POST", "userCard/addCard", r -> {
            String uid = r.userId();
            String type = r.need("type");
            if (!type.equals("wx") && !type.equals("zfb")) throw new ApiError("账号类型不正确");
            String accountId = type.equals("wx") ? r.need("accountId") : r.str("accountId");
            String account = r.need("account");
            String realName = r.need("realName");
            if (db.first("payoutCards", c -> uid.equals(c.get("userId")) && type.equals(c.get("type"))) != null) throw new ApiError("该类型账号已绑定");
            db.insert("payoutCards", m("userId", uid, "type", type, "accountId", accountId, "account", account, "name", r.str("name"),
                    "realName", realName, "createTime", Db.now()));
            return null;
        });

        s.route("DELETE", "userCard/deleteCard/{id}", r -> {
            Map<String, Object> c = db.byId("payoutCards", r.var("id"));
            if (c == null || !r.userId().equals(c.get("userId"))) throw new ApiError("账号不存在");
            db.table("payoutCards").remove(c);
            return null;
        });
    }

    // ---- helpers for fee-paying areas ----

    static String payType(Req r) {
        String t = r.need("payType");
        if (!List.of("zfb", "wx", "ggzj").contains(t)) throw new ApiError("支付方式不正确");
        return t;
    }

    /** PayInfo of a fee of this kind for the thing refId names; its ON_PAID action runs once the wallet pays it. */
    static Map<String, Object> pay(Db db, String uid, String payType, String kind, String refId, double amount, String item) {
        Map<String, Object> info = CartOrderApi.payInfo(db, uid, payType, kind, List.of(refId), money(amount));
        db.byId("payments", str(info.get("id"))).put("item", item);
        return info;
    }

    /** The id a fee payment is for. */
    static String ref(Map<String, Object> pay) {
        return str(((List<?>) pay.get("orderSns")).get(0));
    }

    /** Changes the user's balance by delta and records it. */
    static Map<String, Object> flow(Db db, Map<String, Object> u, double delta, String item, String itemType, String payType, String tradeNo) {
        u.put("balance", money(num(u.get("balance")) + delta));
        return db.insert("walletFlows", m("userId", u.get("id"), "money", money(Math.abs(delta)), "balance", u.get("balance"),
                "operateTime", Db.now(), "item", item, "itemType", itemType, "outTradeNo", tradeNo, "payType", payType, "status", "1"));
    }

    static double fee(Db db, String name) {
        Object v = db.settings("fees").get(name);
        if (v == null) throw new ApiError("未设置价格: " + name);
        return num(v);
    }

    /** Now plus the amount of the Calendar field, as text. */
    static String later(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return GoodsApi.time(c.getTimeInMillis());
    }

    static String inviteCode(Map<String, Object> u) {
        if (u.get("inviteCode") == null) u.put("inviteCode", "YQ" + u.get("id"));
        return str(u.get("inviteCode"));
    }

    private static String inviteUrl(Db db, Map<String, Object> u) {
        Object link = db.settings("shareLinks").get("1");
        return link == null ? null : link + inviteCode(u);
    }

    private static boolean valid(Map<String, Object> u) {
        return Db.integer(u.get("memberType")) > 0 && (u.get("expiredTime") == null || str(u.get("expiredTime")).compareTo(Db.now()) > 0);
    }

    /** The user's earnings whose time starts with the prefix ("" = all). */
    private static double earned(Db db, String uid, String prefix) {
        double sum = 0;
        for (Map<String, Object> e : db.where("drpEarns", "userId", uid)) if (str(e.get("operateTime")).startsWith(prefix)) sum += num(e.get("money"));
        return money(sum);
    }

    private static double earnedFrom(Db db, String uid, String fromId) {
        double sum = 0;
        for (Map<String, Object> e : db.where("drpEarns", "userId", uid)) if (fromId.equals(str(e.get("fromUserId")))) sum += num(e.get("money"));
        return money(sum);
    }
}
