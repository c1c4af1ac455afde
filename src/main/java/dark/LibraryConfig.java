package dark;

/**
 * Each implementation returns a fixed name and an RegistrationResourceIds attribute id.
 */
public interface LibraryConfig {
    String getName();

    int getMode();
}
