package app.translation;

import model.ItemEntry;

import java.util.List;

/**
 * Simple data holder for the loaded entries and the translator list.
 */
public final class TranslationBundle {

    /**
     * Entry array kept exactly as passed to the constructor.
     */
    public final ItemEntry[] surahs;
    /**
     * Declared as Object, but the constructor only ever stores a List here.
     */
    public final Object translators;

    public TranslationBundle(ItemEntry[] surahs, List translators) {
        this.surahs = surahs;
        this.translators = translators;
    }
}
