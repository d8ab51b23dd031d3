// Stands in for javax.inject.Provider (javax.inject): get().
package E7;

public interface a_2 extends javax.inject.Provider {
}
