/*
 * activity_container is a literal id, not one read from the generated R class.
 */
package resources;

/**
 * View ids the checklist screen looks up (the same numbers as app.resources2.ViewIds).
 */
public abstract class Ids {
    public static int activity_container = 2131361873;
}
