/*
 * Contract for mapping one int to another int.
 */
package app.ads2;

public interface IntTransform {
    int transform(int n);
}
