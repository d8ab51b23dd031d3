/*
 * Combines page groups, an info list and a selection into one PageInfo for the reciter numbered
 * qari. combine4 builds a fresh builder that holds the three inputs and the caller's continuation,
 * then runs its invokeSuspend at once, so the inputs reach the logic only through the public
 * fields. invokeSuspend picks the matching group, makes one row per surah, adds a PageExists entry
 * when the manager gives a database file, and returns null if no group matches.
 */
package app.download;

import app.functions2.QuadHandler;
import app.pages.PageGroup;
import app.pagestate.PageExists;
import app.pagestate.PageInfo;
import app.pagestate.PageRow;
import app.pagestate.PageSelection;

import kotlin.ResultKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioFileBuilder extends SuspendLambda implements QuadHandler {

    public List groups;
    public List infos;
    public PageSelection selection;
    public final AudioDownloadManager manager;
    public final int qari;
    public AudioFileBuilder(AudioDownloadManager manager, int qari, Continuation continuation) {
        // Arity 4 matches combine4: three inputs plus the continuation.
        super(4, continuation);
        this.manager = manager;
        this.qari = qari;
    }

    @Override
    public final Object combine4(Object obj0, Object obj1, Object obj2, Object obj3) {
        List groups = (List) obj0;
        List infos = (List) obj1;
        PageSelection selection = (PageSelection) obj2;
        Continuation continuation = (Continuation) obj3;

        // A new instance per call keeps each call's inputs in its own fields rather than in this
        // shared one.
        AudioFileBuilder builder = new AudioFileBuilder(manager, qari, continuation);
        builder.groups = groups;
        builder.infos = infos;
        builder.selection = selection;

        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj holds a failed Result; combine4 passes Unit.INSTANCE, which is not a
        // failure.
        ResultKt.throwOnFailure(obj);

        Object item = null;
        // Takes the first group whose reciter number equals qari; when none matches, the whole
        // result is null.
        Iterator iterator = groups.iterator();
        while (true) {
            if (iterator.hasNext()) {

                Object next = iterator.next();
                PageGroup candidate = (PageGroup) next;
                if (candidate.info().number == qari) {
                    item = next;
                    break;
                } else {
                    continue;
                }
            } else {
                break;
            }
        }

        PageGroup group = (PageGroup)item;
        if (group == null) {
            return null;
        }

        // Builds one PageRow for each surah the range yields, from 1 to 114 in steps of 1, marked
        // by whether the group contains it.
        IntRange intRange = new IntRange(1, 114);

        // Only an initial capacity; the list grows to hold all 114 rows.
        List rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator iterator2 = intRange.iterator();

        while (iterator2.hasNext()) {
            int surah = ((IntIterator) iterator2).nextInt();
            // contains takes an Object, so the surah number is boxed first.
            boolean onDisk = group.getPages().contains(new Integer(surah));
            rows.add(new PageRow(surah, onDisk));
        }

        // A null file adds no header; otherwise the header records whether the file is on disk.
        // Example: with the file present the final list holds 115 entries, PageExists(true)
        // followed by the rows for surahs 1 to 114.
        File file = manager.getDatabaseFile(group.info());
        PageExists exists = null;
        if (file != null) {
            if (file.exists()) {
                exists = new PageExists(true);
            } else {
                exists = new PageExists(false);
            }
        }

        List header = CollectionsKt.emptyList();
        if (exists != null) {
            header = CollectionsKt.listOf(exists);
        }

        // The existence entry, when present, goes ahead of the surah rows; infos and selection pass
        // through unchanged.
        return new PageInfo(group.info(), CollectionsKt.plus(header, rows), infos, selection);
    }
}
