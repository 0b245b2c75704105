/*
 * Declares an empty final class with no fields or methods.
 */
package placeholder.misc;

public final class PlaceholderE1 {
}
