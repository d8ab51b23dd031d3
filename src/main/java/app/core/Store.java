package app.core;

/** The store QuranInfo is built with (ServiceFactory kind 4). */
public final class Store {
}
