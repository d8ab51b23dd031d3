/*
 * Supplies the app's fixed list of reciters as PageInfo records, each with a numeric id, a
 * display-name string resource, an audio folder URL and two identical keys. The audio base URL is
 * read once from a system property at class load, with a built-in default. A shared lazy QARIS
 * value is built through QuranProviderFactory type 0.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.model.PageInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.jalrodex.quran.warsh.R;

import qari.QariSource;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class QariRegistry implements QariSource {
   /**
    * Built on first access by QuranProviderFactory type 0, which produces a QariCatalog rather
    * than this class.
    */
   public static final Lazy QARIS = LazyKt.lazy(new QuranProviderFactory(0));

   // The reciters' audio server: the setting audio.baseUrl points it elsewhere (the stand-in).
   public static String AUDIO_BASE_URL = System.getProperty("audio.baseUrl", "https://mirrors.quranicaudio.com/");

   /**
    * Builds a fresh list on every call, concatenating the base URL at call time, so reassigning
    * AUDIO_BASE_URL affects later lists; paths are appended without a separator, so the base needs
    * a trailing slash.
    */
   public List getQaris() {
      PageInfo[] qaris = new PageInfo[]{
         new PageInfo(1, R.string.qari_husari, AUDIO_BASE_URL + "islamway/warsh/husary/64kbps/", "husary_warsh", "husary_warsh"),
         new PageInfo(2, R.string.qari_abdul_basit, AUDIO_BASE_URL + "alsabeel/warsh/abdulbasit_abdulsamad/", "abdulbasit_abdulsamad", "abdulbasit_abdulsamad"),
         new PageInfo(3, R.string.qari_yacin_jazairi, AUDIO_BASE_URL + "mp3quran/warsh/yasser_jazairy/", "yassin_eljzairy", "yassin_eljzairy"),
         new PageInfo(4, R.string.qari_ibrahim_aldosary, AUDIO_BASE_URL + "mp3quran/warsh/ibrahim_dosari/", "ibrahim_doussery", "ibrahim_doussery"),
         new PageInfo(5, R.string.qari_abderrahmane_benmoussa, AUDIO_BASE_URL + "tvquran/warsh/abderrahmane_benmoussa/", "abderrahmane_benmoussa", "abderrahmane_benmoussa"),
         new PageInfo(6, R.string.qari_laayoun_elkouchi, AUDIO_BASE_URL + "tvquran/warsh/laayoun_kouchi/", "laayoun_elkouchi", "laayoun_elkouchi"),
         new PageInfo(7, R.string.qari_mustapha_gharbi, AUDIO_BASE_URL + "alsabeel/warsh/mustapha_gharbi/", "mustapha_gharbi", "mustapha_gharbi"),
         new PageInfo(8, R.string.qari_omar_qazabri, AUDIO_BASE_URL + "tvquran/warsh/omar_alqazabri/", "omar_qazabri", "omar_qazabri")
      };
      return CollectionsKt.listOf(qaris);
   }
}
