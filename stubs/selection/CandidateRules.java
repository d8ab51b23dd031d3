// Stand-in for media3-exoplayer DefaultTrackSelector's format value ordering: NO_VALUE (-1) first.
package selection;

import app.core.SortComparator;
import collect.Ordering;

public final class CandidateRules {
    public static final Ordering DEFAULT_ORDER = new Ordering(new SortComparator(8));
}
