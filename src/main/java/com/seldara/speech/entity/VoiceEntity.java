/*
 * A sample voice built on the device and never by ApiModel; it has no setters, so each instance
 * keeps the values its constructor received.
 */
package com.seldara.speech.entity;

/**
 * A voice of the sample lists: recommend is 1 for the voices listed under screen_name2; table is
 * the tag label, null when the five-argument constructor built it.
 */
public class VoiceEntity {

    private int id;

    private int recommend;

    private String name;

    private int head;

    private String example;

    private String table;

    public VoiceEntity(int id, int recommend, String name, int head, String example) {
        // Delegating puts every assignment in the six-argument constructor, so a new field needs
        // setting only there.
        this(id, recommend, name, head, example, null);
    }

    public VoiceEntity(int id, int recommend, String name, int head, String example, String table) {
        this.id = id;
        this.recommend = recommend;
        this.name = name;
        this.head = head;
        this.example = example;
        this.table = table;
    }

    public int getId() {
        return id;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getTable() {
        return table;
    }
}
