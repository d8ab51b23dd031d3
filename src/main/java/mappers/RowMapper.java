/*
 * Maps one cursor row of the translations query to a Translation, reading ten columns by position
 * in the query's column order.
 */
package mappers;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import net.jalrodex.quran.dao.translation.Translation;

/** The row mappers of the generated queries; kind 4: a translations row, in the columns' order. */
public final class RowMapper implements Function1<SqlCursor, Object> {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SqlCursor cursor) {
        Translation translation = new Translation();
        // Integer columns arrive as Long and are narrowed with intValue, dropping bits past the
        // int range; a null numeric column would throw on unboxing.
        translation.id = cursor.getLong(0).intValue();
        translation.name = cursor.getString(1);
        translation.translator = cursor.getString(2);
        translation.translatorForeign = cursor.getString(3);
        translation.fileName = cursor.getString(4);
        translation.url = cursor.getString(5);
        translation.languageCode = cursor.getString(6);
        translation.version = cursor.getLong(7).intValue();
        translation.minimumRequiredVersion = cursor.getLong(8).intValue();
        translation.userDisplayOrder = cursor.getLong(9).intValue();
        return translation;
    }
}
