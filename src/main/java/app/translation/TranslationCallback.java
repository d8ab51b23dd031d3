package app.translation;

import model.ItemEntry;

import java.util.List;

/**
 * Callback interface for translation loading.
 */
public interface TranslationCallback {

    /**
     * Delivers the loaded entries and translator list together with a type value.
     */
    void onLoaded(int type, ItemEntry[] surahs, List translators);

    /**
     * No cause is passed; callers learn only that loading failed.
     */
    void onError();
}
