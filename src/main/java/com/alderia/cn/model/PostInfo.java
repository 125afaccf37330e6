/*
 * Holds PostBean data in four independent slots: post and article each take a single PostBean, and
 * articles and posts each take a list of them. Which slots are filled depends entirely on the
 * caller, and unset slots stay null. PostBean nests a UserBean, and both are plain property
 * holders with no logic.
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

public class PostInfo {

    /**
     * post and article share the PostBean type, so code reading either gets the same fields;
     * nothing links a single slot to the matching list.
     */
    private PostBean post;
    private PostBean article;
    /**
     * Both lists are null until set, not empty.
     */
    private List<PostBean> articles;
    private List<PostBean> posts;

    public PostBean getArticle() {
        return article;
    }

    public List<PostBean> getArticles() {
        return articles;
    }

    public PostBean getPost() {
        return post;
    }

    public List<PostBean> getPosts() {
        return posts;
    }

    public void setArticle(PostBean article) {
        this.article = article;
    }

    public void setArticles(List<PostBean> articles) {
        this.articles = articles;
    }

    public void setPost(PostBean post) {
        this.post = post;
    }

    public void setPosts(List<PostBean> posts) {
        this.posts = posts;
    }

    /**
     * Serializable, as is the nested UserBean it references, while the outer PostInfo is not. The
     * images list is serialized only if the List implementation set into it is itself
     * serializable.
     */
    public static class PostBean implements Serializable {

        /**
         * Counters such as hits, likes_count and tweets_count are ints that read 0 when unset and
         * have no range checks, so negative values are kept as given.
         */
        private int id;
        private String created_at;
        private String channel;
        private int channel_id;
        private int hits;
        private int likes_count;
        private int tweets_count;
        private String status;
        private String author;
        private String title;
        private String body;
        private String info;
        private String link;
        private String icon;
        private boolean is_liked;
        private UserBean user;
        /**
         * release_at and created_at are separate raw strings, and neither is parsed or compared
         * here.
         */
        private String release_at;
        /**
         * Image entries are plain strings; the list may be null or contain nulls, since nothing
         * filters it.
         */
        private List<String> images;

        public String getAuthor() {
            return author;
        }

        public String getBody() {
            return body;
        }

        public String getChannel() {
            return channel;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getHits() {
            return hits;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        public String getInfo() {
            return info;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public String getLink() {
            return link;
        }

        public String getRelease_at() {
            return release_at;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getTweets_count() {
            return tweets_count;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * The getter is_liked() and the setter setIs_liked follow different naming patterns, so
         * bean introspection treats them as separate properties; code that reads this flag should
         * call is_liked() directly.
         */
        public boolean is_liked() {
            return is_liked;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIs_liked(boolean is_liked) {
            this.is_liked = is_liked;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setRelease_at(String release_at) {
            this.release_at = release_at;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTweets_count(int tweets_count) {
            this.tweets_count = tweets_count;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Nested inside PostBean and reached through its user field, which may be null; nothing
         * here checks for that.
         */
        public static class UserBean implements Serializable{

            private String name;
            private String avatar;
            private int id;
            /**
             * c_f_name and c_s_name are stored as given, and nothing here derives them from name
             * or combines them with it.
             */
            private String c_f_name;
            private String c_s_name;

            public String getAvatar() {
                return avatar;
            }

            public String getC_f_name() {
                return c_f_name;
            }

            public String getC_s_name() {
                return c_s_name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setC_f_name(String c_f_name) {
                this.c_f_name = c_f_name;
            }

            public void setC_s_name(String c_s_name) {
                this.c_s_name = c_s_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
