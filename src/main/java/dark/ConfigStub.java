/*
 * A final subclass of ConfigBase that adds no members of its own.
 */
package dark;

public final class ConfigStub extends ConfigBase {
}
