/*
 * Switches one container between two fragments: tab 0 holds AppointmentFragment and tab 1 holds
 * AppointmentFragment2, chosen by the bt_1 and bt_2 buttons. The starting tab comes from the
 * "position" intent extra, read once through a lazy value. initView first recovers any fragments
 * the fragment manager already holds under their tags and then calls showTab. showTab hides both
 * known fragments, adds the chosen one on first use or shows it, updates the title and button
 * selection, and commits. Tapping the top bar's right text opens MakingAppointmentActivity.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gardazo.AppointmentFragment;
import app.gardazo.AppointmentFragment2;

import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class NewCityMetActivity extends BaseActivity {
  public static final Companion Companion = new Companion(null);
  /**
   * Set in initView; showTab asserts it is non-null, so showTab must not run before initView.
   */
  public FragmentManager fragmentManager;
  /**
   * Stays null until showTab(0) creates it or initView finds it under the "appointmentFragment"
   * tag.
   */
  public AppointmentFragment appointmentFragment;
  /**
   * Stays null until showTab(1) creates it or initView finds it under the "friendsFragment" tag.
   */
  public AppointmentFragment2 friendsFragment;
  public HashMap _$_findViewCache;
  /**
   * Reads the "position" extra on first access and keeps that value, so later reads ignore any
   * change to the intent.
   */
  public final Lazy positionLazy = LazyKt.lazy(new PositionProvider(this));

  public final int getPosition() {
    return ((Number)this.positionLazy.getValue()).intValue();
  }

  /**
   * Hides only the fragments that exist; one that has not been created yet is skipped rather than
   * passed as null.
   */
  public final void hideFragments(FragmentTransaction fragmentTransaction) {
    AppointmentFragment appointmentFragment = this.appointmentFragment;
    if (appointmentFragment != null) {
      Intrinsics.checkNotNull(appointmentFragment);
      fragmentTransaction.hide(appointmentFragment);
    }
    AppointmentFragment2 appointmentFragment2 = this.friendsFragment;
    if (appointmentFragment2 != null) {
      Intrinsics.checkNotNull(appointmentFragment2);
      fragmentTransaction.hide(appointmentFragment2);
    }
  }

  /**
   * Only 0 and 1 pick a tab. Any other value, for example a "position" extra of 2, hides both
   * fragments and commits, leaving the container empty with the title and button states unchanged.
   */
  public final void showTab(int i) {
    FragmentManager fragmentManager = this.fragmentManager;
    Intrinsics.checkNotNull(fragmentManager);
    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
    Intrinsics.checkNotNullExpressionValue(beginTransaction, "fm!!.beginTransaction()");
    hideFragments(beginTransaction);
    if (i == 0) {
      AppointmentFragment appointmentFragment = this.appointmentFragment;
      if (appointmentFragment == null) {
        AppointmentFragment appointmentFragment2 = new AppointmentFragment();
        this.appointmentFragment = appointmentFragment2;
        Intrinsics.checkNotNull(appointmentFragment2);
        // The tag lets initView find this fragment after recreation, so a second copy is not added
        // on top of the restored one.
        beginTransaction.add(R.id.container, appointmentFragment2, "appointmentFragment");
      } else {
        Intrinsics.checkNotNull(appointmentFragment);
        beginTransaction.show(appointmentFragment);
      }
      ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("交友广场");
      // The selected state of bt_1 and bt_2 follows the tab being shown, so exactly one of them is
      // marked for tab 0.
      TextView textView = (TextView) _$_findCachedViewById(R.id.bt_1);
      Intrinsics.checkNotNullExpressionValue(textView, "bt_1");
      textView.setSelected(true);
      TextView textView2 = (TextView) _$_findCachedViewById(R.id.bt_2);
      Intrinsics.checkNotNullExpressionValue(textView2, "bt_2");
      textView2.setSelected(false);
    } else if (i == 1) {
      AppointmentFragment2 appointmentFragment22 = this.friendsFragment;
      if (appointmentFragment22 == null) {
        AppointmentFragment2 appointmentFragment3 = new AppointmentFragment2();
        this.friendsFragment = appointmentFragment3;
        Intrinsics.checkNotNull(appointmentFragment3);
        beginTransaction.add(R.id.container, appointmentFragment3, "friendsFragment");
      }
      // show runs even right after add; a newly added fragment is not hidden, so this makes tab 1
      // visible in both cases.
      AppointmentFragment2 appointmentFragment4 = this.friendsFragment;
      Intrinsics.checkNotNull(appointmentFragment4);
      beginTransaction.show(appointmentFragment4);
      ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("我的交友");
      TextView textView3 = (TextView) _$_findCachedViewById(R.id.bt_1);
      Intrinsics.checkNotNullExpressionValue(textView3, "bt_1");
      textView3.setSelected(false);
      TextView textView4 = (TextView) _$_findCachedViewById(R.id.bt_2);
      Intrinsics.checkNotNullExpressionValue(textView4, "bt_2");
      textView4.setSelected(true);
    }
    // A plain commit throws IllegalStateException if it runs after the activity has saved its
    // state, for example a tab tap arriving that late.
    beginTransaction.commit();
  }

  public final void initView() {
    ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
    this.fragmentManager = getSupportFragmentManager();
    // The fragments are looked up before showTab runs so that a recreated activity reuses its
    // restored fragments instead of adding duplicates.
    this.appointmentFragment = (AppointmentFragment) this.fragmentManager.findFragmentByTag("appointmentFragment");
    this.friendsFragment = (AppointmentFragment2) this.fragmentManager.findFragmentByTag("friendsFragment");
    // This is the first read of positionLazy, which fixes the starting tab; it defaults to 0 when
    // the extra is absent.
    showTab(getPosition());
    TextView textView = (TextView) _$_findCachedViewById(R.id.bt_1);
    // Taps on bt_1 go through FirstTabClickListener to switchTab with 0; bt_2 does the same with 1
    // in the next call.
    ViewExtKt.setTriggerClickListener(textView, new FirstTabClickListener(this));
    TextView textView2 = (TextView) _$_findCachedViewById(R.id.bt_2);
    ViewExtKt.setTriggerClickListener(textView2, new SecondTabClickListener(this));
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_new_city_met);
    setGradientStatus();
    initView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unRegisterBus();
  }

  @Override
  public void onTopBarRightTextClick() {
    super.onTopBarRightTextClick();
    // Opens MakingAppointmentActivity from mContext, which must be non-null at this point.
    MakingAppointmentActivity.Companion companion = MakingAppointmentActivity.Companion;
    Context context = this.mContext;
    Intrinsics.checkNotNullExpressionValue(context, "mContext");
    companion.start(context);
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

  /**
   * Tap callback for bt_1. It ignores the tapped view and switches the activity to tab 0.
   */
  public static final class FirstTabClickListener extends Lambda implements Function1 {
    final NewCityMetActivity activity;

    FirstTabClickListener(NewCityMetActivity newCityMetActivity) {
      super(1);
      this.activity = newCityMetActivity;
    }

    @Override
    public Object invoke(Object obj) {
      // The generic entry casts its argument to TextView, so any other type throws
      // ClassCastException before the tab switch.
      invoke((TextView) obj);
      return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
      NewCityMetActivity.switchTab(this.activity, 0);
    }
  }

  public static final class SecondTabClickListener extends Lambda implements Function1 {
    final NewCityMetActivity activity;

    SecondTabClickListener(NewCityMetActivity newCityMetActivity) {
      super(1);
      this.activity = newCityMetActivity;
    }

    @Override
    public Object invoke(Object obj) {
      invoke((TextView) obj);
      return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
      NewCityMetActivity.switchTab(this.activity, 1);
    }
  }

  /**
   * Supplies the starting tab for positionLazy from the intent's "position" int extra, with 0 as
   * the default.
   */
  public static final class PositionProvider extends Lambda<Integer> implements Function0<Integer> {
    final NewCityMetActivity activity;

    public PositionProvider(NewCityMetActivity newCityMetActivity) {
      super(0);
      this.activity = newCityMetActivity;
    }

    @Override
    public Integer invoke() {
      return Integer.valueOf(positionValue());
    }

    public final int positionValue() {
      return this.activity.getIntent().getIntExtra("position", 0);
    }
  }

  /**
   * Static entry point the tab listeners use to reach showTab on their stored activity.
   */
  public static final void switchTab(NewCityMetActivity newCityMetActivity, int i) {
    newCityMetActivity.showTab(i);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Any value other than 0 or 1 opens the screen with no tab shown, as described at showTab.
     */
    public final void start(Context context, int i) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, NewCityMetActivity.class);
      intent.putExtra("position", i);
      context.startActivity(intent);
    }
  }
}
