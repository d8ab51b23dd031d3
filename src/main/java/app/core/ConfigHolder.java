/*
 * Carries one string, value, and uses it in a different role for each interface it implements: a
 * number format pattern, span text to match, a join separator, snippet opening markup in a verse
 * search query, a cache root directory, a settings URL in log text, and a command name in an error
 * log. Static helpers build Crashlytics request headers and query parameters and parse a Dolby
 * Vision record into a holder of kind 3. Each constructor sets kind, and only toString reads it.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import androidx.media3.common.util.ParsableByteArray;

import org.json.JSONObject;

import app.state3.TaggedHolder;
import app.settings.AppData;
import events.SearchEvent;
import events.SearchSource;
import spans.SearchRunner;
import spans.SpanFlags;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.util.concurrent.FutureCallback;
import filters.SpanFilter;
import pages.PageResource;
import values.ValueProvider;
import logging.AppLogger;
import app.config.parse.StateConfig;
import request.RequestConfig;
import session.Payload;

public final class ConfigHolder implements SearchSource, SearchRunner, FutureCallback<Object>, ValueProvider, SpanFilter {

    /**
     * Set by the constructors; toString is the only code here that reads it.
     */
    public final int kind;

    /**
     * Its meaning depends on which method is called. The no-argument constructor leaves it null.
     */
    public String value;

    public ConfigHolder() {
        this.kind = 10;
    }

    /**
     * Each header goes through putHeader, so any field that is null is left out rather than sent
     * empty.
     */
    public static void addHeaders(TaggedHolder taggedHolder, AppData appData) {
        putHeader(taggedHolder, "X-CRASHLYTICS-GOOGLE-APP-ID", appData.appIdentifier);
        putHeader(taggedHolder, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(taggedHolder, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.4");
        putHeader(taggedHolder, "Accept", "application/json");
        putHeader(taggedHolder, "X-CRASHLYTICS-DEVICE-MODEL", appData.versionCode);
        putHeader(taggedHolder, "X-CRASHLYTICS-OS-BUILD-VERSION", appData.versionName);
        putHeader(taggedHolder, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appData.installationId);
        putHeader(taggedHolder, "X-CRASHLYTICS-INSTALLATION-ID", appData.installIdProvider.getInstallIds().installationId);
    }

    public static void putHeader(TaggedHolder taggedHolder, String name, String headerValue) {
        // Null values are skipped. The holder's tertiary object must be a HashMap, or the cast
        // throws.
        if (headerValue != null) {
            ((HashMap) taggedHolder.tertiary).put(name, headerValue);
        }
    }

    public static HashMap buildQueryParams(AppData appData) {
        HashMap params = new HashMap();
        params.put("build_version", appData.buildId);
        params.put("display_version", appData.developmentPlatformVersion);
        // deliveryMechanism is sent as decimal text. instance is added only when
        // developmentPlatform is neither null nor empty.
        params.put("source", Integer.toString(appData.deliveryMechanism));
        String instance = appData.developmentPlatform;
        if (!TextUtils.isEmpty(instance)) {
            params.put("instance", instance);
        }
        return params;
    }

    // Builds a codec string such as "dvhe.05.06" from a Dolby Vision configuration record.
    public static ConfigHolder parseDolbyVision(ParsableByteArray bitReader) {
        // The first two bytes are skipped. profile is the top seven bits of the next byte, and
        // level joins that byte's low bit with the top five bits of the byte after. For example,
        // bytes 0x12 and 0x58 give profile 9 and level 11, so the result is "dvav.09.11".
        bitReader.skipBytes(2);
        int firstByte = bitReader.readUnsignedByte();
        int profile = firstByte >> 1;
        int level = ((firstByte & 1) << 5) | ((bitReader.readUnsignedByte() >> 3) & 31);
        // Profiles 4, 5, 7 and 8 share one prefix, while 9 and 10 each have their own; any other
        // profile yields null.
        String codec = (profile == 4 || profile == 5 || profile == 7 || profile == 8) ? "dvhe" : profile == 9 ? "dvav" : profile == 10 ? "dav1" : null;
        if (codec != null) {
            // Numbers below 10 get a leading zero, so profile 10 with level 3 gives "dav1.10.03".
            return new ConfigHolder(3, new StringBuilder(codec).append(profile < 10 ? ".0" : ".").append(profile).append(level < 10 ? ".0" : ".").append(level).toString(), false);
        }
        return null;
    }

    @Override
    public String formatNumber(int number) {
        // value is the format pattern, and formatting uses the device's default locale.
        return String.format(Locale.getDefault(), this.value, Integer.valueOf(number));
    }

    @Override
    public boolean acceptSpan(CharSequence charSequence, int start, int end, SpanFlags spanFlags) {
        // Any span whose text differs from value is accepted unchanged. Matching text is rejected,
        // and its flags keep only their two low bits and gain bit 4, so flags 9 become 5.
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.value)) {
            return true;
        }
        spanFlags.flags = spanFlags.flags & 3;
        spanFlags.flags |= 4;
        return false;
    }

    @Override
    public String limitClause(boolean unlimited) {
        // Returns an empty string when unlimited; otherwise the query is capped at ten rows.
        return unlimited ? "" : "LIMIT 10";
    }

    @Override
    public void onSuccess(Object obj) {
        Payload payload = (Payload) obj;
    }

    public void appendJoined(StringBuilder sb, Iterator it) {
        try {
            // An empty iterator appends nothing. With separator ", " the items a, b, c give "a, b,
            // c". A null item throws NullPointerException from getClass.
            if (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.value);
                    Object next2 = it.next();
                    next2.getClass();
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // A StringBuilder's append does not throw IOException; this catch only satisfies
            // Appendable's signature.
            throw new AssertionError(e);
        }
    }

    @Override
    public String searchPattern(String text, boolean prefix) {
        // With prefix, the text gets a trailing "*" as a prefix pattern. Otherwise it is wrapped
        // in "%" for a LIKE substring match, so "ab" becomes "%ab%".
        return prefix ? text.concat("*") : "%" + text + "%";
    }

    @Override
    public String buildQuery(boolean highlight, boolean fullText) {
        // Only a full-text query with highlighting returns a snippet, using value as the opening
        // markup; every other case returns the plain text column. The same fullText flag picks
        // MATCH or LIKE for the single placeholder.
        String columns = fullText && highlight ? "snippet(verses, '" + this.value + "', '</font>', '<b>...</b>', -1, 64)" : "text";
        return "select rowid as _id, sura, ayah, " + columns + " FROM verses WHERE text " + (fullText ? " MATCH " : " LIKE ") + " ?";
    }

    @Override
    public void onFailure(Throwable th) {
        androidx.media3.common.util.Log.w("MediaNtfMng", "custom command " + this.value + " produced an error: " + th.getMessage(), th);
    }

    @Override
    public void onEvent(SearchEvent searchEvent) {
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public Cursor query(SQLiteDatabase database, String query, String searchText, String originalSearchText, boolean flag, String[] args) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(originalSearchText, "originalSearchText");
        // searchText is the only bound argument and fills the query's single placeholder.
        Cursor cursorRawQuery = database.rawQuery(query, new String[]{searchText});
        Intrinsics.checkNotNullExpressionValue(cursorRawQuery, "rawQuery(...)");
        return cursorRawQuery;
    }

    public File getCacheFile(PageResource page, String resourceName) {
        String directory = page.directory;
        // value is the root directory. Flat pages keep the file directly under root/directory.
        File pageDirectory = new File(this.value, directory);
        if (page.isFlat()) {
            return new File(pageDirectory, resourceName);
        }
        // Otherwise the first three characters, read as a number, name a subdirectory, so
        // "012a.png" lands in root/directory/12/012a.png. Names shorter than three characters, or
        // with a non-numeric prefix, throw.
        String prefix = resourceName.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
        File prefixDirectory = new File(pageDirectory, String.valueOf(Integer.parseInt(prefix)));
        return new File(prefixDirectory, resourceName);
    }

    public JSONObject parseSettings(StateConfig response) {
        int statusCode = response.index;
        String message = "Settings response code was: " + statusCode;
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.log(message);
        String url = this.value;
        JSONObject json = null;
        // Only statuses 200 to 203 count as success. A body that fails to parse is logged together
        // with the URL, and null is returned.
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            String body = (String) response.target;
            try {
                json = new JSONObject(body);
            } catch (Exception e) {
                appLogger.logWithThrowable("Failed to parse settings JSON from " + url, e);
                appLogger.logWithThrowable("Settings response " + body, null);
            }
            return json;
        }
        String failure = "Settings request failed; (status: " + statusCode + ") from " + url;
        // Both paths return null; the level only decides whether the failure is logged.
        if (appLogger.isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", failure, null);
            return null;
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // Kind 8 prints value in angle brackets, e.g. "<abc>"; every other kind uses
                // Object's toString.
                return "<" + this.value + '>';
            default:
                return super.toString();
        }
    }

    public ConfigHolder(int kind, String value, boolean flag) {
        this.kind = kind;
        this.value = value;
    }

    public ConfigHolder(String url, RequestConfig requestConfig) {
        this.kind = 1;
        // A null url is rejected here, and the RequestConfig argument is not stored.
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.value = url;
    }

    public ConfigHolder(String value, int kind) {
        this.kind = kind;
        // Kinds 4 and 9 and the default branch null-check value with a Kotlin check that names the
        // parameter in its exception. Kind 6 relies on getClass throwing NullPointerException.
        // Every branch stores value unchanged.
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(value, "query");
                this.value = value;
                break;
            case 6:
                value.getClass();
                this.value = value;
                break;
            case 9:
                Intrinsics.checkNotNullParameter(value, "matchStart");
                this.value = value;
                break;
            default:
                Intrinsics.checkNotNullParameter(value, "audioPathRoot");
                this.value = value;
                break;
        }
    }
}
