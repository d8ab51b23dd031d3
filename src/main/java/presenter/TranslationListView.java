package presenter;

import java.util.List;

/** A view that shows the translation list a TranslationListHolder loads. */
public interface TranslationListView {
    void showTranslations(List translations);
}
