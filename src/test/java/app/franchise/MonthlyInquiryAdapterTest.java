package app.franchise;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.CustomerServiceTurnoverRecord;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MonthlyInquiryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The monthly sales ranking of a store's customer service staff (MonthlyInquiryActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlyInquiryAdapterTest {

    @Test
    public void theRankingCountsFromOneAndOnlyTheFirstThreeGetAMedal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthlyInquiryActivity.class).putExtra("id", "store1");
        MonthlyInquiryActivity screen = Robolectric.buildActivity(MonthlyInquiryActivity.class, intent).setup().get();
        List<CustomerServiceTurnoverRecord> records = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c", "d"}) {
            CustomerServiceTurnoverRecord record = new CustomerServiceTurnoverRecord();
            record.customerServiceUserNickName = name;
            record.sumAmount = "100";
            records.add(record);
        }
        screen.getInquiryAdapter().refresh(records);
        screen.headerAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals("1", rank(list, 0));
        assertEquals("4", rank(list, 3));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.imageView).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rank(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvPosition)).getText().toString();
    }
}
