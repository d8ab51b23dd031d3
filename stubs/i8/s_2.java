// Stand-in for the kotlinx flow operator type SourceMapper collects (app.coroutine.s_2 is one).
package i8;

public interface s_2 extends g_2 {
}
