/*
 * Stand-in backend: news, recommendations and messages. Channels and their published posts (paged,
 * read and like counts kept per post), links recommended by users (submitted, listed for their
 * author, reviewed by auditors: passed with an uploaded cover, which publishes them as a post, or
 * refused), bulletins for everyone and reminds per user with their read states.
 *
 * State (news.json): channels (id, name); posts (id, channel_id, user_id, title, author, body, link,
 * icon, hits, likes_count, tweets_count, liked_by: user ids, created_at, release_at); articles: the
 * recommendations (id, channel_id, user_id, title, author, body, link, images, status pending /
 * passed / denied, post_id once passed, created_at, release_at); bulletins (id, title, icon, body,
 * link, pull_at, read_by: user ids); reminds (id, user_id, title, status: read, pull_at, redirect
 * {obj, obj_id}); pages: web pages that links point at (path, title, body), served as HTML.
 * Permissions come from core.json's interfaces: 10 audits, 11 recommends.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.where;

final class NewsApi {
    static final int PAGE = 10;

    private NewsApi() {
    }

    static void register(Backend b) {
        b.seed("news.json");
        seedImages(b);

        b.route("GET", "/api/v5/posts/channel.json", r -> obj("channels", b.table("channels")));

        b.route("GET", "/api/v5/posts.json", r -> {
            JSONObject me = r.userOrNull();
            List<JSONObject> rows = newestFirst(where(b.table("posts"), "channel_id", r.intParam("channel_id", 0)));
            return obj("posts", views(b, page(rows, r.offset(), PAGE), me));
        });

        b.route("GET", "/api/v5/posts/{id}.json", r -> {
            JSONObject post = post(b, r.var("id"));
            post.put("hits", post.getIntValue("hits") + 1);
            JSONObject view = postView(b, post, r.userOrNull());
            view.put("body", post.getString("body"));
            return obj("post", view);
        });

        b.route("POST", "/api/v5/posts/{id}/like.json", r -> {
            JSONObject me = r.user();
            JSONObject post = post(b, r.var("id"));
            JSONArray likedBy = post.getJSONArray("liked_by");
            Integer id = me.getInteger("id");
            if (likedBy.contains(id)) {
                likedBy.remove(id);
            } else {
                likedBy.add(id);
            }
            post.put("likes_count", likedBy.size());
            return obj("post", postView(b, post, me));
        });

        b.route("POST", "/api/v5/posts/{id}/share.json", r -> {
            JSONObject post = post(b, r.var("id"));
            post.put("tweets_count", post.getIntValue("tweets_count") + 1);
            return obj("post", postView(b, post, r.userOrNull()));
        });

        b.route("POST", "/api/v5/articles/submission.json", r -> {
            JSONObject me = r.user();
            if (!allowed(b, me, 11)) {
                return obj("success", 0, "error", "你不能推荐资讯");
            }
            String link = r.param("link");
            String body = r.param("body");
            if (find(b.table("channels"), "id", r.intParam("channel_id", 0)) == null) {
                return obj("success", 0, "error", "未选择推荐栏目");
            }
            if (link == null || link.isEmpty() || body == null || body.isEmpty()) {
                return obj("success", 0, "error", "还没有链接哦~~");
            }
            JSONObject page = find(b.table("pages"), "path", pathOf(link));
            String title = page != null ? page.getString("title") : org.jsoup.Jsoup.parse(body).text();
            insert(b.table("articles"), obj("channel_id", r.intParam("channel_id", 0), "user_id", me.getIntValue("id"),
                    "title", title.length() > 60 ? title.substring(0, 60) : title, "author", me.getString("name"),
                    "body", body, "link", link, "images", new JSONArray(), "status", "pending",
                    "created_at", now(), "release_at", now()));
            return obj("success", 1);
        });

        b.route("GET", "/api/eighth/users/{uid}/articles.json", r -> {
            r.user();
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject a : where(b.table("articles"), "user_id", r.var("uid"))) {
                if ("pending".equals(a.getString("status"))) {
                    mine.add(a);
                }
            }
            return obj("articles", articleViews(b, page(newestFirst(mine), r.offset(), PAGE)));
        });

        b.route("GET", "/api/eighth/users/{uid}/posts.json", r -> {
            JSONObject me = r.user();
            List<JSONObject> rows = newestFirst(where(b.table("posts"), "user_id", r.var("uid")));
            return obj("posts", views(b, page(rows, r.offset(), PAGE), me));
        });

        b.route("GET", "/api/v5/articles.json", r -> {
            auditor(b, r);
            List<JSONObject> queue = where(b.table("articles"), "status", "pending");
            return obj("articles", articleViews(b, page(queue, r.offset(), PAGE)));
        });

        b.route("POST", "/api/v5/articles/{id}/pass.json", r -> {
            auditor(b, r);
            JSONObject article = pending(b, r.var("id"));
            byte[] icon = r.file("icon");
            if (icon == null || icon.length == 0) {
                return obj("success", 0, "error", "封面图片不存在");
            }
            int channelId = r.intParam("channel_id", article.getIntValue("channel_id"));
            JSONObject post = insert(b.table("posts"), obj("channel_id", channelId, "user_id", article.getIntValue("user_id"),
                    "title", article.getString("title"), "author", article.getString("author"),
                    "body", article.getString("body"), "link", article.getString("link"),
                    "icon", CoreApi.upload(b, "cover-" + article.getIntValue("id") + ".jpg", icon),
                    "hits", 0, "likes_count", 0, "tweets_count", 0, "liked_by", new JSONArray(),
                    "created_at", now(), "release_at", article.getString("release_at")));
            article.put("status", "passed");
            article.put("channel_id", channelId);
            article.put("post_id", post.getIntValue("id"));
            return obj("success", 1);
        });

        b.route("POST", "/api/v5/articles/{id}/denied.json", r -> {
            auditor(b, r);
            pending(b, r.var("id")).put("status", "denied");
            return obj("success", 1);
        });

        // The audit screen asks without ".json"; the author's own detail screen the same way.
        b.route("GET", "/api/v5/articles/{id}", r -> {
            JSONObject me = r.user();
            JSONObject article = find(b.table("articles"), "id", r.var("id").replace(".json", ""));
            if (article == null) {
                throw new Backend.Reply(404, obj("error", "资讯不存在"));
            }
            if (article.getIntValue("user_id") != me.getIntValue("id") && !allowed(b, me, 10)) {
                return obj("error", "没有权限");
            }
            JSONObject view = articleViews(b, Collections.singletonList(article)).get(0);
            view.put("body", article.getString("body"));
            return obj("article", view);
        });

        b.route("GET", "/api/eighth/notices/bulletin.json", r -> {
            Integer me = r.user().getInteger("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : page(newestFirst(where(b.table("bulletins"), "id", null)), r.offset(), PAGE)) {
                rows.add(obj("id", n.getIntValue("id"), "status", n.getJSONArray("read_by").contains(me),
                        "icon", n.getString("icon"), "title", n.getString("title"), "pull_at", n.getString("pull_at")));
            }
            return obj("bulletin", rows);
        });

        b.route("GET", "/api/eighth/notices/remove_bulletin.json", r -> {
            Integer me = r.user().getInteger("id");
            int count = 0;
            for (JSONObject n : where(b.table("bulletins"), "id", null)) {
                if (!n.getJSONArray("read_by").contains(me)) {
                    n.getJSONArray("read_by").add(me);
                    count++;
                }
            }
            return obj("count", count);
        });

        b.route("GET", "/api/eighth/notices/remind.json", r -> {
            int me = r.user().getIntValue("id");
            return obj("remind", page(newestFirst(where(b.table("reminds"), "user_id", me)), r.offset(), PAGE));
        });

        b.route("GET", "/api/eighth/notices/remove_remind.json", r -> {
            int me = r.user().getIntValue("id");
            int count = 0;
            for (JSONObject n : where(b.table("reminds"), "user_id", me)) {
                if (!n.getBooleanValue("status")) {
                    n.put("status", true);
                    count++;
                }
            }
            return obj("count", count);
        });

        b.route("GET", "/api/eighth/notices/{id}/read.json", r -> {
            JSONObject remind = find(b.table("reminds"), "id", r.var("id"));
            if (remind == null || remind.getIntValue("user_id") != r.user().getIntValue("id")) {
                throw new Backend.Reply(404, obj("error", "消息不存在"));
            }
            remind.put("status", true);
            return obj("remind", remind);
        });

        b.route("GET", "/api/eighth/notices/{id}.json", r -> {
            Integer me = r.user().getInteger("id");
            JSONObject bulletin = find(b.table("bulletins"), "id", r.var("id"));
            if (bulletin == null) {
                throw new Backend.Reply(404, obj("error", "消息不存在"));
            }
            if (!bulletin.getJSONArray("read_by").contains(me)) {
                bulletin.getJSONArray("read_by").add(me);
            }
            return obj("notice", obj("title", bulletin.getString("title"), "body", bulletin.getString("body"),
                    "link", bulletin.getString("link")));
        });

        // The pages that recommended links point at.
        b.route("GET", "/news/{name}", r -> {
            JSONObject page = find(b.table("pages"), "path", r.path);
            if (page == null) {
                throw new Backend.Reply(404, "<html><head><title>404</title></head><body></body></html>");
            }
            return "<html><head><title>" + page.getString("title") + "</title></head><body>"
                    + page.getString("body") + "</body></html>";
        });
    }

    private static JSONObject post(Backend b, String id) {
        JSONObject post = find(b.table("posts"), "id", id);
        if (post == null) {
            throw new Backend.Reply(404, obj("error", "资讯不存在"));
        }
        return post;
    }

    private static JSONObject pending(Backend b, String id) {
        JSONObject article = find(b.table("articles"), "id", id);
        if (article == null || !"pending".equals(article.getString("status"))) {
            throw new Backend.Reply(200, obj("success", 0, "error", "该资讯已审核"));
        }
        return article;
    }

    private static void auditor(Backend b, Backend.Req r) {
        if (!allowed(b, r.user(), 10)) {
            throw new Backend.Reply(200, obj("error", "没有权限"));
        }
    }

    /** The app's own rule: a config entry for the code lists the user's value of its attribute. */
    static boolean allowed(Backend b, JSONObject user, int code) {
        JSONObject interfaces = b.db.getJSONObject("interfaces");
        JSONArray config = interfaces == null ? null : interfaces.getJSONArray("config");
        for (int i = 0; config != null && i < config.size(); i++) {
            JSONObject c = config.getJSONObject(i);
            String value = user.getString(c.getString("user_attribute"));
            if (c.getIntValue("interface_name") == code && value != null) {
                for (String allowed : c.getString("user_values").split(",")) {
                    if (allowed.trim().equals(value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
        return rows;
    }

    private static String channelName(Backend b, int id) {
        JSONObject channel = find(b.table("channels"), "id", id);
        return channel == null ? "" : channel.getString("name");
    }

    private static JSONObject userView(Backend b, int id) {
        JSONObject user = find(b.table("users"), "id", id);
        return obj("id", id, "name", user == null ? null : user.getString("name"));
    }

    private static JSONObject postView(Backend b, JSONObject p, JSONObject me) {
        return obj("id", p.getIntValue("id"), "title", p.getString("title"), "icon", p.getString("icon"),
                "link", p.getString("link"), "author", p.getString("author"),
                "created_at", p.getString("created_at"), "release_at", p.getString("release_at"),
                "hits", p.getIntValue("hits"), "likes_count", p.getIntValue("likes_count"),
                "tweets_count", p.getIntValue("tweets_count"), "channel_id", p.getIntValue("channel_id"),
                "channel", channelName(b, p.getIntValue("channel_id")),
                "is_liked", me != null && p.getJSONArray("liked_by").contains(me.getInteger("id")),
                "user", userView(b, p.getIntValue("user_id")));
    }

    private static List<JSONObject> views(Backend b, List<JSONObject> posts, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : posts) {
            out.add(postView(b, p, me));
        }
        return out;
    }

    private static List<JSONObject> articleViews(Backend b, List<JSONObject> articles) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : articles) {
            out.add(obj("id", a.getIntValue("id"), "title", a.getString("title"), "author", a.getString("author"),
                    "link", a.getString("link"), "images", a.getJSONArray("images"),
                    "channel_id", a.getIntValue("channel_id"), "channel", channelName(b, a.getIntValue("channel_id")),
                    "created_at", a.getString("created_at"), "release_at", a.getString("release_at"),
                    "user", userView(b, a.getIntValue("user_id"))));
        }
        return out;
    }

    private static String pathOf(String link) {
        try {
            return new URI(link).getPath();
        } catch (Exception e) {
            return link;
        }
    }

    /** Draws a plain picture for every seeded image under /uploads/ that has no bytes yet. */
    private static void seedImages(Backend b) {
        List<String> urls = new ArrayList<>();
        for (JSONObject p : where(b.table("posts"), "id", null)) {
            urls.add(p.getString("icon"));
        }
        for (JSONObject a : where(b.table("articles"), "id", null)) {
            urls.addAll(a.getJSONArray("images").toJavaList(String.class));
        }
        for (JSONObject n : where(b.table("bulletins"), "id", null)) {
            urls.add(n.getString("icon"));
        }
        CoreApi.drawImages(b, urls);
    }
}
