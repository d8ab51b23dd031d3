package quran;

import model.Session;

public final class AyahUtils {
    // A surah's first verse is preceded by the basmala, except in al-Fatiha (where it is the first
    // verse) and at-Tawba.
    public static boolean needsBasmala(Session ayah) {
        return ayah.ayah == 1 && ayah.surah != 1 && ayah.surah != 9;
    }
}
