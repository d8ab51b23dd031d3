package app.state;

/**
 * Argument type of a no-op callback (BookmarkQueryHandler kind 25).
 */
public final class KeyCodes {
}
