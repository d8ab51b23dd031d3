/*
 * Binds BookmarkRow items into two-line activated list items and sends taps and long presses to
 * BookmarksFragment, which owns selection changes. The rows list is replaced from outside, and
 * notifyChanged redraws the whole list. selectedItems is state shared with the fragment: the
 * fragment edits it and this adapter reads it while binding. Each holder keeps the row it last
 * bound, so the click listeners it sets once at creation act on the current row after the view is
 * recycled.
 */
package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import net.jalrodex.data.model.bookmark.Bookmark;
import net.jalrodex.quran.warsh.R;

import tags.BookmarksFragment;

/**
 * Shows the rows: a tag by its name, a bookmark by its sura and ayah (or page) and its date.
 * Selected rows are drawn activated.
 */
public final class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.RowHolder> {
    /**
     * Insertion order is kept, so getSelected returns rows in the order they were picked.
     * Membership uses BookmarkRow's type-and-ids equality, so a rebuilt row with the same ids
     * stays selected.
     */
    public final LinkedHashSet<BookmarkRow> selectedItems = new LinkedHashSet<>();
    public final BookmarksFragment fragment;
    public List<BookmarkRow> rows = new ArrayList<>();

    public BookmarksAdapter(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A copy, so callers can iterate it while the set changes.
     */
    public ArrayList<BookmarkRow> getSelected() {
        return new ArrayList<>(selectedItems);
    }

    /**
     * Redraws every row, which also refreshes each row's activated state after a selection toggle.
     */
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_activated_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        BookmarkRow row = rows.get(position);
        holder.row = row;
        Bookmark bookmark = row.bookmark;
        // A null bookmark means a tag row, shown by name only. The details line is cleared so that
        // a recycled holder does not keep an old date.
        if (bookmark == null) {
            holder.title.setText(row.name);
            holder.details.setText(null);
        } else {
            holder.title.setText(bookmark.isPageBookmark()
                    ? holder.itemView.getContext().getString(R.string.bookmark_page, bookmark.getPage())
                    : holder.itemView.getContext().getString(R.string.bookmark_ayah, bookmark.getSura(), bookmark.getAyah(), bookmark.getPage()));
            holder.details.setText(DateFormat.getDateInstance().format(new Date(bookmark.getTimestamp())));
        }
        // Set on every bind, whether true or false, because a recycled view still carries the
        // previous row's state.
        holder.itemView.setActivated(selectedItems.contains(row));
    }

    public final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;
        BookmarkRow row;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            details = view.findViewById(android.R.id.text2);
            view.setOnClickListener(clicked -> fragment.onRowClicked(row));
            view.setOnLongClickListener(clicked -> {
                fragment.toggleSelection(row);
                return true;
            });
        }
    }
}
