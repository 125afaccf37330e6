/*
 * A ranking's user list; each UsersBean adds nothing to Rank_My.UserBean, so entries have exactly
 * its fields.
 */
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

    public static class UsersBean extends Rank_My.UserBean {
    }
}
