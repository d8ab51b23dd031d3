package app.quran;

import F7.n_2;

import L7.i_2;

import R7.f_2;

import S7.j_2;

import a8.p_2;

import app.media.SurahBuilder;
import app.model.PageInfo;

import f8.v_2;

import j4.F_2;

import java.util.Iterator;

public final class LoadAyah extends i_2 implements f_2 {
    public final String key;
    public final SurahBuilder surahBuilder;

    public LoadAyah(J7.d_2 continuation, String key, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.key = key;
        this.surahBuilder = surahBuilder;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each run builds a fresh instance carrying the same key and builder, then runs its
        // body.
        return ((LoadAyah) n((J7.d_2) obj2, (v_2) obj)).p(n_2.a);
    }

    @Override
    public final J7.d_2 n(J7.d_2 continuation, Object obj) {
        return new LoadAyah(continuation, this.key, this.surahBuilder);
    }

    @Override
    public final Object p(Object obj) {
        F_2.U(obj);
        // If no number comes out of the key, the qari id is -1, so no qari matches.
        Integer qariNumber = p_2.V(a8.i_2.s0(key, "_"));
        int qariId = qariNumber != null ? qariNumber.intValue() : -1;
        Iterator it = surahBuilder.registry.getQaris().iterator();
        Object next;
        // Takes the first qari whose number equals qariId, or null when none does.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((PageInfo) next).number == qariId) {
                break;
            }
        }
        PageInfo qari = (PageInfo) next;
        // Only keys that pass the "sura_" test can yield an ayah. Every other key returns null.
        if (p_2.U(key, "sura_", false)) {
            String surahPart = a8.i_2.q0(key, "_");
            int separator = a8.i_2.d0(surahPart, "_", 0, false, 6);
            // When a further separator position is found, only the text before it is used as the
            // surah number.
            if (separator != -1) {
                surahPart = surahPart.substring(0, separator);
                j_2.d(surahPart, "substring(...)");
            }
            Integer surahNumber = p_2.V(surahPart);
            int surah = surahNumber != null ? surahNumber.intValue() : -1;
            // Surah numbers are accepted only in the range 1 to 114. A missing qari or an
            // out-of-range surah returns null.
            if (qari != null && 1 <= surah && surah < 115) {
                return surahBuilder.toSurahItem(qari, surah);
            }
        }
        return null;
    }
}
