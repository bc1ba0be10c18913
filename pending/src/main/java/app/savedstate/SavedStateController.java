package app.savedstate;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import androidx.lifecycle.Lifecycle;

/**
 * Controller for a {@link SavedStateRegistry} owner.
 */
public final class SavedStateController {

    public final SavedStateOwner owner;
    public final SavedStateRegistry savedStateRegistry;

    /**
     * Each controller creates its own registry. Callers reach it through this controller, not
     * through the owner.
     */
    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new SavedStateRegistry();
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
        savedStateRegistry.performSave(savedState);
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
        // The Recreator observer is attached before the registry reads outBundle.
        lifecycle.addObserver(new Recreator(owner));
        savedStateRegistry.performRestore(lifecycle, outBundle);
    }

    /**
     * Factory method for creating a new instance of {@link SavedStateController}.
     */
    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController(owner);
    }
}
