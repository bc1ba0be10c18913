/*
 * Binds blacklisted users into item_black_user_list rows that show avatar and name, and sends taps
 * on each row's remove control to a replaceable callback along with that row's user. The callback
 * starts as a no-op instance, so taps do nothing until setClickCallback supplies another function.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.BlacklistUser;

import app.util3.ImageLoaderKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * 黑名单列表adapter
 */
public final class BlacklistAdapter extends RvCommonAdapter<BlacklistUser> {

    public BlacklistAdapter(Context context, List<BlacklistUser> list) {
        super(context, R.layout.item_black_user_list, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, BlacklistUser user, int position) {
        // A null item is skipped, so the row's views keep whatever an earlier bind put there.
        if (user != null){
            ImageView imageView = (ImageView) holder.getView(R.id.image);
            ImageLoaderKt.loadImage(imageView, user.getUserAvatar());
            holder.setText(R.id.name, user.getPullNegroName());
            // A new listener is attached on every bind, so the control always refers to the user
            // currently bound to this holder.
            holder.setOnClickListener(R.id.remove, new RemoveClickListener(user, this, holder));
        }
    }

    public final Function1<BlacklistUser, Unit> getClickCallback() {
        return (Function1<BlacklistUser, Unit>) clickCallback;
    }

    public final void setClickCallback(Function1<? super BlacklistUser, Unit> function1) {
        this.clickCallback = function1;
    }
    public Function1<? super BlacklistUser, Unit> clickCallback = DefaultClickCallback.INSTANCE;

    /**
     * Default callback: does nothing.
     */
    public static final class DefaultClickCallback extends Lambda<Unit> implements Function1<BlacklistUser, Unit> {
        public static final DefaultClickCallback INSTANCE = new DefaultClickCallback();

        public DefaultClickCallback() {
            super(1);
        }

        @Override
        public Unit invoke(BlacklistUser blacklistUser) {
            consume(blacklistUser);
            return Unit.INSTANCE;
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
            // The callback is read at click time rather than at bind time, so a later
            // setClickCallback still affects rows already on screen; a null callback is skipped.
            Function1 callback = adapter.getClickCallback();
            if (callback != null) {
                Unit invoke = (Unit) callback.invoke(user);
            }
        }
    }
}
