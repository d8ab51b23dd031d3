/*
 * Comparator chosen by mode: mode 0 never compares and throws what Helpers.exceptionFor builds
 * from the first argument; every other mode orders TranslationItem objects by displayName.
 */
package app.quran.listeners;

import java.util.Comparator;

import common.Helpers;
import kotlin.comparisons.ComparisonsKt;
import translation.TranslationItem;

public final class ItemComparator implements Comparator {
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                throw Helpers.exceptionFor(obj);
            case 1:
                String displayString = ((TranslationItem) obj).displayName;
                String displayString2 = ((TranslationItem) obj2).displayName;
                // compareValues puts a null name before any non-null one and compares two strings
                // naturally, so null against "Arabic" gives a negative result.
                return ComparisonsKt.compareValues(displayString, displayString2);
            default:
                String displayString3 = ((TranslationItem) obj).displayName;
                String displayString4 = ((TranslationItem) obj2).displayName;
                return ComparisonsKt.compareValues(displayString3, displayString4);
        }
    }
}
