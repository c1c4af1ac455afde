package dark;

/**
 * The options of the Dwarf service registry, which DwarfModule leaves at their default.
 */
public final class RegistryOptions {
}
