package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.BlacklistUser;

import app.util3.ImageLoaderKt;
import ec.l_2;
import wb.k_2;

import java.util.List;

/**
 * 黑名单列表adapter
 */
public final class BlacklistAdapter extends RvCommonAdapter<BlacklistUser> {

    public BlacklistAdapter(Context context, List<BlacklistUser> list) {
        super(context, R.layout.item_black_user_list, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, BlacklistUser user, int i) {
        // A null user leaves the row's views as they were.
        if (user != null){
            ImageView imageView = (ImageView) holder.getView(com.lxj.xpopup.R.id.image);
            ImageLoaderKt.loadImage(imageView, user.getUserAvatar());
            holder.setText(R.id.name, user.getPullNegroName());
            // The listener keeps the user bound at this moment. The holder argument is not stored.
            holder.setOnClickListener(R.id.remove, new RemoveClickListener(user, this, holder));
        }
    }

    public final l_2<BlacklistUser, k_2> getClickCallback() {
        return (l_2<BlacklistUser, k_2>) clickCallback;
    }

    public final void setClickCallback(l_2<? super BlacklistUser, k_2> function1) {
        this.clickCallback = function1;
    }
    /**
     * A no-op by default, so remove clicks are ignored until a callback is set.
     */
    public l_2<? super BlacklistUser, k_2> clickCallback = DefaultClickCallback.INSTANCE;

    /**
     * Default callback: does nothing.
     */
    public static final class DefaultClickCallback extends fc.l_2 implements l_2<BlacklistUser, k_2> {
        public static final DefaultClickCallback INSTANCE = new DefaultClickCallback();

        public DefaultClickCallback() {
            super(1);
        }

        @Override
        public k_2 invoke(BlacklistUser blacklistUser) {
            consume(blacklistUser);
            return k_2.a;
        }

        public final void consume(BlacklistUser blacklistUser) {
        }
    }

    public static final class RemoveClickListener implements View.OnClickListener {
        public final BlacklistUser user;
        public final BlacklistAdapter adapter;

        public RemoveClickListener(BlacklistUser blacklistUser, BlacklistAdapter blacklistAdapter, com.zhy.adapter.recyclerview.base.ViewHolder viewHolder) {
            this.user = blacklistUser;
            this.adapter = blacklistAdapter;
        }

        @Override
        public final void onClick(View view) {
            // The callback is read at click time, so one set after binding still applies. A null
            // callback makes the click do nothing.
            l_2 callback = adapter.getClickCallback();
            if (callback != null) {
                k_2 invoke = (k_2) callback.invoke(user);
            }
        }
    }
}
