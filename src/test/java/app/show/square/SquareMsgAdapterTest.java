/*
 * Checks that a notification row drops the like icon when it is reused for a comment. A single
 * holder is bound first to a like notice, then to a comment notice. The text and left drawable are
 * read from the same TextView each time.
 */
package app.show.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.SquareMsg;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rows of the 晒晒 notifications list. */
@RunWith(RobolectricTestRunner.class)
public class SquareMsgAdapterTest {

    /**
     * Builds a notice of the given type and content, acted on by 甲.
     */
    private static SquareMsg notice(int type, String content) {
        SquareMsg msg = new SquareMsg();
        msg.type = type;
        msg.content = content;
        msg.actionUserName = "甲";
        return msg;
    }

    @Test
    public void aRowReusedAfterALikeShowsNoLikeIconForAComment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SquareMsg> notices = new ArrayList<>();
        notices.add(notice(2, ""));
        notices.add(notice(0, "写得真好"));
        SquareMsgAdapter adapter = new SquareMsgAdapter(activity, R.layout.item_square_msg, notices);
        // One holder is created and bound twice, as a RecyclerView does when it recycles a row.
        ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        TextView line = row.getView(R.id.centent);

        adapter.onBindViewHolder(row, 0);
        assertEquals("点赞了您", line.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, where the like icon sits.
        assertNotNull(line.getCompoundDrawables()[0]);

        adapter.onBindViewHolder(row, 1);
        assertEquals("写得真好", line.getText().toString());
        // The comment bound to the reused row must clear that icon, not keep it from the like.
        assertNull(line.getCompoundDrawables()[0]);
    }
}
