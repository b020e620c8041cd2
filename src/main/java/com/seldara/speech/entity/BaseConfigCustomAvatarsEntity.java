/*
 * Gson target of /api/v1/baseConfig/customAvatars; data is null when the request failed.
 */
package com.seldara.speech.entity;

import java.util.List;

/**
 * The avatar images a cloned voice can take.
 */
public class BaseConfigCustomAvatarsEntity extends BaseEntity {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
