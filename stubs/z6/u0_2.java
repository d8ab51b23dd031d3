// Shell for sqldelight QueryKt.Query(identifier, queryKeys, driver, fileName, label, query, mapper)
// (not in the build).
package z6;

public final class u0_2 {
    public static Object b(int id, String[] keys, C4.k driver, String file, String label, String sql, mappers.RowMapper mapper) {
        throw new UnsupportedOperationException("sqldelight is not in the build");
    }
}
