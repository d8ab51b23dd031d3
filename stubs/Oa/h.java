// Stand-in for R8's API-24 outline of Html.fromHtml(String, FROM_HTML_MODE_LEGACY).
package Oa;

import androidx.core.text.HtmlCompat;

public final class h {
    public static CharSequence i(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
