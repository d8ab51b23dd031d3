// Shell for kotlinx.coroutines.flow.Flow (type only here).
package i8;

public interface g_2 {
}
