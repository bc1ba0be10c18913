/*
 * Shared Function0 with an empty body that returns Unit; DatePeopleAdapter's constructor reads
 * INSTANCE, but invoking it has no effect.
 */
package app.appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpInitAction extends Lambda implements Function0 {
   public static final NoOpInitAction INSTANCE = new NoOpInitAction();

   @Override
   public Object invoke() {
      invokeVoid();
      return Unit.INSTANCE;
   }

   public NoOpInitAction() {
      super(0);
   }

   public final void invokeVoid() {
   }
}
