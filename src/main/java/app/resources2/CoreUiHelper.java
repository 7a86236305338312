package app.resources2;

/**
 * The style resource ids under the name some screens use; the fields are ResourceIds' own.
 */
public abstract class CoreUiHelper extends ResourceIds {
}
