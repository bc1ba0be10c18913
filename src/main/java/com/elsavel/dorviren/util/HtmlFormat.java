package com.elsavel.dorviren.util;

import android.text.TextUtils;

/**
 * Wraps an HTML fragment from the server into a page that fits the phone width.
 */
public class HtmlFormat {

    private static final String HEAD = "<head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />"
            + "<style>img{max-width:100% !important;height:auto !important;} body{word-wrap:break-word;margin:12px;}</style>"
            + "</head>";

    public static String getHtmlContent(String htmlText) {
        return "<html>" + HEAD + "<body>" + (htmlText == null ? "" : htmlText) + "</body></html>";
    }

    /**
     * A page with a title, a grey line of author, time and source, then the body.
     */
    public static String getNewContent(String title, String author, String time, String source, String body) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            sb.append("<h3>").append(title).append("</h3>");
        }
        StringBuilder info = new StringBuilder();
        for (String part : new String[]{author, time, source}) {
            if (!TextUtils.isEmpty(part)) {
                if (info.length() > 0) {
                    info.append("&nbsp;&nbsp;");
                }
                info.append(part);
            }
        }
        if (info.length() > 0) {
            sb.append("<p style=\"color:#999999;font-size:13px;\">").append(info).append("</p>");
        }
        sb.append(body == null ? "" : body);
        return getHtmlContent(sb.toString());
    }
}
