/* Backend stand-in: the shop owner's paths: open / edit a shop, goods (list, shelf on/off, delete, add and edit with
 * specs, images and video), flash sales, the self-run shop, the quality deposit, shop orders (list, detail, price
 * change, balance reminder, shipping, refunds) and ads. Goods live in the one "goods" table the buyer paths read:
 * status 1 on the shelf, 2 off, 0 draft; productType 2 = put into the self-run shop.
 * A shop application waits for the platform's audit (users.auditStatus 0 pending, 1 changes pending, 2 refused,
 * 3 approved); nothing here approves it: set auditStatus "3" in the state to play the platform.
 * Multipart requests carry their fields as one JSON text part (shopJson, productJson, advertJson). */
package com.ixsazo.server;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.money;
import static com.ixsazo.server.Db.num;
import static com.ixsazo.server.Db.str;

final class BusinessApi {
    private BusinessApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // ---- opening a shop ----

        s.route("GET", "shopType/tree", r -> db.table("shopTypes"));

        Api open = r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> j = json(r, "shopJson");
            Map<String, Object> shop = db.first("shops", x -> u.get("id").equals(x.get("ownerId")));
            if (shop == null && r.path.equals("shop/edit")) throw new ApiError("您还没有店铺");
            if (shop != null && java.util.Arrays.asList("0", "1").contains(u.get("auditStatus"))) throw new ApiError("店铺资料审核中，请耐心等待");
            Map<String, Object> x = shop == null ? m("ownerId", u.get("id"), "userAccount", u.get("userAccount"), "grade", 0, "viewNum", 0,
                    "focusNum", 0, "label", "", "shopType", "0", "deposit", "0", "registryTime", Db.now().substring(0, 10), "rate", 100,
                    "productScore", 5, "expressScore", 5, "serviceScore", 5) : new LinkedHashMap<>(shop);
            x.put("name", text(j, "name", "请输入店铺名称"));
            String type = text(j, "typeId", "请选择商店类型");
            if (findType(db.table("shopTypes"), type) == null) throw new ApiError("商店类型不存在");
            x.put("typeId", type);
            x.put("address", text(j, "address", "请选择公司地址"));
            x.put("location", j.get("location"));
            x.put("latitude", j.get("latitude"));
            x.put("longitude", j.get("longitude"));
            x.put("description", text(j, "description", "请输入公司介绍"));
            x.put("legalName", text(j, "legalName", "请输入法人姓名"));
            String idCard = text(j, "legalIdCard", "请输入法人身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError("请输入正确的法人身份证号");
            x.put("legalIdCard", idCard);
            String phone = text(j, "legalPhone", "请输入法人电话");
            if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的法人电话");
            x.put("legalPhone", phone);
            for (String k : List.of("phone", "idCard", "recomName", "recomPhone")) x.put(k, j.get(k));
            String[][] images = {{"logo", "logoUrl", "请选择商家logo"}, {"advert", "advertUrl", "请选择商家门头"}, {"license", "licenseUrl", "请选择营业执照"},
                    {"idFront", "idFrontUrl", "请选择身份证正面照"}, {"idBack", "idBackUrl", "请选择身份证背面照"}, {"idHandFront", "idHandUrl", "请选择手持身份证正面照"}};
            for (String[] im : images) {
                List<String> urls = uploads(db, r, im[0]);
                if (!urls.isEmpty()) x.put(im[1], urls.get(0));
                if (x.get(im[1]) == null) throw new ApiError(im[2]);
            }
            if (shop == null) shop = db.insert("shops", x);
            else shop.putAll(x);
            u.put("shopId", shop.get("id"));
            u.put("auditStatus", "3".equals(u.get("auditStatus")) ? "1" : "0");
            return null;
        };
        s.route("POST", "shop/open", open);
        s.route("POST", "shop/edit", open);

        s.route("GET", "shop/info/{id}", r -> {
            Map<String, Object> shop = db.byId("shops", r.var("id"));
            if (shop == null || !r.userId().equals(str(shop.get("ownerId")))) throw new ApiError("店铺不存在");
            return Db.pick(shop, "id", "shopType", "typeId", "ownerId", "legalName", "legalPhone", "legalIdCard", "name", "address", "latitude",
                    "longitude", "description", "logoUrl", "advertUrl", "licenseUrl", "location", "idFrontUrl", "idBackUrl");
        });

