package component;

/** An application that holds the app's DI component. */
public interface ComponentProvider {
}
