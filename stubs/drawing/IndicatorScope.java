// Shell for compose-ui-graphics' DrawScope (Compose is not served to this build); only its type is used.
package drawing;

public interface IndicatorScope {
}
