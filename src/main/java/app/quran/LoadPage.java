/*
 * Coroutine body that takes the number after the last underscore in a key and returns the list
 * that loadSurahs builds for it. invoke makes a new instance through create and runs it at once,
 * so each call starts from the stored key and builder.
 */
package app.quran;

import app.media.SurahBuilder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final SurahBuilder surahBuilder;

    public LoadPage(Continuation continuation, String key, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.key = key;
        this.surahBuilder = surahBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPage(continuation, this.key, this.surahBuilder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When the key yields no number, -1 is passed on to loadSurahs rather than failing here.
        Integer number = StringsKt.toIntOrNull(StringsKt.substringAfterLast(this.key, "_", this.key));
        // Example: the key "qari_12" passes 12, and the key "12" also passes 12, because with no
        // underscore the whole key is used.
        return SurahBuilder.loadSurahs(this.surahBuilder, number != null ? number.intValue() : -1);
    }
}
