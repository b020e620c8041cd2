/*
 * Gson target of /api/v1/avatarVideo/submit; data is a string, null when the request failed.
 */
package com.seldara.speech.entity;

/**
 * The answer to an avatar-video task (photo talk or lip sync): the id of the task made.
 */
public class LipSyncSubmitEntity extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }
}
