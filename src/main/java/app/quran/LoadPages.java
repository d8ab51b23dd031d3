/*
 * Coroutine body that returns the children for a media browse key. "__ROOT__" gives the single
 * qari folder item, and "__QARI__" gives items for the last two qaris flagged isSurah. Any other
 * key is read as a number and handed to loadSurahs. invoke creates a fresh instance through create
 * and runs its body directly.
 */
package app.quran;

import androidx.media3.common.MediaItem;

import app.media.SurahBuilder;
import app.model.PageInfo;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final SurahBuilder surahBuilder;

    public LoadPages(Continuation continuation, String key, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.key = key;
        this.surahBuilder = surahBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPages) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPages(continuation, this.key, this.surahBuilder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImmutableList children;
        ResultKt.throwOnFailure(obj);
        // The sentinel keys are checked before the numeric fallback, so they never reach loadSurahs.
        if (Intrinsics.areEqual(key, "__ROOT__")) {
            // The folder item comes from the builder's qariFolder holder through getValue.
            MediaItem rootItem = (MediaItem) surahBuilder.qariFolder.getValue();
            // The root key yields its one child, the "__QARI__" item.
            children = ImmutableList.of(rootItem);
            Intrinsics.checkNotNull(children);
        } else if (Intrinsics.areEqual(key, "__QARI__")) {
            Iterable qaris = surahBuilder.registry.getQaris();
            ArrayList surahQaris = new ArrayList();
            for (Object item : qaris) {
                // Only qaris flagged isSurah are counted, and the list keeps the registry's order.
                if (((PageInfo) item).isSurah) {
                    surahQaris.add(item);
                }
            }
            // takeLast keeps the final two in registry order. With fewer than two matches all of
            // them are kept, and with none the list is empty.
            Iterable lastTwo = CollectionsKt.takeLast(surahQaris, 2);
            // The starting capacity is the list's size, because lastTwo is a collection.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(lastTwo, 10));
            Iterator it = lastTwo.iterator();
            while (it.hasNext()) {
                items.add(SurahBuilder.toQariItem(surahBuilder, (PageInfo) it.next()));
            }
            // copyOf makes the list immutable, matching the ImmutableList type of the other
            // branches.
            children = ImmutableList.copyOf(items);
            Intrinsics.checkNotNull(children);
        } else {
            // Any other key is read as a number. When none comes out, -1 is passed to loadSurahs,
            // which then decides the result.
            Integer number = StringsKt.toIntOrNull(StringsKt.substringAfterLast(key, "_", key));
            children = SurahBuilder.loadSurahs(surahBuilder, number != null ? number.intValue() : -1);
        }
        return children;
    }
}
