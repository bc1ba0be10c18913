package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.widget.CommonDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 智能匹配 is held back while the server says my profile is incomplete, and offers to complete it. */
@RunWith(RobolectricTestRunner.class)
public class SearchIntelligenceFragmentTest {

    @After
    public void forgetTheAnswers() {
        ApiAnswers.reset();
    }

    @Test
    public void anIncompleteProfileGetsNoMatchesButAWayToCompleteIt() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.id = "me";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        new ApiAnswers().answer("judgmentIsPerfect", 501, "请先完善择偶条件", null).install();

        Intent smartTab = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("index", 3);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, smartTab).setup().get();
        ShadowLooper.idleMainLooper();
        search.smartMatchFragment.getView().findViewById(R.id.bt_seacher).performClick();
        CommonDialog dialog = search.smartMatchFragment.getDialog();
        ApiAnswers.waitFor(dialog::isShowing);

        assertEquals("匹配失败", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请先完善择偶条件", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(MyUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shadowOf(search).getNextStartedActivity() == null);
    }
}
