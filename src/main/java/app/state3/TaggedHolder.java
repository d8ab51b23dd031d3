/*
 * Bundles several unrelated roles in one class: each constructor fixes kind and fills three
 * untyped slots, and each method casts those slots to the types its own kind's constructor stored,
 * so methods assume that layout. The playback role (kind 8) keeps the current PlaybackInfo in
 * tertiary and swaps in new immutable copies through moveToAyah, which moveToNextAyah feeds and
 * which applies the verse-repeat and range-repeat rules. The HTTP role (kind 1) turns a URL, a
 * query map and a header map into a GET through buildUrl and executeGetRequest. The cue role (kind
 * 17) indexes start and end times for b, h, j and p, and kind 18 creates caption tracks.
 */
package app.state3;

import A3.K_2;

import W.h0_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.MutableScatterMap;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import data.QuranData;

import j.J_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

import k5.I1_2;
import k5.W_2;

import model.Session;

import playback.PlaybackInfo;

import q.z0_2;

import quran.AyahUtils;

import resource.PageResource;

import app.config.parse.StateConfig;
import app.state3.b_2;
import app.state3.h;

import settings.PlaybackSettings;

import v2.B_2;

import v3.C_2;

import workers.ThreadChecks;

import x2.s_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedHolder implements f0.h, W_2, l3.d_2 {
    public static TaggedHolder sInstance;
    /**
     * Set once by the chosen constructor; clone reads it to decide whether to deep-copy.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind, so the constructor and the methods of a kind must
     * agree on what goes where.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public TaggedHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 10 starts with two empty b_2 records and an empty list, and kind 15 leaves every slot
     * null. Any other kind gets an empty list in primary and a listener bound to this holder in
     * tertiary, the layout addAnimator relies on.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.tertiary = new ArrayList();
                break;
            case 15:
                break;
            default:
                this.primary = new ArrayList();
                this.secondary = null;
                this.tertiary = new H5.f_2(1, this);
                break;
        }
    }

    /**
     * The text style, layout, stream config and duration accessors all read and write fields of
     * this scope's x object.
     */
    public TaggedHolder(r0.b_2 scope) {
        this.kind = 16;
        this.tertiary = scope;
        this.primary = new z0_2(5, this);
    }

    /**
     * primary keeps the database, and two h helpers built from it, variants 2 and 3, go into
     * secondary and tertiary.
     */
    public TaggedHolder(WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        new b_2(database, 4);
        this.secondary = new h(database, 2);
        this.tertiary = new h(database, 3);
    }

    /**
     * g later forwards a response to this handler together with the stored url and list.
     */
    public TaggedHolder(I1_2 handler, String url, ArrayList list) {
        this.kind = 14;
        this.primary = url;
        this.secondary = list;
        this.tertiary = handler;
    }

    public TaggedHolder(Set set, String name, String label) {
        this.kind = 7;
        l5.a_2 defaults = l5.a_2.a;
        Set entries = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        Map extras = Collections.emptyMap();
        this.secondary = label;
        this.tertiary = defaults;
        // Copying into a new HashSet detaches primary from later changes to the caller's set; a
        // null set yields an empty one.
        HashSet allEntries = new HashSet(entries);
        Iterator it = extras.values().iterator();
        if (it.hasNext()) {
            throw new IllegalStateException(String.valueOf(it.next()));
        }
        this.primary = Collections.unmodifiableSet(allEntries);
    }

    /**
     * secondary starts as a clone of the given record, and tertiary collects further records that
     * clone() copies one by one.
     */
    public TaggedHolder(com.google.android.gms.internal.measurement.b_2 source) {
        this.kind = 10;
        this.primary = source;
        this.secondary = source.clone();
        this.tertiary = new ArrayList();
    }

    /**
     * tertiary holds the current PlaybackInfo, which the navigation methods replace with copies
     * rather than mutate; initialInfo must not be null.
     */
    public TaggedHolder(QuranData quranData, PlaybackSettings settings, PlaybackInfo initialInfo) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(initialInfo, "initialPlaybackInfo");
        this.primary = quranData;
        this.secondary = settings;
        this.tertiary = initialInfo;
    }

    public TaggedHolder(ArrayList list) {
        this.kind = 17;
        this.primary = Collections.unmodifiableList(new ArrayList(list));
        this.secondary = new long[list.size() * 2];
        // Start and end time of each entry, stored pairwise.
        for (int i = 0; i < list.size(); i++) {
            u3.c_2 entry = (u3.c_2) list.get(i);
            int index = i * 2;
            long[] times = (long[]) this.secondary;
            times[index] = entry.b;
            times[index + 1] = entry.c;
        }
        long[] times = (long[]) this.secondary;
        // Sorting a copy keeps secondary in entry order for j while tertiary becomes the
        // event-time list; for example, entries spanning 0–5 and 2–3 give secondary [0,5,2,3] and
        // tertiary [0,2,3,5].
        long[] sorted = Arrays.copyOf(times, times.length);
        this.tertiary = sorted;
        Arrays.sort(sorted);
    }

    public TaggedHolder(List formats) {
        this.kind = 18;
        this.primary = formats;
        // One empty TrackOutput slot per format, filled by createTracks.
        this.secondary = new TrackOutput[formats.size()];
        this.tertiary = new I3.b_2(new B_2(2, this));
    }

    public TaggedHolder(Runnable runnable) {
        this.kind = 2;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    public TaggedHolder(Context context, LocationManager locationManager) {
        this.kind = 12;
        this.tertiary = new J_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    public TaggedHolder(DefaultAudioSink target) {
        this.kind = 19;
        this.tertiary = target;
        // Looper.myLooper() is null on a thread without a Looper, so this constructor has to run
        // on a thread that has one.
        this.primary = new Handler(Looper.myLooper());
        this.secondary = new s_2(this);
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased at
     * runtime, and the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // True when the position lies before the range start or after the range end.
    public static boolean isOutsideRange(PlaybackSettings settings, int surah, int ayah) {
        // Compares (surah, ayah) pairs in order; with a range of 2:5 to 3:10, both 3:11 and 1:200
        // are outside, while 2:5 and 3:10 are inside.
        Session session = settings.rangeEnd;
        int endSurah = session.surah;
        if (surah <= endSurah) {
            if (endSurah == surah && ayah > session.ayah) {
                return true;
            }
            Session session2 = settings.rangeStart;
            int startSurah = session2.surah;
            if (surah < startSurah || (startSurah == surah && ayah < session2.ayah)) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    /**
     * A pending basmala is consumed first without moving; otherwise the verse after the current
     * one goes to moveToAyah, which applies the repeat and range rules.
     */
    public boolean moveToNextAyah(boolean skipRepeat) {
        PlaybackInfo info = (PlaybackInfo) this.tertiary;
        if (info.playBasmala) {
            // The copy has playBasmala false, so the next call moves on to the verse itself; true
            // is returned without any comparison.
            this.tertiary = PlaybackInfo.copyWith(info, null, 0, false, 7);
            return true;
        }

        Session current = info.currentAyah;

        int ayah = current.ayah + 1;
        QuranData quranData = (QuranData) this.primary;
        int surah = current.surah;

        // If surah 5 had 120 verses, 5:120 would be followed by 6:1, and the last verse of surah
        // 114 by 1:1.
        boolean pastLastAyah = (ayah > quranData.ayahCount(surah));

        Session next;

        if (pastLastAyah) {
            // After the last surah playback wraps around to the first one.
            if (surah < 114) {
                next = new Session(surah + 1, 1);
            } else {
                next = new Session(1, 1);
            }
        } else {
            next = new Session(surah, current.ayah + 1);
        }

        return moveToAyah(next.surah, next.ayah, skipRepeat);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 10:
                TaggedHolder copy = new TaggedHolder(((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
                Iterator it = ((ArrayList) this.tertiary).iterator();

                for (; it.hasNext(); ) {
                    ((ArrayList) copy.tertiary).add(((com.google.android.gms.internal.measurement.b_2) it.next()).clone());
                }

                return copy;
            default:
                return super.clone();
        }
    }

    /**
     * Returns null when range playback is on and the current verse lies outside the range.
     * Otherwise it formats surah and ayah with the source's labelFormat in Locale.US, so digits
     * stay ASCII. While a basmala is pending, the label uses 1:1 instead; with a format such as
     * %03d%03d, verse 2:255 would give 002255.
     */
    public String formatVerseLabel() {
        Session session = ((PlaybackInfo) this.tertiary).currentAyah;
        int surah = session.surah;
        int ayah = session.ayah;
        PlaybackSettings settings = (PlaybackSettings) this.secondary;

        if (settings.rangeEnabled && isOutsideRange(settings, surah, ayah)) {
            return null;
        }

        Pair pair;
        if (((PlaybackInfo) this.tertiary).playBasmala) {
            Integer numIndex1 = 1;
            Integer numIndex2 = 1;
            pair = new Pair(numIndex1, numIndex2);
        } else {
            Integer numSurahNumber = surah;
            Integer numAyahNumber = ayah;
            pair = new Pair(numSurahNumber, numAyahNumber);
        }

        int labelSurah = ((Number) pair.getFirst()).intValue();
        int labelAyah = ((Number) pair.getSecond()).intValue();
        Object[] args = {Integer.valueOf(labelSurah), Integer.valueOf(labelAyah)};
        return String.format(Locale.US, settings.source.labelFormat, Arrays.copyOf(args, 2));
    }

    public Canvas getStreamConfig() {
        return ((r0.b_2) this.tertiary).x.c;
    }

    public void setStreamConfig(Canvas config) {
        ((r0.b_2) this.tertiary).x.c = config;
    }


    /**
     * Looks up the encoder registered for J4.a_2 in primary and runs it with a context holding the
     * same object encoders, the value encoders from secondary and the fallback from tertiary, so
     * nested values can be encoded. Throws EncodingException when no encoder is registered for
     * that class.
     */
    public void encode(J4.a_2 object, ByteArrayOutputStream stream) throws IOException {
        Object ignored = M6.e_2.f;
        HashMap valueEncoders = (HashMap) this.secondary;
        HashMap objectEncoders = (HashMap) this.primary;
        ObjectEncoder fallbackEncoder = (ObjectEncoder) this.tertiary;
        M6.e_2 context = new M6.e_2(stream, objectEncoders, valueEncoders, fallbackEncoder);
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(J4.a_2.class);
        if (encoder != null) {
            encoder.encode(object, context);
        } else {
            String message = "No encoder for " + String.valueOf(J4.a_2.class);
            throw new EncodingException(message);
        }
    }

    /**
     * Shares the secondary slot with setDrmSession, so a layer set there is what this returns.
     */
    public GraphicsLayer getLoaderSource() {

        return (GraphicsLayer) this.secondary;
    }

    public void setDrmSession(GraphicsLayer source) {
        this.secondary = source;
    }

    public LayoutDirection getLayoutInfo() {
        return ((r0.b_2) this.tertiary).x.b;
    }

    public void setLayoutInfo(LayoutDirection info) {
        ((r0.b_2) this.tertiary).x.b = info;
    }

    /**
     * Records snapshot.x at construction so hasChanged can compare against it; parent may be null
     * at the root of a chain.
     */
    public TaggedHolder(W0.q_2 snapshot, TaggedHolder parent) {
        this.kind = 9;
        this.primary = snapshot;
        this.secondary = parent;
        this.tertiary = snapshot.x;
    }

    /**
     * True if snapshot.x is no longer the same reference recorded at construction, or if any
     * ancestor reports a change. The test is by identity, so an equal but newly created value
     * still counts as a change.
     */
    public boolean hasChanged() {
        if (((W0.q_2) this.primary).x == this.tertiary) {
            TaggedHolder parent = (TaggedHolder) this.secondary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends a GET to the primary URL with the secondary query map appended and each tertiary entry
     * as a request header, reads the whole body as UTF-8 text, and returns the status code and
     * body. Any failure is rethrown unchanged through sneakyThrow, so checked exceptions other
     * than IOException can escape too.
     */
    public StateConfig executeGetRequest() throws IOException {
        try {
            // Must be called on a thread that ThreadChecks accepts for blocking work, since the
            // connect and the read below block.
            ThreadChecks.assertBlockingThread();
            InputStream inputStream = null;
            Object body = null;
            HttpsURLConnection httpsURLConnection;
            Throwable error;
            // Each catch inside the block records the error and breaks out; the code after the
            // block then releases what was opened and rethrows.
            request: {
                try {
                    String requestUrl = buildUrl((String) this.primary, (HashMap) this.secondary);

                    String message = "GET Request URL: " + requestUrl;
                    // The URL is logged only when VERBOSE is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }

                    httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
                } catch (Throwable th) {
                    error = th;
                    httpsURLConnection = null;
                    break request;
                }

                int responseCode;
                try {
                    // Connect and read each time out after 10 seconds.
                    httpsURLConnection.setReadTimeout(10000);
                    httpsURLConnection.setConnectTimeout(10000);
                    httpsURLConnection.setRequestMethod("GET");
                    Iterator it = ((HashMap) this.tertiary).entrySet().iterator();

                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }

                    httpsURLConnection.connect();

                    responseCode = httpsURLConnection.getResponseCode();
                    // HttpURLConnection.getInputStream throws for a status of 400 or more, so such
                    // responses end in an exception rather than a returned StateConfig.
                    inputStream = httpsURLConnection.getInputStream();
                } catch (Throwable th) {
                    error = th;
                    break request;
                }

                if (inputStream != null) {
                    try {
                        // Reads in chunks of up to 8192 chars until read returns -1 at end of
                        // stream.
                        Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        char[] buffer = new char[8192];
                        StringBuilder sb = new StringBuilder();

                        int read;
                        for (; (read = bufferedReader.read(buffer)) != -1; ) {
                            sb.append(buffer, 0, read);
                        }

                        body = sb.toString();
                    } catch (Throwable th) {
                        error = th;
                        // On a read failure, body holds the open stream so the cleanup after the
                        // block closes inputStream.
                        body = inputStream;
                        break request;
                    }
                }

                if (inputStream != null) {
                    inputStream.close();
                }

                httpsURLConnection.disconnect();

                return new StateConfig(responseCode, body);
            }

            // body is non-null on this path only when reading failed, so the stream is closed only
            // in that case.
            if (body != null) {
                inputStream.close();
            }

            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }

            throw error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Joins entries as key=value separated by &, URL-encoding only the values as UTF-8 form data,
     * so spaces become +; a null value gives an empty value. The order follows HashMap iteration,
     * not insertion. For example, /search with {q: "a b"} gives /search?q=a+b, and /search?x=1
     * gives /search?x=1&q=a+b.
     */
    public static String buildUrl(String url, HashMap queryParams) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = queryParams.entrySet().iterator();
        // queryParams needs at least one entry: the first one is read without hasNext, and an
        // empty map throws NoSuchElementException.
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null
                ? URLEncoder.encode((String) entry.getValue(), "UTF-8")
                : "");

        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry2.getKey());
            sb.append("=");
            sb.append(entry2.getValue() != null
                    ? URLEncoder.encode((String) entry2.getValue(), "UTF-8")
                    : "");
        }

        String params = sb.toString();
        if (params.isEmpty()) {
            return url;
        }
        // A URL that already has a query gets & before the new parameters, unless it already ends
        // with &.
        if (url.contains("?")) {
            String query;
            if (!url.endsWith("&")) {
                query = "&".concat(params);
            } else {
                query = params;
            }

            return url + query;
        } else {
            return url + "?" + params;
        }
    }

    @Override
    public void g(String source, int status, IOException error, byte[] body, Map headers) {
        ArrayList arrayList = (ArrayList) this.secondary;
        ((I1_2) this.tertiary).u(true, status, error, body, (String) this.primary, arrayList);
    }

    /**
     * For each stored format, obtains a text track from output, builds a caption format for it
     * inside an MPEG-TS container and stores the track in the matching secondary slot.
     */
    public void createTracks(ExtractorOutput output, C_2 idGenerator) {
        int i = 0;
        while (true) {
            TrackOutput[] outputs = (TrackOutput[]) this.secondary;

            if (i < outputs.length) {
                // The generator is advanced before each track so that d holds the id passed to
                // output.track.
                idGenerator.a();
                idGenerator.b();

                TrackOutput trackOutput = output
                        .track(
                            idGenerator.d,
                            C.TRACK_TYPE_TEXT
                        );

                o2.q_2 format = (o2.q_2) ((List) this.primary).get(i);
                String mimeType = format.n;

                boolean isCaption = false;

                if ("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType)) {
                    isCaption = true;
                }

                // Only CEA-608 and CEA-708 types pass; any other makes checkArgument throw
                // IllegalArgumentException.
                Assertions.checkArgument(isCaption, "Invalid closed caption MIME type provided: " + mimeType);

                String id = format.a;
                // A format without an id takes the generator's e after one more b() call.
                if (id == null) {
                    idGenerator.b();
                    id = idGenerator.e;
                }

                o2.p_2 builder = new o2.p_2();
                builder.a = id;
                builder.l = MimeTypes.normalizeMimeType("video/mp2t");
                builder.m = MimeTypes.normalizeMimeType(mimeType);
                builder.e = format.e;
                builder.d = format.d;
                builder.H = format.I;
                builder.p = format.q;

                B0.b_2.A(builder, trackOutput);

                outputs[i] = trackOutput;
                i = i + 1;
                continue;
            } else {
                return;
            }
        }
    }

    /**
     * tertiary starts as an empty header map; executeGetRequest sends each of its entries as a
     * request property.
     */
    public TaggedHolder(String url, HashMap queryParams) {
        this.kind = 1;
        this.primary = url;
        this.secondary = queryParams;
        this.tertiary = new HashMap();
    }

    public void setDuration(long duration) {
        ((r0.b_2) this.tertiary).x.d = duration;
    }

    public long getDuration() {
        return ((r0.b_2) this.tertiary).x.d;
    }

    /**
     * Returns whether tertiary was replaced by a different PlaybackInfo object. Unless skipRepeat
     * is set, a verse still under its repeat limit is replayed by raising verseRepeat, and the
     * target is ignored. After that, a target outside an enabled range restarts at rangeStart
     * while rangeRepeatLimit allows; otherwise the target becomes the current verse with a count
     * of 1.
     */
    public boolean moveToAyah(int surah, int ayah, boolean skipRepeat) {

        boolean changed = false;

        PlaybackSettings settings = (PlaybackSettings) this.secondary;

        PlaybackInfo info;

        // Repeat the current verse while its repeat limit allows it.
        if (!skipRepeat) {
            PlaybackInfo current = (PlaybackInfo) this.tertiary;

            int verseRepeat = current.verseRepeat;
            int limit = settings.verseRepeatLimit;
            // -1 means no limit. With limit 2, repeats 1 and 2 pass (2 > 0, then 2 > 1) and are
            // raised to 2 and 3, and at 3 the check 2 > 2 fails, so a limit of n gives n replays
            // after the first play.
            if (limit == -1 || limit > verseRepeat - 1) {
                info = PlaybackInfo.copyWith(current, null, verseRepeat + 1, false, 5);

                boolean result = info != this.tertiary ? true : changed;
                this.tertiary = info;

                return result;
            }
        }

        PageResource preferences = settings.preferences;

        if (settings.rangeEnabled && isOutsideRange(settings, surah, ayah)) {
            info = (PlaybackInfo) this.tertiary;

            int rangeRepeat = info.rangeRepeat;
            int limit = settings.rangeRepeatLimit;
            // Restart the range while its repeat limit allows it.
            if (limit == -1 || limit > rangeRepeat - 1) {
                int count = rangeRepeat + 1;
                boolean skipped = preferences.isBasmalaSkipped();
                Session start = settings.rangeStart;
                // A basmala is queued at the restart only when the preference does not skip it and
                // needsBasmala holds for rangeStart; the new info restarts with a verse count of
                // 1.
                boolean basmala = !skipped && AyahUtils.needsBasmala(start);

                Intrinsics.checkNotNullParameter(start, "currentAyah");
                info = new PlaybackInfo(start, 1, count, basmala);
            }

        } else {
            Session current = ((PlaybackInfo) this.tertiary).currentAyah;
            Session target = new Session(surah, ayah);

            // No basmala is queued when the target equals the current verse.
            boolean basmala = !preferences.isBasmalaSkipped() && !Intrinsics.areEqual(current, target) && AyahUtils.needsBasmala(target);

            info = PlaybackInfo.copyWith((PlaybackInfo) this.tertiary, new Session(surah, ayah), 1, basmala, 4);
        }

        // When the range repeat limit is used up, info is still the old object, so tertiary stays
        // unchanged and false is returned.
        if (info == this.tertiary) {
            changed = false;
        } else {
            changed = true;
        }

        this.tertiary = info;

        return changed;
    }

    public int getAyah() {
        return ((PlaybackInfo) this.tertiary).currentAyah.ayah;
    }

    public int getSurah() {
        return ((PlaybackInfo) this.tertiary).currentAyah.surah;
    }

    public Density getTextStyle() {
        return ((r0.b_2) this.tertiary).x.a;
    }

    public void setTextStyle(Density style) {
        ((r0.b_2) this.tertiary).x.a = style;
    }

    /**
     * Removes tertiary from the list stored under secondary in the primary map. The key is put
     * back only if the list still has entries, so an emptied list leaves no key behind.
     */
    public void unregister() {
        MutableScatterMap map = (MutableScatterMap) this.primary;
        String key = (String) this.secondary;
        List list = (List) map.remove(key);
        if (list != null) {
            list.remove((h0_2) this.tertiary);
        }
        if (list != null && !list.isEmpty()) {
            map.set(key, list);
        }
    }

    /**
     * Attaches the tertiary listener to the animator and records the specs with it in primary, the
     * layout set up by the kind-only constructor.
     */
    public void addAnimator(int[] specs, ValueAnimator animator) {
        W4.j_2 tuple = new W4.j_2(specs, animator);

        animator.addListener((H5.f_2) this.tertiary);
        ((ArrayList) this.primary).add(tuple);
    }

    @Override
    public int b(long timeUs) {
        long[] times = (long[]) this.tertiary;
        int index = Util.binarySearchCeil(times, timeUs, false, false);

        if (index >= times.length) {
            return -1;
        }

        return index;
    }

    @Override
    public long h(int index) {
        Assertions.checkArgument(index >= 0);
        long[] times = (long[]) this.tertiary;
        Assertions.checkArgument(index < times.length);
        return times[index];
    }

    @Override
    public List j(long timeUs) {
        ArrayList cues = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        int i = 0;

        // Add cues with a set line position (not -Float.MAX_VALUE) directly to the result list.
        for (int index = 0; index < ((List) this.primary).size(); index++) {
            long[] times = (long[]) this.secondary;
            // Start is inclusive and end exclusive, so an entry spanning 2 to 3 is active at 2 but
            // not at 3.
            if (times[index * 2] <= timeUs && timeUs < times[(index * 2) + 1]) {
                u3.c_2 entry = (u3.c_2) ((List) this.primary).get(index);

                if (entry.a.e == -Float.MAX_VALUE) {
                    unpositioned.add(entry);
                } else {
                    cues.add(entry.a);
                }
            }
        }

        // Cues without a line position get consecutive negative line numbers after sorting.
        Collections.sort(unpositioned, new K_2(21));

        while (true) {
            if (i < unpositioned.size()) {
                u3.c_2 entry = (u3.c_2) unpositioned.get(i);
                q2.a_2 builder = entry.a.a();
                // Three unpositioned cues get lines -1, -2 and -3 in the comparator's order.
                builder.e = ((-1) - i);
                builder.f = 1;

                cues.add(builder.a());
                i = i + 1;
            } else {
                return cues;
            }
        }
    }

    @Override
    public int p() {
        return ((long[]) this.tertiary).length;
    }
}
