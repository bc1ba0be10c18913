/*
 * Form screen with two option rows, only one selected at a time, plus a price field and a confirm
 * button. onCreate sets the layout and top bar and attaches ZfbClickListener to llzfb and
 * WxClickListener to llwx. It then clicks llzfb in code so the first option starts out selected.
 * Each listener passes its code, "0" or "1", to setPayType and marks imgzfb or imgwx as selected
 * while clearing the other. The confirm button reaches checkPrice through SureClickHandler.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util3.ViewExtKt;

import java.util.HashMap;

public final class MoneyOutActivity extends BaseActivity {
    static {
        new Launcher(null);
    }

    /**
     * View cache keyed by layout id, created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every cached lookup below depends on this layout being set first.
        setContentView(R.layout.activity_moneyout);
        setGradientStatus();
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ((LinearLayout) _$_findCachedViewById(R.id.llzfb)).setOnClickListener(new ZfbClickListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.llwx)).setOnClickListener(new WxClickListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.llzfb)).performClick();
        // The confirm view is wired through ViewExtKt.setTriggerClickListener with a Kotlin
        // Function1 rather than a plain OnClickListener.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_sure);
        ViewExtKt.setTriggerClickListener(textView, new SureClickHandler());
    }

    /**
     * Looks each id up once with findViewById and then serves it from the map; a null result is
     * stored, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Only checks its argument; passing null throws from checkNotNullParameter.
     */
    public final void setPayType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
    }

    /**
     * When ViewExtKt.isEmpty reports the price field empty, the field's own hint text is shown as
     * the toast, so the message comes from the layout. Otherwise the text is read with
     * getTextString.
     */
    public final void checkPrice() {
        if (ViewExtKt.isEmpty((AppCompatEditText) _$_findCachedViewById(R.id.tv_price))) {
            showToast(((AppCompatEditText) _$_findCachedViewById(R.id.tv_price)).getHint().toString());
            return;
        }
        ViewExtKt.getTextString((AppCompatEditText) _$_findCachedViewById(R.id.tv_price));
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Selects the first option: sends pay type "0", marks imgzfb selected and clears imgwx.
     */
    public final class ZfbClickListener implements View.OnClickListener {
        ZfbClickListener(MoneyOutActivity moneyOutActivity) {
        }

        @Override
        public final void onClick(View view) {
            MoneyOutActivity.this.setPayType("0");
            ImageView imageView = (ImageView) MoneyOutActivity.this._$_findCachedViewById(R.id.imgzfb);
            Intrinsics.checkNotNullExpressionValue(imageView, "imgzfb");
            imageView.setSelected(true);
            ImageView imageView2 = (ImageView) MoneyOutActivity.this._$_findCachedViewById(R.id.imgwx);
            Intrinsics.checkNotNullExpressionValue(imageView2, "imgwx");
            imageView2.setSelected(false);
        }
    }

    /**
     * Selects the second option: sends pay type "1", clears imgzfb and marks imgwx selected.
     */
    public final class WxClickListener implements View.OnClickListener {
        WxClickListener(MoneyOutActivity moneyOutActivity) {
        }

        @Override
        public final void onClick(View view) {
            MoneyOutActivity.this.setPayType("1");
            ImageView imageView = (ImageView) MoneyOutActivity.this._$_findCachedViewById(R.id.imgzfb);
            Intrinsics.checkNotNullExpressionValue(imageView, "imgzfb");
            imageView.setSelected(false);
            ImageView imageView2 = (ImageView) MoneyOutActivity.this._$_findCachedViewById(R.id.imgwx);
            Intrinsics.checkNotNullExpressionValue(imageView2, "imgwx");
            imageView2.setSelected(true);
        }
    }

    /**
     * Kotlin Function1 for the confirm button; the generic invoke casts its argument to TextView,
     * runs checkPrice and returns Unit.INSTANCE.
     */
    public final class SureClickHandler extends Lambda implements Function1 {
        public SureClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // An argument that is not a TextView makes this cast throw ClassCastException.
            invoke((TextView) o);
            return Unit.INSTANCE;
        }

        public final void invoke(TextView textView) {
            MoneyOutActivity.this.checkPrice();
        }
    }
}
