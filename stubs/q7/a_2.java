// Stand-in for rx Functions.JustValue (rxjava is not in the build): the error that
// Observable.error sends.
package q7;

public final class a_2 {
    public final Throwable value;

    public a_2(Throwable value) {
        this.value = value;
    }
}
