/*
 * Runs when the upgrade button of the VIP prompt is tapped. It first closes the adapter's shared
 * prompt dialog, then opens the VIP info screen from the adapter's context.
 */
package app.show.square;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;

public final class VipInfoClickListener implements View.OnClickListener {
    public final CommentClickHandler handler;

    @Override
    public final void onClick(View it) {
        CommentAdapter.commonDialogOf(this.handler.adapter).dismiss();
        VipInfoActivity.Launcher launcher = VipInfoActivity.LAUNCHER;
        Context context = CommentAdapter.contextOf(this.handler.adapter);
        launcher.start(context);
    }

    public VipInfoClickListener(CommentClickHandler handler) {
        this.handler = handler;
    }
}
