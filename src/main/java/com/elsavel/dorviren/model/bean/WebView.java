package com.elsavel.dorviren.model.bean;

/**
 * A text page kept on the server (agreement, rules ...): its HTML is in content.
 */
public class WebView {

    public String id;
    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
