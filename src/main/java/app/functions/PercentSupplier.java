/*
 * Turns a stored whole-number percentage into a boxed float fraction on each call; both kinds
 * divide by 100.0f, so a percent of 45 yields 0.45f and 150 yields 1.5f.
 */
package app.functions;

/** Supplies the stored percentage as a fraction. */
public final class PercentSupplier implements app.functions2.Producer {

    public final int kind;

    public final int percent;

    public PercentSupplier(int percent, int kind) {
        this.kind = kind;
        this.percent = percent;
    }

    @Override
    public final Object produce() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.percent / 100.0f);
            default:
                return Float.valueOf(((float) this.percent) / 100.0f);
        }
    }
}
