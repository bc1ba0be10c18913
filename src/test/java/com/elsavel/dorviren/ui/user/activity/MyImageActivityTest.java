/*
 * Walks the photo album screen through one full cycle. Three staged pictures are uploaded through
 * the image picker, and the first two are then swapped by a simulated long-press drag. The moved
 * photo is opened full screen, and the first photo is deleted after one cancelled attempt. Each
 * step checks both the list on screen and the user's imgList in the store, which the upload fills
 * and the reorder and delete rewrite.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.Pictures;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.ui.MainActivity;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.ruanyun.imagepicker.imagelist.ShowImagesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** My photo album (我的相册, opened from the 我的 tab): add, list, reorder, view and delete. */
@RunWith(RobolectricTestRunner.class)
public class MyImageActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }


    @Test
    public void photosAreAddedListedReorderedViewedAndDeleted() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        Pictures.put("a.png", "b.png", "c.png");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.my_image_layout).performClick();
        MyImageActivity screen = Backend.next(main, MyImageActivity.class);
        RecyclerView list = screen.findViewById(R.id.list);

        // The top bar's right text opens the picker; all three staged pictures are selected, and
        // the confirm label then carries 3/9.
        screen.findViewById(R.id.topbar_right_text).performClick();
        Taps.choose(screen, ImagePickerActivity.class, picker -> {
            Pictures.pick(picker, 0, 1, 2);
            Taps.tap(picker.getWindow().getDecorView(), "确定(3/9)");
        });
        ApiAnswers.waitFor(() -> list.getChildCount() == 3);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.getChildCount());
        // Copied because me.imgList is rewritten by the swap and the delete, while this copy keeps
        // the order right after upload.
        List<String> uploaded = new ArrayList<>(me.imgList);

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // Every event uses this one y, the vertical middle of the first item, so the drag moves
        // only sideways.
        float y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // DOWN lands 10 px inside the first item, and the long click follows before any MOVE, so
        // the moves below continue that press.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, first.getLeft() + 10, y, 0));
        first.performLongClick();
        for (int step = 1; step <= 10; step++) {
            // x covers the gap between the two items in eighths: step 4 is halfway, step 8 reaches
            // the second item's left edge plus 10 px, and steps 9 and 10 go a quarter of the gap
            // further; events are 16 ms apart.
            float x = first.getLeft() + 10 + (second.getLeft() - first.getLeft()) * step / 8f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // UP comes at 200 ms, 30 px inside the second item, which ends the drag there.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, second.getLeft() + 30, y, 0));
        // The swap is done once the server's order has the second upload first.
        ApiAnswers.waitFor(() -> me.imgList.get(0).equals(uploaded.get(1)));
        assertEquals(uploaded.get(1), me.imgList.get(0));
        assertEquals(uploaded.get(0), me.imgList.get(1));

        // Adapter position 0 now holds the photo that was uploaded second, and the viewer's 1/3
        // shows it opens at the first of three.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo).performClick(); // the moved photo
        ShowImagesActivity photo = Backend.next(screen, ShowImagesActivity.class);
        assertEquals("1/3", ((TextView) photo.findViewById(R.id.tv_indicator)).getText().toString());

        // The first delete is cancelled with bt_close and must change nothing; the second is
        // confirmed with payPayTv.
        list.getChildAt(0).findViewById(R.id.img_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        Thread.sleep(510); // the delete button takes one tap per 500 ms
        list.getChildAt(0).findViewById(R.id.img_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.payPayTv).performClick();
        ApiAnswers.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // After the swap the order was [1, 0, 2]; deleting position 0 removes upload 1 and leaves
        // [0, 2].
        assertEquals(Arrays.asList(uploaded.get(0), uploaded.get(2)), me.imgList);
    }
}
