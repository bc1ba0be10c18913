/*
 * Fetches a list of match records for the user id passed in the launching intent and shows them in
 * a RecyclerView through PpjlAdapter. loadMembers loads the records, hands them to the adapter,
 * and shows or hides the top tvAdd button based on the newest record. Each row shows both people,
 * a status derived from delFlag and mode, and the row's follow-up notes. The row buttons either
 * call followUp or eliminateMatch, or open AddFollowNotesActivity. The list reloads when the
 * screen is created, when the selection screen returns RESULT_OK for request 90, and when an Event
 * keyed "addRecordSuccess" arrives on the bus registered in onCreate and unregistered in
 * onDestroy.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.FileUtil;
import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.FollowNotes;
import com.elsavel.dorviren.model.FranchiseMemberPPJL;
import com.elsavel.dorviren.model.MatchObj;
import com.elsavel.dorviren.model.MatchObjX;
import com.elsavel.dorviren.model.UserInfo;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public final class FranchiseMemberListActivity extends BaseActivity {

    /**
     * Shared launcher instance, so callers open this screen through Companion.start, which sets
     * both extras that the lazy getters read.
     */
    public static final Launcher Companion = new Launcher(null);

    /**
     * Created lazily by _$_findCachedViewById; it maps a view id to the view found for it, so
     * repeated lookups during reloads skip findViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Reads the intent extra only on first access and keeps it afterwards; it is null if the
     * intent lacks the extra. It is only passed on to the selection screen.
     */
    public final Lazy franchiseStoreId$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("franchiseStoreId");
        }
    });
    /**
     * Same lazy read for the user id, which both loadMembers and the selection screen use.
     */
    public final Lazy userId$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("userId");
        }
    });
    /**
     * Built once with an empty list on first access, which happens in onCreate. Later loads hand
     * their data to refresh on this same instance rather than creating a new adapter.
     */
    public final Lazy memberAdapter$delegate = LazyKt.lazy(new Function0<PpjlAdapter>() {
        @Override
        public final PpjlAdapter invoke() {
            Context mContext = FranchiseMemberListActivity.this.mContext;
            return new PpjlAdapter(mContext, new ArrayList<FranchiseMemberPPJL>());
        }
    });


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_franchise_member_list);
        setGradientStatus();
        // Paired with unRegisterBus in onDestroy; eventListen can only fire between the two calls.
        registerBus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);

        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView.setAdapter(getMemberAdapter());

        // First fetch; the response arrives asynchronously, so the list starts empty.
        loadMembers();
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.tvAdd), new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // Request code 90 must match the check in onActivityResult, or a finished
                // selection would not trigger a reload.
                FranchiseMemberListSelectActivity.Companion.start(FranchiseMemberListActivity.this, 90, "选择匹配人员", new ArrayList(), getFranchiseStoreId(), getUserIdExtra());
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required, so a cancelled selection or a result for another request
        // leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 90) {
            loadMembers();
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from holding this activity and
        // delivering events to it while it is being torn down.
        unRegisterBus();
        super.onDestroy();
    }

    /**
     * Subscribed on the main thread, so the reload starts from there. Events with any key other
     * than "addRecordSuccess" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventListen(Event<String> event) {
        if ("addRecordSuccess".equals(event.key)) {
            loadMembers();
        }
    }

    /**
     * Each call starts a fresh request. A success replaces the adapter data and sets tvAdd
     * visibility, while an error only shows a toast and leaves the list as it was.
     */
    public final void loadMembers() {
        String userId = getUserIdExtra();
        ApiManger.getApiService().getBlindDateByUserId(userId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<ResultBase<List<FranchiseMemberPPJL>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        // The adapter and tvAdd are not touched on error.
                        showToast(ApiFailAction.messageOf(th));
                    }

                    @Override
                    public void onNext(ResultBase<List<FranchiseMemberPPJL>> t) {
                        Integer delFlag;
                        Integer mode;
                        // A null response and a response with null data both become null, and
                        // refresh receives that value as is.
                        List<FranchiseMemberPPJL> l = t != null ? t.data : null;
                        getMemberAdapter().refresh(l);
                        // This is a three-way flag: null when there is no list, false when the
                        // list is empty, true otherwise. For example, null and [] both end with
                        // tvAdd visible, while a non-empty list leaves the decision to its last
                        // record.
                        Boolean valueOf = l != null ? Boolean.valueOf(!l.isEmpty()) : null;
                        if (valueOf != null) {
                            if (valueOf.booleanValue()) {
                                // The latest record decides whether a new match may be added
                                FranchiseMemberPPJL last;
                                // getLastIndex is size minus 1, for example 2 for three records;
                                // the list is non-empty here, so the index is valid. A null last
                                // record gives a null matchObj.
                                MatchObj matchObj = (l == null || (last = l.get(CollectionsKt.getLastIndex(l))) == null) ? null : last.getMatchObj();
                                boolean z = true;
                                // Here mode is read from the match's other person, whereas the
                                // adapter reads it from the record's own user info.
                                if ((matchObj != null ? matchObj.getOtherPeople() : null) != null) {
                                    mode = matchObj.getOtherPeople().getMode();
                                } else {
                                    mode = null;
                                }
                                // A null mode fails this test and falls through to the delFlag
                                // check.
                                if (mode != null && mode.intValue() == 1) {
                                    TextView tvAdd = (TextView) _$_findCachedViewById(R.id.tvAdd);
                                    tvAdd.setVisibility(View.VISIBLE);
                                } else {
                                    MatchObjX matchObjX = matchObj != null ? matchObj.getMatchObj() : null;
                                    if (matchObjX != null) {
                                        delFlag = matchObjX.getDelFlag();
                                    } else {
                                        delFlag = null;
                                    }
                                    // z stays true only when delFlag is exactly 1; null or any
                                    // other value hides tvAdd. For example, mode 2 with delFlag 0
                                    // gives GONE, and mode 2 with delFlag 1 gives VISIBLE.
                                    if (delFlag == null || delFlag.intValue() != 1) {
                                        z = false;
                                    }
                                    if (z) {
                                        TextView tvAdd2 = (TextView) _$_findCachedViewById(R.id.tvAdd);
                                        tvAdd2.setVisibility(View.VISIBLE);
                                    } else {
                                        TextView tvAdd3 = (TextView) _$_findCachedViewById(R.id.tvAdd);
                                        tvAdd3.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                TextView tvAdd4 = (TextView) _$_findCachedViewById(R.id.tvAdd);
                                tvAdd4.setVisibility(View.VISIBLE);
                            }
                            // valueOf is always non-null inside this block, so the method returns
                            // here. The lines below run only when the list itself was null.
                            if (valueOf != null) {
                                return;
                            }
                        }
                        // Reached only for a null list, which shows tvAdd just as an empty list
                        // does.
                        TextView tvAdd5 = (TextView) _$_findCachedViewById(R.id.tvAdd);
                        tvAdd5.setVisibility(View.VISIBLE);
                        Unit unit2 = Unit.INSTANCE;
                    }
                });
    }

    /**
     * Returns the stored view for the id, or looks it up with findViewById and stores it. A null
     * lookup result is stored too, but because get then returns null, the lookup repeats on the
     * next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final String getFranchiseStoreId() {
        return (String) this.franchiseStoreId$delegate.getValue();
    }

    public final PpjlAdapter getMemberAdapter() {
        return (PpjlAdapter) this.memberAdapter$delegate.getValue();
    }

    public final String getUserIdExtra() {
        return (String) this.userId$delegate.getValue();
    }

    /**
     * Entry point for opening the screen with the two extras it needs.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, String franchiseStoreId, String userId) {
            Intent intent = new Intent(context, FranchiseMemberListActivity.class);
            // These key names must stay identical to the ones the lazy delegates read, or the
            // getters return null.
            intent.putExtra("franchiseStoreId", franchiseStoreId);
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }
    }

    /**
     * Inner class, so its click handlers can reach mContext and start other screens. convert binds
     * each row, and the two network methods report success only through EventNotifier.
     */
    public final class PpjlAdapter extends RvCommonAdapter<FranchiseMemberPPJL> {
        public PpjlAdapter(Context context, ArrayList<FranchiseMemberPPJL> list) {
            super(context, R.layout.item_franchisemember_ppjl, list);
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, final FranchiseMemberPPJL ppjl, int i) {
            Integer mode;
            Integer mode1;
            Integer mode2;
            if (ppjl != null && viewHolder != null) {
                final UserInfo userInfo = ppjl.getUserInfo();
                ImageView imageView = (ImageView) viewHolder.getView(R.id.user_head_image);
                // A null user info gives a null portrait, which is still passed through
                // FileUtil.getImageUrl, unlike the other person's image below.
                ImageLoaderKt.loadCircleImage(imageView, FileUtil.getImageUrl(userInfo != null ? userInfo.getHeadPortrait() : null));

                TextView tv_user_name = (TextView) viewHolder.getView(R.id.tv_user_name);
                tv_user_name.setText(userInfo != null ? userInfo.getNickName() : null);

                TextView tvuserinfo = (TextView) viewHolder.getView(R.id.tvuserinfo);
                tvuserinfo.setText(userInfo != null ? userInfo.displayUserInformation() : null);

                MatchObj matchObj = ppjl.getMatchObj();
                final UserInfo otherPeople = matchObj != null ? matchObj.getOtherPeople() : null;
                ImageView imageView1 = (ImageView) viewHolder.getView(R.id.user_head_image1);

                String headPortrait;
                // A null other person or null portrait skips getImageUrl and loads null.
                ImageLoaderKt.loadCircleImage(imageView1, (otherPeople == null || (headPortrait = otherPeople.getHeadPortrait()) == null) ? null : FileUtil.getImageUrl(headPortrait));

                TextView tv_user_name1 = (TextView) viewHolder.getView(R.id.tv_user_name1);
                tv_user_name1.setText(otherPeople != null ? otherPeople.getNickName() : null);

                TextView tvuserinfo1 = (TextView) viewHolder.getView(R.id.tvuserinfo1);
                tvuserinfo1.setText(otherPeople != null ? otherPeople.displayUserInformation() : null);
                final TextView tvFailed = (TextView) viewHolder.getView(R.id.tvFailed);
                final TextView tvSuccess = (TextView) viewHolder.getView(R.id.tvSuccess);
                final Space space = (Space) viewHolder.getView(R.id.space);
                ImageView imageStatus = (ImageView) viewHolder.getView(R.id.imageStatus);
                final TextView tvAdd = (TextView) viewHolder.getView(R.id.tvAdd);
                // Restores the default look: the failed button unselected and enabled, and the
                // spacer, success and add buttons visible. Without this, a recycled holder from a
                // failed row would keep its hidden buttons.
                tvFailed.setSelected(false);
                tvFailed.setEnabled(true);
                space.setVisibility(View.VISIBLE);
                tvSuccess.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                MatchObj matchObj2 = ppjl.getMatchObj();
                MatchObjX matchObj3 = matchObj2 != null ? matchObj2.getMatchObj() : null;
                // delFlag comes from the match, while the modes checked below come from the
                // record's own user info.
                Integer delFlag = matchObj3 != null ? matchObj3.getDelFlag() : null;
                // A deleted match (delFlag 1) or mode 1 is shown as failed
                if (delFlag == null || delFlag.intValue() != 1) {
                    if (userInfo != null) {
                        mode1 = userInfo.getMode();
                    } else {
                        mode1 = null;
                    }
                    // Mode 3 shows the success icon, disables the success button and keeps the add
                    // button visible.
                    if (mode1 != null && mode1.intValue() == 3) {
                        imageStatus.setImageResource(R.drawable.icon_member_success);
                        tvSuccess.setEnabled(false);
                        tvAdd.setVisibility(View.VISIBLE);
                    } else {
                        if (userInfo != null) {
                            mode2 = userInfo.getMode();
                        } else {
                            mode2 = null;
                        }
                        // Mode 1 gets the same failed layout as a deleted match, including hiding
                        // the add button.
                        if (mode2 != null && mode2.intValue() == 1) {
                            imageStatus.setImageResource(R.drawable.icon_member_fail);
                            tvFailed.setSelected(true);
                            tvFailed.setEnabled(false);
                            tvSuccess.setEnabled(false);
                            space.setVisibility(View.GONE);
                            tvSuccess.setVisibility(View.GONE);
                            tvAdd.setVisibility(View.GONE);
                        } else {
                            if (userInfo != null) {
                                mode = userInfo.getMode();
                            } else {
                                mode = null;
                            }
                            // Mode 2 shows the success icon and enables the success button.
                            if (mode != null && mode.intValue() == 2) {
                                imageStatus.setImageResource(R.drawable.icon_member_success);
                                tvSuccess.setEnabled(true);
                            }
                        }
                    }
                } else {
                    imageStatus.setImageResource(R.drawable.icon_member_fail);
                    tvFailed.setSelected(true);
                    tvFailed.setEnabled(false);
                    tvSuccess.setEnabled(false);
                    space.setVisibility(View.GONE);
                    tvSuccess.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.GONE);
                }
                // Listeners are set on every bind so they capture this row's record. The match id
                // is null when the record has no match, and it is passed on unchanged.
                ViewExtKt.setTriggerClickListener(tvFailed, new Function1<TextView, Unit>() {
                    @Override
                    public Unit invoke(TextView textView) {
                        String matchId;
                        MatchObj matchObj;
                        MatchObjX matchObjX;
                        FranchiseMemberPPJL franchiseMemberPPJL = ppjl;
                        if (franchiseMemberPPJL == null || (matchObj = franchiseMemberPPJL.getMatchObj()) == null || (matchObjX = matchObj.getMatchObj()) == null) {
                            matchId = null;
                        } else {
                            matchId = matchObjX.getId();
                        }
                        eliminateMatch(matchId);
                        return Unit.INSTANCE;
                    }
                });

                // Uses the same match id lookup as the failed button, but sends it to followUp.
                ViewExtKt.setTriggerClickListener(tvSuccess, new Function1<TextView, Unit>() {
                    @Override
                    public Unit invoke(TextView textView) {
                        String matchId;
                        MatchObj matchObj;
                        MatchObjX matchObjX;
                        FranchiseMemberPPJL franchiseMemberPPJL = ppjl;
                        if (franchiseMemberPPJL == null || (matchObj = franchiseMemberPPJL.getMatchObj()) == null || (matchObjX = matchObj.getMatchObj()) == null) {
                            matchId = null;
                        } else {
                            matchId = matchObjX.getId();
                        }
                        followUp(matchId);
                        return Unit.INSTANCE;
                    }
                });

                LinearLayout linearLayout = (LinearLayout) viewHolder.getView(R.id.lljl);
                // Removes the notes a recycled holder added for its previous record; without this,
                // notes would pile up across binds.
                linearLayout.removeAllViews();

                MatchObj matchObj5 = ppjl.getMatchObj();
                List<FollowNotes> userFollowNotes = matchObj5 != null ? matchObj5.getUserFollowNotes() : null;
                // A null note list leaves the container empty; otherwise one view is added per
                // note, in list order.
                if (userFollowNotes != null) {
                    for (final FollowNotes followNotes : userFollowNotes) {
                        // Inflated with attachToRoot set to false, so the layout params come from
                        // linearLayout and the view is added by the addView call at the end of the
                        // loop.
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_note, linearLayout, false);
                        TextView textView = (TextView) inflate.findViewById(R.id.tvtime);
                        textView.setText(followNotes.getCreateTime());
                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_title);
                        textView2.setText("标题：" + followNotes.getTitle());
                        TextView textView3 = (TextView) inflate.findViewById(R.id.tvContent);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        int parseColor = Color.parseColor("#ff9f78f8");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(parseColor);
                        // The builder is new, so length is 0 and the span starts at the first
                        // character of the label.
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append((CharSequence) "内容：");
                        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended right after the label does
                        // not widen the span. Only the label is tinted, not the
                        // content.
                        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append((CharSequence) followNotes.getContent());
                        Unit unit = Unit.INSTANCE;
                        textView3.setText(new SpannedString(spannableStringBuilder));
                        TextView textView4 = (TextView) inflate.findViewById(R.id.tvNotes);
                        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                        // The same label-only tint in the same color is applied to the remarks
                        // line.
                        int parseColor2 = Color.parseColor("#ff9f78f8");
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(parseColor2);
                        int length2 = spannableStringBuilder2.length();
                        spannableStringBuilder2.append((CharSequence) "备注：");
                        spannableStringBuilder2.setSpan(foregroundColorSpan2, length2, spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder2.append((CharSequence) followNotes.getRemarks());
                        Unit unit2 = Unit.INSTANCE;
                        textView4.setText(new SpannedString(spannableStringBuilder2));
                        linearLayout.addView(inflate);
                    }
                }

                // 增加跟进记录
                ViewExtKt.setTriggerClickListener(tvAdd, new Function1<TextView, Unit>() {
                    @Override
                    public Unit invoke(TextView textView) {
                        AddFollowNotesActivity.Companion companion = AddFollowNotesActivity.Companion;
                        Context context = PpjlAdapter.this.mContext;
                        // Hands the whole match object to the add-notes screen; a null match is
                        // passed through.
                        companion.start(context, ppjl.getMatchObj());
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        /**
         * Sends the follow-up for the match id. Nothing here changes the adapter data, so on
         * success the list changes only if a reload follows the EventNotifier call.
         */
        public final void followUp(String matchObjId) {
            ApiManger.getApiService().followUpSuccess(matchObjId)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(new ApiSuccessAction<ResultBase<Object>>() {
                        @Override
                        public void onError(int code, String message) {
                            // Both error paths defer to the base classes, and no row state is
                            // changed.
                            super.onError(code, message);
                        }

                        @Override
                        public void onSuccess(ResultBase<Object> t) {
                            EventNotifier.getInstance().addRecordSuccess();
                        }
                    }, new ApiFailAction() {
                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        }

        /**
         * Follows the same flow as followUp against the eliminate endpoint. The activity reloads
         * when it receives an Event keyed "addRecordSuccess".
         */
        public final void eliminateMatch(String matchObjId) {
            ApiManger.getApiService().eliminateUserMatchObj(matchObjId)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(new ApiSuccessAction<ResultBase<Object>>() {
                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                        }

                        @Override
                        public void onSuccess(ResultBase<Object> t) {
                            EventNotifier.getInstance().addRecordSuccess();
                        }
                    }, new ApiFailAction() {
                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        }
    }
}
