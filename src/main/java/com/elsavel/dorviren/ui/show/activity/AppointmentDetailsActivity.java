/*
 * Shows one appointment, with a header view for the appointment and a list of its participants
 * below it. The id comes from the "id" intent extra set by Launcher.launch and is fetched through
 * getAppointmentDetail. The same fetch runs at startup, when the adapter's confirm callback fires,
 * and when an "update_appointment_details" event arrives on the bus. Each success copies fields
 * from the appointment onto every participant before refreshing the list. onCreate sets the layout
 * before initView because initView looks views up in it, and it registers on the bus, which
 * onDestroy undoes.
 */
package com.elsavel.dorviren.ui.show.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.AppintmentDetails;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.listhead.HeadAppointmentDetailsList;

import app.show.square.AppointmentAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AppointmentDetailsActivity extends BaseActivity {

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        public Launcher() {}
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, String id){
            context.startActivity(new Intent(context, AppointmentDetailsActivity.class).putExtra("id", id));
        }
    }

    public HashMap<Integer, View> _$_findViewCache;

    /**
     * The participant adapter is built once, on first getAdapter(), with an empty list that
     * refresh fills later; it uses mContext from the base class, so first access must come after
     * that is set.
     */
    public final Lazy<AppointmentAdapter> adapterLazy = LazyKt.lazy(new AdapterFactory());
    private final class AdapterFactory extends Lambda<AppointmentAdapter> implements Function0<AppointmentAdapter>{
        @Override
        public final AppointmentAdapter invoke() {
            AppointmentAdapter appointmentAdapter = new AppointmentAdapter(mContext, R.layout.item_sign_appointment_people_num, new ArrayList<>());
            return appointmentAdapter;
        }

        AdapterFactory() {
            super(0);
        }
    }

    public final AppointmentAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * The header is built once and reused, so each reload updates the same view through setView
     * instead of adding another header.
     */
    public final Lazy<HeadAppointmentDetailsList> headViewLazy = LazyKt.lazy(new HeadViewFactory());
    private final class HeadViewFactory extends Lambda<HeadAppointmentDetailsList> implements Function0<HeadAppointmentDetailsList>{
        @Override
        public final HeadAppointmentDetailsList invoke() {
            HeadAppointmentDetailsList headAppointmentDetailsList = new HeadAppointmentDetailsList(mContext);
            return headAppointmentDetailsList;
        }

        HeadViewFactory() {
            super(0);
        }
    }

    public final HeadAppointmentDetailsList getHeadView() {
        return headViewLazy.getValue();
    }

    /**
     * Wraps the participant adapter so the header view sits above the rows; assigned only in
     * initView.
     */
    public RvHeaderFootViewAdapter<AppintmentDetails> headerAdapter;

    public final void initView() {
        TopBar topbar = (TopBar) _$_findCachedViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);

        // headerAdapter must be assigned before loadDetails runs, because the success callback
        // calls notifyDataSetChanged on it.
        headerAdapter = new RvHeaderFootViewAdapter<>(getAdapter(), mContext);
        headerAdapter.addHeaderView(getHeadView());
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);

        // A missing extra becomes an empty id, and the request is still sent with it.
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            id = "";
        }
        loadDetails(id);

        // The confirm callback reads the id from the intent again each time instead of reusing the
        // local one.
        getAdapter().setConfirm(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String id = getIntent().getStringExtra("id");
                if (id == null) {
                    id = "";
                }
                reloadDetails(AppointmentDetailsActivity.this, id);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Runs the detail request with the schedulers from RxUtil.normalSchedulers; an error code and
     * message go to onError and show the message as a toast, and other failures go to
     * AppointmentDetailsFailAction.
     */
    public final void loadDetails(String id){
        ApiManger.getApiService().getAppointmentDetail(id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<AppintmentDetails>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<AppintmentDetails> result) {
                        getHeadView().setView(result.data);
                        // Every participant inherits the appointment's status, publisher and id
                        for (AppintmentDetails details : result.data.getUserDTOS()) {
                            // For example, an appointment with status 2 gives every participant
                            // type 2, so each row sees the same status as the header.
                            details.setType(result.data.getStatus());
                            details.setPromulgatorId(result.data.getUserId());
                            details.setAId(result.data.getAId());
                        }

                        // The list handed to the adapter is the same one just changed in the loop.
                        getAdapter().refresh(result.data.getUserDTOS());
                        // Notifying the wrapping adapter redraws both the header and the
                        // participant rows.
                        headerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CommonUtil.showToast(msg);
                    }
                }, new AppointmentDetailsFailAction());
    }

    /**
     * Static entry point that the confirm callback uses to reload a given activity.
     */
    public static final void reloadDetails(AppointmentDetailsActivity activity, String id) {
        activity.loadDetails(id);
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_details);
        setGradientStatus();
        registerBus();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updata(Event<String> event) {
        // The constant goes first in equals, so a null key simply fails the match; any other key
        // is ignored.
        if ("update_appointment_details".equals(event.key)) {
            String id = getIntent().getStringExtra("id");
            if (id == null) {
                id = "";
            }
            loadDetails(id);
        }
    }
}
