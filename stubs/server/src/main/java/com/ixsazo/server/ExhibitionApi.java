/* Backend stand-in: the online exhibition (exhibitor sign-up and fee, company profile, exhibits, visitor data,
 * halls, banners, exhibitor lists, exhibit search and detail, shares) and find-a-person cards.
 * An exhibitor is keyed by its user: exhibitions.userId, exhibitProducts.userId. exhibitions.status: 0 exhibiting
 * (fee paid), 1 signed up, fee unpaid. exhibitProducts.publishStatus: 1 shown, 2 hidden. Every page view by
 * another user is kept in exhibitVisits (productId null for the company page); shares in exhibitShares. */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.ixsazo.server.BusinessApi.json;
import static com.ixsazo.server.BusinessApi.text;
import static com.ixsazo.server.BusinessApi.uploads;
import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.money;
import static com.ixsazo.server.Db.num;
import static com.ixsazo.server.Db.str;

final class ExhibitionApi {
    private ExhibitionApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        // ---- exhibitor ----

        s.route("GET", "exhibit/hall/list", r -> db.table("exhibitHalls"));

        s.route("GET", "exhibit/price", r -> m("id", "exhibit", "price", WalletApi.fee(db, "exhibit")));

        s.route("POST", "exhibit/company/apply", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> e = db.first("exhibitions", x -> u.get("id").equals(x.get("userId")));
            if (e != null && "0".equals(e.get("status"))) throw new ApiError("您已报名参展");
            String payType = WalletApi.payType(r);
            Map<String, Object> hall = db.need("exhibitHalls", r.need("hallId"), "展馆不存在");
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的负责人电话");
            double price = WalletApi.fee(db, "exhibit");
            int amount = r.integer("payAmount", -1); // the sponsorship: the fee at least
            if (amount < (int) price) throw new ApiError("报名费用有误，请刷新后重试");
            Map<String, Object> x = m("userId", u.get("id"), "hallId", hall.get("id"), "hallName", hall.get("name"), "name", r.need("name"),
                    "description", r.str("description"), "address", r.need("address"), "principal", r.need("principal"), "phone", phone,
                    "logoUrl", r.need("logoUrl"), "pics", "", "imageUrl", r.str("logoUrl"), "status", "1", "payStatus", "0", "payType", payType,
                    "createTime", Db.now(), "linkUrl", "", "afterPhone", phone, "visitNum", "0", "liveGroupId", liveGroup(db, u));
            if (e == null) e = db.insert("exhibitions", x);
            else e.putAll(x);
            return WalletApi.pay(db, str(u.get("id")), payType, "exhibit", str(e.get("id")), amount, "展会报名费");
        });
        CartOrderApi.ON_PAID.put("exhibit", (d, pay) -> {
            Map<String, Object> e = d.byId("exhibitions", WalletApi.ref(pay));
            e.put("status", "0");
            e.put("payStatus", "1");
        });

        s.route("GET", "exhibit/company/info", r -> db.first("exhibitions", x -> r.userId().equals(x.get("userId"))));

        s.route("POST", "exhibit/company/edit", r -> {
            Map<String, Object> e = mine(db, r);
            Map<String, Object> j = json(r, "companyJson");
            Map<String, Object> x = new LinkedHashMap<>(e);
            x.put("name", text(j, "name", "请输入公司名称"));
            x.put("address", text(j, "address", "请输入公司地址"));
            String phone = text(j, "phone", "请输入负责人电话");
            if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的负责人电话");
            x.put("phone", phone);
            x.put("principal", text(j, "principal", "请输入负责人"));
            for (String k : List.of("afterPhone", "description", "linkUrl")) x.put(k, j.get(k) == null ? "" : str(j.get(k)));
            if (j.get("hallId") != null && !str(j.get("hallId")).isEmpty()) {
                Map<String, Object> hall = db.need("exhibitHalls", str(j.get("hallId")), "展馆不存在");
                x.put("hallId", hall.get("id"));
                x.put("hallName", hall.get("name"));
            }
            List<String> logo = uploads(db, r, "logo");
            x.put("logoUrl", logo.isEmpty() ? text(j, "logoUrl", "请上传公司logo") : logo.get(0));
            List<String> image = uploads(db, r, "image");
            x.put("imageUrl", image.isEmpty() ? j.get("imageUrl") : image.get(0));
            List<String> pics = new ArrayList<>();
            if (j.get("pics") != null && !str(j.get("pics")).isEmpty()) pics.addAll(List.of(str(j.get("pics")).split(",")));
            pics.addAll(uploads(db, r, "picList"));
            x.put("pics", String.join(",", pics));
            e.putAll(x);
            return e;
        });

        s.route("GET", "exhibit/company/myProductList", r -> {
            String uid = r.userId();
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : db.where("exhibitProducts", "userId", uid)) if (str(p.get("name")).contains(key)) list.add(0, info(db, p));
            return Db.page(list, r);
        });

        s.route("POST", "exhibit/product/add", r -> {
            Map<String, Object> e = mine(db, r);
            Map<String, Object> p = m("id", db.newId(), "userId", e.get("userId"), "publishStatus", "1", "visitNum", 0, "createTime", Db.now(),
                    "albumList", new ArrayList<>(), "detailList", new ArrayList<>());
            fillProduct(db, r, json(r, "productJson"), p);
            db.insert("exhibitProducts", p);
            return info(db, p);
        });

        s.route("POST", "exhibit/product/edit", r -> {
            Map<String, Object> j = json(r, "productJson");
            Map<String, Object> p = myProduct(db, r, text(j, "id", "缺少参数id"));
            Map<String, Object> x = new LinkedHashMap<>(p);
            x.put("albumList", keptImages(p, "albumList", j.get("albumIds")));
            x.put("detailList", keptImages(p, "detailList", j.get("detailIds")));
            if (j.get("imageUrl") != null && !str(j.get("imageUrl")).isEmpty()) x.put("imageUrl", j.get("imageUrl"));
            else x.remove("imageUrl");
            if (j.containsKey("videoUrl")) x.put("videoUrl", j.get("videoUrl"));
            fillProduct(db, r, j, x);
            p.putAll(x);
            return info(db, p);
        });

        s.route("GET", "exhibit/product/switchStatus/{id}", r -> {
            Map<String, Object> p = myProduct(db, r, r.var("id"));
            p.put("publishStatus", "1".equals(p.get("publishStatus")) ? "2" : "1");
            return null;
        });

        s.route("DELETE", "exhibit/product/delete/{id}", r -> {
            db.table("exhibitProducts").remove(myProduct(db, r, r.var("id")));
            return null;
        });

        s.route("GET", "exhibit/data/allCount", r -> {
            String uid = r.userId();
            List<Map<String, Object>> visits = db.where("exhibitVisits", "ownerId", uid);
            String today = Db.now().substring(0, 10);
            return m("visitNum", visits.size(), "shareNum", db.where("exhibitShares", "ownerId", uid).size(),
                    "peopleNum", visits.stream().map(v -> v.get("userId")).distinct().count(),
                    "todayVisitNum", visits.stream().filter(v -> str(v.get("visitTime")).startsWith(today)).count());
        });

        // the visitors of one of my exhibits (productId empty: of anything of mine), latest visit first
        s.route("GET", "exhibit/data/visitUser", r -> {
            String uid = r.userId();
            String pid = r.str("productId") == null ? "" : r.str("productId");
            Map<String, Map<String, Object>> byUser = new LinkedHashMap<>();
            for (Map<String, Object> v : db.where("exhibitVisits", "ownerId", uid)) {
                if (!pid.isEmpty() && !pid.equals(v.get("productId"))) continue;
                Map<String, Object> u = db.byId("users", str(v.get("userId")));
                if (u == null) continue;
                byUser.remove(str(u.get("id")));
                byUser.put(str(u.get("id")), m("avatar", u.get("avatar"), "nickname", u.get("nickname"), "phone", u.get("phone"),
                        "userId", u.get("id"), "visitTime", v.get("visitTime")));
            }
            List<Map<String, Object>> list = new ArrayList<>(byUser.values());
            java.util.Collections.reverse(list);
            return Db.page(list, r);
        });

        // my exhibits the user viewed
        s.route("GET", "exhibit/data/visitProduct", r -> {
            String uid = r.userId();
            String visitor = r.need("userId");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> v : db.where("exhibitVisits", "ownerId", uid)) {
                Map<String, Object> p = db.byId("exhibitProducts", str(v.get("productId")));
                if (p == null || !visitor.equals(v.get("userId")) || seen.contains(p.get("id"))) continue;
                seen.add(p.get("id"));
                list.add(0, info(db, p));
            }
            return Db.page(list, r);
        });

        // ---- visitors ----

        s.route("GET", "exhibit/home/slideshow", r -> db.table("exhibitBanners"));

        s.route("GET", "exhibit/star/slideshow", r -> db.table("starBanners"));

        s.route("GET", "exhibit/home/company", r -> {
            String hall = r.need("hallId");
            return Db.page(db.where("exhibitions", e -> "0".equals(e.get("status")) && hall.equals(str(e.get("hallId")))), r);
        });

        // recommended: most exhibits shown first
        s.route("GET", "exhibit/home/company/like", r -> {
            List<Map<String, Object>> list = db.where("exhibitions", "status", "0");
            list.sort(Comparator.comparingLong(e -> -shown(db, str(e.get("userId"))).size()));
            return Db.page(list, r);
        });

        // star exhibitors: most visited first
        s.route("GET", "exhibit/star/company", r -> {
            List<Map<String, Object>> list = db.where("exhibitions", "status", "0");
            list.sort(Comparator.comparingDouble(e -> -num(e.get("visitNum"))));
            return Db.page(list, r);
        });

        s.route("GET", "exhibit/company/detail/{id}", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> e = db.first("exhibitions", x -> r.var("id").equals(str(x.get("userId"))));
            boolean own = e != null && u.get("id").equals(e.get("userId"));
            if (e == null || !own && !"0".equals(e.get("status"))) throw new ApiError("展商不存在");
            if (!own) visit(db, u, e, null);
            return e;
        });

        s.route("GET", "exhibit/company/product", r -> {
            String owner = r.need("userId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : shown(db, owner)) list.add(0, info(db, p));
            return Db.page(list, r);
        });

        s.route("GET", "exhibit/product/info/{id}", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = db.need("exhibitProducts", r.var("id"), "展品不存在");
            if (!u.get("id").equals(p.get("userId"))) {
                if (!shown(db, str(p.get("userId"))).contains(p)) throw new ApiError("展品已下架");
                p.put("visitNum", Db.integer(p.get("visitNum")) + 1);
                visit(db, u, exhibition(db, str(p.get("userId"))), str(p.get("id")));
            }
            return info(db, p);
        });

        // the exhibitor's other shown exhibits
        s.route("GET", "exhibit/product/recommend", r -> {
            Map<String, Object> p = db.need("exhibitProducts", r.need("productId"), "展品不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : shown(db, str(p.get("userId")))) if (x != p) list.add(0, info(db, x));
            return Db.page(list, r);
        });

        s.route("GET", "exhibit/product/search", r -> {
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : db.where("exhibitions", "status", "0")) {
                for (Map<String, Object> p : shown(db, str(e.get("userId")))) {
                    if ((p.get("name") + " " + p.get("description") + " " + e.get("name")).contains(key)) list.add(info(db, p));
                }
            }
            return Db.page(list, r);
        });

        // type 0: an exhibitor (refId = its user id), 1: an exhibit
        s.route("GET", "exhibit/share/counter", r -> {
            String uid = r.userId();
            String type = r.need("type");
            String ref = r.need("refId");
            String owner;
            if (type.equals("0")) owner = str(db.need("exhibitions", exhibitionId(db, ref), "展商不存在").get("userId"));
            else if (type.equals("1")) owner = str(db.need("exhibitProducts", ref, "展品不存在").get("userId"));
            else throw new ApiError("分享类型不正确");
            db.insert("exhibitShares", m("ownerId", owner, "userId", uid, "type", type, "refId", ref, "createTime", Db.now()));
            return null;
        });

        s.route("GET", "livePlay/liveRoom/{roomId}", r -> {
            Map<String, Object> room = db.first("liveRooms", l -> r.var("roomId").equals(str(l.get("groupId"))));
            if (room == null) throw new ApiError("直播间不存在");
            return room;
        });

        // ---- find a person: business cards ----

        s.route("GET", "info/user/typeList", r -> db.table("jobTypes"));

        // no card yet: only the user's own name and phone, no id
        s.route("GET", "info/user/myInfo", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = db.first("personCards", x -> u.get("id").equals(x.get("userId")));
            return c != null ? card(db, c) : m("nickname", u.get("nickname"), "avatar", u.get("avatar"), "phone", u.get("phone"));
        });

        // one card per user, with the user's id: a chat opened with the card's id reaches its owner
        s.route("POST", "info/user/add", r -> {
            Map<String, Object> u = r.user();
            if (db.first("personCards", x -> u.get("id").equals(x.get("userId"))) != null) throw new ApiError("您已发布过名片");
            Map<String, Object> c = m("id", u.get("id"), "userId", u.get("id"), "readNum", 0, "createTime", Db.now(), "workPics", "");
            fillCard(db, r, c);
            db.insert("personCards", c);
            return null;
        });

        s.route("POST", "info/user/edit", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = db.first("personCards", x -> u.get("id").equals(x.get("userId")));
            if (c == null) throw new ApiError("您还没有发布名片");
            Map<String, Object> x = new LinkedHashMap<>(c);
            fillCard(db, r, x);
            c.putAll(x);
            return null;
        });

        // address: the cards whose address contains it; typeName "" = every job
        s.route("GET", "info/user/search/list", r -> {
            String key = r.str("keyword") == null ? "" : r.str("keyword").trim();
            String addr = r.str("address") == null ? "" : r.str("address").trim();
            String type = r.str("typeName") == null ? "" : r.str("typeName").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : db.table("personCards")) {
                String textAll = c.get("name") + " " + c.get("typeName") + " " + c.get("brief") + " " + c.get("experience");
                if (!textAll.contains(key) || !str(c.get("address")).contains(addr) || !type.isEmpty() && !type.equals(c.get("typeName"))) continue;
                list.add(0, card(db, c));
            }
            return Db.page(list, r);
        });

        s.route("GET", "info/user/detail", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = db.need("personCards", r.need("id"), "名片不存在");
            if (!u.get("id").equals(c.get("userId"))) c.put("readNum", Db.integer(c.get("readNum")) + 1);
            return card(db, c);
        });
    }

    // ---- helpers ----

    /** The caller's exhibition, refusing when the fee is not paid. */
    private static Map<String, Object> mine(Db db, Req r) {
        String uid = r.userId();
        Map<String, Object> e = db.first("exhibitions", x -> uid.equals(x.get("userId")));
        if (e == null || !"0".equals(e.get("status"))) throw new ApiError("请先报名参展");
        return e;
    }

    private static Map<String, Object> exhibition(Db db, String userId) {
        return db.first("exhibitions", x -> userId.equals(str(x.get("userId"))));
    }

    private static String exhibitionId(Db db, String userId) {
        Map<String, Object> e = exhibition(db, userId);
        return e == null ? null : str(e.get("id"));
    }

    private static Map<String, Object> myProduct(Db db, Req r, String id) {
        Map<String, Object> p = db.byId("exhibitProducts", id);
        if (p == null || !r.userId().equals(p.get("userId"))) throw new ApiError("展品不存在");
        return p;
    }

    /** The exhibits visitors see of this exhibitor (none unless it is exhibiting). */
    private static List<Map<String, Object>> shown(Db db, String userId) {
        Map<String, Object> e = exhibition(db, userId);
        if (e == null || !"0".equals(e.get("status"))) return new ArrayList<>();
        return db.where("exhibitProducts", p -> userId.equals(str(p.get("userId"))) && "1".equals(p.get("publishStatus")));
    }

    private static void visit(Db db, Map<String, Object> u, Map<String, Object> e, String productId) {
        if (e == null) return;
        if (productId == null) e.put("visitNum", String.valueOf(Db.integer(e.get("visitNum")) + 1));
        db.insert("exhibitVisits", m("ownerId", e.get("userId"), "userId", u.get("id"), "productId", productId, "visitTime", Db.now()));
    }

    private static String liveGroup(Db db, Map<String, Object> u) {
        Map<String, Object> room = db.first("liveRooms", l -> Objects.equals(str(l.get("userId")), str(u.get("id"))));
        return room == null ? "" : str(room.get("groupId"));
    }

    /** ExhibitionGoodInfo. */
    private static Map<String, Object> info(Db db, Map<String, Object> p) {
        Map<String, Object> x = new LinkedHashMap<>(p);
        Map<String, Object> e = exhibition(db, str(p.get("userId")));
        if (e != null) {
            x.put("companyName", e.get("name"));
            x.put("phone", e.get("phone"));
            x.put("afterPhone", e.get("afterPhone"));
            x.put("liveGroupId", e.get("liveGroupId"));
        }
        return x;
    }

    /** Sets an exhibit's fields and newly uploaded media from productJson (add and edit). */
    @SuppressWarnings("unchecked")
    private static void fillProduct(Db db, Req r, Map<String, Object> j, Map<String, Object> p) {
        p.put("name", text(j, "name", "请输入展品名称"));
        p.put("description", j.get("description"));
        p.put("afterInfo", j.get("afterInfo"));
        double price = num(j.get("price"));
        if (price <= 0) throw new ApiError("请输入正确的价格");
        p.put("price", money(price));
        Map<String, Object> hall = db.need("exhibitHalls", text(j, "hallId", "请选择展馆"), "展馆不存在");
        p.put("hallId", hall.get("id"));
        p.put("hallName", hall.get("name"));
        List<String> image = uploads(db, r, "image");
        if (!image.isEmpty()) p.put("imageUrl", image.get(0));
        if (p.get("imageUrl") == null) throw new ApiError("请上传展品主图");
        List<String> video = uploads(db, r, "video");
        if (!video.isEmpty()) p.put("videoUrl", video.get(0));
        for (String[] f : new String[][]{{"albumList", "albumList"}, {"detailList", "detailList"}}) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) p.get(f[0]);
            for (String url : uploads(db, r, f[1])) list.add(m("id", db.newId(), "productId", p.get("id"), "url", url));
        }
    }

    /** The images whose ids the edit keeps. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> keptImages(Map<String, Object> p, String field, Object ids) {
        List<?> keep = ids instanceof List ? (List<?>) ids : List.of();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> im : (List<Map<String, Object>>) p.getOrDefault(field, List.of())) {
            if (keep.stream().anyMatch(k -> Objects.equals(str(k), str(im.get("id"))))) out.add(im);
        }
        return out;
    }

    /** FindPersonInfo. */
    private static Map<String, Object> card(Db db, Map<String, Object> c) {
        Map<String, Object> x = new LinkedHashMap<>(c);
        Map<String, Object> u = db.byId("users", str(c.get("userId")));
        if (u != null) {
            x.put("nickname", u.get("nickname"));
            x.put("avatar", u.get("avatar"));
        }
        x.put("location", c.get("latitude") + "," + c.get("longitude")); // "lat,lng", as CreateMyJobActivity reads it
        return x;
    }

    /** Sets a card's fields and ID / work photos from userJson and the uploaded files (add and edit). */
    private static void fillCard(Db db, Req r, Map<String, Object> c) {
        Map<String, Object> j = json(r, "userJson");
        c.put("name", text(j, "name", "请输入姓名"));
        c.put("sex", j.get("sex"));
        Map<String, Object> type = db.need("jobTypes", text(j, "typeId", "请选择工作范围"), "工作范围不存在");
        c.put("typeId", type.get("id"));
        c.put("typeName", type.get("name"));
        String phone = text(j, "phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        c.put("phone", phone);
        String id = text(j, "idNumber", "请输入身份证号");
        if (!id.matches("\\d{17}[\\dXx]")) throw new ApiError("请输入正确的身份证号");
        c.put("idNumber", id);
        for (String k : List.of("workAge", "brief", "experience", "latitude", "longitude")) c.put(k, j.get(k));
        c.put("address", text(j, "address", "请选择所在位置"));
        String[][] ids = {{"idFront", "idFrontUrl", "请上传身份证正面照"}, {"idBack", "idBackUrl", "请上传身份证反面照"}, {"idUser", "idUserUrl", "请上传手持身份证照"}};
        for (String[] f : ids) {
            List<String> up = uploads(db, r, f[0]);
            if (!up.isEmpty()) c.put(f[1], up.get(0));
            else if (j.containsKey(f[1])) c.put(f[1], j.get(f[1]));
            if (c.get(f[1]) == null || str(c.get(f[1])).isEmpty()) throw new ApiError(f[2]);
        }
        List<String> pics = new ArrayList<>();
        Object kept = j.containsKey("workPics") ? j.get("workPics") : c.get("workPics");
        if (kept != null && !str(kept).isEmpty()) pics.addAll(List.of(str(kept).split(",")));
        pics.addAll(uploads(db, r, "workImageList"));
        c.put("workPics", String.join(",", pics));
    }
}
