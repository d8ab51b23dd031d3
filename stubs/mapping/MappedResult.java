// Stand-in for an unidentified library result built from a Map.
package mapping;

import java.util.Map;

public final class MappedResult {
    public final Map map;
    public ResultExtras extras;

    public MappedResult(Map map) {
        this.map = map;
    }
}
