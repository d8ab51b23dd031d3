package app.state;

import cursor.Cursor;

public interface Fetcher {
   SyncValue load(Cursor cursor);

   /**
    * Holders are varargs, so callers may pass none.
    */
   SyncValue loadWithBounds(Cursor cursor, long lowerBound, long upperBound, ItemHolder... holders);

   long size();
}
