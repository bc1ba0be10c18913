package com.elsavel.dorviren.model.bean;

/**
 * A ready-made chat line: title is the text, des "1" marks a question and "0" an answer, type 1
 * gets the 答 prefix.
 */
public class MessgeTemplate {

    private final String title;
    private final int type;
    private final String des;

    public MessgeTemplate(String title, int type, String des) {
        this.title = title;
        this.type = type;
        this.des = des;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getDes() {
        return des;
    }
}
