/* Backend stand-in: goods browsing paths: search, detail (specs, prices, flash-sale countdown), recommended goods,
 * reviews, collect, coupons, shops and following them, footprints. Also the goods price rules the cart and
 * orders use. */
package com.ixsazo.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.money;
import static com.ixsazo.server.Db.num;
import static com.ixsazo.server.Db.str;

/**
 * Registers the goods-browsing routes on a BackendServer as lambdas over in-memory Db tables, and
 * holds static price and flash-sale helpers that HomeApi's routes also call. A goods' flash sale
 * is on only while the clock lies in today's span for its promotion's start hour. That span runs
 * to the next configured start hour, or to midnight if there is none. onSale, price and countdown
 * recompute this from the current time on every call. Opening a detail while signed in removes
 * that user's earlier footprint for the goods and appends a new one, so each goods appears once,
 * newest last.
 */
final class GoodsApi {
    private GoodsApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // sort: 0 default, 1 same city (default order here), 2 price ascending, 3 price descending
        s.route("GET", "product/productList", r -> {
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            int sort = r.integer("sort", 0);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : onShelf(db)) {
                Map<String, Object> shop = db.byId("shops", str(g.get("shopId")));
                String text = g.get("name") + " " + g.get("typeName") + " " + g.get("brand") + " " + g.get("description")
                        + " " + (shop == null ? "" : shop.get("name"));
                if (text.contains(key)) goods.add(g);
            }
            if (sort == 2) goods.sort(Comparator.comparingDouble(g -> price(db, g)));
            if (sort == 3) goods.sort(Comparator.comparingDouble(g -> -price(db, g)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                list.add(m("id", g.get("id"), "name", g.get("name"), "imageUrl", g.get("imageUrl"), "typeName", g.get("typeName"),
                        "promotionPrice", onSale(db, g) ? str(price(db, g)) : null, "surfacePrice", str(g.get("price")),
                        "originalPrice", str(g.get("originalPrice")), "shipAddr", g.get("shipAddr"), "countdown", countdown(db, g)));
            }
            return Db.page(list, r);
        });

        s.route("GET", "product/product/{id}", r -> {
            Map<String, Object> g = goods(db, r.var("id"));
            Map<String, Object> u = r.optUser();
            if (u != null) {
                db.table("footprints").removeIf(f -> f.get("userId").equals(u.get("id")) && f.get("productId").equals(g.get("id")));
                db.insert("footprints", m("userId", u.get("id"), "productId", g.get("id"), "createTime", Db.now()));
            }
            return detail(db, g);
        });

