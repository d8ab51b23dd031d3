package translation;

import net.jalrodex.quran.dao.translation.Translation;

/** A translation of the list with the version on the device (0: not downloaded). */
public final class TranslationItem {
    public final Translation translation;
    public final int localVersion;
    public final int displayOrder;
    public final String displayName;

    public TranslationItem(Translation translation, int localVersion, int displayOrder) {
        this.translation = translation;
        this.localVersion = localVersion;
        this.displayOrder = displayOrder;
        this.displayName = translation.translator == null || translation.translator.isEmpty()
                ? translation.name : translation.name + " - " + translation.translator;
    }

    /** The data class's copy: each set bit of mask keeps that value of item (1 translation, 2 localVersion, 4 displayOrder). */
    public static TranslationItem copyOf(TranslationItem item, int localVersion, int displayOrder, int mask) {
        return new TranslationItem(item.translation, (mask & 2) != 0 ? item.localVersion : localVersion,
                (mask & 4) != 0 ? item.displayOrder : displayOrder);
    }

    public boolean exists() {
        return localVersion > 0;
    }

    public boolean needsUpdate() {
        return exists() && translation.version > localVersion;
    }
}
