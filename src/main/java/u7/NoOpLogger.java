/*
 * Stateless shared CentreApi implementation that declares no members of its own; use INSTANCE.
 */
package u7;

public final class NoOpLogger implements CentreApi
{
    public static final NoOpLogger INSTANCE = new NoOpLogger();
}
