package app.api;

/** The client the translations repository and QuranInfo are built with (ServiceFactory kinds 3 and 4). */
public final class ApiClient {
}
