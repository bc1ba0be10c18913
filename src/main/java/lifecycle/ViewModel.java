package lifecycle;

/**
 * The ViewModel that ViewModelStore keeps. A subclass releases what it holds in onCleared; the
 * store calls onCleared when it replaces a ViewModel and clear when it is cleared itself.
 */
public abstract class ViewModel {

    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
