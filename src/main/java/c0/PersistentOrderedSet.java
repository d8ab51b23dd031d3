package c0;

import Z7.e_2;

import java.util.Iterator;

import kotlin.collections.AbstractSet;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.collections.immutable.internal.EndOfChain;

/**
 * contains() and getSize() read only hashMap. Iteration starts from firstElement and walks through
 * hashMap.
 */
public final class PersistentOrderedSet extends AbstractSet implements ImmutableSet {

  public static final PersistentOrderedSet EMPTY;
  public final PersistentMap hashMap;

  static {
    // EMPTY passes EndOfChain.INSTANCE as both firstElement and lastElement, with an empty map.
    EMPTY = new PersistentOrderedSet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, ExtensionsKt.persistentHashMapOf());

  }

  public final Object firstElement;

  @Override
  public final int getSize() {
    return hashMap.size();
  }

  public final Object lastElement;
  @Override
  public final Iterator iterator() {
        return new e_2(firstElement, hashMap);
  }

  public PersistentOrderedSet(Object firstElement, Object lastElement, PersistentMap hashMap) {
    super();
  this.firstElement = firstElement;
  this.lastElement = lastElement;
    this.hashMap = hashMap;
  }

  @Override
  public final boolean contains(Object element) {
    return hashMap.containsKey(element);
  }

}
