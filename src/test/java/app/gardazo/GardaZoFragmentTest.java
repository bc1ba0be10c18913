package app.gardazo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.bean.LabaodianMessage;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.MainActivity;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

/** The 专区 tab: its header's unread badges for 恋爱宝典 and 同城交友. */
@RunWith(RobolectricTestRunner.class)
public class GardaZoFragmentTest {

    @After
    public void forgetTheAnswers() {
        ApiManger.apiService = null;
    }

    /** The backend answers the unread counts; every other request stays pending. */
    private static void answerUnreadCounts(LabaodianMessage counts) {
        ResultBase<LabaodianMessage> answer = new ResultBase<>();
        answer.code = 200;
        answer.data = counts;
        ApiManger.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class},
                (proxy, method, args) -> "getTypeQuantityByUserId".equals(method.getName())
                        ? Observable.just(answer) : Observable.never());
    }

    @Test
    public void theHeaderBadgesShowTheUnreadCountsTheServerSends() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.setId("me");
        App.getInstance().setUserInfo(me);
        LabaodianMessage counts = new LabaodianMessage();
        counts.totalUnread = 5;
        counts.dateList = 2;
        answerUnreadCounts(counts);

        Intent zoneTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_INDEX, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, zoneTab).setup().get();
        TextView books = main.findViewById(R.id.book_message_num);
        TextView dates = main.findViewById(R.id.date_message_num);
        for (int i = 0; i < 100 && dates.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.VISIBLE, dates.getVisibility());
        assertEquals("2", dates.getText().toString());
        assertEquals(View.VISIBLE, books.getVisibility());
        assertEquals("5", books.getText().toString());
    }
}
