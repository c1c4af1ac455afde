/*
 * Pairs a SavedStateOwner with its own SavedStateRegistry, built only through create.
 * performAttach must run while the owner's lifecycle is still INITIALIZED; it registers a
 * Recreator observer and then attaches the registry to the lifecycle with the saved bundle.
 * performRestore passes a bundle straight to the registry.
 */
package dark;

import androidx.savedstate.SavedStateRegistry;
import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.lifecycle.Lifecycle;

public final class SavedStateController {
    private final SavedStateOwner owner;
    private final SavedStateRegistry registry;

    private SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        registry = new SavedStateRegistry();
    }

    public SavedStateRegistry getRegistry() {
        return registry;
    }

    public void performAttach(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Calling this once the lifecycle has moved past INITIALIZED throws IllegalStateException,
        // so it belongs in the owner's setup.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(owner));
        registry.performAttach(lifecycle, savedState);
    }

    public void performRestore(Bundle savedState) {
        registry.performRestore(savedState);
    }

    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController(owner);
    }
}
