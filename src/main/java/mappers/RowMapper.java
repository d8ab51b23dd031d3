package mappers;

/** Shell: the translations row mapper (not in this build). */
public final class RowMapper {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }
}
