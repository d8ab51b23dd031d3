package rows;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class BookmarksAdapter {
    public final LinkedHashSet<BookmarkRow> selectedItems = new LinkedHashSet<>();

    public ArrayList<BookmarkRow> getSelected() {
        return new ArrayList<>(selectedItems);
    }

    // No list view is bound in this build, so there is nothing to redraw.
    public void notifyChanged() {
    }
}
