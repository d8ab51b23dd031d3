// Stand-in for rxandroid's AndroidSchedulers.mainThread().
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import reactive.TaskScheduler;

public final class MainScheduler {
    public static TaskScheduler get() {
        return new TaskScheduler(AndroidSchedulers.mainThread());
    }
}
