/*
 * Hosts a partner-conditions fragment for one user. The user id is read lazily from the "userId"
 * extra and passed to MateConditionFragment.Companion.create with false. onCreate attaches the
 * fragment synchronously. Companion.start puts the id extra and launches the screen.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elsavel.dorviren.R.id;
import com.elsavel.dorviren.R.layout;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;

import app.certification.MateConditionFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.fragment.app.FragmentTransaction;

public final class UserMarriageConditionsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
	public HashMap _$_findViewCache;
    public final Lazy<String> userIdLazy;

    public UserMarriageConditionsActivity() {
        // The extra is read lazily because the Intent is attached after construction. The first
        // read happens in onCreate.
        userIdLazy = LazyKt.lazy(() -> getIntent().getStringExtra("userId"));
    }

    public final String getUserIdExtra() {
        Lazy<String> var1 = this.userIdLazy;
        return var1.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(layout.activity_user_marriage_conditions);
		((TopBar) this._$_findCachedViewById(id.topbar)).setTopBarClickListener((BaseActivity) this);
		this.setGradientStatus();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(id.fragment_container, MateConditionFragment.Companion.create(this.getUserIdExtra(), false));
        // commitNow applies the change before onCreate returns. replace swaps out any fragment
        // already in the container, such as one restored after recreation.
        transaction.commitNow();
	}

	public View _$_findCachedViewById(int viewId) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View)this._$_findViewCache.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this._$_findViewCache.put(viewId, view);
		}
		return view;
	}

    public static final class Companion {

        public Companion() {
        }

        public final void start(Context context, String userId) {
            Intent intent = new Intent(context, UserMarriageConditionsActivity.class);
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }
    }
}
