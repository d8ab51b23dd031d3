package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class SyncValue implements ValueSource {
   public final Object value;

   public SyncValue(Object value) {
      this.value = value;
   }

   /**
    * Equal only to another SyncValue whose value Intrinsics.areEqual accepts, so it is never equal to
    * an AsyncValue.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof SyncValue && Intrinsics.areEqual(this.value, ((SyncValue)other).value);
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   /**
    * A null value hashes to 0, so hashing never throws.
    */
   @Override
   public final int hashCode() {
      return this.value == null ? 0 : this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "Value(value=" + this.value + ")";
   }
}
