/*
 * Empty subclass of ScreenModule that adds and overrides nothing.
 */
package dark;

public class ScreenModuleStub extends ScreenModule {
}
