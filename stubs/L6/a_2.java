// Stand-in for firebase-encoders' fallback ObjectEncoder (type only).
package L6;

public interface a_2 {
}
