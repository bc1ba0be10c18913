/*
 * A Function0 that does nothing and returns Unit. Its shared INSTANCE is AppointmentAdapter's
 * default refreshCallback.
 */
package app.appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopLambda extends Lambda<Unit> implements Function0<Unit> {
   public static final NoopLambda INSTANCE = new NoopLambda();

   public NoopLambda() {
      super(0);
   }

   public final void noop() {
   }

   @Override
   public Unit invoke() {
      this.noop();
      return Unit.INSTANCE;
   }
}
