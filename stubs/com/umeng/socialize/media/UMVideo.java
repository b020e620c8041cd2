// Stand-in for Umeng share's UMVideo (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.media;

/** A video to share: its URL, title, thumbnail and description. */
public class UMVideo {
    public final String url;
    public String title;
    public UMImage thumb;
    public String description;

    public UMVideo(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
