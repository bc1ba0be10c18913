/*
 * Binds rows whose status type is 1 into item_my_appointment. It shows the publisher and, once one
 * is chosen, the applicant side by side, plus an avatar strip of participants. It fills its own
 * header views and loads images through ImageUtil instead of using bindCommonFields. Each of its
 * two buttons opens the adapter's confirmation dialog, then calls hideAllRecords or
 * hideFromSquare.
 */
package app.appointment;

import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.discussionavatarview.DiscussionAvatarView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Iterator;

public final class AppointmentType2Delegate implements ItemViewDelegate<MyAppointment> {

    AppointmentAdapter adapter;

    public AppointmentType2Delegate(AppointmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isForViewType(MyAppointment item, int position) {
        return item.getStatusType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, final MyAppointment item, int position) {
        DiscussionAvatarView avatarView = (DiscussionAvatarView) holder.getView(R.id.daview);
        TextView tvStatue = (TextView) holder.getView(R.id.tv_statue);
        RoundImageView headPortraitImage1 = (RoundImageView) holder.getView(R.id.head_portrait_image1);
        RoundImageView headPortraitImage2 = (RoundImageView) holder.getView(R.id.head_portrait_image2);
        ImageUtil.loadImage(AppointmentAdapter.contextOf(adapter), headPortraitImage1, item.getUserHeadPortrait());
        holder.setText(R.id.tv_nickname1, item.getUserNickName());

        // Place and time share one view. For example, city A, address B and time 20 give AB, a
        // newline, then 20点.
        holder.setText(R.id.tv_salary2, item.getCity() + item.getAddress() + "\n" + item.getDateTime() + "点");
        // Without an applyId, the second slot shows the unknown icon and an empty name. Both
        // values are overwritten so none remain from a recycled row.
        if (CommonUtil.isNotEmpty(item.getApplyId())) {
            ImageUtil.loadImage(AppointmentAdapter.contextOf(adapter), headPortraitImage2, item.getApplyHeadPortrait());
            holder.setText(R.id.tv_nickname2, item.getApplyNickName());
        } else {
            holder.setImageResource(R.id.head_portrait_image2, R.drawable.icon_unknow);
            holder.setText(R.id.tv_nickname2, "");
        }
        // removeAllViews runs in both branches, so a recycled strip never keeps earlier avatars.
        // Each participant's head portrait is then added in list order.
        if ((item.getInfoDtoList() != null) && !item.getInfoDtoList().isEmpty()) {
            avatarView.removeAllViews();
            Iterable infoDtoList = (Iterable) item.getInfoDtoList();
            Iterator iterator = infoDtoList.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                UserInfo it = (UserInfo) element;
                avatarView.addData(it.getHeadPortrait());
            }
        } else {
            avatarView.removeAllViews();
        }
        tvStatue.setText(item.getStatusStr());
        tvStatue.setBackgroundResource(R.drawable.icon_date_lable02);

        // Delete is visible only when canDelete is 1, but the listener is attached either way.
        // Confirming calls hideAllRecords.
        holder.setVisible(R.id.tvDeleteAppointment, item.getCanDelete() == 1);
        holder.setOnClickListener(R.id.tvDeleteAppointment, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adapter.getCommonDialog().showDialog(R.layout.dialog_pay)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "确定删除本次约会？")
                        .setOnDismissListener(R.id.bt_close)
                        .setOnClickListener(R.id.bt_ok, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                adapter.getCommonDialog().dismiss();
                                String id = item.getId();
                                adapter.hideAllRecords(id);
                            }
                        });
            }
        });
        // This button is visible only when canOperateShow is 1. Confirming calls hideFromSquare
        // with the item's id.
        holder.setVisible(R.id.tvSettingsAreNotDisplayed, item.getCanOperateShow() == 1);
        holder.setOnClickListener(R.id.tvSettingsAreNotDisplayed, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adapter.getCommonDialog().showDialog(R.layout.dialog_pay)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "确定设置约会广场不显示吗？")
                        .setOnDismissListener(R.id.bt_close)
                        .setOnClickListener(R.id.bt_ok, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                adapter.getCommonDialog().dismiss();
                                String id = item.getId();
                                adapter.hideFromSquare(id);
                            }
                        });
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_appointment;
    }
}