        // ---- goods ----

        s.route("GET", "merchant/productTypeDict", r -> db.table("goodsKinds"));

        s.route("GET", "merchant/typeList", r -> typeTree(db, null));

        s.route("GET", "merchant/ruleList", r -> db.table("goodRules"));

        s.route("GET", "merchant/productList", r -> {
            Map<String, Object> shop = myShop(db, r);
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db.where("goods", "shopId", shop.get("id"))) {
                if (!str(g.get("name")).contains(key)) continue;
                Map<String, Object> p = GoodsApi.promotion(g);
                list.add(0, m("id", g.get("id"), "typeName", g.get("typeName"), "name", g.get("name"), "imageUrl", g.get("imageUrl"),
                        "surfacePrice", num(g.get("price")), "promotionPrice", p == null ? null : num(p.get("price")),
                        "originalPrice", num(g.get("originalPrice")), "vipPrice", g.get("vipPrice"), "brand", g.get("brand"),
                        "description", g.get("description"), "customType", g.get("customType"), "extraType", g.get("extraType"),
                        "shipAddr", g.get("shipAddr"), "productType", g.get("productType"), "publishStatus", g.get("status"),
                        "countdown", GoodsApi.countdown(db, g)));
            }
            return Db.page(list, r);
        });

        s.route("GET", "merchant/switchStatus/{id}", r -> {
            Map<String, Object> g = myGoods(db, r, r.var("id"));
            g.put("status", "1".equals(g.get("status")) ? "2" : "1");
            return null;
        });

        s.route("DELETE", "merchant/product/delete/{id}", r -> {
            db.table("goods").remove(myGoods(db, r, r.var("id")));
            return null;
        });

        s.route("GET", "merchant/product/info/{id}", r -> editDetail(db, myGoods(db, r, r.var("id"))));

        s.route("POST", "merchant/product/add", r -> {
            Map<String, Object> shop = myShop(db, r);
            Map<String, Object> g = m("id", db.newId(), "shopId", shop.get("id"), "brand", shop.get("name"), "saleCount", 0, "createTime", Db.now(),
                    "albums", new ArrayList<>(), "details", new ArrayList<>(), "specs", new ArrayList<>());
            fillGoods(db, r, json(r, "productJson"), g);
            db.insert("goods", g);
            return null;
        });

        s.route("POST", "merchant/product/edit", r -> {
            Map<String, Object> j = json(r, "productJson");
            Map<String, Object> g = myGoods(db, r, text(j, "id", "缺少参数id"));
            Map<String, Object> copy = new LinkedHashMap<>(g);
            List<Object> albums = kept(copy, "albums", "-a", j.get("albumDelList"));
            List<Object> details = kept(copy, "details", "-d", j.get("detailDelList"));
            copy.put("albums", albums);
            copy.put("details", details);
            if (g.get("video") != null && Objects.equals(g.get("id") + "-v", j.get("videoDelId"))) copy.remove("video");
            fillGoods(db, r, j, copy);
            g.clear();
            g.putAll(copy);
            return null;
        });

        // ---- flash sale ----

        s.route("GET", "merchant/promote/period", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int h : GoodsApi.periods(db)) list.add(m("dictLabel", String.format("%02d:00场", h), "dictValue", h, "dictCode", String.valueOf(h)));
            return list;
        });

        s.route("POST", "merchant/promote/spec/edit", r -> {
            Map<String, Object> g = myGoods(db, r, r.need("productId"));
            Map<String, Object> spec = mySpec(g, r.need("id"));
            double price = r.number("promotionPrice");
            if (price <= 0 || price >= num(spec.get("price"))) throw new ApiError("活动价格须大于0且低于售价");
            spec.put("promotionPrice", money(price));
            return null;
        });

        s.route("POST", "merchant/promote/product/publish", r -> {
            Map<String, Object> g = myGoods(db, r, r.need("productId"));
            int period = r.integer("promotionPeriod", -1);
            if (!GoodsApi.periods(db).contains(period)) throw new ApiError("请选择活动场次");
            String date = r.need("promotionDate");
            int limit = r.integer("promotionPerLimit", 0);
            if (limit < 1) throw new ApiError("每人限购数量不正确");
            double low = Double.MAX_VALUE;
            for (Map<String, Object> sp : GoodsApi.specs(g)) {
                if (Db.integer(sp.get("grade")) != 2) continue;
                if (sp.get("promotionPrice") == null) throw new ApiError("请设置规格“" + sp.get("name") + "”的活动价格");
                low = Math.min(low, num(sp.get("promotionPrice")));
            }
            if (low == Double.MAX_VALUE) throw new ApiError("商品规格数据出错");
            g.put("promotion", m("period", period, "price", low, "perLimit", limit, "date", date));
            return null;
        });

        // ---- self-run shop ----

        s.route("POST", "merchant/selfShop/spec/edit", r -> {
            Map<String, Object> g = myGoods(db, r, r.need("productId"));
            Map<String, Object> spec = mySpec(g, r.need("id"));
            double price = r.number("price");
            if (price <= 0) throw new ApiError("请输入正确的售价");
            String vip = r.str("vipPrice");
            if (vip != null && !vip.isBlank() && (num(vip) <= 0 || num(vip) > price)) throw new ApiError("会员价须大于0且不高于售价");
            spec.put("price", money(price));
            if (vip != null && !vip.isBlank()) spec.put("vipPrice", money(num(vip)));
            if (r.str("costPrice") != null && !r.str("costPrice").isBlank()) spec.put("costPrice", money(num(r.str("costPrice"))));
            prices(g);
            return editSpec(db, g, spec);
        });

        // toggles: in the self-run shop (productType 2) or not (0)
        s.route("GET", "merchant/selfShop/product/switchStatus", r -> {
            Map<String, Object> g = myGoods(db, r, r.need("productId"));
            g.put("productType", "2".equals(g.get("productType")) ? "0" : "2");
            return null;
        });

        // ---- quality deposit ----

        s.route("GET", "merchant/deposit/price", r -> m("id", "deposit", "price", WalletApi.fee(db, "deposit")));

        s.route("POST", "merchant/deposit/apply", r -> {
            Map<String, Object> shop = myShop(db, r);
            if ("2".equals(shop.get("shopType"))) throw new ApiError("您已是品质商家");
            return WalletApi.pay(db, r.userId(), WalletApi.payType(r), "deposit", str(shop.get("id")), WalletApi.fee(db, "deposit"), "缴纳保证金");
        });
        CartOrderApi.ON_PAID.put("deposit", (d, pay) -> {
            Map<String, Object> shop = d.byId("shops", WalletApi.ref(pay));
            shop.put("shopType", "2");
            shop.put("deposit", str(pay.get("amount")));
            shop.put("label", "品质商家");
        });

        s.route("GET", "merchant/shop/info", r -> m("deposit", str(myShop(db, r).get("deposit"))));

        // the deposit goes back to the owner's wallet and the shop stops being a quality business
        s.route("GET", "merchant/deposit/unfreeze", r -> {
            Map<String, Object> shop = myShop(db, r);
            if (!"2".equals(shop.get("shopType"))) throw new ApiError("您还不是品质商家");
            WalletApi.flow(db, r.user(), num(shop.get("deposit")), "保证金退回", "4", "", "D" + db.newId());
            shop.put("shopType", "0");
            shop.put("deposit", "0");
            shop.put("label", "");
            return null;
        });

        // ---- shop orders ----

        // status "" = all; keyword matches the order number or a goods name
        s.route("GET", "merchant/order/list", r -> {
            Map<String, Object> shop = myShop(db, r);
            String status = r.str("status") == null ? "" : r.str("status");
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : db.where("orders", "shopId", shop.get("id"))) {
                if (!status.isEmpty() && !status.equals(o.get("status"))) continue;
                if (!key.isEmpty() && !str(o.get("orderSn")).contains(key) && items(o).stream().noneMatch(it -> str(it.get("productName")).contains(key))) continue;
                Map<String, Object> x = new LinkedHashMap<>(o);
                Map<String, Object> buyer = db.byId("users", str(o.get("userId")));
                if (buyer != null) {
                    x.put("nickname", buyer.get("nickname"));
                    x.put("userAccount", buyer.get("userAccount"));
                }
                x.remove("delivery");
                list.add(0, x);
            }
            return Db.page(list, r);
        });

        s.route("GET", "merchant/order/detail/{orderSn}", r -> {
            Map<String, Object> o = shopOrder(db, r, r.var("orderSn"));
            Map<String, Object> d = Db.pick(o, "shopId", "shopName", "logoUrl", "orderSn", "totalAmount", "payAmount", "receiverName",
                    "receiverPhone", "receiverProvince", "receiverCity", "receiverRegion", "receiverDetailAddress", "note", "createTime",
                    "paymentTime", "deliveryTime", "receiveTime", "orderItemList", "deliveryCompany");
            d.put("freightAmount", str(o.get("freightAmount")));
            @SuppressWarnings("unchecked") Map<String, Object> delivery = (Map<String, Object>) o.get("delivery");
            if (delivery != null) d.put("deliveryInfo", delivery.get("traces"));
            return d;
        });

        s.route("POST", "merchant/order/editAmount", r -> {
            Map<String, Object> o = shopOrder(db, r, r.need("orderSn"));
            if (!"0".equals(o.get("status"))) throw new ApiError("只能修改待付款订单的价格");
            double amount = money(r.number("payAmount"));
            if (amount <= 0) throw new ApiError("请输入正确的价格");
            o.put("payAmount", amount);
            String sn = str(o.get("orderSn"));
            db.table("payments").removeIf(p -> !Boolean.TRUE.equals(p.get("paid")) && ((List<?>) p.get("orderSns")).contains(sn));
            return null;
        });

        s.route("GET", "merchant/order/urge/{orderSn}", r -> {
            Map<String, Object> o = shopOrder(db, r, r.var("orderSn"));
            if (num(o.get("balanceAmount")) <= 0 || "0".equals(o.get("status"))) throw new ApiError("该订单没有待付尾款");
            o.put("urgeTime", Db.now());
            return null;
        });

        s.route("GET", "merchant/selectList", r -> {
            String key = r.str("name") == null ? "" : r.str("name").trim();
            return Db.page(db.where("logisticsCompanies", c -> str(c.get("name")).contains(key)), r);
        });

        // ships the order: the buyer sees it shipped, with the waybill as its first trace
        s.route("POST", "merchant/order/output", r -> {
            Map<String, Object> o = shopOrder(db, r, r.need("orderSn"));
            String company = r.need("deliveryCompany");
            String sn = r.need("deliverySn");
            if (!"1".equals(o.get("status"))) throw new ApiError("该订单不是待发货订单");
            String now = Db.now();
            o.put("status", "2");
            o.put("deliveryTime", now);
            o.put("deliveryCompany", company);
            o.put("deliverySn", sn);
            o.put("delivery", m("company", company, "code", r.str("deliveryCompanyCode"), "sn", sn,
                    "traces", new ArrayList<>(List.of(m("context", "【" + company + "】商家已发货，运单号：" + sn, "time", now, "ftime", now)))));
            return null;
        });

        // refund status: 0 waiting, 1 agreed (to confirm), 2 refunded (to the buyer's wallet), 3 refused; the order stays after-sale (5)
        s.route("POST", "merchant/order/checkRefund", r -> {
            Map<String, Object> shop = myShop(db, r);
            String id = r.need("id");
            String status = r.need("status");
            Map<String, Object> order = null, refund = null;
            for (Map<String, Object> o : db.where("orders", "shopId", shop.get("id"))) {
                for (Map<String, Object> it : items(o)) {
                    @SuppressWarnings("unchecked") Map<String, Object> rf = (Map<String, Object>) it.get("orderRefund");
                    if (rf != null && id.equals(str(rf.get("id")))) {
                        order = o;
                        refund = rf;
                    }
                }
            }
            if (refund == null) throw new ApiError("退款申请不存在");
            String now = str(refund.get("status"));
            switch (status) {
                case "1":
                    if (!now.equals("0") && !now.equals("3")) throw new ApiError("该退款申请已处理");
                    break;
                case "3":
                    if (!now.equals("0") && !now.equals("3")) throw new ApiError("该退款申请已处理");
                    if (r.str("note") == null || r.str("note").isBlank()) throw new ApiError("请输入拒绝原因");
                    break;
                case "2":
                    if (!now.equals("1")) throw new ApiError("请先同意退款");
                    WalletApi.flow(db, db.byId("users", str(order.get("userId"))), num(refund.get("returnAmount")), "订单退款", "4", "",
                            str(refund.get("refundSn")));
                    break;
                default:
                    throw new ApiError("处理结果不正确");
            }
            refund.put("status", status);
            refund.put("note", r.str("note"));
            return null;
        });

        // ---- ads ----

        s.route("GET", "advert/typeList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.where("productTypes", t -> t.get("parentId") == null)) list.add(Db.pick(c, "id", "name"));
            return list;
        });

        s.route("GET", "advert/priceList", r -> db.table("advertPrices"));

        s.route("GET", "advert/productList", r -> {
            Map<String, Object> shop = myShop(db, r);
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : GoodsApi.onShelf(db)) {
                if (!shop.get("id").equals(g.get("shopId")) || !str(g.get("name")).contains(key)) continue;
                list.add(m("id", g.get("id"), "name", g.get("name"), "typeName", g.get("typeName"), "typeId", g.get("typeId"),
                        "imageUrl", g.get("imageUrl"), "surfacePrice", str(g.get("price")), "brand", g.get("brand")));
            }
            return Db.page(list, r);
        });

        // quantity = days; a free slot is published at once, a paid one once the wallet pays
        s.route("POST", "advert/submit", r -> {
            Map<String, Object> shop = myShop(db, r);
            Map<String, Object> j = json(r, "advertJson");
            String code = text(j, "positionCode", "请选择需要的广告位");
            Map<String, Object> price = db.first("advertPrices", p -> code.equals(str(p.get("positionCode"))));
            if (price == null) throw new ApiError("广告位不存在");
            int days = Db.integer(j.get("quantity"));
            if (days < 10) throw new ApiError("广告天数至少为10天");
            Map<String, Object> g = db.byId("goods", text(j, "refId", "请选择商品"));
            if (g == null || !shop.get("id").equals(g.get("shopId"))) throw new ApiError("商品不存在");
            if (code.equals("0") && (j.get("typeId") == null || str(j.get("typeId")).isEmpty())) throw new ApiError("请选择商品分类");
            String payType = text(j, "payType", "请选择支付方式");
            if (!List.of("zfb", "wx", "ggzj").contains(payType)) throw new ApiError("支付方式不正确");
            List<String> image = uploads(db, r, "image");
            if (image.isEmpty()) throw new ApiError("请上传广告图");
            double amount = money(num(price.get("amount")) * days);
            Map<String, Object> ad = db.insert("shopAdverts", m("userId", r.userId(), "shopId", shop.get("id"), "name", g.get("name"),
                    "description", j.get("description"), "imageUrl", image.get(0), "position", price.get("position"), "positionCode", code,
                    "quantity", days, "refId", g.get("id"), "type", str(j.get("type")), "typeId", j.get("typeId"), "payAmount", str(amount),
                    "payStatus", "0", "payType", payType, "auditStatus", "0", "createTime", Db.now()));
            if (amount == 0) {
                published(db, ad);
                return m("payType", payType, "id", ad.get("id"));
            }
            return WalletApi.pay(db, r.userId(), payType, "advert", str(ad.get("id")), amount, "广告投放");
        });
        CartOrderApi.ON_PAID.put("advert", (d, pay) -> published(d, d.byId("shopAdverts", WalletApi.ref(pay))));

        s.route("GET", "advert/advertList", r -> {
            List<Map<String, Object>> mine = db.where("shopAdverts", "userId", r.userId());
            Collections.reverse(mine);
            return Db.page(mine, r);
        });

        // id: the ad, or the payment the app got for it; only an unpaid ad can be cancelled
        s.route("GET", "advert/cancel/{id}", r -> {
            String id = r.var("id");
            Map<String, Object> pay = db.first("payments", p -> id.equals(p.get("id")) && "advert".equals(p.get("kind")));
            Map<String, Object> ad = db.byId("shopAdverts", pay == null ? id : WalletApi.ref(pay));
            if (ad == null || !r.userId().equals(ad.get("userId"))) throw new ApiError("广告不存在");
            if (!"0".equals(ad.get("payStatus"))) throw new ApiError("已支付的广告不能取消");
            db.table("shopAdverts").remove(ad);
            db.table("payments").removeIf(p -> "advert".equals(p.get("kind")) && ad.get("id").equals(WalletApi.ref(p)));
            return null;
        });
    }

    // ---- helpers ----

    /** A multipart JSON text part (or a JSON body field) as a map. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> json(Req r, String name) {
        Object v = r.get(name);
        if (!(v instanceof Map)) {
            String text = r.need(name);
            try {
                v = Db.toJava(JsonParser.parseString(text));
            } catch (RuntimeException e) {
                v = null;
            }
        }
        if (!(v instanceof Map)) throw new ApiError("参数" + name + "格式错误");
        return (Map<String, Object>) v;
    }

    /** A field of a JSON part that must not be blank. */
    static String text(Map<String, Object> j, String key, String message) {
        Object v = j.get(key);
        if (v == null || str(v).isBlank() || str(v).equals("null")) throw new ApiError(message);
        return str(v).trim();
    }

    /** The stored URLs of the request's files under this field. */
    static List<String> uploads(Db db, Req r, String field) {
        List<String> urls = new ArrayList<>();
        for (Req.Upload f : r.files()) if (f.field.equals(field)) urls.add(CommonApi.store(db, f));
        return urls;
    }

    /** The caller's shop, refusing when it has none or it is not approved. */
    static Map<String, Object> myShop(Db db, Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> shop = db.byId("shops", str(u.get("shopId")));
        if (shop == null || !u.get("id").equals(shop.get("ownerId"))) throw new ApiError("您还没有店铺，请先申请开店");
        if (!java.util.Arrays.asList("1", "3").contains(u.get("auditStatus"))) throw new ApiError("店铺尚未通过审核");
        return shop;
    }

    private static Map<String, Object> myGoods(Db db, Req r, String id) {
        Map<String, Object> shop = myShop(db, r);
        Map<String, Object> g = db.byId("goods", id);
        if (g == null || !shop.get("id").equals(g.get("shopId"))) throw new ApiError("商品不存在");
        return g;
    }

    private static Map<String, Object> mySpec(Map<String, Object> g, String specId) {
        Map<String, Object> spec = GoodsApi.spec(g, specId);
        if (spec == null) throw new ApiError("规格不存在");
        return spec;
    }

    private static Map<String, Object> shopOrder(Db db, Req r, String sn) {
        Map<String, Object> shop = myShop(db, r);
        Map<String, Object> o = db.first("orders", x -> sn.equals(x.get("orderSn")) && shop.get("id").equals(x.get("shopId")));
        if (o == null) throw new ApiError("订单不存在");
        return o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("orderItemList");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findType(List<Map<String, Object>> tree, String id) {
        for (Map<String, Object> t : tree) {
            if (id.equals(str(t.get("id")))) return t;
            Object c = t.get("children");
            Map<String, Object> found = c instanceof List ? findType((List<Map<String, Object>>) c, id) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The goods categories (productTypes) under the parent, as a tree. */
    private static List<Map<String, Object>> typeTree(Db db, Object parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : db.where("productTypes", x -> Objects.equals(x.get("parentId"), parentId))) {
            List<Map<String, Object>> children = typeTree(db, t.get("id"));
            out.add(m("id", t.get("id"), "name", t.get("name"), "children", children.isEmpty() ? null : children));
        }
        return out;
    }

    /** Sets the goods' fields, specs and newly uploaded media from productJson (add and edit). */
    @SuppressWarnings("unchecked")
    private static void fillGoods(Db db, Req r, Map<String, Object> j, Map<String, Object> g) {
        g.put("name", text(j, "name", "请输入商品名称"));
        g.put("description", j.get("description"));
        String type = text(j, "typeId", "请选择商品分类");
        Map<String, Object> t = db.byId("productTypes", type);
        if (t == null || !db.where("productTypes", "parentId", type).isEmpty()) throw new ApiError("商品分类不存在");
        g.put("typeId", type);
        g.put("typeName", t.get("name"));
        for (String k : List.of("productType", "customType", "sellType", "extraType")) g.put(k, j.get(k) == null ? "0" : str(j.get(k)));
        if ("1".equals(g.get("extraType"))) {
            Map<String, Object> e = j.get("extra") instanceof Map ? (Map<String, Object>) j.get("extra") : m();
            g.put("extra", m("id", g.get("id") + "-e", "name", text(e, "name", "请输入额外服务名称"), "price", text(e, "price", "请输入额外服务价格"),
                    "unit", e.get("unit"), "ruleId", e.get("ruleId")));
        } else {
            g.remove("extra");
        }
        g.put("service", j.get("service"));
        g.put("freightPrice", num(j.get("freightPrice")));
        g.put("shipAddr", j.get("shipAddr"));
        g.put("latitude", j.get("latitude"));
        g.put("longitude", j.get("longitude"));
        String publish = str(j.get("publishStatus"));
        g.put("status", "0".equals(publish) || "2".equals(publish) ? publish : "1");
        List<String> main = uploads(db, r, "surfaceImage");
        if (!main.isEmpty()) g.put("imageUrl", main.get(0));
        List<String> video = uploads(db, r, "video");
        if (!video.isEmpty()) g.put("video", video.get(0));
        ((List<Object>) g.get("albums")).addAll(uploads(db, r, "albumList"));
        ((List<Object>) g.get("details")).addAll(uploads(db, r, "detailList"));
        if (g.get("imageUrl") == null) throw new ApiError("请上传商品主图");
        if (!(j.get("specList") instanceof List) || ((List<?>) j.get("specList")).isEmpty()) throw new ApiError("请添加商品规格");
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Object o : (List<?>) j.get("specList")) {
            Map<String, Object> sj = (Map<String, Object>) o;
            Map<String, Object> old = GoodsApi.specs(g).stream().filter(x -> Objects.equals(str(x.get("id")), str(sj.get("id")))).findFirst().orElse(null);
            Map<String, Object> p = old == null ? m("id", db.newId(), "grade", 1) : new LinkedHashMap<>(old);
            p.put("name", text(sj, "name", "请输入规格名称"));
            specs.add(p);
            List<?> children = sj.get("children") instanceof List ? (List<?>) sj.get("children") : List.of();
            if (children.isEmpty()) throw new ApiError("请为规格“" + p.get("name") + "”添加子规格");
            for (Object co : children) {
                Map<String, Object> c = (Map<String, Object>) co;
                Map<String, Object> was = GoodsApi.spec(g, str(c.get("id")));
                Map<String, Object> x;
                if (was == null) {
                    String id = db.newId();
                    x = m("id", id, "grade", 2, "skuId", "sku-" + id);
                } else {
                    x = new LinkedHashMap<>(was);
                }
                x.put("parentId", p.get("id"));
                x.put("name", text(c, "name", "请输入子规格名称"));
                double price = num(c.get("price"));
                if (price <= 0) throw new ApiError("请输入规格“" + x.get("name") + "”的价格");
                x.put("price", money(price));
                x.putIfAbsent("originalPrice", money(price));
                String stock = str(c.get("stock"));
                x.put("stock", stock == null || stock.isBlank() ? null : Db.integer(stock)); // blank: unlimited
                x.put("unit", c.get("unit"));
                x.put("ruleId", c.get("ruleId"));
                String image = str(c.get("imageUrl"));
                x.put("imageUrl", image == null || image.isBlank() ? (was != null && was.get("imageUrl") != null ? was.get("imageUrl") : g.get("imageUrl")) : image);
                if (num(c.get("subPrice")) > 0) x.put("subPrice", money(num(c.get("subPrice"))));
                else x.remove("subPrice");
                specs.add(x);
            }
        }
        g.put("specs", specs);
        prices(g);
    }

    /** The goods' shown prices: the lowest of its specs'. */
    private static void prices(Map<String, Object> g) {
        double price = Double.MAX_VALUE, original = Double.MAX_VALUE, sub = Double.MAX_VALUE;
        for (Map<String, Object> sp : GoodsApi.specs(g)) {
            if (Db.integer(sp.get("grade")) != 2) continue;
            price = Math.min(price, num(sp.get("price")));
            original = Math.min(original, num(sp.get("originalPrice")));
            if (sp.get("subPrice") != null) sub = Math.min(sub, num(sp.get("subPrice")));
        }
        g.put("price", price);
        g.put("originalPrice", original);
        if (sub < Double.MAX_VALUE) g.put("subPrice", sub);
        else g.remove("subPrice");
    }

    /** The goods' image list minus the ones the edit deletes (ids "<goods>-a<n>" / "-d<n>", n from 1). */
    private static List<Object> kept(Map<String, Object> g, String field, String tag, Object deleted) {
        List<?> del = deleted instanceof List ? (List<?>) deleted : List.of();
        List<Object> out = new ArrayList<>();
        List<?> now = (List<?>) g.getOrDefault(field, List.of());
        for (int i = 0; i < now.size(); i++) if (!del.contains(g.get("id") + tag + (i + 1))) out.add(now.get(i));
        return out;
    }

    /** EditGoodDetail. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> editDetail(Db db, Map<String, Object> g) {
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Map<String, Object> sp : GoodsApi.specs(g)) specs.add(editSpec(db, g, sp));
        Object extra = g.get("extra");
        if (extra != null) {
            extra = new LinkedHashMap<>((Map<?, ?>) extra);
            ((Map<String, Object>) extra).put("rule", db.byId("goodRules", str(((Map<?, ?>) extra).get("ruleId"))));
        }
        return m("name", g.get("name"), "description", g.get("description"), "typeName", g.get("typeName"), "typeId", g.get("typeId"),
                "productType", g.get("productType"), "customType", g.get("customType"), "sellType", g.get("sellType"),
                "extraType", g.get("extraType"), "extra", extra, "service", g.get("service"), "shipAddr", g.get("shipAddr"),
                "freightPrice", num(g.get("freightPrice")), "latitude", g.get("latitude"), "longitude", g.get("longitude"),
                "publishStatus", g.get("status"), "imageUrl", g.get("imageUrl"),
                "video", g.get("video") == null ? null : m("id", g.get("id") + "-v", "productId", g.get("id"), "url", g.get("video"), "type", "3", "sort", "1"),
                "albumList", images(g, "albums", "-a", "1"), "detailList", images(g, "details", "-d", "2"), "specList", specs);
    }

    private static List<Map<String, Object>> images(Map<String, Object> g, String field, String tag, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<?> urls = (List<?>) g.getOrDefault(field, List.of());
        for (int i = 0; i < urls.size(); i++) {
            out.add(m("id", g.get("id") + tag + (i + 1), "productId", g.get("id"), "url", urls.get(i), "type", type, "sort", String.valueOf(i + 1)));
        }
        return out;
    }

    /** EditSpecInfo. */
    private static Map<String, Object> editSpec(Db db, Map<String, Object> g, Map<String, Object> sp) {
        Map<String, Object> x = Db.pick(sp, "id", "skuId", "parentId", "name", "stock", "unit", "grade", "imageUrl", "subPrice", "promotionPrice");
        x.put("productId", g.get("id"));
        for (String k : List.of("price", "costPrice", "vipPrice")) if (sp.get(k) != null) x.put(k, str(sp.get(k)));
        Map<String, Object> p = GoodsApi.promotion(g);
        if (p != null) x.put("promotionLimit", str(p.get("perLimit")));
        for (Map<String, Object> parent : GoodsApi.specs(g)) if (Objects.equals(parent.get("id"), sp.get("parentId"))) x.put("parentName", parent.get("name"));
        if (sp.get("ruleId") != null) x.put("rule", db.byId("goodRules", str(sp.get("ruleId"))));
        return x;
    }

    /** A paid (or free) ad goes live for its days and shows in the home feed. */
    private static void published(Db db, Map<String, Object> ad) {
        ad.put("payStatus", "1");
        ad.put("auditStatus", "3");
        ad.put("publishTime", Db.now());
        ad.put("expirationTime", WalletApi.later(Calendar.DAY_OF_MONTH, Db.integer(ad.get("quantity"))));
        db.insert("feedAds", m("id", "ad" + ad.get("id"), "name", ad.get("name"), "imageUrl", ad.get("imageUrl"), "adType", "1", "refId", ad.get("refId")));
    }
}
