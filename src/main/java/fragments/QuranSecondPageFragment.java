package fragments;

import data.QuranInfo;
import net.jalrodex.quran.warsh.R;

/**
 * Second page of the main screen's pager: the juz, each with its number and start page.
 */
public class QuranSecondPageFragment extends QuranFirstPageFragment {
    @Override
    public String[] rows() {
        String[] rows = new String[QuranInfo.JUZ_PAGE_START.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = getString(R.string.juz_row, i + 1, QuranInfo.JUZ_PAGE_START[i]);
        }
        return rows;
    }

    @Override
    public int pageAt(int position) {
        return QuranInfo.JUZ_PAGE_START[position];
    }
}
