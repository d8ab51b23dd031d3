package app.quran;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import L7.i_2;

import R7.f_2;

import kotlin.jvm.internal.Intrinsics;

import app.di.QariRegistry;
import app.media.SurahBuilder;
import app.model.PageInfo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import net.jalrodex.quran.QuranApplication;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class SearchAyahs extends i_2 implements f_2 {
    public final String $query;
    public final SurahBuilder $repository;

    public SearchAyahs(Continuation continuation, String str, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.$repository = surahBuilder;
        this.$query = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SearchAyahs) n((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        SurahBuilder surahBuilder = this.$repository;
        return new SearchAyahs(continuation, this.$query, surahBuilder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SurahBuilder surahBuilder = this.$repository;
        // Scans every qari in registry order. Entries not flagged isSurah are never matched,
        // whatever the query.
        Iterable qaris = ((QariRegistry) surahBuilder.registry).getQaris();
        String query = this.$query;
        ArrayList arrayList = new ArrayList();
        for (Object item : qaris) {
            PageInfo pageInfo = (PageInfo) item;
            if (pageInfo.isSurah) {
                // The match runs against the name text resolved through the application context,
                // not against the resource id.
                String string = ((QuranApplication) surahBuilder.context).getString(pageInfo.nameRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The query is tested against the name with the flag set to true. Matches keep
                // their registry order.
                if (StringsKt.contains(string, query, true)) {
                    arrayList.add(item);
                }
            }
        }
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            items.add(SurahBuilder.toAyah(surahBuilder, (PageInfo) it.next()));
        }
        // No match gives an empty list, never null.
        return items;
    }
}
