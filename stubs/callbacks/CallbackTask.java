// Shell: crashlytics' task that writes marked user keys (not in this build).
package callbacks;

public final class CallbackTask implements Runnable {
    public CallbackTask(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
