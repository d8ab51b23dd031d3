/*
 * Builds the translation list as a hand-written suspend state machine.
 * FetchTranslationsContinuation stores the label of each suspending step, so the next call resumes
 * at the right case. fetchTranslations takes the server list from a recent cache or from
 * TranslationDataSource and caches a fresh one. It then reads the device's rows from the
 * repository's flow. Merged joins the two lists, hands the items on, and has TranslationRepository
 * record which items need updates.
 */
package app.translation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.quran.listeners.ItemComparator;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;
import loader.TranslationsLoader;
import net.jalrodex.quran.dao.translation.Translation;
import net.jalrodex.quran.dao.translation.TranslationList;
import presenter.TranslationListView;
import translation.TranslationItem;

/** Loads the translation list: the server's (or a recent cache of it) merged with the device's. */
public final class TranslationListHolder {
    public final TranslationRepository repository;
    public final TranslationDataSource source;
    public List translations;
    public TranslationListView listener;

    public TranslationListHolder(TranslationRepository repository, TranslationDataSource source) {
        this.repository = repository;
        this.source = source;
    }

    /** The merged, sorted items; forceDownload (Boolean.TRUE) skips the cache. */
    public Object fetchTranslations(Object forceDownload, Continuation completion) {
        FetchTranslationsContinuation state;
        // Here the sign bit of label itself marks a resumed call, and it is cleared before the
        // switch.
        if (completion instanceof FetchTranslationsContinuation
                && (((FetchTranslationsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (FetchTranslationsContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new FetchTranslationsContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = state.result;
        // Labels: 4 after the cache read, 1 after the server fetch, 2 after reading the device's
        // rows, and 3 after updateTranslations.
        switch (state.label) {
            case 0:
                state.fetcher = this;
                result = null;
                // With forceDownload TRUE the cache is skipped and result stays null, so case 4
                // goes straight to the server.
                if (!Boolean.TRUE.equals(forceDownload)) {
                    state.label = 4;
                    result = new TranslationsLoader(repository, source.clock.now()).collect(null, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // falls through with the cached list, or null
            case 4:
                ResultKt.throwOnFailure(result);
                state.cache = (TranslationList) result;
                // A null list, from a missed or skipped cache, is fetched from the server. If load
                // returns at once the list is saved here; otherwise case 1 saves it on resume.
                if (state.cache == null) {
                    state.label = 1;
                    result = source.load(state);
                    if (result == suspended) {
                        return suspended;
                    }
                    state.cache = (TranslationList) result;
                    new SaveTranslationsCacheContinuation(repository, null).invoke(state.cache, state);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                state.cache = (TranslationList) result;
                new SaveTranslationsCacheContinuation(repository, null).invoke(state.cache, state);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return merged(state, (List) result);
            default:
                ResultKt.throwOnFailure(result);
                return translations;
        }
        // The device's translations: the first value of the translations table's flow.
        state.label = 2;
        result = FlowKt.first(FlowKt.filterNotNull(repository.localTranslations), state);
        return result == suspended ? suspended : merged(state, (List) result);
    }

    private Object merged(FetchTranslationsContinuation state, List rows) {
        List items = merge(state.cache.translations, rows, repository.fileManager.getTranslationsDirectory());
        new UpdateTranslationListContinuation(this, null).invoke(items, state);
        // Label 3 is set before updateTranslations, so a suspension there resumes in the default
        // case.
        state.label = 3;
        Object result = TranslationRepository.updateTranslations(repository, items, state);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : items;
    }

    /**
     * One item for each server translation and each device translation the server no longer lists;
     * a row counts as downloaded while its file is in directory. Sorted by display name.
     */
    public static List merge(List<Translation> server, List<Translation> rows, File directory) {
        List items = new ArrayList();
        List<Translation> local = new ArrayList<>(rows);
        // Example: server ids 1 and 2 with row ids 2 and 5 give item 1 without a row and item 2
        // with row 2; row 5 is added after the loop as its own server entry.
        for (Translation translation : server) {
            Translation row = null;
            // No break: with duplicate ids in rows, the last match is used, and each match is
            // taken out of local.
            for (Translation candidate : rows) {
                if (candidate.id == translation.id) {
                    row = candidate;
                    local.remove(candidate);
                }
            }
            items.add(item(translation, row, directory));
        }
        for (Translation row : local) {
            items.add(item(row, row, directory));
        }
        Collections.sort(items, new ItemComparator(1));
        return items;
    }

    private static TranslationItem item(Translation translation, Translation row, File directory) {
        // A row whose file is missing counts as not downloaded and reports version 0; an item with
        // no row gets display order -1.
        boolean downloaded = row != null && new File(directory, row.fileName).exists();
        return new TranslationItem(translation, downloaded ? row.version : 0, row != null ? row.userDisplayOrder : -1);
    }
}
