// Stand-in for media3-exoplayer DefaultTrackSelector's format value ordering: NO_VALUE (-1) first.
package selection;

import app.core.SortComparator;
import com.google.common.collect.Ordering;

public final class CandidateRules {
    public static final Ordering DEFAULT_ORDER = Ordering.from(new SortComparator(8));
}
