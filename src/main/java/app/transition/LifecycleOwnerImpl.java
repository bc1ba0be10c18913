/*
 * Implements LifecycleOwner with a LifecycleRegistry that is created lazily on the first
 * initLifecycle or getLifecycle call, and lets callers drive it directly by event or by state.
 */
package app.transition;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleOwnerImpl implements LifecycleOwner {

  public LifecycleRegistry lifecycleRegistry = null;

  public void initLifecycle() {
    // The null check makes repeated calls reuse the one registry.
    if (this.lifecycleRegistry == null) {
      this.lifecycleRegistry = new LifecycleRegistry(this);
    }
  }

  public boolean hasLifecycle() {
    return this.lifecycleRegistry != null;
  }

  @Override
  public Lifecycle getLifecycle() {
    initLifecycle();
    return this.lifecycleRegistry;
  }

  public void addStateObserver(Lifecycle.Event observer) {
    // lifecycleRegistry stays null until initLifecycle or getLifecycle has run, so one of them
    // must be called before this method or removeStateObserver.
    this.lifecycleRegistry.handleLifecycleEvent(observer);
  }

  public void removeStateObserver(Lifecycle.State observer) {
    this.lifecycleRegistry.setCurrentState(observer);
  }


}
