/*
 * Gson target of /api/v1/video/translate/submit; data stays null when the request failed.
 */
package com.seldara.speech.entity;

/**
 * The answer to a video translation task: the id of the task made.
 */
public class TranslateVideoSubmitEntity extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }
}
