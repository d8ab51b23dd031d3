/*
 * Coroutine body that finds the qaris flagged isSurah whose localized name contains the query,
 * ignoring case. It converts each match to a media item through toQariItem and returns them in
 * registry order. invoke builds a fresh instance through create and runs it at once.
 */
package app.quran;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;



import kotlin.jvm.internal.Intrinsics;

import app.media.SurahBuilder;
import app.model.PageInfo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchAyahs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SurahBuilder surahBuilder;

    public SearchAyahs(Continuation continuation, String query, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.surahBuilder = surahBuilder;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchAyahs) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchAyahs(continuation, this.query, surahBuilder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable qaris = surahBuilder.registry.getQaris();
        ArrayList matches = new ArrayList();
        for (Object item : qaris) {
            PageInfo qari = (PageInfo) item;
            if (qari.isSurah) {
                // The name is looked up from the qari's string resource through the builder's
                // context, so the match depends on the text of the current locale.
                String name = surahBuilder.context.getString(qari.nameRes);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                // Matching ignores case, and the query is used as it is, without trimming.
                if (StringsKt.contains(name, query, true)) {
                    matches.add(item);
                }
            }
        }
        // The list is sized to the number of matches, and each match becomes one item through
        // toQariItem.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            items.add(SurahBuilder.toQariItem(surahBuilder, (PageInfo) it.next()));
        }
        return items;
    }
}
