// Shell for media3-session's SessionResult (a final class) as ConfigHolder.onSuccess casts it.
package session;

public final class Payload {
}
