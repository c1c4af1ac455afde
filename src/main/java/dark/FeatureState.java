/*
 * Three states a feature can take: enabled, disabled or still loading.
 */
package dark;

public enum FeatureState {
    ENABLED,
    DISABLED,
    LOADING
}
