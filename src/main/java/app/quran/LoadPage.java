package app.quran;

import F7.n_2;

import L7.i_2;

import R7.f_2;

import a8.p_2;

import app.media.SurahBuilder;

import f8.v_2;

import j4.F_2;

public final class LoadPage extends i_2 implements f_2 {
    public final String key;
    public final SurahBuilder surahBuilder;

    public LoadPage(J7.d_2 continuation, String key, SurahBuilder surahBuilder) {
        super(2, continuation);
        this.key = key;
        this.surahBuilder = surahBuilder;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadPage) n((J7.d_2) obj2, (v_2) obj)).p(n_2.a);
    }

    @Override
    public final J7.d_2 n(J7.d_2 continuation, Object obj) {
        return new LoadPage(continuation, this.key, this.surahBuilder);
    }

    @Override
    public final Object p(Object obj) {
        F_2.U(obj);
        // When the key yields no number, -1 is passed on to loadSurahs rather than failing here.
        Integer number = p_2.V(a8.i_2.s0(this.key, "_"));
        return SurahBuilder.loadSurahs(this.surahBuilder, number != null ? number.intValue() : -1);
    }
}
