/* Backend stand-in: buyer purchase paths: cart, shipping addresses, orders (submit, pay, list, detail, cancel,
 * delete, receive, track), wallet payment with its SMS code, refunds and reviews.
 * Order status: 0 unpaid, 1 paid / to ship, 2 shipped, 3 received / to review, 4 reviewed, 5 after-sale, 6 closed.
 * WeChat and Alipay payments are handed out for the app's (unpaid-answering) pay SDKs; only the wallet pays.
 * Shipping (the shop owner's side) sets an order's status "2" and its "delivery":
 * {"company", "code", "sn", "traces": [{"context", "time", "ftime"}, ... oldest first]}. */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.money;
import static com.ixsazo.server.Db.num;
import static com.ixsazo.server.Db.str;

final class CartOrderApi {
    /** What a paid payment of another kind (deposit, advert, membership, ...) does; each area registers its kinds. */
    static final Map<String, java.util.function.BiConsumer<Db, Map<String, Object>>> ON_PAID = new java.util.concurrent.ConcurrentHashMap<>();

    private CartOrderApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // ---- cart (one line per spec) ----

        s.route("POST", "cart/addCart", r -> {
            String uid = r.userId();
            Map<String, Object> g = GoodsApi.goods(db, r.need("productId"));
            Map<String, Object> spec = spec(g, r.need("specId"));
            int qty = quantity(r.str("quantity"));
            Map<String, Object> line = cartLine(db, uid, str(spec.get("id")));
            int total = qty + (line == null ? 0 : Db.integer(line.get("quantity")));
            checkStock(spec, total);
            if (line == null) line = db.insert("carts", m("userId", uid, "productId", g.get("id"), "specId", spec.get("id"), "createTime", Db.now()));
            line.put("quantity", total);
            putExtras(r, line);
            return null;
        });

        s.route("POST", "cart/editCart", r -> {
            String uid = r.userId();
            Map<String, Object> g = GoodsApi.goods(db, r.need("productId"));
            Map<String, Object> spec = spec(g, r.need("specId"));
            int qty = quantity(r.str("quantity"));
            checkStock(spec, qty);
            Map<String, Object> line = cartLine(db, uid, str(spec.get("id")));
            // a new spec for the product's line (the request names the product, not the old spec)
            if (line == null) line = db.first("carts", c -> uid.equals(c.get("userId")) && Objects.equals(str(g.get("id")), str(c.get("productId"))));
            if (line == null) line = db.insert("carts", m("userId", uid, "productId", g.get("id"), "createTime", Db.now()));
            line.put("specId", spec.get("id"));
            line.put("quantity", qty);
            putExtras(r, line);
            return null;
        });

