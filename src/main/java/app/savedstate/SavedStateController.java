package app.savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import androidx.lifecycle.Lifecycle;

/**
 * Controller for a {@link SavedStateRegistry} owner.
 */
public final class SavedStateController {

    public final SavedStateOwner owner;
    public final SavedStateRegistry savedStateRegistry;
    // androidx keeps the registry's constructor, its save and restore and its Recreator to its own
    // package, so they are reached through androidx's controller.
    public final SavedStateRegistryController controller;

    /**
     * Each controller creates its own registry. Callers reach it through this controller, not
     * through the owner.
     */
    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.controller = SavedStateRegistryController.create(owner);
        this.savedStateRegistry = controller.getSavedStateRegistry();
    }

    /**
     * Returns {@link SavedStateRegistry} owned by this controller.
     */
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    /**
     * Saves the state of the {@link SavedStateRegistry} into the given bundle.
     *
     * @param savedState Bundle in which the state is stored.
     */
    public void restoreState(Bundle savedState) {
        controller.performSave(savedState);
    }

    /**
     * Restores the state of the {@link SavedStateRegistry}. The owner's lifecycle
     * must still be in its initialization stage.
     *
     * @param outBundle A previously saved state to restore from.
     */
    public void performRestore(Bundle outBundle) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Restoring is accepted only while the owner is INITIALIZED. Once the lifecycle has moved
        // on, this throws instead of restoring late.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        // The controller attaches the Recreator observer before the registry reads outBundle.
        controller.performRestore(outBundle);
    }

    /**
     * Factory method for creating a new instance of {@link SavedStateController}.
     */
    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController(owner);
    }
}
