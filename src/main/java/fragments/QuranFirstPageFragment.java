/*
 * Shows a plain ListView of formatted rows and maps a tapped position back to a page through the
 * same table the rows came from. rows and pageAt are the two hooks a subclass overrides together,
 * so row i must show entry i of the table and a tap on position i must open that entry's page.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import adapters.ContentAdapter;
import app.quran.listeners.AdapterHolder;
import data.QuranInfo;
import net.jalrodex.quran.ui.QuranActivity;
import net.jalrodex.quran.warsh.R;

/**
 * First page of the main screen's pager: the surahs, each with its number, name and start page.
 * A tap opens the row's page.
 */
public class QuranFirstPageFragment extends Fragment implements AdapterView.OnItemClickListener {
    public AdapterHolder adapterHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // The holder is built again on each onCreateView, so it always refers to the adapter of
        // the list just created.
        adapterHolder = new AdapterHolder(new ContentAdapter(inflater.getContext(), rows()), 0);
        list.setAdapter(adapterHolder.adapter);
        list.setOnItemClickListener(this);
        return list;
    }

    public String[] rows() {
        String[] names = getResources().getStringArray(R.array.sura_names);
        String[] rows = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Position 0 shows surah 1, the first name and page SURA_PAGE_START[0], which is 1;
            // sura_names must not have more entries than that table, or the index runs past its
            // end.
            rows[i] = getString(R.string.sura_row, i + 1, names[i], QuranInfo.SURA_PAGE_START[i]);
        }
        return rows;
    }

    public int pageAt(int position) {
        // Position 2, for example, opens page 50, the third entry of the table.
        return QuranInfo.SURA_PAGE_START[position];
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((QuranActivity) requireActivity()).showPage(pageAt(position));
    }
}
