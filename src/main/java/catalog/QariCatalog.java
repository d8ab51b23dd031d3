/*
 * Declares an empty final class with no fields or methods.
 */
package catalog;

public final class QariCatalog {
}
