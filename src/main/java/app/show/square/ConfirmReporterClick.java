/*
 * Row click action for status 7 appointments whose type is "1". When invoked, it opens
 * AppointmentDetailsActivity for the stored appointment's id, using the adapter's context obtained
 * through contextOf.
 */
package app.show.square;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.ui.show.activity.AppointmentDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmReporterClick extends Lambda implements Function1 {
    public final MyAppointment appointment;
    public final AppointmentAdapter2 adapter;
    public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

    /**
     * The context and id are read at tap time, and the id is handed to the launcher as is.
     */
    public void invoke(View it) {
        AppointmentDetailsActivity.Launcher launcher = AppointmentDetailsActivity.launcher;
        Context mContext = AppointmentAdapter2.contextOf(adapter);
        String id = appointment.getId();
        launcher.launch(mContext, id);
    }

    public ConfirmReporterClick(MyAppointment appointment, AppointmentAdapter2 adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
        super(1);
        this.appointment = appointment;
        this.adapter = adapter;
        this.holder = holder;
    }

  /**
   * Casts the argument to View, so any other type throws ClassCastException; returns Unit.
   */
  @Override
  public Object invoke(Object view) {
    invoke((View) view);
    return Unit.INSTANCE;
  }
}
