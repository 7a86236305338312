package sr;

/**
 * Stands for Timber's R8-renamed Tree (a_2); {@code c(args)} is its debug log through the planted
 * trees. The app plants none, so a message goes nowhere.
 */
public class a_2 {
    /**
     * Empty body: Timber's forest would pass this to every planted tree.
     */
    public static void c(Object[] args) {
    }
}
