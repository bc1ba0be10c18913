/*
 * Pairs an int icon with a title and, optionally, a url; the two-argument constructor leaves url
 * null.
 */
package com.elsavel.dorviren.model.bean;

public class IconInfo {

    public IconInfo(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public IconInfo(String title, String url, int icon) {
        this.title = title;
        this.url = url;
        this.icon = icon;
    }

    public String url;

    public String title;

    public int icon;
}
