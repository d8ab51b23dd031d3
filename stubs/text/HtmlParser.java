// Stand-in for the API-24 Html.fromHtml outline: androidx.core's HtmlCompat in legacy mode.
package text;

import androidx.core.text.HtmlCompat;

public final class HtmlParser {
    public static CharSequence fromHtml(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
