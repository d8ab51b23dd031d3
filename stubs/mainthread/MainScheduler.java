// Stand-in for rxandroid's AndroidSchedulers.mainThread() (rx is not in the build).
package mainthread;

import reactive.TaskScheduler;

public final class MainScheduler {
    private static final TaskScheduler MAIN = new TaskScheduler();

    public static TaskScheduler get() {
        return MAIN;
    }
}
