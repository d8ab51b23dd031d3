/*
 * One callback, onFileReady, with no arguments and no result.
 */
package files;

public interface FileHandler {
    void onFileReady();
}
