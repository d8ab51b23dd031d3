package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of a main-screen list page, one line of text each.
 */
public final class ContentAdapter extends ArrayAdapter<String> {
    public ContentAdapter(Context context, String[] rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }
}
