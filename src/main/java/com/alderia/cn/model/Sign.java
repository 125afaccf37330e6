/*
 * Wraps one RegistrationBean holding a sign-in record: its id, the sign_at time as text and
 * sign_count. The methods only read and write fields. The bean is null until setRegistration is
 * called.
 */
package com.alderia.cn.model;

public class Sign {

    private RegistrationBean registration;

    public RegistrationBean getRegistration() {
        return registration;
    }

    public void setRegistration(RegistrationBean registration) {
        this.registration = registration;
    }

    public static class RegistrationBean {
        private int id;
        private String sign_at;
        /**
         * An int that reads 0 when never set.
         */
        private int sign_count;

        public int getId() {
            return id;
        }

        public String getSign_at() {
            return sign_at;
        }

        public int getSign_count() {
            return sign_count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSign_at(String sign_at) {
            this.sign_at = sign_at;
        }

        public void setSign_count(int sign_count) {
            this.sign_count = sign_count;
        }
    }
}
