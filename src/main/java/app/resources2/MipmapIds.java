/*
 * Holds two adjacent int ids, ic_launcher and ic_launcher_round, as static fields.
 */
package app.resources2;

public abstract class MipmapIds {

    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;
}
