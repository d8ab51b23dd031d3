/*
 * One comparator class whose type number, fixed at construction, selects among many orderings of
 * unrelated element types: ranked entries, files, byte arrays, media candidates and track groups,
 * scores, intervals and labelled items. Each branch casts both arguments to the type it expects,
 * so sorting the wrong type throws ClassCastException. Type 10 builds types 13 and 14 internally
 * to pick each group's best candidate. Any type above 23 orders weighted labels.
 */
package app.core;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import selection.Block;
import selection.Candidate;
import selection.CandidateRules;
import selection.Segment;
import selection.TrackGroup;
import scoring.Score;
import tracks.Frame;
import ranges.Interval;
import items.Item;
import stats.Tally;
import records.Entry;
import records.Stamp;
import timing.TimedValue;
import layout.MediaItem;
import labels.WeightedLabel;
import naming.Named;
import naming.NamedItem;
import crashlytics.SessionEventStore;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {

    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                RankedEntry rankedEntry = (RankedEntry) obj;
                RankedEntry rankedEntry2 = (RankedEntry) obj2;
                // Higher score comes first, then name ascending, then key ascending; scores 5 and
                // 3 put the 5 first.
                int byScore = Integer.compare(rankedEntry2.score, rankedEntry.score);
                return byScore == 0 ? rankedEntry.name.compareTo(rankedEntry2.name) != 0 ? rankedEntry.name.compareTo(rankedEntry2.name) : rankedEntry.key.compareTo(rankedEntry2.key) : byScore;
            case 1:
                RankedEntry rankedEntry3 = (RankedEntry) obj;
                RankedEntry rankedEntry4 = (RankedEntry) obj2;
                // Higher count comes first; ties fall to name and then key, both descending here.
                int byCount = Integer.compare(rankedEntry4.count, rankedEntry3.count);
                return byCount == 0 ? rankedEntry4.name.compareTo(rankedEntry3.name) != 0 ? rankedEntry4.name.compareTo(rankedEntry3.name) : rankedEntry4.key.compareTo(rankedEntry3.key) : byCount;
            case 2:
                // The arguments are reversed, so names sort in descending order.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 3:
                File file = (File) obj;
                File file2 = (File) obj2;
                int prefixLength = SessionEventStore.eventNameLength;
                // Compares only the first eventNameLength characters of each name. A shorter name throws
                // StringIndexOutOfBoundsException.
                return file.getName().substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
            case 4:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                // A shorter array sorts first whatever its contents. Only equal lengths are
                // compared byte by byte, as signed values, so a byte of 0x80 sorts before 0x01.
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int index = 0; index < bytes.length; index++) {
                    byte b = bytes[index];
                    byte b2 = bytes2[index];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 5:
                TimedValue timedValue = (TimedValue) obj;
                TimedValue timedValue2 = (TimedValue) obj2;
                // compareValues treats null as smaller than any non-null value.
                return ComparisonsKt.compareValues(timedValue.value, timedValue2.value);
            case 6:
                MediaItem mediaItem = (MediaItem) obj;
                MediaItem mediaItem2 = (MediaItem) obj2;
                float f = mediaItem.owner.state.depth;
                float f2 = mediaItem2.owner.state.depth;
                // Lower depth comes first; equal depths fall back to placeOrder.
                return f == f2 ? ComparisonsKt.compareValues(mediaItem.placeOrder(), mediaItem2.placeOrder()) : Float.compare(f, f2);
            case 7:
                // The arguments are reversed, so higher priority sorts first.
                return ((Frame) obj2).priority - ((Frame) obj).priority;
            case 8:
                int first = ((Integer) obj).intValue();
                int second = ((Integer) obj2).intValue();
                // -1 sorts before every other value, and two -1s are equal. The rest ascend, so 3,
                // -1, 1 sorts to -1, 1, 3.
                if (first == -1) {
                    return second == -1 ? 0 : -1;
                }
                if (second == -1) {
                    return 1;
                }
                return first - second;
            case 9:
                // Groups are ordered by their first element's order; an empty list throws.
                return Integer.compare(((TrackGroup) ((List) obj).get(0)).order, ((TrackGroup) ((List) obj2).get(0)).order);
            case 10:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Each list's best candidate under type 13 is compared first. Ties go to list
                // size, then to each list's best candidate under type 14.
                Candidate candidateMax = (Candidate) Collections.max(list, new SortComparator(13));
                Candidate candidateMax2 = (Candidate) Collections.max(list2, new SortComparator(13));
                return ComparisonChain.start().compare(Candidate.compareCandidates(candidateMax, candidateMax2), 0).compare(list.size(), list2.size()).compare((Candidate) Collections.max(list, new SortComparator(14)), (Candidate) Collections.max(list2, new SortComparator(14)), new SortComparator(14)).result();
            case 11:
                // Lists are compared by their largest segment under Segment's natural ordering.
                return ((Segment) Collections.max((List) obj)).compareWith((Segment) Collections.max((List) obj2));
            case 12:
                return ((Block) ((List) obj).get(0)).compareWith((Block) ((List) obj2).get(0));
            case 13:
                return Candidate.compareCandidates((Candidate) obj, (Candidate) obj2);
            case 14:
                Candidate candidate3 = (Candidate) obj;
                Candidate candidate4 = (Candidate) obj2;
                Ordering ordering;
                // The direction depends only on the first candidate: DEFAULT_ORDER when it is
                // within both capabilities and constraints, its reverse otherwise.
                if (candidate3.withinCapabilities && candidate3.withinConstraints) {
                    ordering = CandidateRules.DEFAULT_ORDER;
                } else {
                    ordering = CandidateRules.DEFAULT_ORDER.reverse();
                }
                ComparisonChain chain = ComparisonChain.start();
                boolean preferLowBitrate = candidate3.parameters.preferLowBitrate;
                int bitrate = candidate3.bitrate;
                // When the first candidate's parameters prefer low bitrate, bitrate is compared in
                // reverse before anything else. Channel count and then bitrate follow in the
                // chosen direction.
                return (preferLowBitrate ? chain.compare(Integer.valueOf(bitrate), Integer.valueOf(candidate4.bitrate), CandidateRules.DEFAULT_ORDER.reverse()) : chain).compare(candidate3.channelCount, candidate4.channelCount, ordering).compare(bitrate, candidate4.bitrate, ordering).result();
            case 15:
                return ((Score) obj).index - ((Score) obj2).index;
            case 16:
                return Float.compare(((Score) obj).value, ((Score) obj2).value);
            case 17:
                Interval interval = (Interval) obj;
                Interval interval2 = (Interval) obj2;
                // Orders intervals by length, end minus start. [2,7] against [0,3] gives 5 minus
                // 3, so the shorter one sorts first.
                return ((Number) interval.end).intValue() - ((Number) interval.start).intValue() - (((Number) interval2.end).intValue() - ((Number) interval2.start).intValue());
            case 18:
                Item item = (Item) obj;
                Item item2 = (Item) obj2;
                return ComparisonsKt.compareValues(item.key, item2.key);
            case 19:
                // The arguments are reversed, so the highest count sorts first.
                return Integer.compare(((Tally) obj2).count, ((Tally) obj).count);
            case 20:
                return Integer.compare(((Entry) obj).meta.order, ((Entry) obj2).meta.order);
            case 21:
                Stamp stamp = (Stamp) obj;
                Stamp stamp2 = (Stamp) obj2;
                return Long.compare(stamp.timestamp, stamp2.timestamp);
            case 22:
                // The newest modification time comes first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 23:
                return ((NamedItem) ((Named) obj)).name.compareTo(((NamedItem) ((Named) obj2)).name);
            default:
                WeightedLabel weightedLabel = (WeightedLabel) obj;
                WeightedLabel weightedLabel2 = (WeightedLabel) obj2;
                // Lower weight comes first, with ties broken by label.
                int byWeight = Integer.compare(weightedLabel.weight, weightedLabel2.weight);
                return byWeight == 0 ? weightedLabel.label.compareTo(weightedLabel2.label) : byWeight;
        }
    }
}
