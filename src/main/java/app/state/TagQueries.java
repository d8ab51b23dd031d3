/*
 * Runs the write statements on the tags table through the driver. Each binds its values by
 * position, then calls notifyQueries with the same constant id it gave execute, so queries over
 * the affected tables hear of the change. The delete is the one exception: its SQL text varies, so
 * it runs with a null id.
 */
package app.state;

import app.bookmark.BookmarkQueryHandler;
import app.bookmark.LongListBinder;

import app.cash.sqldelight.TransacterImpl;

import cursor.Driver;
import cursor.RowStore;

import java.util.List;

import kotlin.Unit;
import kotlin.Unit;

/**
 * The queries of Tag.sq, written out as SQLDelight generates them; getTags is DispatchingCallable
 * kind 1.
 */
public final class TagQueries extends TransacterImpl {
    public final Driver driver;

    public TagQueries(Driver driver) {
        super(driver);
        this.driver = driver;
    }

    public void addTag(String name, long addedDate) {
        // Binder positions start at 0 and follow the order of the question marks; the 2 is the
        // parameter count.
        driver.execute(-1468404585, "INSERT INTO tags(name, added_date) VALUES (?, ?)", 2, Driver.binder(statement -> {
            ((RowStore) statement).putString(0, name);
            ((RowStore) statement).putLong(1, addedDate);
            return Unit.INSTANCE;
        }));
        notifyQueries(-1468404585, Driver.tables(new BookmarkQueryHandler(20)));
    }

    public void updateTag(long id, String name) {
        driver.execute(-1187390775, "UPDATE tags SET name = ? WHERE _ID = ?", 2, Driver.binder(statement -> {
            ((RowStore) statement).putString(0, name);
            ((RowStore) statement).putLong(1, id);
            return Unit.INSTANCE;
        }));
        notifyQueries(-1187390775, Driver.tables(new BookmarkQueryHandler(21)));
    }

    // Keeps the given id, so that restored bookmarks still point at the tag.
    public void replaceTag(long id, String name, long addedDate) {
        // INSERT OR REPLACE drops any row with the same _ID and writes the new one, so name and
        // added_date both take the given values.
        driver.execute(-519651150, "INSERT OR REPLACE INTO tags(_ID, name, added_date) VALUES (?, ?, ?)", 3, Driver.binder(statement -> {
            ((RowStore) statement).putLong(0, id);
            ((RowStore) statement).putString(1, name);
            ((RowStore) statement).putLong(2, addedDate);
            return Unit.INSTANCE;
        }));
        notifyQueries(-519651150, Driver.tables(new BookmarkQueryHandler(22)));
    }

    public void deleteTags(List ids) {
        // There is one placeholder for each id, so the SQL text changes with the list's size and
        // goes without a fixed statement id; the ids and start position 0 go to LongListBinder.
        driver.execute(null, "DELETE FROM tags WHERE _ID IN " + createArguments(ids.size()), ids.size(),
                Driver.binder(new LongListBinder(0, ids)));
        notifyQueries(-1617353545, Driver.tables(new BookmarkQueryHandler(23)));
    }
}
