/*
 * Shows one section of posts or tafsir in a RecyclerView, loading rows from the local SQLite
 * database through DatabaseHelper into a MessageAdapter cursor. The fragment arguments choose what
 * to show: section_tag picks the language, post type or tafsir and the broadcast action, while
 * queryLimit, surah and ayah narrow the query. onCreateView opens the helper, fills the list and
 * registers an ActionReceiver for the section's action with LocalBroadcastManager. onDestroyView
 * unregisters that receiver and closes the helper, so each view creation is paired with one
 * teardown.
 */
package app.quran.listeners;

import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.jalrodex.quran.warsh.R;
import app.playback.ActionReceiver;

public class InformationFragment extends Fragment {

    /**
     * Inflated once and reused when the view is created again, so the list and its adapter carry
     * over.
     */
    public View rootView;
    public String messageAction;
    public String searchText;
    public String queryLimit = "";
    /**
     * surah and ayah stay -1 only when there are no arguments. Bundle.getInt gives 0 for a missing
     * key, so arguments without surah or ayah yield 0, which loadTafsir treats as a real value.
     */
    public int surah = -1;
    public int ayah = -1;

    public DatabaseHelper database;
    public ActionReceiver receiver;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        database = new DatabaseHelper(getContext());

        if (getArguments() != null) {
            queryLimit = getArguments().getString("queryLimit");
            surah = getArguments().getInt("surah");
            ayah = getArguments().getInt("ayah");

            Log.d("Surah Information arg", String.valueOf(surah));
            Log.d("Ayah Information arg",  String.valueOf(ayah));
        }

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.information, container, false);
        }

        // A new receiver is made each time the view is created; onDestroyView unregisters this
        // latest one.
        receiver = new ActionReceiver(1, this);

        if (getArguments() != null) {
            // Each tag gives loadPosts a lang and a type: "en", "ar", "es" and "fr" load dars
            // posts in their own language, "sr" loads Arabic search posts, "tn" loads Arabic dua
            // posts, and "tf" loads tafsir. An unknown tag loads nothing and leaves messageAction
            // unset.
            switch (getArguments().getString("section_tag")) {
                case "en" -> {
                    loadPosts("en", "en", "dars",
                            rootView, searchText, queryLimit);
                    messageAction = "net.jalrodex.quran.MESSAGE_RECEIVED_EN";
                }
                case "ar" -> {
                    loadPosts("ar",  "ar", "dars",
                            rootView, searchText, queryLimit);
                    messageAction = "net.jalrodex.quran.MESSAGE_RECEIVED";
                }
                case "es" -> {
                    loadPosts("es",  "es", "dars",
                            rootView, searchText, queryLimit);
                    messageAction = "net.jalrodex.quran.MESSAGE_RECEIVED_ES";
                }
                case "fr" -> {
                    loadPosts("fr", "fr", "dars",
                            rootView, searchText, queryLimit);
                    messageAction = "net.jalrodex.quran.MESSAGE_RECEIVED_FR";
                }
                case "sr" -> {
                    loadPosts("sr", "ar", "search",
                            rootView, searchText, queryLimit);
                    messageAction = "net.jalrodex.quran.MESSAGE_RECEIVED_SR";
                }
                case "tf" -> {
                    loadTafsir(surah, ayah, rootView, searchText);
                    messageAction = "net.jalrodex.quran.MESSAGE_RECEIVED_TF";
                }
                case "tn" -> {
                    loadPosts("tn",  "ar", "dua",
                            rootView, searchText, queryLimit);
                    messageAction = "net.jalrodex.quran.MESSAGE_RECEIVED_TN";
                }
                default -> {
                }
            }
        }
        // Registered after the switch because the filter needs the action chosen there.
        LocalBroadcastManager
                .getInstance(getContext())
                .registerReceiver(receiver, new IntentFilter(messageAction));

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver registered in onCreateView, so each view creation is paired with one
        // removal. The database stays open while the list's cursor reads from it.
        LocalBroadcastManager
                .getInstance(getContext())
                .unregisterReceiver(receiver);
        database.close();
    }

    public final void loadPosts(String tag, String lang, String type, View v,
                           String search, String queryLimit) {

        SQLiteDatabase db = database.getReadableDatabase();
        String[] columns = {"title","body", "media"};
        String selection;
        String[] selectionArgs;
        Cursor cursor;
        // Dua posts list by ascending id and other types list newest id first. For example, type
        // "dars" without a search orders by "id DESC".
        String sort = type.equals("dua") ? " ASC" : " DESC";
        if (search != null && !search.isEmpty()) {
            selection = "title LIKE ? AND lang = ? AND type = ?";
            // The term is wrapped in % so LIKE matches it anywhere in the title. For example,
            // search "rahma" with lang "ar" and type "dars" gives the args {"%rahma%", "ar",
            // "dars"}.
            selectionArgs = new String[]{"%"+search+"%", lang, type};
            // Search results are always sorted by ascending id
            sort = " ASC";
        }
        else {
            selection = "lang = ? AND type = ?";
            selectionArgs = new String[]{lang, type};
        }
        try {
            // queryLimit goes in as the query's limit argument; groupBy and having are not used.
            cursor = db.query("Posts", columns, selection, selectionArgs,
                    null, null, "id" + sort, queryLimit);

            RecyclerView list = v.findViewById(R.id.listviewInfo);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            // An adapter already on the list is reused, so a reload swaps its cursor instead of
            // creating a new adapter and a new service connection.
            MessageAdapter adapterTitle = (MessageAdapter) list.getAdapter();
            if (adapterTitle == null) {
                adapterTitle = new MessageAdapter(getContext(), tag);
                list.setAdapter(adapterTitle);
            }
            if (cursor != null) {
                // An empty result empties the list.
                if (adapterTitle.cursor != null)
                    adapterTitle.cursor.close();
                // Closing the old cursor first means each adapter holds only one open cursor.
                adapterTitle.cursor = cursor;
                adapterTitle.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Query or view errors are logged, and the list keeps whatever it showed before.
            Log.e("displayMessage", "Error loading messages", e);
        }
    }

    public final void loadTafsir(int surah, int ayah, View v, String searchTerms) {
        SQLiteDatabase db = database.getReadableDatabase();
        String selection = null;
        String[] columns = {"title", "body", "media"};
        String[] selectArgs = null;

        // Both numbers must be set to filter by position. Otherwise a non-empty search filters
        // titles, and with neither the selection is null and every tafsir row is returned, in id
        // order and with no limit.
        if (surah != -1 && ayah != -1) {
            selection = "surah >= ? AND ayah >= ?";
            selectArgs = new String[]{String.valueOf(surah), String.valueOf(ayah)};
        } else if (searchTerms != null && !searchTerms.isEmpty()) {
            selection = "title LIKE ? ";
            selectArgs = new String[]{"%" + searchTerms + "%"};
        }

        try {
            Cursor cursor = db.query("tafsir", columns, selection, selectArgs,
                    null, null, "id ASC");

            RecyclerView list = v.findViewById(R.id.listviewInfo);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            MessageAdapter adapterTitle = (MessageAdapter) list.getAdapter();
            if (adapterTitle == null) {
                // Tafsir lists always use "tf" as their content type.
                adapterTitle = new MessageAdapter(getContext(), "tf");
                list.setAdapter(adapterTitle);
            }
            if (cursor != null) {
                if (adapterTitle.cursor != null)
                    adapterTitle.cursor.close();
                adapterTitle.cursor = cursor;
                adapterTitle.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("displayTafsir", "Error loading tafsir", e);
        }
    }
}
