/*
 * Backs a RecyclerView list of MyAppointment records with two row layouts, and runs the server
 * requests those rows trigger. The constructor registers two item delegates. They choose rows by
 * status type and call back into this adapter for the shared header binding, the dialogs, the
 * context and the requests. Each request method shows the shared loading dialog, sends one
 * ApiService call, and dismisses the dialog on every outcome. On success it either asks
 * EventNotifier to update other lists, or changes the item and runs refreshCallback. Both dialogs
 * are built lazily from the adapter's context, and every row uses the same instances.
 */
package app.appointment;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvMuiltItemAdapter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.LoadingDialog;
import com.elsavel.dorviren.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AppointmentAdapter extends RvMuiltItemAdapter<MyAppointment> {

    /**
     * Lazy holders for the two dialogs. Each dialog is built with mContext on the first getter
     * call, and later calls return that same instance.
     */
    public final Lazy loadingDialog$delegate;
    public final Lazy commonDialog$delegate;

    /**
     * Runs after completeAppointment or markDateFailed succeeds. It starts as NoopLambda, so those
     * methods can invoke it before any setter call.
     */
    public Function0<Unit> refreshCallback;

    public final LoadingDialog getLoadingDialog() {
        Lazy delegate = this.loadingDialog$delegate;
        return (LoadingDialog) delegate.getValue();
    }

    public final CommonDialog getCommonDialog() {
        Lazy delegate = this.commonDialog$delegate;
        return (CommonDialog) delegate.getValue();
    }

    public final Function0<Unit> getRefreshCallback() {
        return this.refreshCallback;
    }

    public final void setRefreshCallback(Function0<Unit> refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /**
     * Sends hideSameCity for record id together with the current user's number from App. The toast
     * shows the server's result.message. EventNotifier is then asked to update the appointment,
     * my-appointment and square lists, because this adapter's own data is left as it is.
     */
    public final void hideFromSquare(String id) {
        // The loading dialog opens before the request. onError, onSuccess and onFail each close
        // it, so no outcome leaves it on screen. Only onError and onSuccess show a toast; onFail
        // just dismisses.
        this.getLoadingDialog().show();
        ApiService apiService = ApiManger.getApiService();
        App app = App.getInstance();
        String userId = app.getUserNum();
        apiService.hideSameCity(id, userId).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<String>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess(ResultBase<String> result) {
                CommonUtil.showToast(result.message);
                EventNotifier.getInstance().updateAppointmentList();
                EventNotifier.getInstance().updateMyAppointmentList();
                EventNotifier.getInstance().updateSquareList();
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        });
    }


    /**
     * Same flow as hideFromSquare, but it calls hideAllRecord. AppointmentType2Delegate uses it
     * for its delete button.
     */
    public final void hideAllRecords(String id) {
        this.getLoadingDialog().show();
        ApiService apiService = ApiManger.getApiService();
        App app = App.getInstance();
        String userId = app.getUserNum();
        apiService.hideAllRecord(id, userId).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<String>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess(ResultBase<String> result) {
                CommonUtil.showToast(result.message);
                EventNotifier.getInstance().updateAppointmentList();
                EventNotifier.getInstance().updateMyAppointmentList();
                EventNotifier.getInstance().updateSquareList();
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        });
    }

    /**
     * Calls updateIsShare with the record id alone. Success updates only the square list through
     * EventNotifier.
     */
    public final void updateShareState(final String id) {
        this.getLoadingDialog().show();
        ApiManger.getApiService().updateIsShare(id).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Boolean>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess(ResultBase<Boolean> result) {
                CommonUtil.showToast(result.message);
                EventNotifier.getInstance().updateSquareList();
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        });
    }

    /**
     * Reports the appointment as complete, then mirrors the result locally. The status of this
     * same object becomes 6, refreshCallback runs, and notifyDataSetChanged rebinds the rows so
     * the delegates read the new status. On error or failure nothing local changes.
     */
    public final void completeAppointment(final MyAppointment myAppointment) {
        this.getLoadingDialog().show();
        ApiManger.getApiService().appointmenttoComplete(myAppointment.getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Boolean>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess(ResultBase<Boolean> result) {
                CommonUtil.showToast("交友已完成");
                myAppointment.setStatus(6);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
                Function0 refresh = AppointmentAdapter.this.getRefreshCallback();
                refresh.invoke();
                AppointmentAdapter.this.notifyDataSetChanged();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        });
    }

    /**
     * Reports the date record as failed. On success the item's status becomes 0 and
     * refreshCallback runs. Unlike completeAppointment, this method does not call
     * notifyDataSetChanged itself.
     */
    public final void markDateFailed(final MyAppointment myAppointment) {
        this.getLoadingDialog().show();
        ApiManger.getApiService().dateRecordFail(myAppointment.getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Boolean>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess(ResultBase<Boolean> result) {
                CommonUtil.showToast("交友已失败");
                myAppointment.setStatus(0);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
                Function0 refresh = AppointmentAdapter.this.getRefreshCallback();
                refresh.invoke();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        });
    }

    /**
     * Deletes by id only. Like the hide methods, it leaves this adapter's list untouched and asks
     * EventNotifier to update the three lists.
     */
    public final void deleteAppointment2(String id) {
        this.getLoadingDialog().show();
        ApiService apiService = ApiManger.getApiService();
        apiService.deleteAppointment(id).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Boolean>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess(ResultBase<Boolean> result) {
                CommonUtil.showToast("交友已删除");
                EventNotifier.getInstance().updateAppointmentList();
                EventNotifier.getInstance().updateMyAppointmentList();
                EventNotifier.getInstance().updateSquareList();
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                AppointmentAdapter.this.getLoadingDialog().dismiss();
            }
        });
    }

    /**
     * Fills the header views that AppointmentType1Delegate shares: avatar, nickname, VIP icon,
     * age, marital status and city. The age is the number followed by the 岁 suffix, so an age of
     * 25 shows as 25岁.
     */
    public final void bindCommonFields(ViewHolder holder, final MyAppointment item) {
        View headView = holder.getView(R.id.head_portrait_image);
        RoundImageView headPortraitImageView = (RoundImageView) headView;
        ImageLoaderKt.loadImageHead(headPortraitImageView, item.getUserHeadPortrait());
        holder.setText(R.id.tv_nickname, item.getUserNickName());
        holder.setImageResource(R.id.iv_vip_icon, item.getlitVipIcon());
        StringBuilder ageText = new StringBuilder();
        holder.setText(R.id.tv_user_age, ageText.append(item.getAge()).append('岁').toString());
        // Both branches write the view, with the placeholder 未填 when the status is empty. This way
        // a recycled row never keeps the previous item's value.
        if (CommonUtil.isNotEmpty(item.getMaritalStatus())) {

            holder.setText(R.id.tv_marital, item.getMaritalStatus());
        }else{
            holder.setText(R.id.tv_marital, "未填");
        }
        holder.setText(R.id.tv_user_city, item.getNowCity());
        // Clicking the avatar opens the publisher's profile
        ViewExtKt.setTriggerClickListener(headPortraitImageView, new Function1() {

            // Kotlin Function1 bridge. It casts the clicked view, forwards it to the typed
            // overload and returns Unit.
            @Override
            public Object invoke(Object view) {
                this.invoke((RoundImageView) view);
                return Unit.INSTANCE;
            }

            // Launches VipInformationActivity with the item's user id and the logged-in user's id.
            // Both ids are read from App when the click happens, not when the row is bound.
            public final void invoke(RoundImageView it) {
                VipInformationActivity.Companion companion = VipInformationActivity.companion;
                Context context = AppointmentAdapter.this.mContext;
                String userId = item.getUserId();
                App app = App.getInstance();
                UserInfo user = app.getUserInfo();
                String id = user.getId();
                companion.launch(context, userId, id);
            }
        });
    }

    /**
     * The base multi-item adapter asks each registered delegate's isForViewType to pick a row
     * layout. The incoming list is cast to List<MyAppointment> for the base constructor.
     */
    public AppointmentAdapter(Context context, List<? extends MyAppointment> datas) {
        super(context, (List<MyAppointment>) datas);
        this.loadingDialog$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final LoadingDialog invoke() {
                Context context = AppointmentAdapter.this.mContext;
                return new LoadingDialog(context);
            }
        });
        this.commonDialog$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final CommonDialog invoke() {
                return new CommonDialog(AppointmentAdapter.this.mContext);
            }
        });
        this.addItemViewDelegate(new AppointmentType1Delegate(this));
        this.addItemViewDelegate(new AppointmentType2Delegate(this));
        this.refreshCallback = NoopLambda.INSTANCE;
    }

    /**
     * Static accessor that gives the delegates this adapter's mContext. They use it to build
     * DatePeopleAdapter and layout managers and to load images.
     */
    public static final Context contextOf(AppointmentAdapter adapter) {
        return adapter.mContext;
    }
}
