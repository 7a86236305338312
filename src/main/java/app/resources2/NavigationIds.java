/*
 * Holds two adjacent int ids for navigation names as static fields.
 */
package app.resources2;

public abstract class NavigationIds {

    public static int nav_parent_sign_child = 2131820544;
    public static int nav_public_mode = 2131820545;

}
