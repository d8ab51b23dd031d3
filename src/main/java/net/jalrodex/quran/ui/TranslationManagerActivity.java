package net.jalrodex.quran.ui;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.jalrodex.quran.warsh.R;
import translation.TranslationItem;
import util.QuranFileUtils;

/** Lists the translations of the server and of the device; downloads, updates and deletes them. */
public final class TranslationManagerActivity extends AppCompatActivity {
    public QuranFileUtils quranFileUtils;
    public SwipeRefreshLayout translationSwipeRefresh;
    public View translationRecycler;
    public List translationItems = Collections.emptyList();
    public SparseIntArray translationPositions = new SparseIntArray();
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
    }

    public void bindRow(View row, TranslationItem item) {
        ((TextView) row.findViewById(R.id.translation_name)).setText(item.displayName);
        ((TextView) row.findViewById(R.id.translation_status)).setText(item.needsUpdate()
                ? R.string.translation_update : item.exists() ? R.string.translation_installed : R.string.download);
        row.findViewById(R.id.translation_delete).setVisibility(item.exists() ? View.VISIBLE : View.GONE);
    }

    /** Puts item in place of the item with the same translation id. */
    public void updateItem(TranslationItem item) {
        int position = translationPositions.get(item.translation.id, -1);
        if (position >= 0) {
            List items = new ArrayList(translationItems);
            items.set(position, item);
            translationItems = items;
            adapter.notifyItemChanged(position);
        }
    }

    public void refreshItems() {
        updateTranslationList();
    }

    public void updateTranslationList() {
        adapter.notifyDataSetChanged();
    }
}
