/* Backend stand-in: the app-start paths (opening ad, share links, push topics) and files (upload, download). */
package com.ixsazo.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.ixsazo.server.Db.m;
import static com.ixsazo.server.Db.str;

final class CommonApi {
    /** A 1x1 light grey PNG, served for seeded image names that have no uploaded content. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN49uwZAAVoArMCxcTLAAAAAElFTkSuQmCC");

    private CommonApi() {
    }

    static void register(BackendServer s) {
        Db db = s.db();

        s.route("GET", "advert/openAdvert", r -> {
            List<Map<String, Object>> ads = db.table("openAdverts");
            return ads.isEmpty() ? null : Db.pick(ads.get(ads.size() - 1), "id", "imageUrl");
        });

        s.route("GET", "sysParam/shareLink", r -> {
            String type = r.need("type");
            Object link = db.settings("shareLinks").get(type);
            if (link == null) throw new ApiError("分享类型不存在");
            return m("linkUrl", link);
        });

        s.route("GET", "home/getTopicList", r -> {
            List<String> topics = new ArrayList<>();
            for (Map<String, Object> t : db.table("topics")) topics.add(str(t.get("topic")));
            return topics;
        });

        Api upload = r -> {
            r.user();
            if (r.files().isEmpty()) throw new ApiError("请选择要上传的文件");
            List<String> urls = new ArrayList<>();
            for (Req.Upload f : r.files()) urls.add(store(db, f));
            return urls;
        };
        s.route("POST", "common/uploadImages", upload);
        s.route("POST", "common/upload", upload);

        s.route("GET", "files/{name}", r -> {
            String name = r.var("name");
            byte[] b = db.files.get(name);
            return new Api.Raw(name.endsWith(".png") || b == null ? "image/png" : "application/octet-stream", b != null ? b : PLACEHOLDER);
        });
    }

    /** Keeps an uploaded file and returns the URL it is served under. */
    static String store(Db db, Req.Upload f) {
        String ext = f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : "";
        String name = "up" + db.newId() + ext;
        db.files.put(name, f.bytes);
        return db.baseUrl + "files/" + name;
    }
}
