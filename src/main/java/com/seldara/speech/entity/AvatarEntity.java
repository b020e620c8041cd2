/*
 * Holds one avatar entry: a display name, an int image value and a video address. The constructor
 * sets all three, and setters can change them.
 */
package com.seldara.speech.entity;

public class AvatarEntity {

    private String name;

    private int img_head;

    private String video_url;

    public AvatarEntity(String name, int img_head, String video_url ) {
        this.name = name;
        this.img_head = img_head;
        this.video_url = video_url;
    }

    public int getImg_head() {
        return img_head;
    }

    public String getName() {
        return name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setImg_head(int img_head) {
        this.img_head = img_head;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Returns only the name, so list widgets that render items through toString show the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
