package app.setting;

/**
 * The settings fragment's injector in the generated component; the fragment has no members to inject.
 */
public interface SettingFragmentInjector {
}
