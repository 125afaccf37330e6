/*
 * Holds one reminder: its id, the user_id it belongs to, a pull_at time kept as text, a title, a
 * boolean status and a RedirectBean naming a target object. The boolean is read through isStatus
 * rather than getStatus, following the JavaBeans getter form for booleans. An unset status reads
 * false.
 */
package com.alderia.cn.model;

public class RemindBean {
    private int id;
    private String pull_at;
    private RedirectBean redirect;
    private boolean status;
    private String title;
    private int user_id;

    public int getId() {
        return id;
    }

    public String getPull_at() {
        return pull_at;
    }

    public RedirectBean getRedirect() {
        return redirect;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPull_at(String pull_at) {
        this.pull_at = pull_at;
    }

    public void setRedirect(RedirectBean redirect) {
        this.redirect = redirect;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Points at a target through obj, a type name kept as text, and obj_id. An unset obj_id reads
     * 0, and the whole redirect is null until setRedirect is called.
     */
    public static class RedirectBean {
        private String obj;
        private int obj_id;

        public String getObj() {
            return obj;
        }

        public int getObj_id() {
            return obj_id;
        }

        public void setObj(String obj) {
            this.obj = obj;
        }

        public void setObj_id(int obj_id) {
            this.obj_id = obj_id;
        }
    }
}
