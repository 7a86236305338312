package app.reflections2;

/**
 * Empty component interface; the Hilt activity casts its generated component to it.
 */
public interface StaffReflectionsComponent {
}