        s.route("GET", "cart/list", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> line : db.where("carts", "userId", u.get("id"))) {
                Map<String, Object> g = db.byId("goods", str(line.get("productId")));
                Map<String, Object> spec = g == null ? null : GoodsApi.spec(g, str(line.get("specId")));
                if (spec == null) continue;
                Map<String, Object> shop = db.byId("shops", str(g.get("shopId")));
                list.add(m("shopId", g.get("shopId"), "shopName", shop == null ? "" : shop.get("name"), "shopLogo", shop == null ? null : shop.get("logoUrl"),
                        "productId", g.get("id"), "productName", g.get("name"), "specId", spec.get("id"), "specImage", spec.get("imageUrl"),
                        "specName", specName(g, spec), "price", GoodsApi.unitPrice(db, g, spec, u), "quantity", line.get("quantity"),
                        "diyResult", num(line.get("diyResult")), "diyParam", line.get("diyParam"), "extraQuantity", Db.integer(line.get("extraQuantity")),
                        "extraParam", line.get("extraParam"), "extraResult", num(line.get("extraResult")), "extraPrice", 0.0,
                        "freightPrice", num(g.get("freightPrice"))));
            }
            return list;
        });

        s.route("PUT", "cart/editQuantity/{specId}/{quantity}", r -> {
            Map<String, Object> line = cartLine(db, r.userId(), r.var("specId"));
            if (line == null) throw new ApiError("购物车中没有该商品");
            int qty = quantity(r.var("quantity"));
            Map<String, Object> g = GoodsApi.goods(db, str(line.get("productId")));
            checkStock(spec(g, str(line.get("specId"))), qty);
            line.put("quantity", qty);
            return null;
        });

        s.route("DELETE", "cart/delete/{ids}", r -> {
            String uid = r.userId();
            int n = 0;
            for (String id : r.var("ids").split(",")) {
                Map<String, Object> line = cartLine(db, uid, id.trim());
                if (line != null && db.table("carts").remove(line)) n++;
            }
            if (n == 0) throw new ApiError("购物车中没有该商品");
            return null;
        });

        // ---- addresses ----

        s.route("GET", "receiveAddr/list", r -> {
            List<Map<String, Object>> list = db.where("addresses", "userId", r.userId());
            list.sort((a, b) -> str(b.get("isDefault")).compareTo(str(a.get("isDefault"))));
            return list;
        });

        s.route("POST", "receiveAddr/add", r -> {
            String uid = r.userId();
            Map<String, Object> a = db.insert("addresses", m("userId", uid));
            try {
                fillAddress(db, r, uid, a);
            } catch (ApiError e) {
                db.table("addresses").remove(a);
                throw e;
            }
            return null;
        });

        s.route("PUT", "receiveAddr/edit", r -> {
            String uid = r.userId();
            Map<String, Object> a = address(db, uid, r.need("id"));
            Map<String, Object> copy = new LinkedHashMap<>(a);
            fillAddress(db, r, uid, copy);
            a.putAll(copy);
            return null;
        });

        s.route("DELETE", "receiveAddr/delete/{id}", r -> {
            String uid = r.userId();
            Map<String, Object> a = address(db, uid, r.var("id"));
            db.table("addresses").remove(a);
            List<Map<String, Object>> rest = db.where("addresses", "userId", uid);
            if ("1".equals(a.get("isDefault")) && !rest.isEmpty()) rest.get(0).put("isDefault", "1");
            return null;
        });

        // ---- orders ----

        s.route("POST", "order/submitOrder", r -> {
            Map<String, Object> u = r.user();
            String uid = str(u.get("id"));
            String payType = payType(r);
            Map<String, Object> addr = address(db, uid, r.need("receiveAddrId"));
            Object specList = r.get("specList");
            if (!(specList instanceof List) || ((List<?>) specList).isEmpty()) throw new ApiError("请选择要购买的商品");
            // check every line before changing anything
            Map<String, List<Map<String, Object>>> byShop = new LinkedHashMap<>();
            for (Object o : (List<?>) specList) {
                if (!(o instanceof Map)) throw new ApiError("商品参数错误");
                @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) o;
                Map<String, Object> g = GoodsApi.goods(db, str(item.get("productId")));
                Map<String, Object> spec = spec(g, str(item.get("specId")));
                int qty = quantity(str(item.get("quantity")));
                checkStock(spec, qty);
                Object limit = GoodsApi.onSale(db, g) ? GoodsApi.promotion(g).get("perLimit") : null;
                if (limit != null && qty > Db.integer(limit)) throw new ApiError("限时特价商品每人限购" + Db.integer(limit) + "件");
                byShop.computeIfAbsent(str(g.get("shopId")), k -> new ArrayList<>()).add(line(db, u, g, spec, qty, item));
            }
            Map<String, Object> coupon = null;
            String couponId = r.str("couponId");
            if (couponId != null && !couponId.isBlank()) {
                Map<String, Object> uc = GoodsApi.userCoupon(db, uid, couponId);
                if (uc == null || !"0".equals(uc.get("status"))) throw new ApiError("优惠券不可用");
                coupon = db.byId("coupons", couponId);
            }
            List<Map<String, Object>> orders = new ArrayList<>();
            boolean couponUsed = false;
            for (Map.Entry<String, List<Map<String, Object>>> e : byShop.entrySet()) {
                Map<String, Object> order = newOrder(db, uid, e.getKey(), addr, e.getValue());
                if (coupon != null && !couponUsed && coupon.get("shopId").equals(e.getKey()) && couponFits(db, coupon, e.getValue())) {
                    double off = Math.min(num(coupon.get("amount")), num(order.get("payAmount")));
                    order.put("couponId", coupon.get("id"));
                    order.put("couponAmount", off);
                    order.put("payAmount", money(num(order.get("payAmount")) - off));
                    couponUsed = true;
                }
                orders.add(order);
            }
            if (coupon != null && !couponUsed) throw new ApiError("优惠券不满足使用条件");
            for (Map<String, Object> o : orders) {
                db.insert("orders", o);
                for (Map<String, Object> it : items(o)) {
                    Map<String, Object> g = db.byId("goods", str(it.get("productId")));
                    Map<String, Object> spec = GoodsApi.spec(g, str(it.get("specId")));
                    addStock(spec, -Db.integer(it.get("productQuantity")));
                    g.put("saleCount", Db.integer(g.get("saleCount")) + Db.integer(it.get("productQuantity")));
                    if ("1".equals(r.str("submitType"))) db.table("carts").remove(cartLine(db, uid, str(it.get("specId"))));
                }
            }
            if (couponUsed) GoodsApi.userCoupon(db, uid, couponId).put("status", "1");
            double amount = 0;
            List<String> sns = new ArrayList<>();
            for (Map<String, Object> o : orders) {
                amount += num(o.get("payAmount"));
                sns.add(str(o.get("orderSn")));
            }
            return payInfo(db, uid, payType, "order", sns, money(amount));
        });

        s.route("POST", "order/submitNonOrder", r -> {
            String uid = r.userId();
            String payType = payType(r);
            Map<String, Object> o = order(db, uid, r.need("orderSn"));
            if (!"0".equals(o.get("status"))) throw new ApiError("该订单不是待付款订单");
            String addrId = r.str("receiveAddrId");
            if (addrId != null && !addrId.isBlank()) receiver(o, address(db, uid, addrId));
            return payInfo(db, uid, payType, "order", List.of(str(o.get("orderSn"))), num(o.get("payAmount")));
        });

        s.route("POST", "order/settleBalance", r -> {
            String uid = r.userId();
            String payType = payType(r);
            Map<String, Object> o = order(db, uid, r.need("orderSn"));
            if (num(o.get("balanceAmount")) <= 0) throw new ApiError("该订单无需支付尾款");
            if ("0".equals(o.get("status"))) throw new ApiError("请先支付定金");
            return payInfo(db, uid, payType, "balance", List.of(str(o.get("orderSn"))), num(o.get("balanceAmount")));
        });

        s.route("GET", "order/orderList", r -> {
            String status = r.str("status");
            List<Map<String, Object>> list = db.where("orders", o -> r.userId().equals(o.get("userId"))
                    && (status == null || status.isBlank() || status.equals(o.get("status"))));
            Collections.reverse(list);
            return Db.page(list, r);
        });

        s.route("GET", "order/orderDetail/{orderSn}", r -> {
            Map<String, Object> o = order(db, r.userId(), r.var("orderSn"));
            Map<String, Object> d = Db.pick(o, "shopId", "shopName", "logoUrl", "orderSn", "totalAmount", "payAmount", "receiverName",
                    "receiverPhone", "receiverProvince", "receiverCity", "receiverRegion", "receiverDetailAddress", "note", "createTime",
                    "paymentTime", "deliveryTime", "receiveTime", "orderItemList");
            d.put("freightAmount", str(o.get("freightAmount")));
            Map<String, Object> delivery = delivery(o);
            if (delivery != null) {
                d.put("deliveryCompany", delivery.get("company"));
                List<Map<String, Object>> infos = new ArrayList<>();
                for (Map<String, Object> t : traces(delivery)) infos.add(m("context", t.get("context"), "ftime", t.get("ftime")));
                d.put("deliveryInfo", infos);
            }
            return d;
        });

        s.route("GET", "order/cancel/{orderSn}", r -> {
            String uid = r.userId();
            Map<String, Object> o = order(db, uid, r.var("orderSn"));
            if (!"0".equals(o.get("status"))) throw new ApiError("当前订单状态不能取消");
            o.put("status", "6");
            for (Map<String, Object> it : items(o)) {
                Map<String, Object> g = db.byId("goods", str(it.get("productId")));
                Map<String, Object> spec = g == null ? null : GoodsApi.spec(g, str(it.get("specId")));
                if (spec != null) addStock(spec, Db.integer(it.get("productQuantity")));
            }
            if (o.get("couponId") != null) {
                Map<String, Object> uc = GoodsApi.userCoupon(db, uid, str(o.get("couponId")));
                if (uc != null) uc.put("status", "0");
            }
            return null;
        });

        s.route("GET", "order/delete/{orderSn}", r -> {
            Map<String, Object> o = order(db, r.userId(), r.var("orderSn"));
            if (!List.of("3", "4", "6").contains(str(o.get("status")))) throw new ApiError("当前订单状态不能删除");
            db.table("orders").remove(o);
            return null;
        });

        s.route("GET", "order/receive/{orderSn}", r -> {
            Map<String, Object> o = order(db, r.userId(), r.var("orderSn"));
            if (!"2".equals(o.get("status"))) throw new ApiError("订单未发货，不能确认收货");
            o.put("status", "3");
            o.put("receiveTime", Db.now());
            return null;
        });

        s.route("GET", "order/track/{orderSn}", r -> {
            Map<String, Object> o = order(db, r.userId(), r.var("orderSn"));
            Map<String, Object> d = delivery(o);
            if (d == null) throw new ApiError("订单未发货，暂无物流信息");
            List<Map<String, Object>> traces = traces(d);
            String info = BackendServer.GSON.toJson(m("message", "ok", "state", "2".equals(o.get("status")) ? 0 : 3, "status", 200,
                    "ischeck", "2".equals(o.get("status")) ? 0 : 1, "nu", d.get("sn"), "data", traces));
            return m("deliverySn", d.get("sn"), "deliveryCompanyCode", d.get("code"), "deliveryCompany", d.get("company"), "info", info);
        });

        s.route("GET", "order/count", r -> orderCounts(db, r.userId()));

        // ---- wallet payment ----

        s.route("GET", "payment/wallet/balance", r -> {
            Map<String, Object> u = r.user();
            return m("id", u.get("id"), "type", "1", "balance", num(u.get("balance")), "freeze", num(u.get("freeze")));
        });

        s.route("GET", "payment/wallet/authcode", r -> {
            db.issueCode(str(r.user().get("phone")));
            return null;
        });

        s.route("GET", "payment/wallet/pay", r -> {
            Map<String, Object> u = r.user();
            String sign = r.need("sign");
            Map<String, Object> pay = db.first("payments", p -> sign.equals(p.get("id")) && u.get("id").equals(p.get("userId")));
            if (pay == null) throw new ApiError("支付信息不存在");
            if (Boolean.TRUE.equals(pay.get("paid"))) throw new ApiError("该订单已支付");
            if ("recharge".equals(pay.get("kind"))) throw new ApiError("充值不能使用余额支付");
            double amount = num(pay.get("amount"));
            if (num(u.get("balance")) < amount) throw new ApiError("余额不足");
            db.takeCode(str(u.get("phone")), r.need("code"));
            u.put("balance", money(num(u.get("balance")) - amount));
            db.insert("walletFlows", m("userId", u.get("id"), "money", amount, "balance", u.get("balance"), "operateTime", Db.now(),
                    "item", pay.getOrDefault("item", "订单支付"), "itemType", "2", "outTradeNo", sign, "payType", "ggzj", "status", "1"));
            paid(db, pay);
            return null;
        });

        // ---- after-sale and reviews ----

        s.route("POST", "orderRefund/apply", r -> {
            Map<String, Object> o = order(db, r.userId(), r.need("orderSn"));
            if (!List.of("1", "2", "3").contains(str(o.get("status")))) throw new ApiError("当前订单状态不能申请退款");
            String sku = r.need("skuId");
            Map<String, Object> item = null;
            for (Map<String, Object> it : items(o)) if (sku.equals(it.get("productSkuId"))) item = it;
            if (item == null) throw new ApiError("订单中没有该商品");
            if (item.get("orderRefund") != null) throw new ApiError("该商品已申请退款");
            String reason = r.need("reason");
            double amount = r.number("returnAmount");
            if (amount <= 0 || amount > num(item.get("payAmount"))) throw new ApiError("退款金额不能大于实付金额");
            int count = r.integer("returnCount", 1);
            if (count < 1 || count > Db.integer(item.get("productQuantity"))) throw new ApiError("退货数量不正确");
            item.put("orderRefund", m("id", db.newId(), "orderSn", o.get("orderSn"), "refundSn", "R" + o.get("orderSn") + db.newId(),
                    "returnAmount", str(amount), "returnName", r.str("returnName"), "returnPhone", r.str("returnPhone"),
                    "returnCount", String.valueOf(count), "returnType", r.str("returnType"), "createTime", Db.now(), "reason", reason,
                    "proofPics", r.str("proofPics"), "productRealPrice", str(item.get("payAmount")), "status", "0"));
            o.put("statusBeforeRefund", o.get("status"));
            o.put("status", "5");
            return null;
        });

        s.route("POST", "comment/publish", r -> {
            Map<String, Object> u = r.user();
            if (!(r.body() instanceof List) || ((List<?>) r.body()).isEmpty()) throw new ApiError("请填写评价内容");
            List<Map<String, Object>> comments = new ArrayList<>();
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Object x : (List<?>) r.body()) {
                @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) x;
                Map<String, Object> o = order(db, str(u.get("id")), str(c.get("orderSn")));
                if (!"3".equals(o.get("status"))) throw new ApiError("该订单不能评价");
                String pid = str(c.get("productId"));
                if (items(o).stream().noneMatch(it -> Objects.equals(pid, str(it.get("productId"))))) throw new ApiError("订单中没有该商品");
                String content = str(c.get("content"));
                int star = Db.integer(c.get("productStar"));
                if (star < 1 || star > 5) throw new ApiError("请给商品评分");
                comments.add(m("productId", pid, "userId", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                        "productStar", star, "expressStar", Db.integer(c.get("expressStar")), "serviceStar", Db.integer(c.get("serviceStar")),
                        "status", str(c.get("status")), "specName", c.get("specName"), "content", content == null || content.isBlank() ? "此用户没有填写评价" : content,
                        "pics", c.get("pics") == null ? "" : c.get("pics"), "orderSn", o.get("orderSn"), "createTime", Db.now()));
                orders.add(o);
            }
            for (Map<String, Object> c : comments) db.insert("comments", c);
            for (Map<String, Object> o : orders) o.put("status", "4");
            return null;
        });
    }

    // ---- helpers ----

    /** OrderCountInfo of the user. */
    static Map<String, Object> orderCounts(Db db, String uid) {
        int[] n = new int[4];
        for (Map<String, Object> o : db.where("orders", "userId", uid)) {
            int st = Db.integer(o.get("status"));
            if (st < 4) n[st]++;
        }
        return m("waitPayCount", n[0], "waitOutCount", n[1], "waitReceiveCount", n[2], "waitCommentCount", n[3]);
    }

    private static Map<String, Object> spec(Map<String, Object> g, String specId) {
        Map<String, Object> spec = GoodsApi.spec(g, specId);
        if (spec == null) throw new ApiError("请选择商品规格");
        return spec;
    }

    private static int quantity(String v) {
        int q;
        try {
            q = v == null ? 1 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            q = 0;
        }
        if (q < 1) throw new ApiError("购买数量不正确");
        return q;
    }

    /** A spec without stock has unlimited stock. */
    private static void checkStock(Map<String, Object> spec, int qty) {
        if (spec.get("stock") != null && qty > Db.integer(spec.get("stock"))) throw new ApiError("库存不足");
    }

    /** Adds n (taken: negative) to the spec's stock; unlimited stock stays unlimited. */
    private static void addStock(Map<String, Object> spec, int n) {
        if (spec.get("stock") != null) spec.put("stock", Db.integer(spec.get("stock")) + n);
    }

    private static void putExtras(Req r, Map<String, Object> line) {
        for (String k : List.of("diyParam", "diyResult", "extraParam", "extraQuantity", "extraResult")) {
            if (r.get(k) != null) line.put(k, r.get(k));
        }
    }

    private static Map<String, Object> cartLine(Db db, String uid, String specId) {
        return db.first("carts", c -> uid.equals(c.get("userId")) && Objects.equals(specId, str(c.get("specId"))));
    }

    static String specName(Map<String, Object> g, Map<String, Object> spec) {
        for (Map<String, Object> p : GoodsApi.specs(g)) {
            if (Objects.equals(p.get("id"), spec.get("parentId"))) return p.get("name") + " " + spec.get("name");
        }
        return str(spec.get("name"));
    }

    private static Map<String, Object> address(Db db, String uid, String id) {
        Map<String, Object> a = db.byId("addresses", id);
        if (a == null || !uid.equals(a.get("userId"))) throw new ApiError("收货地址不存在");
        return a;
    }

    private static void fillAddress(Db db, Req r, String uid, Map<String, Object> a) {
        a.put("name", r.need("name"));
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        a.put("phone", phone);
        a.put("province", r.need("province"));
        a.put("city", r.need("city"));
        a.put("region", r.need("region"));
        a.put("detailAddress", r.need("detailAddress"));
        a.put("postCode", r.str("postCode") == null ? "" : r.str("postCode"));
        List<Map<String, Object>> mine = db.where("addresses", "userId", uid);
        boolean def = "1".equals(r.str("isDefault")) || "true".equals(r.str("isDefault"))
                || mine.stream().noneMatch(x -> !Objects.equals(x.get("id"), a.get("id")) && "1".equals(x.get("isDefault")));
        if (def) for (Map<String, Object> x : mine) x.put("isDefault", "0");
        a.put("isDefault", def ? "1" : "0");
    }

    private static String payType(Req r) {
        String t = r.need("payType");
        if (!List.of("zfb", "wx", "ggzj").contains(t)) throw new ApiError("支付方式不正确");
        return t;
    }

    private static Map<String, Object> order(Db db, String uid, String sn) {
        Map<String, Object> o = db.first("orders", x -> Objects.equals(sn, x.get("orderSn")) && uid.equals(x.get("userId")));
        if (o == null) throw new ApiError("订单不存在");
        return o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("orderItemList");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> delivery(Map<String, Object> order) {
        return (Map<String, Object>) order.get("delivery");
    }

    @SuppressWarnings("unchecked")
    /** The waybill's traces, newest first (as order detail and track answer them). */
    private static List<Map<String, Object>> traces(Map<String, Object> delivery) {
        Object t = delivery.get("traces");
        List<Map<String, Object>> list = t == null ? new ArrayList<>() : new ArrayList<>((List<Map<String, Object>>) t);
        Collections.reverse(list);
        return list;
    }

    /** One order line (OrderGood) priced for the user; deposit goods pay subPrice per piece now, the rest later. */
    private static Map<String, Object> line(Db db, Map<String, Object> u, Map<String, Object> g, Map<String, Object> spec, int qty,
                                            Map<String, Object> item) {
        double unit = GoodsApi.unitPrice(db, g, spec, u);
        double extra = num(item.get("extraResult"));
        double total = money(unit * qty + extra);
        double pay = total;
        if ("1".equals(g.get("sellType"))) {
            double deposit = num(spec.get("subPrice") != null ? spec.get("subPrice") : g.get("subPrice"));
            pay = money(Math.min(total, deposit * qty));
        }
        return m("id", db.newId(), "productId", g.get("id"), "specId", spec.get("id"), "productSpecImage", spec.get("imageUrl"),
                "productName", g.get("name"), "productBrand", g.get("brand"), "productPrice", unit, "productExtraPrice", extra,
                "productQuantity", qty, "productSpecName", specName(g, spec), "productDiyParam", item.get("diyParam"),
                "productSkuId", spec.get("skuId"), "payAmount", pay, "balanceAmount", money(total - pay), "totalAmount", total,
                "productType", g.get("productType"), "note", item.get("note"), "freightPrice", num(g.get("freightPrice")));
    }

    private static Map<String, Object> newOrder(Db db, String uid, String shopId, Map<String, Object> addr, List<Map<String, Object>> lines) {
        Map<String, Object> shop = db.byId("shops", shopId);
        String sn = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + db.newId();
        double total = 0, pay = 0, balance = 0, freight = 0;
        String note = "";
        for (Map<String, Object> l : lines) {
            l.put("orderSn", sn);
            l.put("orderId", sn);
            total += num(l.get("totalAmount"));
            pay += num(l.get("payAmount"));
            balance += num(l.get("balanceAmount"));
            freight = Math.max(freight, num(l.remove("freightPrice")));
            if (l.get("note") != null && !str(l.get("note")).isEmpty()) note = str(l.get("note"));
        }
        // userAccount: the shop owner's IM account, which the buyer's "contact shop" chats with
        Map<String, Object> o = m("userId", uid, "userAccount", shop == null ? null : shop.get("userAccount"), "shopId", shopId,
                "shopName", shop == null ? "" : shop.get("name"),
                "logoUrl", shop == null ? null : shop.get("logoUrl"), "orderSn", sn, "totalAmount", money(total + freight),
                "payAmount", money(pay + freight), "balanceAmount", money(balance), "freightAmount", freight, "refundType", "0",
                "orderType", balance > 0 ? "1" : "0", "status", "0", "note", note, "createTime", Db.now(), "orderItemList", lines);
        receiver(o, addr);
        return o;
    }

    private static void receiver(Map<String, Object> o, Map<String, Object> a) {
        o.put("receiverName", a.get("name"));
        o.put("receiverPhone", a.get("phone"));
        o.put("receiverProvince", a.get("province"));
        o.put("receiverCity", a.get("city"));
        o.put("receiverRegion", a.get("region"));
        o.put("receiverDetailAddress", a.get("detailAddress"));
    }

    private static boolean couponFits(Db db, Map<String, Object> coupon, List<Map<String, Object>> lines) {
        double sum = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = db.byId("goods", str(l.get("productId")));
            if (g != null && GoodsApi.appliesTo(coupon, g)) sum += num(l.get("totalAmount"));
        }
        return sum > 0 && sum >= num(coupon.get("minPoint"));
    }

    /** A payment of the orders (kind "order") or of their balance ("balance"), as PayInfo for the chosen way. */
    static Map<String, Object> payInfo(Db db, String uid, String payType, String kind, List<String> sns, double amount) {
        String sign = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        db.insert("payments", m("id", sign, "userId", uid, "kind", kind, "orderSns", sns, "amount", amount, "payType", payType, "paid", false));
        Map<String, Object> info = m("payType", payType, "id", sign);
        switch (payType) {
            case "zfb":
                // The order string holds only the trade number and amount, with no signature. A
                // real Alipay app-pay order string is built on the server with app_id, method and
                // biz_content and then RSA-signed, so the Alipay SDK cannot complete this payment.
                info.put("orderInfo", "out_trade_no=" + sign + "&total_amount=" + amount);
                break;
            case "wx":
                // prepayId is made up from the sign instead of being issued by WeChat Pay's
                // unified order call, and no signature over these fields is computed. Unlike a
                // real WeChat Pay answer, the WeChat SDK cannot complete this payment.
                info.put("wxInfo", m("sign", sign, "prepayId", "wx" + sign, "nonceStr", UUID.randomUUID().toString().substring(0, 16),
                        "timeStamp", String.valueOf(System.currentTimeMillis() / 1000)));
                break;
            default:
                info.put("ggzj", m("amount", str(amount), "sign", sign));
        }
        return info;
    }

    /** Marks a payment done: the orders become paid, or their balance settled. */
    private static void paid(Db db, Map<String, Object> pay) {
        pay.put("paid", true);
        java.util.function.BiConsumer<Db, Map<String, Object>> other = ON_PAID.get(str(pay.get("kind")));
        if (other != null) {
            other.accept(db, pay);
            return;
        }
        for (Object sn : (List<?>) pay.get("orderSns")) {
            Map<String, Object> o = db.first("orders", x -> sn.equals(x.get("orderSn")));
            if (o == null) continue;
            if ("balance".equals(pay.get("kind"))) {
                o.put("payAmount", money(num(o.get("payAmount")) + num(o.get("balanceAmount"))));
                o.put("balanceAmount", 0.0);
                for (Map<String, Object> it : items(o)) {
                    it.put("payAmount", it.get("totalAmount"));
                    it.put("balanceAmount", 0.0);
                }
            } else {
                o.put("status", "1");
                o.put("paymentTime", Db.now());
            }
        }
    }
}
