/*
 * Opens a one-to-one chat screen on top of the chat kit's P2P activity. The static start hands off
 * to Launcher, which packs the account, note name, customization and optional anchor message into
 * the intent; the activity later reads account and note name lazily from that same intent.
 * fragment() picks the fragment that hosts the conversation: a CustomerServiceFragment when the
 * customization extra is a SessionKefuCustomization, otherwise MyMessageFragment, and passes it
 * the intent extras plus the P2P session type. onCreate swaps the toolbar title for the note name
 * when one is given and makes the report button open the feedback screen for the chat account.
 */
package com.elsavel.dorviren.ui.message.uikit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.helper.SessionKefuCustomization;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util3.ViewExtKt;
import chat.CustomerServiceFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * 单聊界面
 */
public final class MyP2PMessageActivity extends P2PMessageActivity {

    /**
     * Shared launcher; the null marker argument only routes to the no-argument constructor.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Views already looked up by id, created on first use in _$_findCachedViewById.
     */
    public HashMap<Integer, View> _$_findViewCache;

    public static final void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String noteName) {
        launcher.start(context, contactId, customization, anchor, noteName);
    }

    /**
     * The account extra is read on the first getAccount() call and then kept, so a later setIntent
     * with another account is not seen.
     */
    public final Lazy<String> accountLazy = LazyKt.lazy(new AccountExtraProvider());
    private final class AccountExtraProvider extends Lambda<String> implements Function0<String> {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("account");
        }

        AccountExtraProvider() {
            super(0);
        }
    }
    public final String getAccount() {
        return accountLazy.getValue();
    }

    /**
     * Same lazy read for the note name; it stays null when the caller passed no note name.
     */
    public final Lazy<String> noteNameLazy = LazyKt.lazy(new NoteNameExtraProvider());
    private final class NoteNameExtraProvider extends Lambda<String> implements Function0<String> {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("noteName");
        }

        NoteNameExtraProvider() {
            super(0);
        }
    }
    public final String getNoteName() {
        return noteNameLazy.getValue();
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    public MessageFragment fragment() {
        // 添加fragment
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Forces the session type to P2P in the arguments whatever the caller put in the intent.
        extras.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment;
        Object object = intent.getSerializableExtra("customization");
        // The instanceof test gives null both for a missing extra and for any other
        // SessionCustomization, so both cases fall through to MyMessageFragment.
        SessionKefuCustomization sessionKefuCustomization = (object instanceof SessionKefuCustomization) ? (SessionKefuCustomization) object : null;
        if (sessionKefuCustomization != null) {
            fragment = new CustomerServiceFragment();
        } else {
            fragment = new MyMessageFragment();
        }
        fragment.setArguments(extras);
        // The fragment goes into message_fragment_container, which must exist in the layout from
        // getContentViewId.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no note name, toolbar_title is not changed here.
        if (CommonUtil.isNotEmpty(getNoteName())) {
            TextView toolbarTitle = (TextView) _$_findCachedViewById(R.id.toolbar_title);
            toolbarTitle.setText(getNoteName());
        }
        TextView tvReport = (TextView) _$_findCachedViewById(R.id.tvReport);
        // Uses the default trigger interval (mask 1 leaves the interval argument unset)
        ViewExtKt.setTriggerClickListener(tvReport, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // A null account makes the click do nothing; otherwise the feedback screen gets
                // this activity, the account and "1".
                String account = getAccount();
                if (account != null) {
                    ReportFeedbackActivity.companion.start(MyP2PMessageActivity.this, account, "1");
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Calls findViewById at most once per id while it finds a view; a null result is stored too,
     * but because get then returns null, the lookup is simply tried again next time.
     */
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

    public static final class Launcher {

        public final void start(
                Context context, String contactId, SessionCustomization customization, IMMessage anchor, String noteName) {
            Intent intent = new Intent();
            intent.putExtra("account", contactId);
            intent.putExtra("noteName", noteName);
            intent.putExtra("customization", customization);
            // The anchor extra is only added when a message was passed, so the intent carries no
            // "anchor" key otherwise.
            if (anchor != null) {
                intent.putExtra("anchor", anchor);
            }

            intent.setClass(context, MyP2PMessageActivity.class);
            // The launch flags are kept as a single integer bitmask and OR-ed into the intent
            // before it starts.
            int flag2 = 603979776;
            intent.addFlags(flag2);
            context.startActivity(intent);
        }

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

}
