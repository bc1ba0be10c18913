/*
 * Shows the signed-in user's system messages in a RecyclerView and lets each row lead to a related
 * screen. onCreate attaches a lazily created SystemInfoAdapter and a 10 dp gap after every row,
 * then loadMessages fetches the messages and replaces the rows. While binding, the adapter fills
 * in title, time and content and makes the first occurrence of a mentioned user's nickname into a
 * MentionSpan. It also attaches a click listener whose target depends on the message title or HTML
 * body. MentionSpan and the click listener reach the adapter's context through
 * SystemInfoAdapter.getContext.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.SystemInfo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ApproveInfoActivity;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.HtmlFormat;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util3.PhoneUtil;
import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class SystemInformationActivity extends BaseActivity {
    public static final SystemInformationActivity.Companion companion = new SystemInformationActivity.Companion();
    public static final class Companion {
        public Companion() {
        }

        /**
         * Opens the screen with no extras. The static start below delegates here.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, SystemInformationActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * Cache behind _$_findCachedViewById, created on the first lookup.
     */
    public HashMap cachedViews;

    /**
     * 适配器
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<SystemInformationActivity.SystemInfoAdapter>() {
        // Runs on the first getAdapter call, which onCreate makes when it attaches the adapter to
        // the list. The adapter therefore starts with an empty list and uses this activity as its
        // context.
        @Override
        public SystemInformationActivity.SystemInfoAdapter invoke() {
            Context context = SystemInformationActivity.this;
            return new SystemInformationActivity.SystemInfoAdapter(context, new ArrayList<SystemInfo>());
        }

    });

    public static final void start(Context context) {
        companion.start(context);
    }

    public final SystemInformationActivity.SystemInfoAdapter getAdapter() {
        Lazy lazyAdapter = this.adapter;
        return (SystemInformationActivity.SystemInfoAdapter) lazyAdapter.getValue();
    }

    /**
     * Requests the detailed system messages for the signed-in user's id and hands the payload to
     * the adapter.
     */
    public final void loadMessages() {
        ApiService apiService = ApiManger.getApiService();
        App app = this.app;
        UserInfo userInfo = app.getUserInfo();
        apiService.personalSystemMessagesInDetail(userInfo.getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction() {
            @Override
            public void onSuccess(ResultBase data) {
                SystemInformationActivity.SystemInfoAdapter systemInfoAdapter = getAdapter();
                // A null response or null payload becomes a null list, which refreshData ignores,
                // so the rows already shown stay in place.
                List list = data != null ? (List) data.data : null;
                systemInfoAdapter.refreshData(list);
                // The system-information event fires after every successful response, including
                // one without a payload.
                EventNotifier.getInstance().notifySystemInformation();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                // The base failure handling runs first, and then the message is also shown as a
                // toast.
                super.onFail(msg);
                SystemInformationActivity.this.showToast(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.elsavel.dorviren.R.layout.activity_system_information);
        this.setGradientStatus();
        ((TopBar) _$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        // The layout manager, adapter and decoration are all attached before loadMessages runs, so
        // the response always has an adapter to fill.
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list);
        recyclerView.setAdapter(this.getAdapter());
        recyclerView = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the last one included, gets a 10 dp bottom gap and no other offset.
                outRect.set(0, 0, 0, PhoneUtil.dp2px(SystemInformationActivity.this, 10.0F));
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        this.loadMessages();
    }

    /**
     * Binds SystemInfo items to item_system_info rows, using CommonAdapter's mDatas list and
     * mContext.
     */
    public static final class SystemInfoAdapter extends CommonAdapter<SystemInfo> {

        public SystemInfoAdapter(Context context, ArrayList<SystemInfo> datasource) {
            super(context, com.elsavel.dorviren.R.layout.item_system_info, datasource);
        }

        /**
         * Static accessor for the adapter's context, used by MentionSpan and the row click
         * listener to start activities.
         */
        public static final Context getContext(SystemInformationActivity.SystemInfoAdapter adapter) {
            return adapter.mContext;
        }

        /**
         * Replaces all rows with the given list. A null list leaves the current rows unchanged,
         * while an empty list clears them.
         */
        public final void refreshData(List<? extends SystemInfo> systeminfo) {
            if (systeminfo != null) {
                this.mDatas.clear();
                this.mDatas.addAll(systeminfo);
                this.notifyDataSetChanged();
            }

        }

        @Override
        public void convert(ViewHolder holder, SystemInfo info, int position) {
            if (holder != null) {
                TextView tvTitle = (TextView) holder.getView(com.elsavel.dorviren.R.id.tvTitle);
                if (tvTitle != null) {
                    tvTitle.setText(info != null ? info.title : null);
                }
            }

            if (holder != null) {
                TextView tvTime = (TextView) holder.getView(com.elsavel.dorviren.R.id.tv_time);
                if (tvTime != null) {
                    tvTime.setText(info != null ? info.createTime : null);
                }
            }

            String content;
            if (info != null) {
                content = info.content;
            } else {
                content = null;
            }

            TextView tvContent;
            if (holder != null) {
                tvContent = (TextView) holder.getView(2131298018);
            } else {
                tvContent = null;
            }

            if (tvContent != null) {
                // Plain content is set first, so a recycled row never keeps an earlier message's
                // span when this message has no matching mention.
                tvContent.setText(content);
            }

            // 内容中出现的被提及用户昵称可点击
            if (info != null) {
                // A span is added only when the mention has a user id and a nickname that occurs
                // in the content.
                String beUserId = info.beUserId;
                if (beUserId != null) {
                    String beUserNickName = info.beUserNickName;
                    if (beUserNickName != null && content != null && content.contains(beUserNickName)) {
                        // Only the first occurrence gets the span. For content "hi Ann and Ann"
                        // with nickname Ann, index is 3, the span covers characters 3 to 5, and
                        // the second Ann stays plain.
                        int index = content.indexOf(beUserNickName);
                        if (index != -1) {
                            SpannableString ss = new SpannableString(content);
                            // The span covers [index, index + length); with index 3 and a
                            // 4-character nickname, that is characters 3 to 6.
                            ss.setSpan(new MentionSpan(beUserId, this, info, content, tvContent), index, beUserNickName.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            if (tvContent != null) {
                                tvContent.setText(ss);
                            }

                            if (tvContent != null) {
                                // Without LinkMovementMethod the TextView does not pass touches to
                                // the ClickableSpan, so MentionSpan.onClick would never run.
                                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                            }

                            if (tvContent != null) {
                                tvContent.setHintTextColor(0);
                            }
                        }
                    }
                }
            }

            if (holder != null) {
                View convertView = holder.getConvertView();
                if (convertView != null) {
                    // Decides where a tapped row leads: the approval screen for the two titles
                    // below, otherwise an HTML page when the message has a body.
                    final class ItemClickListener extends Lambda implements Function1 {
                        public final SystemInfo systemInfo;
                        public final String content;

                        public ItemClickListener(SystemInfo systemInfo, String messageContent) {
                            super(1);
                            this.systemInfo = systemInfo;
                            this.content = messageContent;
                        }

                        @Override
                        public Object invoke(Object view) {
                            invoke((View) view);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(View it) {
                            SystemInfo clickedInfo = systemInfo;
                            // A title of exactly 添加店长 opens ApproveInfoActivity with "1", and 添加客服
                            // opens it with "2".
                            if ("添加店长".equals(clickedInfo != null ? clickedInfo.title : null)) {
                                ApproveInfoActivity.Companion approveInfo = ApproveInfoActivity.companion;
                                Context context = SystemInformationActivity.SystemInfoAdapter.getContext(SystemInformationActivity.SystemInfoAdapter.this);
                                approveInfo.start(context, "1");
                            } else {
                                SystemInfo titledInfo = systemInfo;
                                if ("添加客服".equals(titledInfo != null ? titledInfo.title : null)) {
                                    ApproveInfoActivity.Companion approveInfo = ApproveInfoActivity.companion;
                                    Context context = SystemInformationActivity.SystemInfoAdapter.getContext(SystemInformationActivity.SystemInfoAdapter.this);
                                    approveInfo.start(context, "2");
                                } else {
                                    SystemInfo bodyInfo = systemInfo;
                                    // With a null item or no HTML body, the tap does nothing.
                                    if ((bodyInfo != null ? bodyInfo.mainBody : null) == null) {
                                        return;
                                    }
                                    WebViewActivity.Companion webView = WebViewActivity.Companion;
                                    Context context = SystemInformationActivity.SystemInfoAdapter.getContext(SystemInformationActivity.SystemInfoAdapter.this);
                                    // The page title is the message title. HtmlFormat builds the
                                    // HTML from the content, the creation time and the body, with
                                    // empty strings in the other two slots.
                                    String title = systemInfo != null ? systemInfo.title : null;
                                    String createTime = systemInfo != null ? systemInfo.createTime : null;
                                    String mainBody = systemInfo != null ? systemInfo.mainBody : null;
                                    webView.startHtml(context, title,
                                            HtmlFormat.getNewContent(content, "", createTime, "", mainBody));
                                }
                            }
                        }
                    }
                    // The listener captures the item and content at bind time, so every rebinding
                    // of a recycled row installs a listener for the message now shown.
                    ViewExtKt.setTriggerClickListener(convertView, new ItemClickListener(info, content));
                }
            }

        }
    }

    /**
     * Looks a view up once per id and reuses it afterwards. A stored null makes get return null,
     * so the next call looks it up again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }
}
