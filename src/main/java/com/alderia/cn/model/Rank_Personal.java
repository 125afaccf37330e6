package com.alderia.cn.model;

import java.util.List;

public class Rank_Personal {

    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {

        private String avatar;
        private String name;
        private int tasks_count;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getTasks_count() {
            return tasks_count;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTasks_count(int tasks_count) {
            this.tasks_count = tasks_count;
        }
    }
}
