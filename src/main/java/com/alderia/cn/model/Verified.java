/*
 * Wraps one VerifiedBean whose accessors store or return each field unchanged; the wrapper's field
 * stays null until setVerified is called.
 */
package com.alderia.cn.model;

import java.io.Serializable;

public class Verified {
    private VerifiedBean verified;

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    /**
     * Only this nested bean is Serializable, not the wrapper; with no serialVersionUID declared,
     * the runtime derives one from the class shape, so adding or renaming fields breaks reading
     * instances serialized before the change.
     */
    public static class VerifiedBean implements Serializable{

        private String alipay_account;
        /**
         * The bind time is kept as an unparsed string.
         */
        private String bind_at;
        private int id;
        private String id_card;
        private String name;

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getBind_at() {
            return bind_at;
        }

        public int getId() {
            return id;
        }

        public String getId_card() {
            return id_card;
        }

        public String getName() {
            return name;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public void setBind_at(String bind_at) {
            this.bind_at = bind_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setName(String name) {
            this.name = name;
        }


    }
}
