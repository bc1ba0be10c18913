package app.savedstate;

import androidx.savedstate.SavedStateRegistry;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * A <code>SavedStateOwner</code> is a class that has a restorable state provided by
 * {@link androidx.savedstate.SavedStateRegistry}
 */
public interface SavedStateOwner extends SavedStateRegistryOwner {

    /**
     * Retrieve the {@link SavedStateRegistry} attached to this SavedStateOwner
     */
    SavedStateRegistry getSavedStateRegistry();
}
