// Stand-in for an unidentified library event type (ConfigHolder.onEvent ignores it).
package events;

public interface SearchEvent {
}
