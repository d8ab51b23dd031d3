// Stand-in for an unidentified library interface that ConfigHolder implements.
package values;

public interface ValueProvider {
    String getValue();

    String formatNumber(int number);
}
