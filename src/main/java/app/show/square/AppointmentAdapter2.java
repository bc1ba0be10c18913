/*
 * Binds MyAppointment records into recycled list rows: the creator's avatar and name, the place
 * and time, the applicant's avatar or a placeholder, a strip of participant avatars, and a status
 * label chosen by the numeric status. Each bind also sets the whole row's click action. Statuses 1
 * to 6 and 8 go through bindClickAction. Statuses 7 and 9 pick one of the standalone click
 * classes, depending on whether the type is "1". Every row click path opens
 * AppointmentDetailsActivity with the appointment id; the standalone classes get the adapter's
 * context through contextOf.
 */
package app.show.square;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.show.activity.AppointmentDetailsActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.discussionavatarview.DiscussionAvatarView;

import java.util.List;

import app.util3.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The row layout passed in must contain every view id looked up in convert, including daview,
 * tv_statue, go_to_ob and the delete and hide buttons.
 */
public final class AppointmentAdapter2 extends RvCommonAdapter<MyAppointment> {


    /**
     * Hands the context, row layout id and backing list to RvCommonAdapter unchanged.
     */
    public AppointmentAdapter2(Context context, int layoutId, List<MyAppointment> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Static accessor that lets the standalone click classes in this package read the context this
     * adapter was built with, since they hold only an adapter reference.
     */
    public static final Context contextOf(AppointmentAdapter2 adapter) {
        return adapter.mContext;
    }

    /**
     * Called per bound row; a null item leaves the row untouched. Rows are reused, so the
     * applicant slot and avatar strip are written in every path, and for statuses 1 to 9 so is the
     * go_to_ob text.
     */
    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MyAppointment myAppointment, int pos) {

        if (myAppointment != null) {
            DiscussionAvatarView dav = holder.getView(R.id.daview);
            TextView tv_statue = holder.getView(R.id.tv_statue);
            RoundImageView ivIcon1 = holder.getView(R.id.head_portrait_image1);
            RoundImageView ivIcon2 = holder.getView(R.id.head_portrait_image2);
            ImageUtil.loadImage(mContext, ivIcon1, myAppointment.getUserHeadPortrait());
            holder.setText(R.id.tv_nickname1, myAppointment.getUserNickName());
            // City and address are joined with no separator, then a newline, then the date/time
            // followed by the hour suffix 点; for example city "A", address "B" and time "20" give
            // "AB\n20点".
            holder.setText(R.id.more_view, myAppointment.getCity() + myAppointment.getAddress() + "\n" + myAppointment.getDateTime() + "点");
            // 报名者头像
            if (CommonUtil.isNotEmpty(myAppointment.getApplyId())) {
                // An applicant is shown only when CommonUtil.isNotEmpty accepts getApplyId; its
                // avatar and nickname then fill the second slot.
                ImageUtil.loadImage(mContext, ivIcon2, myAppointment.getApplyHeadPortrait());
                holder.setText(R.id.tv_nickname2, myAppointment.getApplyNickName());
            } else {
                // With no applicant, the unknown-person drawable is shown and the name is blanked,
                // so a reused row does not keep a previous applicant.
                holder.setImageResource(R.id.head_portrait_image2, R.drawable.icon_unknow);
                holder.setText(R.id.tv_nickname2, "");
            }

            if (myAppointment.getInfoDtoList() != null && !myAppointment.getInfoDtoList().isEmpty()) {
                // The strip is cleared before adding, so avatars do not pile up when a reused row
                // is bound again; it is then rebuilt in list order, with one addData call per
                // participant's head portrait.
                dav.removeAllViews();
                for (UserInfo it : myAppointment.getInfoDtoList()) {
                    dav.addData(it.getHeadPortrait());
                }
            } else {
                // A null or empty participant list still clears the strip, so a reused row shows
                // no stale avatars.
                dav.removeAllViews();
            }
            // Statuses 1 to 9 each set a label and background. Any other value matches no case, so
            // the label, its background and the row click listener stay as the row last had them.
            switch (myAppointment.getStatus()) {
                // Statuses 1, 2 and 3 render identically: the cancelled label on the
                // icon_date_lable02 background, with bindClickAction.
                case 1:
                    tv_statue.setText("交友已取消");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable02);
                    bindClickAction(myAppointment, holder);
                    break;
                case 2:
                    tv_statue.setText("交友已取消");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable02);
                    bindClickAction(myAppointment, holder);
                    break;
                case 3:
                    tv_statue.setText("交友已取消");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable02);
                    bindClickAction(myAppointment, holder);
                    break;
                // Status 4 means no applicant confirmed yet, 5 means nobody applied, 6 means
                // ended, and 8 (below) means in progress; all of them use bindClickAction.
                case 4:
                    tv_statue.setText("未确定报名者");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable02);
                    bindClickAction(myAppointment, holder);
                    break;
                case 5:
                    tv_statue.setText("无人报名");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable02);
                    bindClickAction(myAppointment, holder);
                    break;
                case 6:
                    tv_statue.setText("交友已结束");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable02);
                    bindClickAction(myAppointment, holder);
                    break;
                // Status 7, not started, is one of the two cases that use the icon_date_lable01
                // background and choose their own click class instead of calling bindClickAction.
                case 7:
                    tv_statue.setText("交友未开始");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable01);
                    // Intrinsics.areEqual is null-safe, so a null type takes the else branch.
                    if (Intrinsics.areEqual(myAppointment.getType(), "1")) {

                        ViewExtKt.setTriggerClickListener(holder.getConvertView(), new ConfirmReporterClick(myAppointment, this, holder));
                        // The hint prompts the user to confirm an applicant when the participant
                        // list has entries, and says there are none otherwise.
                        if (myAppointment.getInfoDtoList() != null && !myAppointment.getInfoDtoList().isEmpty()) {
                            holder.setText(R.id.go_to_ob, "去确定报名者");
                        } else {
                            holder.setText(R.id.go_to_ob, "暂无报名者");
                        }
                    } else {
                        holder.setText(R.id.go_to_ob, "");
                        // Other types get a blank hint and a row click that opens the same details
                        // screen through a different class.
                        ViewExtKt.setTriggerClickListener(holder.getConvertView(), new AppointmentDetailsClick(myAppointment, this, holder));
                    }
                    break;
                case 8:
                    tv_statue.setText("交友进行中");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable02);
                    bindClickAction(myAppointment, holder);
                    break;
                // Status 9 mirrors status 7, except that with type "1" and participants present
                // the hint is blank instead of a prompt.
                case 9:
                    tv_statue.setText("交友未开始");
                    tv_statue.setBackgroundResource(R.drawable.icon_date_lable01);
                    if (Intrinsics.areEqual(myAppointment.getType(), "1")) {
                        ViewExtKt.setTriggerClickListener(holder.getConvertView(), new ReporterPendingClick(myAppointment, this, holder));
                        if (myAppointment.getInfoDtoList() != null && !myAppointment.getInfoDtoList().isEmpty()) {
                            holder.setText(R.id.go_to_ob, "");
                        } else {
                            holder.setText(R.id.go_to_ob, "暂无报名者");
                        }
                    } else {
                        holder.setText(R.id.go_to_ob, "");
                        ViewExtKt.setTriggerClickListener(holder.getConvertView(), new DetailsOpenClick(myAppointment, this, holder));
                    }
                    break;
            }
            // The delete and hide controls appear only when their flags equal exactly 1; any other
            // value hides them.
            holder.setVisible(R.id.tvDeleteAppointment, myAppointment.getCanDelete() == 1);
            // The delete button gets NoOpDeleteClick, so tapping it does nothing from this
            // adapter.
            holder.setOnClickListener(R.id.tvDeleteAppointment, NoOpDeleteClick.INSTANCE);
            holder.setVisible(R.id.tvSettingsAreNotDisplayed, myAppointment.getCanOperateShow() == 1);
            holder.setOnClickListener(R.id.tvSettingsAreNotDisplayed, NoOpHideClick.INSTANCE);
        }
    }

    /**
     * Sets the row click for statuses 1 to 6 and 8 and blanks go_to_ob in both branches. Both
     * branches open AppointmentDetailsActivity for the appointment id and differ only in which
     * local class is registered.
     */
    public final void bindClickAction(MyAppointment myAppointment, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
        if (Intrinsics.areEqual(myAppointment.getType(), "1")) {
            // Local one-argument Lambda that captures the appointment and reads the enclosing
            // adapter's mContext directly, not through contextOf.
            class ApplyDetailsClick extends Lambda implements Function1 {
                public final MyAppointment $myAppointment;

                ApplyDetailsClick(MyAppointment $myAppointment) {
                    super(1);
                    this.$myAppointment = $myAppointment;
                }

                /**
                 * Function1 bridge: it casts the argument to View, so a non-View throws
                 * ClassCastException, and it returns Unit.
                 */
                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public void invoke(View it) {
                    // The context and id are read when the tap happens, not when the row is bound.
                    AppointmentDetailsActivity.Launcher launcher = AppointmentDetailsActivity.launcher;
                    Context mContext = AppointmentAdapter2.this.mContext;
                    String id = $myAppointment.getId();
                    launcher.launch(mContext, id);
                }
            }
            View convertView = holder.getConvertView();

            ViewExtKt.setTriggerClickListener(convertView, new ApplyDetailsClick(myAppointment));
            // Blanks the hint so a reused row does not keep text from a status 7 or 9 bind.
            holder.setText(R.id.go_to_ob, "");
        } else {
            holder.setText(R.id.go_to_ob, "");
            // Behaves exactly like ApplyDetailsClick; only the class differs.
            class PendingDetailsClick extends Lambda implements Function1 {
                public final MyAppointment $myAppointment;

                PendingDetailsClick(MyAppointment $myAppointment) {
                    super(1);
                    this.$myAppointment = $myAppointment;
                }

                @Override
                public Object invoke(Object view) {
                    invoke((View) view);
                    return Unit.INSTANCE;
                }

                public void invoke(View it) {
                    AppointmentDetailsActivity.Launcher launcher = AppointmentDetailsActivity.launcher;
                    Context mContext = AppointmentAdapter2.this.mContext;
                    String id = $myAppointment.getId();
                    launcher.launch(mContext, id);
                }
            }
            View convertView = holder.getConvertView();
            ViewExtKt.setTriggerClickListener(convertView, new PendingDetailsClick(myAppointment));
        }
    }
}
