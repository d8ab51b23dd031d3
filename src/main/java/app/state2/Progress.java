/*
 * Declares a state that reports its progress both as a fraction and as a whole number.
 */
package app.state2;

public abstract class Progress extends State {
    public abstract float getFraction();

    public abstract int getProgress();
}
