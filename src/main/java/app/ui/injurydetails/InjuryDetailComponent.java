package app.ui.injurydetails;

/**
 * The screen's injector in the generated component; the screen has no members to inject.
 */
public interface InjuryDetailComponent {
}
