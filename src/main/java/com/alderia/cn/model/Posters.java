/*
 * Model for the poster list reply: each entry has an id, a name and its own image list, and each
 * image has a cover and a latest flag.
 */
package com.alderia.cn.model;

import java.util.List;

public class Posters {

    private List<PostersBean> posters;

    public List<PostersBean> getPosters() {
        return posters;
    }

    public void setPosters(List<PostersBean> posters) {
        this.posters = posters;
    }

    public static class PostersBean {

        private int id;
        private String name;
        private List<ImageBean> poster_images;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ImageBean> getPoster_images() {
            return poster_images;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoster_images(List<ImageBean> poster_images) {
            this.poster_images = poster_images;
        }

        /**
         * Not the same class as Poster.PosterBean.ImageBean; the two share a name but not their
         * fields, so one cannot be passed where the other is expected.
         */
        public static class ImageBean {

            private String cover;
            /**
             * A boolean, so an image without the key reads as false.
             */
            private boolean latest;

            public String getCover() {
                return cover;
            }

            public boolean isLatest() {
                return latest;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setLatest(boolean latest) {
                this.latest = latest;
            }
        }
    }
}
