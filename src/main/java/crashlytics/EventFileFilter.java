/*
 * Filters names by prefix according to a mode: 0 any event file, 1 event files without the
 * retained "_" suffix, 2 names starting "aqs.", any other value ".ae".
 */
package crashlytics;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (mode) {
            case 0:
                return name.startsWith("event");
            case 1:
                return name.startsWith("event") && !name.endsWith("_");
            case 2:
                return name.startsWith("aqs.");
            default:
                return name.startsWith(".ae");
        }
    }
}
