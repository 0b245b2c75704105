/*
 * Stand-in for hellocharts (lecho.lib.hellocharts): the shape of a line's points.
 */
package lecho.lib.hellocharts.model;

public enum ValueShape {
    CIRCLE, SQUARE, DIAMOND
}