        s.route("GET", "product/recommend/{typeId}", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db.where("goods", "typeId", r.var("typeId"))) {
                if (!"1".equals(g.get("status"))) continue;
                list.add(m("id", g.get("id"), "typeName", g.get("typeName"), "name", g.get("name"), "imageUrl", g.get("imageUrl"),
                        "surfacePrice", str(g.get("price")), "promotionPrice", onSale(db, g) ? str(price(db, g)) : null,
                        "brand", g.get("brand"), "description", g.get("description")));
            }
            return list;
        });

        s.route("GET", "comment/statis/{productId}", r -> {
            List<Map<String, Object>> cs = db.where("comments", "productId", r.var("productId"));
            int good = 0, fine = 0, bad = 0, img = 0;
            double stars = 0;
            for (Map<String, Object> c : cs) {
                int star = Db.integer(c.get("productStar"));
                stars += star;
                if (star >= 4) good++;
                else if (star == 3) fine++;
                else bad++;
                if (c.get("pics") != null && !str(c.get("pics")).isEmpty()) img++;
            }
            return m("score", cs.isEmpty() ? 5 : (int) Math.round(stars / cs.size()),
                    "goodRate", cs.isEmpty() ? 100.0 : money(good * 100.0 / cs.size()),
                    "allCount", cs.size(), "goodCount", good, "fineCount", fine, "badCount", bad, "imgCount", img,
                    "comment", cs.isEmpty() ? null : cs.get(cs.size() - 1));
        });

        // type 0 all, 1 good (4-5 stars), 2 normal (3), 3 bad (1-2), 4 with pictures
        s.route("GET", "comment/list", r -> {
            String pid = r.need("productId");
            int type = r.integer("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.where("comments", "productId", pid)) {
                int star = Db.integer(c.get("productStar"));
                boolean pics = c.get("pics") != null && !str(c.get("pics")).isEmpty();
                if (type == 1 && star < 4 || type == 2 && star != 3 || type == 3 && star > 2 || type == 4 && !pics) continue;
                Map<String, Object> x = new java.util.LinkedHashMap<>(c);
                Map<String, Object> g = db.byId("goods", pid);
                if (g != null) x.put("productName", g.get("name"));
                list.add(0, x);
            }
            return Db.page(list, r);
        });

        s.route("GET", "collect/add/{productId}", r -> {
            String uid = r.userId();
            Map<String, Object> g = goods(db, r.var("productId"));
            if (collect(db, uid, str(g.get("id"))) != null) throw new ApiError("已收藏过该商品");
            db.insert("collects", m("userId", uid, "productId", g.get("id"), "createTime", Db.now()));
            return null;
        });

        s.route("GET", "collect/exist/{productId}", r -> collect(db, r.userId(), r.var("productId")) != null);

        s.route("DELETE", "collect/delete/{ids}", r -> {
            String uid = r.userId();
            int n = 0;
            for (String id : r.var("ids").split(",")) {
                Map<String, Object> c = collect(db, uid, id.trim());
                if (c != null && db.table("collects").remove(c)) n++;
            }
            if (n == 0) throw new ApiError("未收藏该商品");
            return null;
        });

        s.route("GET", "collect/productList/{page}/{size}", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> mine = db.where("collects", "userId", r.userId());
            Collections.reverse(mine);
            for (Map<String, Object> c : mine) {
                Map<String, Object> g = db.byId("goods", str(c.get("productId")));
                if (g == null) continue;
                list.add(m("id", g.get("id"), "name", g.get("name"), "imageUrl", g.get("imageUrl"), "surfacePrice", num(g.get("price")),
                        "promotionPrice", onSale(db, g) ? price(db, g) : null,
                        "collectCount", db.where("collects", "productId", g.get("id")).size(), "shareCount", 0));
            }
            return Db.page(list, Db.integer(r.var("page")), Db.integer(r.var("size")));
        });

        s.route("GET", "coupon/productCouponList/{productId}", r -> {
            Map<String, Object> g = goods(db, r.var("productId"));
            Map<String, Object> u = r.optUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.table("coupons")) {
                if (!appliesTo(c, g) || expired(c)) continue;
                Map<String, Object> x = new java.util.LinkedHashMap<>(c);
                x.put("status", u != null && userCoupon(db, str(u.get("id")), str(c.get("id"))) != null ? "1" : "0");
                list.add(x);
            }
            return list;
        });

        s.route("GET", "coupon/getCoupon/{id}", r -> {
            String uid = r.userId();
            Map<String, Object> c = db.need("coupons", r.var("id"), "优惠券不存在");
            if (expired(c)) throw new ApiError("优惠券已过期");
            if (userCoupon(db, uid, str(c.get("id"))) != null) throw new ApiError("您已领取过该优惠券");
            if (Db.integer(c.get("count")) <= 0) throw new ApiError("优惠券已领完");
            c.put("count", Db.integer(c.get("count")) - 1);
            db.insert("userCoupons", m("userId", uid, "couponId", c.get("id"), "status", "0", "createTime", Db.now()));
            return null;
        });

        s.route("GET", "coupon/usableCoupont", r -> {
            String uid = r.userId();
            Map<String, Object> g = goods(db, r.need("productId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> uc : db.where("userCoupons", "userId", uid)) {
                Map<String, Object> c = db.byId("coupons", str(uc.get("couponId")));
                if (c == null || !"0".equals(uc.get("status")) || !appliesTo(c, g) || expired(c)) continue;
                Map<String, Object> x = new java.util.LinkedHashMap<>(c);
                x.put("status", "1");
                list.add(x);
            }
            return list;
        });

        s.route("GET", "shop/shopInfo/{id}", r -> {
            Map<String, Object> shop = db.need("shops", r.var("id"), "店铺不存在");
            Map<String, Object> x = Db.pick(shop, "id", "name", "logoUrl", "description", "advertUrl", "address", "registryTime", "label",
                    "location", "rate", "productScore", "expressScore", "serviceScore", "shopType", "deposit");
            x.put("focusNum", focusNum(db, shop));
            return x;
        });

        s.route("GET", "shop/exist/{id}", r -> follow(db, r.userId(), r.var("id")) != null);

        // the app follows and unfollows through this one path: it toggles
        s.route("GET", "shop/force/{id}", r -> {
            String uid = r.userId();
            Map<String, Object> shop = db.need("shops", r.var("id"), "店铺不存在");
            Map<String, Object> f = follow(db, uid, str(shop.get("id")));
            if (f != null) db.table("follows").remove(f);
            else db.insert("follows", m("userId", uid, "shopId", shop.get("id"), "top", 0L, "createTime", Db.now()));
            return f == null;
        });

        s.route("GET", "shop/force/list", r -> {
            List<Map<String, Object>> mine = db.where("follows", "userId", r.userId());
            Collections.reverse(mine);
            mine.sort(Comparator.comparingLong(f -> -(long) num(f.get("top"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : mine) {
                Map<String, Object> shop = db.byId("shops", str(f.get("shopId")));
                if (shop == null) continue;
                list.add(m("id", shop.get("id"), "name", shop.get("name"), "rate", num(shop.get("rate")), "focusNum", focusNum(db, shop),
                        "logoUrl", shop.get("logoUrl"), "productScore", num(shop.get("productScore"))));
            }
            return list;
        });

        s.route("GET", "shop/force/top/{id}", r -> {
            Map<String, Object> f = follow(db, r.userId(), r.var("id"));
            if (f == null) throw new ApiError("未关注该店铺");
            f.put("top", Long.parseLong(db.newId()));
            return null;
        });

        // type 0 all goods, 1 selected (best sellers), 2 new arrivals, 3 on flash sale
        s.route("GET", "shop/productList", r -> {
            String shopId = r.need("shopId");
            db.need("shops", shopId, "店铺不存在");
            int type = r.integer("type", 0);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : onShelf(db)) {
                if (!shopId.equals(g.get("shopId")) || type == 3 && promotion(g) == null) continue;
                goods.add(g);
            }
            if (type == 1) goods.sort(Comparator.comparingDouble(g -> -num(g.get("saleCount"))));
            if (type == 2) goods.sort(Comparator.comparing(g -> str(g.get("createTime")), Comparator.reverseOrder()));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                list.add(m("id", g.get("id"), "name", g.get("name"), "imageUrl", g.get("imageUrl"), "typeName", g.get("typeName"),
                        "surfacePrice", num(g.get("price")), "promotionPrice", onSale(db, g) ? price(db, g) : null));
            }
            return Db.page(list, r);
        });

        s.route("GET", "footprint/list", r -> {
            List<Map<String, Object>> mine = db.where("footprints", "userId", r.userId());
            Collections.reverse(mine);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : mine) {
                Map<String, Object> g = db.byId("goods", str(f.get("productId")));
                if (g == null) continue;
                list.add(m("id", g.get("id"), "productId", g.get("id"), "name", g.get("name"), "imageUrl", g.get("imageUrl"),
                        "price", price(db, g), "createTime", f.get("createTime")));
            }
            return Db.page(list, r);
        });

        s.route("DELETE", "footprint/clear", r -> {
            String uid = r.userId();
            db.table("footprints").removeIf(f -> uid.equals(f.get("userId")));
            return null;
        });
    }

    // ---- goods rules ----

    static List<Map<String, Object>> onShelf(Db db) {
        return db.where("goods", "status", "1");
    }

    /** The goods, or a refusal: unknown, or taken off the shelf (errcode 40001). */
    static Map<String, Object> goods(Db db, String id) {
        Map<String, Object> g = db.need("goods", id, "商品不存在");
        if (!"1".equals(g.get("status"))) throw new ApiError(ApiError.GOODS_OFF, "商品已下架");
        return g;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> promotion(Map<String, Object> g) {
        return (Map<String, Object>) g.get("promotion");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> specs(Map<String, Object> g) {
        Object s = g.get("specs");
        return s == null ? new ArrayList<>() : (List<Map<String, Object>>) s;
    }

    static Map<String, Object> spec(Map<String, Object> g, String specId) {
        for (Map<String, Object> s : specs(g)) if (Objects.equals(str(s.get("id")), specId) && Db.integer(s.get("grade")) == 2) return s;
        return null;
    }

    /** Flash-sale start hours of a day, ascending. */
    static List<Integer> periods(Db db) {
        List<Integer> hours = new ArrayList<>();
        for (Map<String, Object> p : db.table("promotionPeriods")) hours.add(Db.integer(p.get("value")));
        Collections.sort(hours);
        return hours;
    }

    /** Today's start and end (the next period's start, or midnight) of the period, in ms. */
    static long[] periodSpan(Db db, int hour) {
        int end = 24;
        for (int h : periods(db)) if (h > hour) {
            end = h;
            break;
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        long day = c.getTimeInMillis();
        return new long[]{day + hour * 3600_000L, day + end * 3600_000L};
    }

    /** 0 not started, 1 on now, 2 over (today). */
    static int periodStatus(Db db, int hour) {
        long[] span = periodSpan(db, hour);
        long now = System.currentTimeMillis();
        return now < span[0] ? 0 : now < span[1] ? 1 : 2;
    }

    static boolean onSale(Db db, Map<String, Object> g) {
        Map<String, Object> p = promotion(g);
        return p != null && periodStatus(db, Db.integer(p.get("period"))) == 1;
    }

    /** ms left of the goods' flash sale, 0 when not on sale. */
    static long countdown(Db db, Map<String, Object> g) {
        if (!onSale(db, g)) return 0;
        return periodSpan(db, Db.integer(promotion(g).get("period")))[1] - System.currentTimeMillis();
    }

    /** The goods' shown price: the flash-sale price while on sale, else its price. */
    static double price(Db db, Map<String, Object> g) {
        return onSale(db, g) ? num(promotion(g).get("price")) : num(g.get("price"));
    }

    /** A spec's flash-sale price: the one its shop set, else the goods' sale price scaled by the spec's share of the goods' price. */
    static double specPromotionPrice(Map<String, Object> g, Map<String, Object> spec) {
        if (spec.get("promotionPrice") != null) return num(spec.get("promotionPrice"));
        Map<String, Object> p = promotion(g);
        if (p == null) return num(spec.get("price"));
        return money(num(spec.get("price")) * num(p.get("price")) / num(g.get("price")));
    }

    static boolean selfShop(Db db, Map<String, Object> g) {
        Map<String, Object> shop = db.byId("shops", str(g.get("shopId")));
        return "2".equals(g.get("productType")) || shop != null && "1".equals(shop.get("shopType")); // productType 2: put into the self-run shop
    }

    /** What one piece of the spec costs this user: sale price, else member price in self-run shops, else price. */
    static double unitPrice(Db db, Map<String, Object> g, Map<String, Object> spec, Map<String, Object> user) {
        if (onSale(db, g)) return specPromotionPrice(g, spec);
        String member = user == null ? "" : str(user.get("memberType"));
        if (spec.get("vipPrice") != null && selfShop(db, g) && ("1".equals(member) || "2".equals(member))) return num(spec.get("vipPrice"));
        return num(spec.get("price"));
    }

    static int focusNum(Db db, Map<String, Object> shop) {
        return Db.integer(shop.get("focusNum")) + db.where("follows", "shopId", shop.get("id")).size();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** GoodDetail. */
    static Map<String, Object> detail(Db db, Map<String, Object> g) {
        Map<String, Object> shop = db.byId("shops", str(g.get("shopId")));
        boolean sale = onSale(db, g);
        boolean self = selfShop(db, g);
        List<Map<String, Object>> specList = new ArrayList<>();
        for (Map<String, Object> s : specs(g)) {
            Map<String, Object> x = Db.pick(s, "id", "skuId", "parentId", "name", "originalPrice", "stock", "unit", "grade", "imageUrl",
                    "vipPrice", "subPrice", "price");
            if (Db.integer(s.get("grade")) == 2) {
                for (Map<String, Object> p : specs(g)) if (Objects.equals(p.get("id"), s.get("parentId"))) x.put("parentName", p.get("name"));
                x.put("promotionPrice", specPromotionPrice(g, s));
            }
            x.put("isChecked", false);
            x.put("isPromotion", sale);
            x.put("isSelfProduct", self);
            specList.add(x);
        }
        List<Map<String, Object>> albums = new ArrayList<>();
        List<Map<String, Object>> details = new ArrayList<>();
        int i = 0;
        for (Object url : (List<?>) g.getOrDefault("albums", List.of())) albums.add(m("id", g.get("id") + "-a" + (++i), "productId", g.get("id"), "url", url, "type", "1"));
        for (Object url : (List<?>) g.getOrDefault("details", List.of())) details.add(m("id", g.get("id") + "-d" + (++i), "url", url));
        Map<String, Object> p = promotion(g);
        return m("id", g.get("id"), "typeId", g.get("typeId"), "name", g.get("name"), "imageUrl", g.get("imageUrl"),
                "description", g.get("description"), "surfacePrice", str(g.get("price")), "promotionPrice", sale ? str(price(db, g)) : null,
                "originalPrice", str(g.get("originalPrice")), "albumList", albums,
                "shopName", shop == null ? "" : shop.get("name"), "shopId", g.get("shopId"),
                "shopInfo", shop == null ? null : m("id", shop.get("id"), "userAccount", shop.get("userAccount"), "grade", shop.get("grade"),
                        "name", shop.get("name"), "logoUrl", shop.get("logoUrl"), "viewNum", shop.get("viewNum"),
                        "focusNum", focusNum(db, shop), "label", shop.get("label"), "shopType", shop.get("shopType")),
                "specList", specList, "detailList", details, "customType", g.get("customType"), "service", g.get("service"),
                "freightPrice", num(g.get("freightPrice")), "saleCount", g.get("saleCount"), "extraType", g.get("extraType"),
                "shipAddr", g.get("shipAddr"), "video", g.get("video") == null ? null : m("url", g.get("video")),
                "countdown", countdown(db, g), "promotionPerLimit", sale ? p.get("perLimit") : null, "vipPrice", g.get("vipPrice"),
                "productType", g.get("productType"), "sellType", g.get("sellType"), "subPrice", g.get("subPrice"));
    }

    static boolean appliesTo(Map<String, Object> coupon, Map<String, Object> g) {
        String pid = str(coupon.get("productId"));
        return pid == null || pid.isEmpty() ? Objects.equals(coupon.get("shopId"), g.get("shopId")) : pid.equals(g.get("id"));
    }

    static boolean expired(Map<String, Object> coupon) {
        return str(coupon.get("endTime")).compareTo(Db.now()) < 0;
    }

    static Map<String, Object> userCoupon(Db db, String uid, String couponId) {
        return db.first("userCoupons", uc -> uid.equals(uc.get("userId")) && couponId.equals(uc.get("couponId")));
    }

    private static Map<String, Object> collect(Db db, String uid, String productId) {
        return db.first("collects", c -> uid.equals(c.get("userId")) && productId.equals(c.get("productId")));
    }

    private static Map<String, Object> follow(Db db, String uid, String shopId) {
        return db.first("follows", f -> uid.equals(f.get("userId")) && shopId.equals(f.get("shopId")));
    }
}
