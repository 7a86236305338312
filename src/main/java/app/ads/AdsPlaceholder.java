/*
 * Declares an empty abstract class with no members.
 */
package app.ads;

public abstract class AdsPlaceholder {}
