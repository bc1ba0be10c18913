package app.gardazo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.LabaodianMessage;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.MainActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The 专区 tab: its header's unread badges for 恋爱宝典 and 同城交友. */
@RunWith(RobolectricTestRunner.class)
public class GardaZoFragmentTest {

    @After
    public void forgetTheAnswers() {
        ApiAnswers.reset();
    }

    @Test
    public void theHeaderBadgesShowTheUnreadCountsTheServerSends() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.setId("me");
        App.getInstance().setUserInfo(me);
        LabaodianMessage counts = new LabaodianMessage();
        counts.totalUnread = 5;
        counts.dateList = 2;
        new ApiAnswers().answer("getTypeQuantityByUserId", counts).install();

        Intent zoneTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_INDEX, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, zoneTab).setup().get();
        TextView books = main.findViewById(R.id.book_message_num);
        TextView dates = main.findViewById(R.id.date_message_num);
        ApiAnswers.waitFor(() -> dates.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dates.getVisibility());
        assertEquals("2", dates.getText().toString());
        assertEquals(View.VISIBLE, books.getVisibility());
        assertEquals("5", books.getText().toString());
    }
}
