/*
 * Shows a paged, pull-to-refresh list of turnover records for one store and one month. The
 * launcher puts the store id into the intent, and onCreate reads it. onCreate then sets the
 * current month on the injected data source, wires that source, a header/footer adapter and an
 * empty view into a data delegate, and starts the first load. Tapping the month label opens a
 * lazily built year-month picker whose choice is written to the label and the data source before
 * the delegate reloads. fetchData sends the store id, the month, and the page and limit held in
 * params to the API.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import app.franchise.MonthlyInquiryAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.ViewExtKt;

import cn.addapp.pickers.picker.DatePicker;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.CustomerServiceTurnoverRecord;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import rx.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class MonthlyInquiryActivity extends BaseActivity {
    /**
     * Maps a view id to the View found for it; created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Both injected fields are used in onCreate without null checks, so they must be set by the
     * time onCreate reaches them.
     */
    @Inject
    public MonthlyInquiryDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder iRefreshViewHolder;
    /**
     * Stays null until onCreate builds it, which is why the picker listener checks it before
     * reloading.
     */
    public IDataDelegate dataDelegate;
    public RvHeaderFootViewAdapter<CustomerServiceTurnoverRecord> headerAdapter;
    public static final Companion launcher = new Companion(null);
    /**
     * Created only on the first tap of the month label and reused afterwards, so the listener
     * below is registered once.
     */
    public final Lazy datePicker$delegate = LazyKt.lazy(new Function0<DatePicker>() {
        @Override
        public DatePicker invoke() {
            DatePicker picker = new DatePicker(MonthlyInquiryActivity.this, 1);
            ViewExtKt.applyDefaultPickerStyle(picker, MonthlyInquiryActivity.this);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    ((TextView) _$_findCachedViewById(R.id.tvMonth)).setText(year + "-" + month);
                    // Falls back to January 2020 when the picked values are not numbers
                    Integer yearNumber = year != null ? StringsKt.toIntOrNull(year) : null;
                    Integer monthNumber = month != null ? StringsKt.toIntOrNull(month) : null;
                    // With month "3" the query value is the year followed by "-03-01 00:00:00",
                    // while the label above keeps the raw picked strings.
                    String monthStart = formatMonthStart(yearNumber != null ? yearNumber : 2020,
                            monthNumber != null ? monthNumber : 1);
                    // The month is set before the reload so the new request already carries it.
                    if (dataSource != null) {
                        dataSource.setMonth(monthStart);
                    }
                    IDataDelegate dataDelegate = getDataDelegate();
                    if (dataDelegate != null) {
                        dataDelegate.refreshWithLoading();
                    }
                }
            });
            return picker;
        }
    });
    /**
     * Reads the "id" extra that Companion.start stores; this is null when the Activity was started
     * without it, and onCreate turns null into an empty string.
     */
    private final Lazy storeId$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("id");
        }
    });
    /**
     * The lazy value makes the header/footer wrapper and bindHeaderFootAdapter in onCreate receive
     * the same adapter instance.
     */
    public final Lazy inquiryAdapter$delegate = LazyKt.lazy(new Function0<MonthlyInquiryAdapter>() {
        @Override
        public MonthlyInquiryAdapter invoke() {
            return new MonthlyInquiryAdapter(mContext);
        }
    });

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts the screen with the store id under the "id" extra that storeId$delegate reads.
         */
        public final void start(Context context, String id) {
            Intent intent = new Intent(context, MonthlyInquiryActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final IDataDelegate getDataDelegate() {
        return this.dataDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inquiry);
        setGradientStatus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        PtrRefreshViewHolder ptrRefreshViewHolder = this.iRefreshViewHolder;
        // Initialised before the builder chain below configures it and builds the data delegate
        // from it.
        ptrRefreshViewHolder.init(this);
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
        // The RecyclerView and the data delegate both work with this wrapper;
        // bindHeaderFootAdapter gives the inner adapter a link back to it.
        this.headerAdapter = new RvHeaderFootViewAdapter<>(getInquiryAdapter(), this.mContext);
        MonthlyInquiryAdapter inquiryAdapter = getInquiryAdapter();
        RvHeaderFootViewAdapter<CustomerServiceTurnoverRecord> rvHeaderFootViewAdapter = this.headerAdapter;
        inquiryAdapter.bindHeaderFootAdapter(rvHeaderFootViewAdapter);
        RecyclerView list2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        RvHeaderFootViewAdapter<CustomerServiceTurnoverRecord> rvHeaderFootViewAdapter2 = this.headerAdapter;
        list2.setAdapter(rvHeaderFootViewAdapter2);
        PtrRefreshViewHolder ptrRefreshViewHolder2 = this.iRefreshViewHolder;
        IRefreshViewHolder iRefreshViewHolderSetLoadMoreEnable = ptrRefreshViewHolder2.setLoadMoreEnable(true);
        RvHeaderFootViewAdapter<CustomerServiceTurnoverRecord> rvHeaderFootViewAdapter3 = this.headerAdapter;
        // Turns on both load-more and pull-to-refresh, and hands the delegate headerAdapter as its
        // data adapter and emptyview as its empty view.
        this.dataDelegate = iRefreshViewHolderSetLoadMoreEnable.setRefreshViewEnable(true).setDataAdapter(rvHeaderFootViewAdapter3).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).createDataDelegate();
        MonthlyInquiryDataSource monthlyInquiryDataSource = this.dataSource;
        // Store id and month are set before setDataSource and the first refreshWithLoading, so the
        // initial request already carries both.
        String storeId = getStoreId();
        monthlyInquiryDataSource.setStoreId(storeId != null ? storeId : "");
        Calendar calendar = Calendar.getInstance();
        MonthlyInquiryDataSource monthlyInquiryDataSource2 = this.dataSource;
        // Calendar months are zero-based, the query expects 1-12
        monthlyInquiryDataSource2.setMonth(formatMonthStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        IDataDelegate iDataDelegate = this.dataDelegate;
        if (iDataDelegate != null) {
            MonthlyInquiryDataSource monthlyInquiryDataSource3 = this.dataSource;
            iDataDelegate.setDataSource(monthlyInquiryDataSource3);
        }
        IDataDelegate iDataDelegate2 = this.dataDelegate;
        if (iDataDelegate2 != null) {
            iDataDelegate2.refreshWithLoading();
        }
        // Each tap shows the same lazily built picker.
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.tvMonth), new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                getDatePicker().show();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds the first instant of a month as year, two-digit month and "-01 00:00:00"; for
     * example, month 7 gives the year followed by "-07-01 00:00:00".
     */
    public final String formatMonthStart(int year, int month) {
        return year + "-" + padTwoDigits(month) + "-01 00:00:00";
    }

    /**
     * Left-pads single digits, so 7 becomes "07" and 12 stays "12". The char plus String
     * concatenation yields text, not a numeric sum.
     */
    public final String padTwoDigits(int value) {
        if (value >= 10) {
            return String.valueOf(value);
        }
        return '0' + String.valueOf(value);
    }

    /**
     * Returns the cached view when one is stored. A null lookup result is stored too, but it reads
     * back as a miss, so findViewById runs again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), viewFindViewById);
        return viewFindViewById;
    }

    public final MonthlyInquiryAdapter getInquiryAdapter() {
        return (MonthlyInquiryAdapter) this.inquiryAdapter$delegate.getValue();
    }

    public final DatePicker getDatePicker() {
        return (DatePicker) this.datePicker$delegate.getValue();
    }

    private final String getStoreId() {
        return (String) this.storeId$delegate.getValue();
    }

    /**
     * Paged source for the turnover list; storeId and month start empty and are set by the
     * Activity before loads.
     */
    public static final class MonthlyInquiryDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        public String storeId = "";
        public String month = "";

        @Inject
        public MonthlyInquiryDataSource(ApiService apiService) {
            super(apiService);
            // params is created here so fetchData can read page and limit from it.
            this.params = new PageParamsBase();
        }

        public final String getStoreId() {
            return this.storeId;
        }

        public final void setMonth(String month) {
            this.month = month;
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> requestHandler) {
            ApiService apiService = this.apiService;
            Integer page2 = this.params.getPage();
            Integer limit = this.params.getLimit();
            Observable observableCompose = apiService.getAppByFranchiseStoreCustomerServiceIdPage(this.storeId, this.month, page2, limit).compose(RxUtil.normalSchedulers());
            return observableCompose;
        }

        public final void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
