/*
 * Shows a list screen whose top bar title and embedded list fragment both come from the launching
 * intent's "type" string extra. onCreate reads the extra and swaps in an empty string when it is
 * missing. It then passes the value to the title and to newListFragment, and the resulting
 * fragment replaces whatever the GardaZoListFragment container holds.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.os.Bundle;
import android.view.View;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import androidx.fragment.app.FragmentTransaction;

import app.gardazo.GardaZoListFragment;

/**
 * Hosts a single GardaZoListFragment and uses the "type" extra both as the screen title and as
 * that fragment's argument.
 */
public final class GardaZoListActivity extends BaseActivity {
  /**
   * Maps view ids to views and starts out null. It is created on the first lookup; a null result
   * from findViewById is stored too, so that id is looked up again on every later call.
   */
  public HashMap _$_findViewCache;

  static {
    new Companion(null);
  }

  /**
   * Builds a fresh fragment on each call and puts the value under the "type" argument key. The
   * arguments are set before the fragment is handed to any transaction.
   */
  public final GardaZoListFragment newListFragment(String type) {
    GardaZoListFragment gardaZoListFragment = new GardaZoListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    gardaZoListFragment.setArguments(bundle);
    return gardaZoListFragment;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_love_book_list);
    setGradientStatus();
    String stringExtra = getIntent().getStringExtra("type");
    // A missing extra becomes "", so the title is blank and the fragment receives an empty type
    // rather than null.
    if (stringExtra == null) {
      stringExtra = "";
    }
    Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"type\") ?: \"\"");
    ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
    ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText(stringExtra);
    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
    // replace removes any fragment already in the container, such as one restored after the
    // activity is recreated, so only the new fragment stays.
    beginTransaction.replace(R.id.GardaZoListFragment, newListFragment(stringExtra));
    // Unlike commit, this does not throw if the activity state has already been saved, but the
    // change may then be lost when that state is restored.
    beginTransaction.commitAllowingStateLoss();
  }

  /* Looks up views by id once and keeps them cached. */
  public View _$_findCachedViewById(int i) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap<>();
    }
    View view = (View) _$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
