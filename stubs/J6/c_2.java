// Stand-in for firebase-encoders' ObjectEncoder.
package J6;

public interface c_2 extends a_2 {
}
