/*
 * Opens translations.db through the framework SQLite helper and wraps it in SQLDelight's Android
 * driver, which insert uses to write one translation row. At schema version 1 the helper's
 * callback creates the single translations table when the database file is first made. Insert
 * writes a full row, then notifies listeners of the translations key.
 */
package app.state2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.jalrodex.quran.dao.translation.Translation;

/** The queries of translations.sq (the translations on the device) over SQLDelight's Android driver. */
public final class TranslationsQueries {
    public final SqlDriver driver;

    public TranslationsQueries(Context context) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("translations.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // This column order is the order insert binds in, since its INSERT
                                // names no columns.
                                db.execSQL("CREATE TABLE translations (id INTEGER PRIMARY KEY, name TEXT NOT NULL, "
                                        + "translator TEXT, translatorForeign TEXT, filename TEXT NOT NULL, url TEXT, "
                                        + "languageCode TEXT, version INTEGER NOT NULL, minimumRequiredVersion INTEGER NOT NULL, "
                                        + "userDisplayOrder INTEGER NOT NULL)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        driver = new AndroidSqliteDriver(helper);
    }

    /** Records a downloaded translation at its version. */
    public void insert(Translation translation) {
        // Indexes 0 to 9 follow the table's columns; the int fields are widened to long for
        // bindLong.
        Function1<SqlPreparedStatement, Unit> binders = statement -> {
            statement.bindLong(0, (long) translation.id);
            statement.bindString(1, translation.name);
            statement.bindString(2, translation.translator);
            statement.bindString(3, translation.translatorForeign);
            statement.bindString(4, translation.fileName);
            statement.bindString(5, translation.url);
            statement.bindString(6, translation.languageCode);
            statement.bindLong(7, (long) translation.version);
            statement.bindLong(8, (long) translation.minimumRequiredVersion);
            statement.bindLong(9, (long) translation.userDisplayOrder);
            return Unit.INSTANCE;
        };
        // With id as the primary key, OR REPLACE overwrites a translation already stored under the
        // same id rather than failing.
        driver.execute(null, "INSERT OR REPLACE INTO translations VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10, binders);
        // Listeners on the translations key are told after the write, so queries over the table
        // can re-run.
        driver.notifyListeners("translations");
    }
}
