/*
 * Interface for storing string and long column values by index, counting, reading through a
 * transformer, and closing.
 */
package cursor;

import app.functions2.Transformer;

public interface RowStore {

    void putString(int columnIndex, String value);

    long count();

    void putLong(int columnIndex, Long value);

    void close();

    Object read(Transformer function);
}
