/*
 * Shows the translation list in a RecyclerView fed from translationItems. A presenter over a
 * TranslationRepository and a data source supplies the list. refresh runs the presenter's fetch as
 * a one-value flow on the IO dispatcher, hands each result to TranslationListUpdate and any error
 * to ShowTranslationErrorContinuation. A row tap downloads the file on IO, records it in the
 * repository, and then replaces the row and saves the list on the UI thread. All coroutines run in
 * scope, which onDestroy cancels.
 */
package net.jalrodex.quran.ui;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.quran.listeners.ConfirmDialogClickListener;
import app.quran.listeners.TranslationListUpdate;
import app.translation.ShowTranslationErrorContinuation;
import app.translation.TranslationDataSource;
import app.translation.TranslationDataSourceProvider;
import dispatch.AppDispatchers;
import filter.ItemFilter;
import dagger.internal.InstanceFactory;
import network.TranslationApiFactory;
import settings.AppClock;
import app.translation.TranslationListHolder;
import app.translation.TranslationRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import net.jalrodex.quran.dao.translation.Translation;
import net.jalrodex.quran.warsh.R;
import timber.log.Timber;

import translation.TranslationItem;
import util.QuranFileUtils;

/** Lists the translations of the server and of the device; downloads, updates and deletes them. */
public final class TranslationManagerActivity extends AppCompatActivity {
    public QuranFileUtils quranFileUtils;
    public SwipeRefreshLayout translationSwipeRefresh;
    public View translationRecycler;
    /**
     * Starts empty, so the adapter shows no rows before the first load; updateItem replaces the
     * list instead of changing it.
     */
    public List translationItems = Collections.emptyList();
    /**
     * Maps a translation id to its row position; updateItem reads it, and an unknown id gives -1.
     */
    public SparseIntArray translationPositions = new SparseIntArray();
    /**
     * A main-thread scope shared by the refresh, download and save coroutines.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public TranslationRepository repository;
    public TranslationListHolder presenter;
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.translation_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindRow(holder.itemView, (TranslationItem) translationItems.get(position));
        }

        @Override
        public int getItemCount() {
            return translationItems.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translation_manager);
        quranFileUtils = new QuranFileUtils(this);
        translationSwipeRefresh = findViewById(R.id.translation_swipe_refresh);
        RecyclerView recycler = findViewById(R.id.translation_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        translationRecycler = recycler;
        repository = new TranslationRepository(this, scope);
        presenter = new TranslationListHolder(repository, (TranslationDataSource) new TranslationDataSourceProvider(
                InstanceFactory.create(new AppDispatchers()), InstanceFactory.create(repository.settings), InstanceFactory.create(new ItemFilter()), InstanceFactory.create(new AppClock()),
                new TranslationApiFactory(repository.translationListAdapter), InstanceFactory.create(new int[0])).get());
        // Pull-to-refresh always asks for a server download; the first load below does not force
        // one.
        translationSwipeRefresh.setOnRefreshListener(() -> refresh(true));
        refresh(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so that no running coroutine goes on to touch views after the
        // screen is destroyed.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** Loads the list (from the server when forceDownload) and shows it, or the error. */
    public void refresh(boolean forceDownload) {
        translationSwipeRefresh.setRefreshing(true);
        // A suspending call; asFlow turns it into a flow that emits its single result.
        Function1 fetch = continuation -> presenter.fetchTranslations(forceDownload, (kotlin.coroutines.Continuation) continuation);
        // flowOn moves only the fetch upstream to IO; the onEach step runs where the flow is
        // collected, on the main scope.
        Flow items = FlowKt.onEach(FlowKt.flowOn(FlowKt.asFlow(fetch), Dispatchers.getIO()), new TranslationListUpdate(this, null));
        try {
            // kotlinx's Flow.catch, whose name is a Java keyword
            items = (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class)
                    .invoke(null, items, new ShowTranslationErrorContinuation(this, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FlowKt.launchIn(items, scope);
    }

    /** Downloads the item's file into the translations directory and records it as installed. */
    public void download(TranslationItem item) {
        Translation translation = item.translation;
        // Runs on IO. Only a RuntimeException is caught and logged; after one, the translation is
        // not inserted and the row stays as it was.
        Function2 block = (coroutineScope, continuation) -> {
            try {
                presenter.source.api.download(translation.url, new File(quranFileUtils.getTranslationsDirectory(), translation.fileName));
                // Recorded as installed only after the file is written.
                repository.queries.insert(translation);
                // View changes must run on the UI thread, not on the IO thread this block runs on.
                runOnUiThread(() -> {
                    updateItem(TranslationItem.copyOf(item, translation.version, 0, 5));
                    refreshItems();
                });
            } catch (RuntimeException e) {
                Timber.d(e);
            }
            return kotlin.Unit.INSTANCE;
        };
        BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Rows are recycled, so every bind sets the text, visibility and both listeners again.
     */
    public void bindRow(View row, TranslationItem item) {
        ((TextView) row.findViewById(R.id.translation_name)).setText(item.displayName);
        ((TextView) row.findViewById(R.id.translation_status)).setText(item.needsUpdate()
                ? R.string.translation_update : item.exists() ? R.string.translation_installed : R.string.download);
        View delete = row.findViewById(R.id.translation_delete);
        delete.setVisibility(item.exists() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(view -> new AlertDialog.Builder(this).setTitle(item.displayName)
                .setMessage(R.string.delete_translation)
                .setPositiveButton(R.string.delete, new ConfirmDialogClickListener(this, item, 0))
                .setNegativeButton(android.R.string.cancel, null).show());
        // A tap downloads only when the item is missing or outdated; for an installed, current
        // item the listener is cleared.
        row.setOnClickListener(item.exists() && !item.needsUpdate() ? null : view -> download(item));
    }

    /** Puts item in place of the item with the same translation id. */
    public void updateItem(TranslationItem item) {
        // A translation id with no stored position is ignored.
        int position = translationPositions.get(item.translation.id, -1);
        if (position >= 0) {
            // A copy is changed and then swapped in, so the held list, which starts as the
            // unmodifiable empty list, is never written to.
            List items = new ArrayList(translationItems);
            items.set(position, item);
            translationItems = items;
            adapter.notifyItemChanged(position);
        }
    }

    /** Stores the update flag and set for the items as they are now, and shows them again. */
    public void refreshItems() {
        // The lambda reads translationItems when it runs on IO, not when refreshItems is called.
        Function2 sync = (coroutineScope, continuation) ->
                TranslationRepository.updateTranslations(repository, translationItems, (kotlin.coroutines.Continuation) continuation);
        BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, sync);
        // The rows are redrawn at once, without waiting for the save.
        updateTranslationList();
    }

    public void updateTranslationList() {
        adapter.notifyDataSetChanged();
    }
}
