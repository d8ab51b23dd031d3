package app.loader;

/** Loads the source stored under a key (SuspendLoader reports whether it failed). */
public interface SourceLoader {
    Object load(String key);
}
