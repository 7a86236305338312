package app.resources2;

/**
 * The menu resource ids under the name some callers use for them: the fields are MenuIds' own,
 * reached through this class.
 */
public abstract class StringIds extends MenuIds {
}
