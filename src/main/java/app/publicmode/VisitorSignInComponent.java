/*
 * Empty marker type that VisitorSignInHiltFragment casts its generated component to on first
 * attach.
 */
package app.publicmode;

public interface VisitorSignInComponent {
}
