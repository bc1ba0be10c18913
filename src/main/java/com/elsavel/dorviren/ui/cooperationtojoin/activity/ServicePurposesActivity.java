/*
 * Edits a free-text service purposes value and sends it back to the caller. Companion.start passes
 * the current text under "servicePurposes", onCreate puts it in the edit box, and tapping the top
 * bar's right text returns the box's content under "ext" with RESULT_OK, then finishes.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.util3.ViewExtKt;

public final class ServicePurposesActivity extends BaseActivity {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_purposes);
        setGradientStatus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // Null when the caller passed null or no extra, which leaves the box empty.
        String servicePurposes = getIntent().getStringExtra("servicePurposes");
        ((EditText) _$_findCachedViewById(R.id.edit_content)).setText((CharSequence) servicePurposes);
    }

    @Override
    public void onTopBarRightTextClick() {
        super.onTopBarRightTextClick();
        String editString = ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.edit_content));
        // The text is returned even when it is empty or unchanged.
        setResult(RESULT_OK, (new Intent()).putExtra("ext", editString));
        this.finish();
    }

    /**
     * A null result from findViewById is stored too, but since get then returns null the lookup is
     * simply repeated on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


    public static final class Companion {
        /**
         * servicePurposes is not null-checked; a null value arrives in onCreate and leaves the box
         * empty.
         */
        public final void start(Fragment context, String servicePurposes, int requestCode) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context.getContext(), ServicePurposesActivity.class);
            intent.putExtra("servicePurposes", servicePurposes);
            context.startActivityForResult(intent, requestCode);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
