/*
 * Row click action for SquareMsgAdapter: it opens ShowShowDetailsActivity for the message's
 * production id, using the adapter's context obtained through contextOf.
 */
package app.show.square;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.model.bean.SquareMsg;
import com.elsavel.dorviren.ui.show.activity.ShowShowDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDetailsClick extends Lambda implements Function1 {
  public final SquareMsg message;
  public final SquareMsgAdapter adapter;
  public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

  public void invoke(View it) {
    ShowShowDetailsActivity.Launcher launcher = ShowShowDetailsActivity.launcher;
    Context mContext = SquareMsgAdapter.contextOf(adapter);
    String productionId = message.getProductionId();

    // The third launcher argument is 0 for every message.
    launcher.start(mContext, productionId,0);
  }

  public ShowDetailsClick(SquareMsg message, SquareMsgAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
    super(1);
    this.message = message;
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
