/*
 * Runs as a coroutine body that turns a media key into one surah item. The digits after the last
 * underscore pick a qari by its number. For keys that start with "sura_", the digits between the
 * first and second underscores pick a surah from 1 to 114. The result is null when the key lacks
 * that prefix, no qari matches, or the surah number is out of range.
 */
package app.quran;

import app.media.SurahBuilder;
import app.model.PageInfo;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAyah extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final SurahBuilder surahBuilder;

    public LoadAyah(Continuation continuation, String key, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.key = key;
        this.surahBuilder = surahBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run builds a fresh instance carrying the same key and builder, then runs its
        // body.
        return ((LoadAyah) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAyah(continuation, this.key, this.surahBuilder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: "sura_2_7" gives qari 7. A key with no underscore uses the whole key, and a
        // tail that is not a number gives -1.
        Integer qariNumber = StringsKt.toIntOrNull(StringsKt.substringAfterLast(key, "_", key));
        int qariId = qariNumber != null ? qariNumber.intValue() : -1;
        Iterator it = surahBuilder.registry.getQaris().iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The first qari whose number equals the id wins; when the id is -1 or nothing
            // matches, qari stays null.
            if (((PageInfo) next).number == qariId) {
                break;
            }
        }
        PageInfo qari = (PageInfo) next;
        if (StringsKt.startsWith(key, "sura_", false)) {
            // For "sura_2_7" this gives "2_7", which is then cut to "2" at the next underscore;
            // without another underscore the whole remainder is used.
            String surahPart = StringsKt.substringAfter(key, "_", key);
            int separator = StringsKt.indexOf(surahPart, "_", 0, false);
            if (separator != -1) {
                surahPart = surahPart.substring(0, separator);
                Intrinsics.checkNotNullExpressionValue(surahPart, "substring(...)");
            }
            Integer surahNumber = StringsKt.toIntOrNull(surahPart);
            int surah = surahNumber != null ? surahNumber.intValue() : -1;
            // The upper bound 115 is exclusive, so surah numbers 1 to 114 are accepted.
            if (qari != null && 1 <= surah && surah < 115) {
                return surahBuilder.toSurahItem(qari, surah);
            }
        }
        return null;
    }
}
