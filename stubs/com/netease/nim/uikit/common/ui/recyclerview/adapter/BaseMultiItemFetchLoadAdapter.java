// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter): the chat
// screen's message list adapter. Each message gets the view holder its kind calls for: text and tips, pictures, or the
// holder the app registered for the attachment's class (NimUIKit.registerMsgItemViewHolder), else the unknown holder.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is fixed to IMMessage rows and has no fetch-more or load-more loading views, unlike
 * UIKit's BaseMultiItemFetchLoadAdapter, which is generic over its item and holder types and
 * manages those loading views itself.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.ItemHolder> {
    /** A time line is shown above a message sent more than this long after the one before it. */
    private static final long TIME_LINE_GAP = 5 * 60 * 1000;

    public interface ViewHolderEventListener {
        void onViewHolderLongClick(IMMessage message);
    }

    private final List<IMMessage> data;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private ViewHolderEventListener eventListener;

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data) {
        this.data = data;
    }

    public void setEventListener(ViewHolderEventListener listener) {
        eventListener = listener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /** Share of the attachment transferred (0..1). Files here are local, so nothing is ever in transfer. */
    public float getProgress(IMMessage message) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = holderClass(data.get(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + holderTypes.get(viewType), e);
        }
        return new ItemHolder(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        IMMessage message = data.get(position);
        boolean showTime = position == 0 || message.getTime() - data.get(position - 1).getTime() > TIME_LINE_GAP;
        holder.holder.bind(message, showTime);
    }

    private static Class<? extends MsgViewHolderBase> holderClass(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return MsgViewHolderText.class;
            case image:
                return MsgViewHolderPicture.class;
            case tip:
                Class<? extends MsgViewHolderBase> tip = NimUIKit.getTipMsgViewHolder();
                return tip != null ? tip : MsgViewHolderText.class;
            default:
                Class<? extends MsgViewHolderBase> registered = NimUIKit.getMsgItemViewHolder(message.getAttachment());
                if (registered != null) {
                    return registered;
                }
                return message.getAttachment() == null ? MsgViewHolderUnknown.class : MsgViewHolderText.class;
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        ItemHolder(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }
}
