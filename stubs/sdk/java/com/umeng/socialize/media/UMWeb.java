// Stand-in for the Umeng share SDK: web-link card (kept only).
package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK: a web-link card to share. Nothing is sent, so it only keeps
 * what it was given.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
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
