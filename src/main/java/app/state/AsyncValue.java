/*
 * Wraps a getter that takes a Continuation, meant for drivers that only answer asynchronously.
 * Reading the value synchronously always throws, telling the user to enable asynchronous
 * generation. Equality and hash code depend on the getter alone.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AsyncValue implements ValueSource {
   public final Function1<Continuation<Object>, Object> getter;

   public AsyncValue(Function1<Continuation<Object>, Object> getter) {
      this.getter = getter;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another AsyncValue with an equal getter, never to a SyncValue.
      return other instanceof AsyncValue && this.getter.equals(((AsyncValue)other).getter);
   }

   @Override
   public final Object getValue() {
      throw new IllegalStateException("The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\nasynchronous usage:\n\nsqldelight {\n  databases {\n    MyDatabase {\n      generateAsync = true\n    }\n  }\n}");
   }

   @Override
   public final int hashCode() {
      return this.getter.hashCode();
   }

   @Override
   public final String toString() {
      return "AsyncValue(getter=" + this.getter + ")";
   }
}
