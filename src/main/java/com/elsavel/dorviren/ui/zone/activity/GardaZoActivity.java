/*
 * Shows four theme rows, each with an unread badge and a click that opens GardaZoListActivity for
 * that theme. A right-hand top bar action opens my articles, and a LegalConsultFragment sits below
 * the rows. start parcels the unread counts into the intent, and onCreate reads them back and
 * passes each count to initTheme.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.model.bean.LabaodianMessage;
import com.elsavel.dorviren.ui.baodian.MyReveredBookReleaseListActivity;
import com.elsavel.dorviren.widget.TopBar;

import app.gardazo.LegalConsultFragment;

/**
 * 恋爱宝典: the four article themes with their unread counts, each opening its article list, my own
 * articles from the top bar, and below them the lawyers and psychologists (LegalConsultFragment).
 */
public final class GardaZoActivity extends BaseActivity {

    public static final String EXTRA_MESSAGE = "labaodianMessage";

    /**
     * message holds the unread counts per theme; it may be null before they have loaded.
     */
    public static void start(Context context, LabaodianMessage message) {
        Intent intent = new Intent(context, GardaZoActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garda_zo);
        setGradientStatus();
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("恋爱宝典");
        topbar.setRightTitleText("我的文章");
        // A missing extra is replaced with a new LabaodianMessage, so the four reads below never
        // hit null; the badges then show whatever that new object holds.
        LabaodianMessage message = getIntent().getParcelableExtra(EXTRA_MESSAGE);
        if (message == null) {
            message = new LabaodianMessage();
        }
        initTheme(R.id.rl_holding_hands, R.id.tv_holding_hands_num, "牵手榜", message.holdingHandsList);
        initTheme(R.id.rl_sexual_health, R.id.tv_sexual_health_num, "两性健康", message.sexualHealth);
        initTheme(R.id.rl_emotional, R.id.tv_emotional_num, "情感论坛", message.emotionalCounseling);
        initTheme(R.id.rl_legal_advice, R.id.tv_legal_advice_num, "法律咨询", message.legalAdvice);
        // replace, not add, with no saved-state check: on recreation the restored fragment is
        // swapped for a new one rather than stacked on it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_consult, LegalConsultFragment.factory.newInstance("1"))
                .commitAllowingStateLoss();
    }

    public final void initTheme(int rowId, int numId, String type, int unread) {
        TextView num = findViewById(numId);
        // The badge is hidden at zero or below, and its text is capped: 150 shows 99+, while 42
        // shows 42.
        num.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        num.setText(unread > 99 ? "99+" : String.valueOf(unread));
        findViewById(rowId).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GardaZoListActivity.class);
            // The theme's Chinese label itself goes to GardaZoListActivity as the type extra.
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    @Override
    public void onTopBarRightTextClick() {
        MyReveredBookReleaseListActivity.Companion.launch(mContext);
    }
}
