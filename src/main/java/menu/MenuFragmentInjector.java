package menu;

/**
 * The menu fragment's injector in the generated component; the fragment has no members to inject.
 */
public interface MenuFragmentInjector {
}
