package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class SyncValue implements ValueSource {
   public final Object value;

   public SyncValue(Object value) {
      super();
      this.value = value;
   }

   /**
    * Equal only to another SyncValue whose value Intrinsics.areEqual accepts, so it is never equal to
    * an AsyncValue.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isSyncValue = other instanceof SyncValue;
      boolean result = false;

      if (isSyncValue) {
         if (Intrinsics.areEqual(this.value, ((SyncValue)other).value)) {
            result = true;
         }
      }

      return result;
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
      Object current = this.value;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "Value(value=" + this.value + ")";
   }
}
