package app.util3;

import android.os.Build;
import android.text.Html;

/**
 * Texts users write with simple HTML (e.g. the self description) as styled text.
 */
public class HtmlTextUtil {

    public static CharSequence fromHtml(String html) {
        if (html == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
