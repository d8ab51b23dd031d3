/*
 * Builds a PersistentOrderedSet from a first element, a last element and a map that links each
 * element to the next, with EndOfChain ending the chain. It checks that iteration follows those
 * links while size and contains answer from the map.
 */
package c0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.collections.immutable.internal.EndOfChain;

import org.junit.Test;

public class OrderedSetTest {
    @Test
    public void iteratesInLinkOrderAndLooksUpByMap() {
        assertEquals(0, PersistentOrderedSet.EMPTY.size());
        assertFalse(PersistentOrderedSet.EMPTY.iterator().hasNext());

        // Links b to c and c to a, with a ending the chain, so iteration starting at b yields b,
        // c, a.
        PersistentMap links = ExtensionsKt.persistentHashMapOf(
                new kotlin.Pair<>("c", "a"), new kotlin.Pair<>("a", EndOfChain.INSTANCE), new kotlin.Pair<>("b", "c"));
        PersistentOrderedSet set = new PersistentOrderedSet("b", "a", links);
        List<Object> order = new ArrayList<>();
        set.forEach(order::add);
        assertEquals(List.of("b", "c", "a"), order);
        assertEquals(3, set.size());
        assertTrue(set.contains("c"));
        assertFalse(set.contains("d"));
    }
}
