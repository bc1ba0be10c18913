/*
 * Collects a follow-up note from three text fields and sends it with insertOrUpdate for the match
 * passed in the start intent. The note is tagged with the current user's number and the store
 * operating type. Title and content are required and remarks are optional. On success it announces
 * addRecordSuccess and closes, so the screen that opened it can reload its list.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.MatchObj;
import com.elsavel.dorviren.model.MatchObjX;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;

/**
 * Adds a follow-up note (title, content, remarks) to one match of a store member; the member's
 * match list reloads on the "addRecordSuccess" event.
 */
public final class AddFollowNotesActivity extends BaseActivity {

    /**
     * Static holder for start(), called as AddFollowNotesActivity.Companion.start(context, match).
     */
    public static final Companion Companion = new Companion();
    /**
     * operatingType of the note: entered by the franchise store, as for the matches it adds.
     */
    public static final int OPERATING_TYPE_STORE = 2;

    /**
     * The match the note belongs to; may be null when the caller had none.
     */
    public MatchObj matchObj;

    public static final class Companion {
        public final void start(Context context, MatchObj matchObj) {
            Intent intent = new Intent(context, AddFollowNotesActivity.class);
            // The match travels as a Parcelable extra under "matchObj"; onCreate reads it back
            // with the same key.
            intent.putExtra("matchObj", matchObj);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follow_notes);
        setGradientStatus();
        // Null when the caller put no match in the intent; save() then sends null for both match
        // fields.
        matchObj = getIntent().getParcelableExtra("matchObj");
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("添加跟进记录");
        findViewById(R.id.tvSaveNote).setOnClickListener(v -> save());
    }

    public final void save() {
        // All three inputs are trimmed, so a field holding only spaces counts as empty.
        String title = ((EditText) findViewById(R.id.editNoteTitle)).getText().toString().trim();
        String content = ((EditText) findViewById(R.id.editNoteContent)).getText().toString().trim();
        String remarks = ((EditText) findViewById(R.id.editNoteRemarks)).getText().toString().trim();
        // Checked in order title, then content, so at most one prompt shows per tap; remarks may
        // be empty.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        // The inner match carries both the side ids and the record id; when it is missing, both
        // arguments become null.
        MatchObjX match = matchObj != null ? matchObj.getMatchObj() : null;
        // The loading indicator is closed on every outcome below, so it cannot stay up after the
        // request ends.
        showLoading();
        addSubscribe(ApiManger.getApiService().insertOrUpdate(match != null ? match.getMatchBothSides() : null, title, content, remarks,
                        null, app.getUserNum(), OPERATING_TYPE_STORE, match != null ? match.getId() : null)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Object>>() {
                    @Override
                    public void onSuccess(ResultBase<Object> data) {
                        disMissLoading();
                        showToast(data.message);
                        // The event is sent before finish(), so listeners reload while this screen
                        // closes.
                        EventNotifier.getInstance().addRecordSuccess();
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        disMissLoading();
                        // On a server error the screen stays open with the inputs kept, so the
                        // user can try again.
                        showToast(message);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        disMissLoading();
                        // After hiding the loading view, the default failure handling of
                        // ApiFailAction still runs.
                        super.onFail(msg);
                    }
                }));
    }
}
