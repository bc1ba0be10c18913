/*
 * Shows a list of UserInfo rows, each with a status label, a nickname, a head image and a delete
 * view. convert maps isAgree to the status text and colour, and wires the delete view to a handler
 * that passes the row's position and user to the onItemClick callback, which can be replaced.
 * getAllIds collects the ids of all rows in list order.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.UserInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KefuAddAdapter extends RvCommonAdapter<UserInfo> {

    /** Ids of all listed users, an empty string for a missing id. */
    public final ArrayList<String> getAllIds()
    {
        Iterable items = (Iterable)this.mDatas;
        // collectionSizeOrDefault sizes the list to the number of items, or to 10 when the items
        // are not a Collection.
        Collection ids = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
        Iterator iterator = items.iterator();

        String id;
        while(iterator.hasNext()) {
            Object next = iterator.next();
            UserInfo it = (UserInfo)next;
            // A null row or a null id gives an empty string, so the result has one entry per row
            // and index i matches row i.
            id = it != null ? it.getId() : null;
            ids.add(id != null ? id : "");
        }

        // The ids are copied into a new ArrayList before being returned.
        return new ArrayList(ids);
    }

    public final Function2<Integer, UserInfo, Unit> getOnItemClick() {
        return (Function2<Integer, UserInfo, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function2<? super Integer, ? super UserInfo, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(ViewHolder holder, UserInfo item,int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if(item != null) {
            // isAgree 1 shows the inviting label in black, 2 shows the agreed label in red, and
            // null or any other value shows the unknown label in black. Example: isAgree 2 fails
            // the first check, agreeState becomes 2, the second check matches, and the agreed
            // label appears.
            TextView textView = (TextView)holder.getView(R.id.status);
            Integer isAgree = item.getIsAgree();
            int agreeState = 1;
            // The null check comes first because comparing the Integer with an int unboxes it.
            if(isAgree == null || isAgree != agreeState) {
            agreeState = 2;
                if(isAgree == null || isAgree != agreeState) {
                    textView.setText("未知");
                    textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.text_black));
                } else {
                    textView.setText("已同意");
                    textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.red));
                }
            } else {
                textView.setText("邀请中");
                textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.text_black));
            }

            String nickName = item.getNickName();
            // A null nickname is shown as an empty string.
            holder.setText(R.id.name, nickName != null ? nickName : "");
            ImageLoaderKt.loadImage((ImageView)holder.getView(R.id.imageHeadPic), item.getHeadPortrait());
            // Only the delete view forwards to onItemClick. The whole row gets a listener that
            // does nothing.
            ViewExtKt.setTriggerClickListener(holder.getView(R.id.delete), new KefuAvatarClickHandler(item,position));
           ViewExtKt.setTriggerClickListener(holder.getConvertView(), DefaultViewClickHandler.instance);
        }
    }
    /**
     * Passes the position and user captured when the row was bound to onItemClick.
     */
    private final class KefuAvatarClickHandler extends Lambda implements Function1 {
        private final UserInfo userInfo;
        private final int position;

        public  final void invoke(ImageView it) {
            KefuAddAdapter.this.getOnItemClick().invoke(this.position, this.userInfo);
        }

        @Override
        public  Object invoke(Object view) {
            this.invoke((ImageView)view);
            return Unit.INSTANCE;
        }

        public KefuAvatarClickHandler(UserInfo userInfo,int position) {
            super(1);
            this.userInfo = userInfo;
            this.position = position;
        }

    }
    private static final class DefaultViewClickHandler extends Lambda implements Function1 {
        public static final  KefuAddAdapter.DefaultViewClickHandler instance = new KefuAddAdapter.DefaultViewClickHandler();

        public  void invoke(View it) {
        }

        @Override
        public  Object invoke(Object view) {
            this.invoke((View)view);
            return Unit.INSTANCE;
        }

        public DefaultViewClickHandler() {
            super(1);
        }
    }

    /**
     * Default onItemClick ignores its arguments, so a tap before setOnItemClick has no effect.
     */
    private static final class DefaultItemListener extends Lambda implements Function2 {
        public static final  KefuAddAdapter.DefaultItemListener instance = new KefuAddAdapter.DefaultItemListener();

        public  void invoke(int  num, UserInfo  userInfo) {
        }

        @Override
        public  Object invoke(Object num, Object userInfo) {
            this.invoke(((Number)num).intValue(), (UserInfo)userInfo);
            return Unit.INSTANCE;
        }

        public DefaultItemListener() {
            super(2);
        }
    }
    /**
     * Starts as the do-nothing default; setOnItemClick rejects null.
     */
    public Function2<? super Integer, ? super UserInfo, Unit> onItemClick = KefuAddAdapter.DefaultItemListener.instance;
    public KefuAddAdapter(Context context, List<? extends UserInfo> list){
        // The list is cast from List<? extends UserInfo> to List<UserInfo> to match the base
        // constructor.
        super(context, R.layout.item_kefu_add, (List<UserInfo>) list);
    }

}
