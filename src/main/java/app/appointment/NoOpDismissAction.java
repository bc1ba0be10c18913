/*
 * Shared Function0 with an empty body; DatePeopleAdapter installs INSTANCE as the default
 * onFailureAction, so an unset failure callback does nothing.
 */
package app.appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpDismissAction extends Lambda implements Function0 {
   public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

   @Override
   public Object invoke() {
      invokeVoid();
      return Unit.INSTANCE;
   }

   public NoOpDismissAction() {
      super(0);
   }

   public final void invokeVoid() {
   }
}
