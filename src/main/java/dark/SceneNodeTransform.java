package dark;

/**
 * Marker interface.
 */
public interface SceneNodeTransform {}
