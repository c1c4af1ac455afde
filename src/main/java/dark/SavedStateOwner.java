package dark;

/**
 * Exposes the saved-state registry of the owning component.
 */
public interface SavedStateOwner extends u196u4cf {

    u54d getSavedStateRegistry();
}
