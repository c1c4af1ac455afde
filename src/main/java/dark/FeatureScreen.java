/*
 * A lifecycle event source that is told when its screen is shown.
 */
package dark;

public interface FeatureScreen extends LifecycleEventSource {
    void onShow();
}
