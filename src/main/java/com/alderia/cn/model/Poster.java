/*
 * Model for a reply holding one poster: an introduction, a link and a list of images, each with an
 * id and a cover.
 */
package com.alderia.cn.model;

import java.util.List;

public class Poster {

    private PosterBean poster;

    public PosterBean getPoster() {
        return poster;
    }

    public void setPoster(PosterBean poster) {
        this.poster = poster;
    }

    public static class PosterBean {

        private String introduction;
        private String link;
        /**
         * Null, not an empty list, when the reply has no images key; check before iterating.
         */
        private List<ImageBean> poster_images;

        public String getIntroduction() {
            return introduction;
        }

        public String getLink() {
            return link;
        }

        public List<ImageBean> getPoster_images() {
            return poster_images;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPoster_images(List<ImageBean> poster_images) {
            this.poster_images = poster_images;
        }

        /**
         * A different type from Posters.PostersBean.ImageBean despite the same simple name: this
         * one has id and cover, that one has cover and latest, so imports must name the right
         * outer class.
         */
        public static class ImageBean {

            private int id;
            private String cover;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
