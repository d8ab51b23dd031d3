package c0;

import G7.h;

import Z7.e_2;

import b0.c_2;

import java.util.Iterator;

/**
 * contains() and a() read only hashMap. Iteration starts from firstElement and walks through
 * hashMap.
 */
public final class PersistentOrderedSet extends h implements Z.b_2 {

  public static final PersistentOrderedSet EMPTY;
  public final c_2 hashMap;

  static {
    // EMPTY passes d0.b_2.a as both firstElement and lastElement, with c_2.z.
    EMPTY = new PersistentOrderedSet(d0.b_2.a, d0.b_2.a, c_2.z);

  }

  public final Object firstElement;

  @Override
  public final int a() {
    return hashMap.y;
  }

  public final Object lastElement;
  @Override
  public final Iterator iterator() {
        return new e_2(firstElement, hashMap);
  }

  public PersistentOrderedSet(Object firstElement, Object lastElement, c_2 hashMap) {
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
