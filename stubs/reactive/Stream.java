// Stand-in for rx's Observable (rx is not in the build); runOn is subscribeOn.
package reactive;

public class Stream {
    public TaskScheduler scheduler;

    public static Stream fromArray(Object[] items) {
        return new Stream();
    }

    public Stream runOn(TaskScheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }
}
