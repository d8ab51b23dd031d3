// Stand-in for an unidentified library source of a Map.
package mapping;

import java.util.Map;

public interface MapProvider {
    Map getMap();
}
