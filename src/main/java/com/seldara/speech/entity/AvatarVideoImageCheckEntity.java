/*
 * Gson target of /api/v1/avatarVideo/imageCheck; data is null on a failed request, so check it
 * before reading errorCode.
 */
package com.seldara.speech.entity;

/**
 * The check of a photo for photo talk: errorCode 0 accepts it.
 */
public class AvatarVideoImageCheckEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int errorCode;

        public int getErrorCode() {
            return errorCode;
        }
    }
}
