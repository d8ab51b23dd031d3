package app.state;

public interface ValueSource {
   /**
    * Shared companion instance, visible through every implementation.
    */
   ValueSourceCompanion EVALUATOR = ValueSourceCompanion.INSTANCE;

   /**
    * SyncValue returns its stored value; AsyncValue always throws.
    */
   Object getValue();
}
