/* Backend stand-in: the paths only unreachable screens call: goods categories (productTypes: roots, their groups,
 * each group's leaf types, which are the goods' typeIds), demands (需求: published once the wallet pays the push fee),
 * quality shops (shopType "2") and joining an inviter's team by invite code (WalletApi.inviteCode). */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.str;
import static com.ixsazo.server.InfoApi.account;

final class DeadScreenApi {
    private DeadScreenApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // ---- categories ----

        s.route("GET", "productType/rootList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : db.where("productTypes", t -> t.get("parentId") == null)) {
                list.add(m("id", t.get("id"), "name", t.get("name"), "imgUrl", t.get("imageUrl")));
            }
            return list;
        });

        s.route("GET", "productType/list/{typeId}", r -> {
            String root = db.need("productTypes", r.var("typeId"), "分类不存在").get("id").toString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> group : db.where("productTypes", "parentId", root)) {
                Map<String, Object> x = Db.pick(group, "id", "parentId", "name");
                x.put("children", db.where("productTypes", "parentId", group.get("id")));
                list.add(x);
            }
            return list;
        });

        s.route("GET", "product/typeId/list", r -> {
            String type = r.need("typeId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : GoodsApi.onShelf(db)) {
                if (!type.equals(g.get("typeId"))) continue;
                list.add(m("id", g.get("id"), "shopId", g.get("shopId"), "name", g.get("name"), "imageUrl", g.get("imageUrl"),
                        "description", g.get("description"), "typeName", g.get("typeName"), "surfacePrice", str(g.get("price")),
                        "promotionPrice", GoodsApi.onSale(db, g) ? str(GoodsApi.price(db, g)) : null, "originalPrice", str(g.get("originalPrice"))));
            }
            return Db.page(list, r);
        });

        // ---- demands ----

        s.route("GET", "demand/price", r -> db.settings("demandPrices"));

        s.route("GET", "demand/typeList", r -> db.table("demandTypes"));

        s.route("POST", "demand/publishDemand", r -> {
            Map<String, Object> u = r.user();
            Object price = db.settings("demandPrices").get(r.need("pushType"));
            if (price == null) throw new ApiError("推送方式不存在");
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
            Map<String, Object> d = m("userId", account(u), "title", r.need("title"), "typeId", r.need("typeId"), "typeName", r.str("typeName"),
                    "linkman", r.need("linkman"), "phone", phone, "description", r.need("description"), "startTime", Db.now(),
                    "endTime", r.need("endTime"), "address", r.str("address"), "pics", r.str("pics"), "linkUrl", r.str("linkUrl"),
                    "pushType", r.str("pushType"), "readNum", "0", "auditStatus", "0");
            db.insert("demands", d);
            Map<String, Object> pay = WalletApi.pay(db, str(u.get("id")), "ggzj", "demand", str(d.get("id")), Db.num(price), "需求推送");
            return m("ggzj", m("sign", pay.get("id"), "amount", Db.num(price)));
        });
        CartOrderApi.ON_PAID.put("demand", (d, pay) -> {
            Map<String, Object> x = d.byId("demands", WalletApi.ref(pay));
            if (x != null) x.put("auditStatus", "1");
        });

        // status: "" all, "0" unpaid, "1" published
        s.route("GET", "demand/my/list", r -> {
            String me = account(r.user());
            String status = r.str("status");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : db.where("demands", "userId", me)) {
                Map<String, Object> x = demand(db, d);
                if (InfoApi.blank(status) || status.equals(x.get("auditStatus"))) list.add(0, x);
            }
            return Db.page(list, r);
        });

        s.route("GET", "demand/list", r -> {
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            return Db.page(published(db, key), r);
        });

        s.route("GET", "home/demandList", r -> {
            List<Map<String, Object>> list = published(db, "");
            return list.subList(0, Math.min(5, list.size()));
        });

        s.route("GET", "demand/info/{id}", r -> {
            Map<String, Object> d = db.need("demands", r.var("id"), "需求不存在");
            d.put("readNum", String.valueOf(Db.integer(d.get("readNum")) + 1));
            return demand(db, d);
        });

        s.route("DELETE", "demand/delete/{id}", r -> {
            Map<String, Object> d = db.need("demands", r.var("id"), "需求不存在");
            if (!account(r.user()).equals(d.get("userId"))) throw new ApiError("只能删除自己的需求");
            db.table("demands").remove(d);
            return null;
        });

        // ---- quality shops, team ----

        s.route("GET", "home/qualityShop", r -> {
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            return Db.page(db.where("shops", x -> "2".equals(x.get("shopType")) && str(x.get("name")).contains(key)), r);
        });

        s.route("GET", "drp/intoTeam", r -> {
            Map<String, Object> u = r.user();
            String code = r.need("inviteCode");
            Map<String, Object> inviter = db.first("users", x -> code.equals(WalletApi.inviteCode(x)));
            if (inviter == null) throw new ApiError("邀请码无效");
            if (inviter == u) throw new ApiError("不能加入自己的团队");
            if (u.get("inviterId") != null) throw new ApiError("您已加入团队");
            u.put("inviterId", inviter.get("id"));
            return null;
        });
    }

    /** DemandDetail; auditStatus "0" until its push fee is paid, then "1". */
    private static Map<String, Object> demand(Db db, Map<String, Object> d) {
        Map<String, Object> x = new java.util.LinkedHashMap<>(d);
        x.put("nickname", InfoApi.byAccount(db, str(d.get("userId"))).get("nickname"));
        return x;
    }

    private static List<Map<String, Object>> published(Db db, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : db.table("demands")) {
            if ("1".equals(d.get("auditStatus")) && (d.get("title") + " " + d.get("description")).contains(key)) list.add(0, demand(db, d));
        }
        return list;
    }
}
