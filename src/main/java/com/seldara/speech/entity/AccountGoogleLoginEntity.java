/*
 * Gson target of the google, email and phone login paths in ApiModel; the login fragments copy
 * Data's uid, nick, email and token into UserInfoStore.
 */
package com.seldara.speech.entity;

/**
 * The answer to a login: status 0 and the account, else a non-zero status.
 */
public class AccountGoogleLoginEntity extends BaseEntity {

    /**
     * Stays 0 when the answer lacks it and on ApiModel's failure object, so a success check also
     * needs a non-null data.
     */
    private int status;

    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String uid;

        private String nick;

        private String email;

        private String token;

        public String getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getEmail() {
            return email;
        }

        public String getToken() {
            return token;
        }
    }
}
