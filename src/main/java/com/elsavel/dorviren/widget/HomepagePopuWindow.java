/*
 * An XPopup attach popup with two entries on the home page. onCreate attaches a function object to
 * each TextView through ViewExtKt.setTriggerClickListener. The broadcast entry passes 1 to block
 * and the upload entry passes 2. block starts as DefaultBlock.INSTANCE, so taps do nothing until a
 * caller supplies its own function through setBlock. getImplLayoutId gives the XPopup base class
 * the layout it inflates, which must contain both ids.
 */
package com.elsavel.dorviren.widget;

import android.content.Context;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.lxj.xpopup.core.AttachPopupView;

import app.util3.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomepagePopuWindow extends AttachPopupView {

    /**
     * The receiver for the entry code: 1 for broadcast, 2 for upload. It is read at tap time, so
     * setBlock takes effect even after the popup has been created.
     */
    public Function1<? super Integer, Unit> block;

    @Override
    public int getImplLayoutId() {
        return R.layout.popwindow_home_page;
    }

    public final Function1<Integer, Unit> getBlock() {
        return (Function1<Integer, Unit>) this.block;
    }

    public final void setBlock(Function1<? super Integer, Unit> block) {
        this.block = block;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView broadcastView = this.findViewById(R.id.iWantToBroadcast);
        ViewExtKt.setTriggerClickListener(broadcastView, new HomepagePopuWindow.BroadcastClick());
        TextView uploadView = this.findViewById(R.id.uploadVideo);
        ViewExtKt.setTriggerClickListener(uploadView, new HomepagePopuWindow.UploadClick());
    }

    public HomepagePopuWindow(Context context) {
        super(context);
        // The no-op default means a tap before setBlock is harmless and never meets a null block.
        this.block = DefaultBlock.INSTANCE;
    }

    public final class UploadClick extends Lambda implements Function1 {
        public Object invoke(Object view) {
            this.invoke((TextView)view);
            return Unit.INSTANCE;
        }

        public final void invoke(TextView it) {
            // Code 2 stands for the upload-video entry.
            HomepagePopuWindow.this.getBlock().invoke(2);
        }

        UploadClick() {
            super(1);

        }
    }

    public final class BroadcastClick extends Lambda implements Function1 {
        public Object invoke(Object view) {
            this.invoke((TextView)view);
            return Unit.INSTANCE;
        }

        public final void invoke(TextView it) {
            // Code 1 stands for the broadcast entry.
            HomepagePopuWindow.this.getBlock().invoke(1);
        }

        BroadcastClick() {
            super(1);

        }
    }
}
