package app.di;

import collections.ArrayLists;

import java.util.List;

import app.model.PageInfo;

import net.jalrodex.quran.warsh.R;

import qari.QariSource;

public final class QariRegistry implements QariSource {
   /**
    * Created through factory type 0 instead of being built directly.
    */
   public static final F7.l_2 QARIS = i6.s_2.E(new QuranProviderFactory(0));

   /**
    * Builds a new list on every call. Ids run 1 to 8 with no repeats, and every base URL ends with
    * a slash.
    */
   public List getQaris() {
      PageInfo[] pageInfos = new PageInfo[]{
         new PageInfo(1, R.string.qari_husari, "https://mirrors.quranicaudio.com/islamway/warsh/husary/64kbps/", "husary_warsh", "husary_warsh"),
         new PageInfo(2, R.string.qari_abdul_basit, "https://mirrors.quranicaudio.com/alsabeel/warsh/abdulbasit_abdulsamad/", "abdulbasit_abdulsamad", "abdulbasit_abdulsamad"),
         new PageInfo(3, R.string.qari_yacin_jazairi, "https://mirrors.quranicaudio.com/mp3quran/warsh/yasser_jazairy/", "yassin_eljzairy", "yassin_eljzairy"),
         new PageInfo(4, R.string.qari_ibrahim_aldosary, "https://mirrors.quranicaudio.com/mp3quran/warsh/ibrahim_dosari/", "ibrahim_doussery", "ibrahim_doussery"),
         new PageInfo(5, R.string.qari_abderrahmane_benmoussa, "https://mirrors.quranicaudio.com/tvquran/warsh/abderrahmane_benmoussa/", "abderrahmane_benmoussa", "abderrahmane_benmoussa"),
         new PageInfo(6, R.string.qari_laayoun_elkouchi, "https://mirrors.quranicaudio.com/tvquran/warsh/laayoun_kouchi/", "laayoun_elkouchi", "laayoun_elkouchi"),
         new PageInfo(7, R.string.qari_mustapha_gharbi, "https://mirrors.quranicaudio.com/alsabeel/warsh/mustapha_gharbi/", "mustapha_gharbi", "mustapha_gharbi"),
         new PageInfo(8, R.string.qari_omar_qazabri, "https://mirrors.quranicaudio.com/tvquran/warsh/omar_alqazabri/", "omar_qazabri", "omar_qazabri")
      };
      return ArrayLists.listOf(pageInfos);
   }
}
