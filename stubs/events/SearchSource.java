// Stand-in for an unidentified library interface that ConfigHolder implements.
package events;

public interface SearchSource {
    void onEvent(SearchEvent searchEvent);
}
