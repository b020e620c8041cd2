/*
 * One category of the sample voice list, built on the device; select has no setter, so changing
 * the chosen category means building new instances.
 */
package com.seldara.speech.entity;

/**
 * A category of the sample voice list; select marks the chosen one.
 */
public class VoiceScreenEntity {

    private String name;

    private boolean select;

    public VoiceScreenEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
