/*
 * Lets the user pick users from a list, one at a time or several. The selection is held in three
 * places that the code updates together: the isSelect flag on each UserInfo, the selectedInfos
 * list and the selectedIds list of ids. refresh marks incoming users whose ids are already in
 * selectedIds, and convert draws each row with its check state. A tap handler on each row toggles
 * the selection and notifies both this adapter and the wrapping header/footer adapter, so
 * wrapAdapter must be set before any tap.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.model.bean.UserInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class UserSelectAdapter extends RvCommonAdapter<UserInfo> {
    /**
     * When true, selecting a user first drops the user currently at the front of selectedInfos.
     */
    public boolean singleChoice;

    /**
     * Notified together with this adapter on every tap; getWrapAdapter throws while it is unset.
     */
    public RvHeaderFootViewAdapter<UserInfo> wrapAdapter;

    /**
     * setSelectedIds can replace this list with null, so every use checks for null first.
     */
    public ArrayList<String> selectedIds = new ArrayList<String>();
    /**
     * Holds the selected users in the order they were added.
     */
    public final ArrayList<UserInfo> selectedInfos = new ArrayList<UserInfo>();

    public UserSelectAdapter(Context context, List<? extends UserInfo> list) {
        super(context, R.layout.item_select_service, (List<UserInfo>) list);
    }

    public final ArrayList<String> getSelectedIds(){
       return this.selectedIds;
   }
    public final boolean isSingleChoice(){
        return this.singleChoice;
    }

    public final RvHeaderFootViewAdapter<UserInfo> getWrapAdapter(){
        RvHeaderFootViewAdapter<UserInfo> adapter = this.wrapAdapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wrapAdapter");
        }
        return adapter;
    }

   public final void setSingleChoice(boolean singleChoice){
      this.singleChoice = singleChoice;
   }

   public final void setSelectedIds(ArrayList<String> selectedIds){
       this.selectedIds = selectedIds;
   }

   public final ArrayList<UserInfo> getSelectedInfos(){
      return this.selectedInfos;
   }

    /** Marks the loaded users whose ids are already selected. */
    @Override
   public void refresh(List<UserInfo> list) {
       // This only ever sets the flag, so users whose id is not in selectedIds keep their current
       // flag. Each match is added to selectedInfos only if the user is not already there.
       if(null!= list){
           // Each incoming user is compared with every id in selectedIds, so the work grows with
           // rows times ids.
           for (UserInfo info : list) {
               ArrayList<String> ids = this.selectedIds;
               if (ids != null) {
                   for (String id : ids) {
                       // Example: with selectedIds holding "a" and incoming users "a" and "b",
                       // user "a" gets isSelect true and joins selectedInfos, while "b" keeps its
                       // flag.
                       if(Intrinsics.areEqual(info != null ? info.getId() : null, id)) {
                           info.isSelect = true;
                           if (!this.selectedInfos.contains(info)) {
                               this.selectedInfos.add(info);
                           }
                       }
                   }
               }
           }
       }
       // The base refresh runs after the marking, so the flags are already set when the base
       // adapter gets the list.
       super.refresh(list);
   }

    public final void setWrapAdapter(RvHeaderFootViewAdapter<UserInfo> wrapAdapter){
        Intrinsics.checkNotNullParameter(wrapAdapter, "<set-?>");
        this.wrapAdapter = wrapAdapter;
    }
    @Override
    public void convert(ViewHolder holder, UserInfo info,int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if(null != info) {
            String nickName = info.getNickName();
            holder.setText(R.id.name, nickName != null ? nickName : "");
            StringBuilder sb = new StringBuilder();
            // The info line joins the age and its suffix, the marital status and the current city
            // with two spaces between them; a null status or city adds nothing but the spaces
            // remain.
            sb.append(info.getAge()).append("岁  ");
            String marital = info.getMaritalStatus();
            sb.append(marital == null ? "" : marital).append("  ");
            String city = info.getNowCity();
            holder.setText(R.id.userinfo, sb.append(city != null ? city : "").toString());
            ImageLoaderKt.loadImage((ImageView)holder.getView(R.id.userHead), info.getHeadPortrait());
            View selectView = holder.getView(R.id.select);
            Intrinsics.checkNotNullExpressionValue(selectView, "getView<ImageView>(R.id.select)");

            ImageView selectImage = (ImageView)selectView;
            // The check image follows isSelect through its selected state.
            selectImage.setSelected(info.isSelect);
            ((ImageView)holder.getView(R.id.alreadyUseCarNumber)).setImageResource(info.getlitVipIcon());
          // A tap anywhere on the row toggles it, using the position from this bind.
          ViewExtKt.setTriggerClickListener(holder.getConvertView(), new SelectToggleHandler(info,position));
        }

    }
    private final class SelectToggleHandler extends Lambda implements Function1 {
        private final UserInfo userInfo;
        private final int position;

        public  final void invoke(View it) {
            // Tapping a user who is already selected removes it from all three places. Otherwise
            // the user is added, and in single choice the earlier pick is removed first.
            if(selectedInfos.contains(this.userInfo)) {
               this.userInfo.isSelect = false;
                selectedInfos.remove(this.userInfo);
                ArrayList<String> ids = selectedIds;
                if(ids != null) {
                    ids.remove(this.userInfo.getId());
                }


            } else if(isSingleChoice()) {
                if(selectedInfos.isEmpty()) {
                    this.userInfo.isSelect = true;
                    selectedInfos.add(this.userInfo);
                    ArrayList<String> ids = selectedIds;
                    if(ids != null) {
                        ids.add(this.userInfo.getId());
                    }
                } else {
                    // single choice: deselect the current one before selecting this user
                    UserInfo first = selectedInfos.get(0);
                    Intrinsics.checkNotNullExpressionValue(first, "selectInfos.get(0)");
                    UserInfo previous = first;
                    previous.isSelect = false;
                    selectedInfos.remove(previous);
                    ArrayList<String> ids = selectedIds;
                    if(ids != null) {
                        ids.remove(previous.getId());
                    }

                    // The previous user's row is found by its index in mDatas and redrawn so its
                    // check clears; the same index is sent to the wrapping adapter.
                    int previousIndex = UserSelectAdapter.this.mDatas.indexOf(previous);
                    UserSelectAdapter.this.notifyItemChanged(previousIndex);
                    UserSelectAdapter.this.getWrapAdapter().notifyItemChanged(previousIndex);
                    this.userInfo.isSelect = true;
                    selectedInfos.add(this.userInfo);
                    ids = selectedIds;
                    if(ids != null) {
                        ids.add(this.userInfo.getId());
                    }
                }
            } else {
                this.userInfo.isSelect = true;
                selectedInfos.add(this.userInfo);
                ArrayList<String> ids = selectedIds;
                if(ids != null) {
                    ids.add(this.userInfo.getId());
                }
            }
            // Last, the tapped row is redrawn in both adapters so its check image matches the new
            // flag.
            UserSelectAdapter.this.notifyItemChanged(position);
            UserSelectAdapter.this.getWrapAdapter().notifyItemChanged(position);
        }

        @Override
        public  Object invoke(Object view) {
            this.invoke((View)view);
            return Unit.INSTANCE;
        }

        public SelectToggleHandler(UserInfo userInfo,int position) {
            super(1);
            this.userInfo = userInfo;
            this.position = position;
        }

    }

}
