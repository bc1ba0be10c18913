package com.elsavel.dorviren.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.DictParam;
import com.elsavel.dorviren.model.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a date (发布交友). */
@RunWith(RobolectricTestRunner.class)
public class MakingAppointmentActivityTest {

    @Test
    public void theFundIsRoundedUpToTenAndFrozenOnlyOnceTheRulesAreAccepted() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.setId("me");
        App.getInstance().setUserInfo(me);
        MakingAppointmentActivity screen = Robolectric.buildActivity(MakingAppointmentActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_place)).setText("人民公园");
        screen.selectValue(1, new DictParam("", "女", "N"));
        screen.onActivityResult(0, 201, new Intent().putExtra("name", "郑州市"));
        screen.getRequestParams().setDateTime("2030-5-1 18:30");
        EditText fund = screen.findViewById(R.id.et_price);
        fund.setText("2345");

        screen.findViewById(R.id.bt_send).performClick();
        assertEquals("请先同意服务条款", ShadowToast.getTextOfLatestToast());
        assertEquals("2350", fund.getText().toString());
        assertEquals("2350", screen.getRequestParams().getDateMoney());

        ((CheckBox) screen.findViewById(R.id.checkbox_apply)).setChecked(true);
        Thread.sleep(600); // the button takes one tap per 500 ms
        screen.findViewById(R.id.bt_send).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("发布交友后，将会冻结您2350礼物作为交友基金！",
                ((TextView) confirm.findViewById(R.id.text_tip)).getText().toString());
        assertEquals("女", screen.getRequestParams().getSex());
        assertEquals("郑州市", screen.getRequestParams().getCity());
        assertEquals("逛街", screen.getRequestParams().getSubject());
    }
}
