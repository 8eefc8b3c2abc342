/* Backend stand-in: the Home tab's paths: banners, festival banners, categories, notices, float ad, live strip,
 * exhibitor strip, flash sale (periods and goods) and the guess-you-like / category feeds. */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.str;

/**
 * Registers the Home tab routes, most of which return Db tables or filtered rows as they are. The
 * flash-sale routes reuse GoodsApi's period rules, where an empty or missing period means the
 * goods on sale now. The guess-you-like feed sorts on-shelf goods by sales count, highest first,
 * then inserts each feed ad in turn from the third position on, or at the end of a shorter list.
 */
final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        s.route("GET", "home/slideshow", r -> db.table("banners"));

        s.route("GET", "home/productType", r -> db.table("categories"));

        s.route("GET", "home/getNotice", r -> db.table("notices"));

        s.route("GET", "home/top/advert", r -> db.settings("floatAd").isEmpty() ? null : db.settings("floatAd"));

        s.route("GET", "home/direct", r -> m(
                "leftList", db.where("directs", "seat", "left"),
                "rightTopList", db.where("directs", "seat", "rightTop"),
                "rightBotList", db.where("directs", "seat", "rightBot")));

        // the rooms on air; flag "0" marks an item as a live room (else a short video)
        s.route("GET", "home/videoList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> l : db.where("liveRooms", "status", "1")) {
                Map<String, Object> x = m("avatar", l.get("ownerAvatar"), "nickname", l.get("ownerNickname"));
                x.putAll(l);
                x.put("flag", "0");
                list.add(x);
            }
            return list;
        });

        s.route("GET", "exhibit/company/toplist", r -> Db.page(db.where("exhibitions", "status", "0"), r));

        s.route("GET", "home/promotion/period", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int hour : GoodsApi.periods(db)) {
                int st = GoodsApi.periodStatus(db, hour);
                list.add(m("value", hour, "label", String.format("%02d:00", hour), "status", st));
            }
            return list;
        });

        // period "" = the goods on sale now
        s.route("GET", "home/promotion", r -> {
            String period = r.str("period");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : GoodsApi.onShelf(db)) {
                Map<String, Object> p = GoodsApi.promotion(g);
                if (p == null) continue;
                int hour = Db.integer(p.get("period"));
                if (period == null || period.isBlank() ? GoodsApi.periodStatus(db, hour) != 1 : hour != Db.integer(period)) continue;
                long[] span = GoodsApi.periodSpan(db, hour);
                list.add(m("id", g.get("id"), "name", g.get("name"), "imageUrl", g.get("imageUrl"), "description", g.get("description"),
                        "shopId", g.get("shopId"), "promotionPrice", str(p.get("price")), "originalPrice", str(g.get("originalPrice")),
                        "surfacePrice", str(g.get("price")), "countdown", GoodsApi.countdown(db, g),
                        "promotionStartTime", GoodsApi.time(span[0]), "promotionEndTime", GoodsApi.time(span[1])));
            }
            return Db.page(list, r);
        });

        // typeId "0" (or none) = guess you like: every category, with the feed ads; "self" = self-run shops' goods
        s.route("GET", "home/recommend", r -> {
            String type = r.str("typeId");
            boolean all = type == null || type.isBlank() || type.equals("0");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> goods = GoodsApi.onShelf(db);
            goods.sort(Comparator.comparingDouble(g -> -Db.num(g.get("saleCount"))));
            for (Map<String, Object> g : goods) {
                boolean self = GoodsApi.selfShop(db, g);
                if (!all && !(type.equals("self") ? self : type.equals(str(g.get("typeId"))))) continue;
                list.add(m("id", g.get("id"), "name", g.get("name"), "imageUrl", g.get("imageUrl"), "flag", "0",
                        "productType", g.get("productType"), "sellType", g.get("sellType"), "surfacePrice", GoodsApi.price(db, g),
                        "subPrice", g.get("subPrice"), "vipPrice", g.get("vipPrice"), "shipAddr", g.get("shipAddr")));
            }
            if (all) {
                int at = Math.min(2, list.size());
                for (Map<String, Object> a : db.table("feedAds")) {
                    list.add(at++, m("id", a.get("id"), "name", a.get("name"), "imageUrl", a.get("imageUrl"), "flag", "1",
                            "adType", a.get("adType"), "refId", a.get("refId")));
                }
            }
            return Db.page(list, r);
        });
    }
}
