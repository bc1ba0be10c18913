/*
 * Declares a callback that performs an action on a host view. It also declares a family of
 * argument holders that share one base, whose onAction hook does nothing unless a subclass
 * overrides it.
 */
package accessibility;

import android.os.Bundle;
import android.view.View;

public interface ActionPerformer {

    // Base for the arguments handed to an action.
    abstract class ActionBase {
        public void onAction(Bundle arguments) {}
    }
    final class ActionVariantC extends ActionBase {
    }
    final class ActionVariantB extends ActionBase {
    }
    final class ActionVariantD extends ActionBase {
    }
    final class ActionVariantE extends ActionBase {
    }
    final class ActionVariantF extends ActionBase {
    }
    final class ActionVariantG extends ActionBase {
    }
    final class ActionVariantH extends ActionBase {
    }

    public boolean perform(View host, ActionBase action);
}
