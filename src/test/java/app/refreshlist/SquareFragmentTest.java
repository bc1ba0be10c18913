package app.refreshlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.util.CacheHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 晒晒 tab's 广场 page: the posts the server lists, and liking one. */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {

    private ActivityController<MainActivity> controller;

    @After
    public void forgetTheBackend() {
        controller.pause().stop().destroy(); // stops the pull-to-refresh animation, which would run on into later tests
        ApiAnswers.reset();
    }

    @Test
    public void theSquareListsThePostsAndALikeIsCountedAndSent() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.setId("me");
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        Square post = new Square();
        post.aId = "p1";
        post.userId = "her";
        post.nickName = "小红";
        post.content = "周末去爬山";
        post.imgList = new ArrayList<>();
        post.likeList = new ArrayList<>();
        post.commentList = new ArrayList<>();
        post.giftList = new ArrayList<>();
        PageInfoBase<Square> page = new PageInfoBase<>();
        page.datas = new ArrayList<>(Collections.singletonList(post));
        page.maxPageNumber = 1;
        ApiAnswers backend = new ApiAnswers().answer("getSquareList", page).answer("showShowLike", null).install();

        Intent showTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_INDEX, 1);
        controller = Robolectric.buildActivity(MainActivity.class, showTab).setup();
        MainActivity main = controller.get();
        ApiAnswers.waitFor(() -> findRow(main) != null);
        View row = findRow(main);
        assertNotNull(row);
        assertEquals("小红", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("周末去爬山", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        row.findViewById(R.id.tv_like).performClick();
        ApiAnswers.waitFor(() -> "1".equals(((TextView) findRow(main).findViewById(R.id.tv_like)).getText().toString()));
        assertEquals(Arrays.asList("me", "p1"), Arrays.asList(backend.asked.get("showShowLike")));
        TextView like = findRow(main).findViewById(R.id.tv_like);
        assertEquals("1", like.getText().toString());
        assertEquals(true, like.isSelected());
    }

    /** The first post row of the visible square page (the header sits above it). */
    private static View findRow(MainActivity main) {
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof ShowFragment)) continue;
            for (androidx.fragment.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof SquareFragment && "1".equals(((SquareFragment) page).getType()) && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(R.id.list);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        View child = list.getChildAt(i);
                        if (child.findViewById(R.id.tv_like) != null) return child;
                    }
                }
            }
        }
        return null;
    }
}
