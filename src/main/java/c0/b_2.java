package c0;

import Z7.e_2;

import b0.c_2;

import java.util.Iterator;

import kotlin.collections.AbstractSet;

import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.internal.EndOfChain;

/**
 * contains() and getSize() read only z. Iteration starts from x and walks through z.
 */
public final class b_2 extends AbstractSet implements ImmutableSet {

  public static final b_2 EMPTY;
  public final c_2 z;

  static {
    // EMPTY passes EndOfChain.INSTANCE as both x and y, with c_2.z.
    b_2 empty = new b_2(EndOfChain.INSTANCE, EndOfChain.INSTANCE, c_2.z);
EMPTY = empty;

  }

  public final Object x;

  @Override
  public final int getSize() {
    return z.y;
  }

  public final Object y;
  @Override
  public final Iterator iterator() {
        c_2 cVar = z;

        final Object obj = x;
        return new e_2(obj, cVar);
  }

  public b_2(Object x, Object y, c_2 z) {
    super();
  this.x = x;
  this.y = y;
    this.z = z;
  }

  @Override
  public final boolean contains(Object element) {
    return z.containsKey(element);
  }

}
