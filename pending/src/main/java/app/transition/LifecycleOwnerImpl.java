package app.transition;

import lifecycle.g_2;
import lifecycle.j_2;
import lifecycle.k_2;

public class LifecycleOwnerImpl implements j_2 {

  public k_2 lifecycleRegistry = null;

  /**
   * Creates the registry lazily, at most once.
   */
  public void initLifecycle() {
    if (this.lifecycleRegistry == null) {
      this.lifecycleRegistry = new k_2(this);
    }
  }

  public boolean hasLifecycle() {
    return this.lifecycleRegistry != null;
  }

  @Override
  public g_2 getLifecycle() {
    initLifecycle();
    return this.lifecycleRegistry;
  }

  /**
   * Neither observer method creates the registry, so call getLifecycle or initLifecycle first.
   */
  public void addStateObserver(g_2.b observer) {
    this.lifecycleRegistry.d(observer);
  }

  public void removeStateObserver(g_2.a observer) {
    this.lifecycleRegistry.a(observer);
  }


}
