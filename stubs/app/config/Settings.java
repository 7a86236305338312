package app.config;

/**
 * Stands for the library settings a recovered factory builds its component with.
 */
public class Settings {
}
