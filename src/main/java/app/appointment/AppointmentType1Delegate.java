/*
 * Binds rows whose status type is 2 into item_appointment_type1. It fills the shared header
 * through the adapter, then shows the publisher view when type is "1" and the applicant view
 * otherwise. The delete and share icons open the adapter's common dialog, and on confirmation call
 * the adapter's request methods. A collapsible participant list gets a fresh DatePeopleAdapter on
 * each bind, and that adapter's complete and fail actions call back into completeAppointment and
 * markDateFailed.
 */
package app.appointment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CommonUtil;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppointmentType1Delegate implements ItemViewDelegate<MyAppointment> {

    /**
     * The outer adapter that supplies the dialogs, context and request methods. It is set once, in
     * the constructor.
     */
    AppointmentAdapter adapter;

    public AppointmentType1Delegate(AppointmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isForViewType(MyAppointment item, int position) {

        // Only items with status type 2 get this layout; AppointmentType2Delegate takes status
        // type 1.
        return item.getStatusType() == 2;
    }

    @Override
    public void convert(final ViewHolder holder, final MyAppointment item, int position) {
        RecyclerView rvDetails = (RecyclerView) holder.getView(R.id.rv_details);
        adapter.bindCommonFields(holder, item);
        holder.setText(R.id.tv_statue, item.getStatusStr());
        // Null-safe check. A null type counts as not "1" and falls through to the applicant
        // branch.
        if (item.getType() == null ? false : item.getType().equals("1")) {
            holder.setText(R.id.bt_apply, "我发布的");
            holder.setVisible(R.id.tv_ybxz, false);
            // The publisher gets the delete icon only while applyId is empty, that is, before an
            // applicant has been chosen.
            if (!CommonUtil.isNotEmpty(item.getApplyId())) {
                holder.setVisible(R.id.iv_delete, true);
            } else {
                holder.setVisible(R.id.iv_delete, false);
            }
            // The share icon is hidden only for status 10.
            if (item.getStatus() != 10){
                holder.setVisible(R.id.fx, true);
            }else {
                holder.setVisible(R.id.fx, false);
            }
        } else {
            holder.setVisible(R.id.iv_delete, false);
            holder.setText(R.id.bt_apply, "我报名的");
            holder.setVisible(R.id.tv_ybxz, true);
            // The applicant hint has three cases: no applyId yet; an applyId equal to the
            // logged-in user's id, meaning selected; or any other id, meaning not selected.
            if (!CommonUtil.isNotEmpty(item.getApplyId())) {
                holder.setText(R.id.tv_ybxz, "(对方尚未确认交友对象)");
            } else {
                String applyId = item.getApplyId();
                App app = App.getInstance();
                UserInfo userInfo = app.getUserInfo();
                if (applyId == null ? userInfo.getId() == null : applyId.equals(userInfo.getId())) {
                    holder.setText(R.id.tv_ybxz, "(已被选中，请按时赴约)");
                } else {
                    holder.setText(R.id.tv_ybxz, "(未被选中，取消可返回押金)");
                }
            }
        }
        // Listeners are set again on every bind, so a recycled holder never keeps callbacks that
        // capture an earlier item.
        ViewExtKt.setTriggerClickListener(holder.getView(R.id.iv_delete), new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((ImageView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(ImageView it) {
                // Confirmation dialog. bt_close dismisses it; bt_ok closes it and then deletes
                // through deleteAppointment2.
                adapter.getCommonDialog().showDialog(R.layout.dialog_pay)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "确定删除交友？")
                        .setOnDismissListener(R.id.bt_close)
                        .setOnClickListener(R.id.bt_ok, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                adapter.getCommonDialog().dismiss();
                                String id = item.getId();
                                adapter.deleteAppointment2(id);
                            }
                        });
            }
        });

        ViewExtKt.setTriggerClickListener(holder.getView(R.id.fx), new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((ImageView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(ImageView it) {
                // Same confirmation pattern as delete, ending in updateShareState for this item's
                // id.
                adapter.getCommonDialog().showDialog(R.layout.dialog_pay)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "确定分享到晒晒吗？")
                        .setOnDismissListener(R.id.bt_close)
                        .setOnClickListener(R.id.bt_ok, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                adapter.getCommonDialog().dismiss();
                                String id = item.getId();
                                adapter.updateShareState(id);
                            }
                        });
            }
        });
        holder.setText(R.id.tv_salary, item.getDateMoney());
        // City and address are joined with no separator.
        holder.setText(R.id.tv_place, item.getCity() + item.getAddress());
        holder.setText(R.id.tv_appointment_time, item.getDateTime());
        holder.setText(R.id.tv_sign_conditions, item.getSignConditions());
        holder.setText(R.id.tv_people_num, String.valueOf(item.getApplyNum()));
        // Toggles the participant list open and closed
        ViewExtKt.setTriggerClickListener(holder.getView(R.id.down), new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((ImageView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(ImageView it) {
                // The arrow's selected state doubles as the expanded flag. Flipping it switches
                // both the icon and the list's visibility.
                boolean select = !it.isSelected();
                it.setSelected(select);
                if (it.isSelected()) {
                    it.setImageResource(R.drawable.up);
                    holder.setVisible(R.id.rv_details, true);
                } else {
                    it.setImageResource(R.drawable.down);
                    holder.setVisible(R.id.rv_details, false);
                }

            }
        });

        // Each bind resets the list to collapsed, with the arrow unselected and showing down. An
        // expanded state from a recycled row therefore never carries over to this item.
        if ((item.getInfoDtoList() != null) && !item.getInfoDtoList().isEmpty()) {
            holder.setVisible(R.id.rv_details, false);
            holder.setVisible(R.id.bg_line, true);
            holder.setVisible(R.id.down, true);
            holder.getView(R.id.down).setSelected(false);
            holder.setImageResource(R.id.down, R.drawable.down);

            // The Lazy is resolved on the next lines, so each bind creates exactly one
            // DatePeopleAdapter, and every getValue call returns it.
            final Lazy<DatePeopleAdapter> mDataAdapter = LazyKt.lazy(new Function0<DatePeopleAdapter>() {
                @Override
                public DatePeopleAdapter invoke() {
                    return new DatePeopleAdapter(AppointmentAdapter.contextOf(adapter), item.getInfoDtoList());
                }
            });
            Lazy lazyMDataAdapter = mDataAdapter;
            DatePeopleAdapter modeAdapter = (DatePeopleAdapter) (lazyMDataAdapter.getValue());
            String type = item.getType();
            // type must parse as an int here, because Integer.parseInt throws
            // NumberFormatException for null or non-numeric text.
            modeAdapter.setMode(Integer.parseInt(type));
            DatePeopleAdapter recordAdapter = (DatePeopleAdapter) (lazyMDataAdapter.getValue());
            String id = item.getId();
            // The record id, then success and failure actions that run the outer adapter's
            // completeAppointment or markDateFailed for this item, are all set on that same
            // instance.
            recordAdapter.setDateRecordId(id);
            ((DatePeopleAdapter) (lazyMDataAdapter.getValue())).setOnSuccessAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    adapter.completeAppointment(item);
                    return Unit.INSTANCE;
                }
            });
            ((DatePeopleAdapter) (lazyMDataAdapter.getValue())).setOnFailureAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    adapter.markDateFailed(item);
                    return Unit.INSTANCE;
                }
            });

            // The adapter and a new LinearLayoutManager are attached only when the layout contains
            // rv_details.
            if (null != rvDetails)
                rvDetails.setAdapter((RecyclerView.Adapter) (lazyMDataAdapter.getValue()));
            if (null != rvDetails) {
                rvDetails.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(AppointmentAdapter.contextOf(adapter))));
            }
        } else {
            // Without participants, the list, the divider and the arrow are all hidden.
            holder.setVisible(R.id.rv_details, false);
            holder.setVisible(R.id.bg_line, false);
            holder.setVisible(R.id.down, false);
        }

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_appointment_type1;
    }
}
