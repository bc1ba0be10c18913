/*
 * Shared Function0 with an empty body that returns Unit; DatePeopleAdapter uses INSTANCE as the
 * default onSuccessAction until a caller sets its own.
 */
package app.appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      invokeVoid();
      return Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }

   public final void invokeVoid() {
   }
}
