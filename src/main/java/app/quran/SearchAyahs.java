package app.quran;

import F7.n_2;

import G7.o_2;

import L7.i_2;

import R7.f_2;

import S7.j_2;

import app.media.SurahBuilder;
import app.model.PageInfo;

import f8.v_2;

import j4.F_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchAyahs extends i_2 implements f_2 {
    public final String query;
    public final SurahBuilder surahBuilder;

    public SearchAyahs(J7.d_2 continuation, String query, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.surahBuilder = surahBuilder;
        this.query = query;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SearchAyahs) n((J7.d_2) obj2, (v_2) obj)).p(n_2.a);
    }

    @Override
    public final J7.d_2 n(J7.d_2 continuation, Object obj) {
        return new SearchAyahs(continuation, this.query, surahBuilder);
    }

    @Override
    public final Object p(Object obj) {
        F_2.U(obj);
        // Scans every qari in registry order. Entries not flagged isSurah are never matched,
        // whatever the query.
        Iterable qaris = surahBuilder.registry.getQaris();
        ArrayList matches = new ArrayList();
        for (Object item : qaris) {
            PageInfo qari = (PageInfo) item;
            if (qari.isSurah) {
                // The match runs against the name text resolved through the application context,
                // not against the resource id.
                String name = surahBuilder.context.getString(qari.nameRes);
                j_2.d(name, "getString(...)");
                // The query is tested against the name with the flag set to true. Matches keep
                // their registry order.
                if (a8.i_2.W(name, query, true)) {
                    matches.add(item);
                }
            }
        }
        ArrayList items = new ArrayList(o_2.N(matches));
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            items.add(SurahBuilder.toQariItem(surahBuilder, (PageInfo) it.next()));
        }
        // No match gives an empty list, never null.
        return items;
    }
}
