package app.quran;

import F7.n_2;

import G7.m_2;
import G7.o_2;

import L7.i_2;

import R7.f_2;

import S7.j_2;

import a8.p_2;

import app.media.SurahBuilder;
import app.model.PageInfo;

import com.google.common.collect.ImmutableList;

import f8.v_2;

import j4.F_2;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadPages extends i_2 implements f_2 {
    public final String key;
    public final SurahBuilder surahBuilder;

    public LoadPages(J7.d_2 continuation, String key, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.key = key;
        this.surahBuilder = surahBuilder;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadPages) n((J7.d_2) obj2, (v_2) obj)).p(n_2.a);
    }

    @Override
    public final J7.d_2 n(J7.d_2 continuation, Object obj) {
        return new LoadPages(continuation, this.key, this.surahBuilder);
    }

    @Override
    public final Object p(Object obj) {
        ImmutableList children;
        F_2.U(obj);
        // The sentinel keys are checked before the numeric fallback, so they never reach loadSurahs.
        if (j_2.a(key, "__ROOT__")) {
            MediaItem rootItem = (MediaItem) surahBuilder.qariFolder.getValue();
            // The root key yields its one child, the "__QARI__" item.
            children = ImmutableList.of(rootItem);
            j_2.b(children);
        } else if (j_2.a(key, "__QARI__")) {
            Iterable qaris = surahBuilder.registry.getQaris();
            ArrayList surahQaris = new ArrayList();
            for (Object item : qaris) {
                // Only qaris flagged isSurah take part. Their order from getQaris is kept.
                if (((PageInfo) item).isSurah) {
                    surahQaris.add(item);
                }
            }
            // The filtered list is cut with a count of 2 before each entry is mapped to an ayah.
            Iterable lastTwo = m_2.g0(2, surahQaris);
            // The list is sized from the cut result so it needs no growth while mapping.
            ArrayList items = new ArrayList(o_2.N(lastTwo));
            Iterator it = lastTwo.iterator();
            while (it.hasNext()) {
                items.add(SurahBuilder.toQariItem(surahBuilder, (PageInfo) it.next()));
            }
            children = ImmutableList.copyOf(items);
            j_2.b(children);
        } else {
            // Any other key is read as a number. When none comes out, -1 is passed to loadSurahs,
            // which then decides the result.
            Integer number = p_2.V(a8.i_2.s0(key, "_"));
            children = SurahBuilder.loadSurahs(surahBuilder, number != null ? number.intValue() : -1);
        }
        return children;
    }
}
