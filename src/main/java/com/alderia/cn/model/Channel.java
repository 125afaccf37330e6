/*
 * Model for the channel list reply; entries either come from the server or are built from a name
 * alone.
 */
package com.alderia.cn.model;

import java.util.List;

public class Channel {

    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    /**
     * A channel added by the app itself is built from its name alone and keeps id 0.
     */
    public static class ChannelsBean {

        private int id;
        private String name;

        /**
         * The no-argument constructor lets a JSON reader create the bean and then call the
         * setters.
         */
        public ChannelsBean() {
        }

        /**
         * Leaves id at 0; any check for such channels by id relies on the server never sending 0.
         */
        public ChannelsBean(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
