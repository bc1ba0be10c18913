/*
 * Shows place search results as rows built in code, each a vertical LinearLayout whose first child
 * is the name and second the address. getView reuses any LinearLayout it is given and only builds
 * and styles the two TextViews when there is none, then fills them for the position. The list and
 * the query are fixed when the adapter is made, and only the first match of the query in a title
 * is coloured.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Places found for a search: name (with the query highlighted) and address.
 */
public class PoiAdapter extends BaseAdapter {

    private final Context context;
    private final List<PoiItem> items;
    private final CharSequence query;

    public PoiAdapter(Context context, List<PoiItem> items, CharSequence query) {
        this.context = context;
        this.items = items;
        this.query = query;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a row.
        return items == null ? 0 : items.size();
    }

    @Override
    public PoiItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow the row's place in the list, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        // Reuse assumes that any LinearLayout passed in was built below, with the name at child 0
        // and the address at child 1.
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // 12 dp becomes pixels through the screen density; at density 2.0 that is 24 px on
            // each side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setTextColor(Color.parseColor("#333333"));
            row.addView(name);
            TextView address = new TextView(context);
            address.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            address.setTextColor(Color.parseColor("#999999"));
            row.addView(address);
        }
        PoiItem item = getItem(position);
        String title = item.getTitle() == null ? "" : item.getTitle();
        SpannableString name = new SpannableString(title);
        if (!TextUtils.isEmpty(query)) {
            // The match is case-sensitive and only the first one counts: title "Coffee Cafe" with
            // query "Cafe" gives index 7 and a span from 7 to 11.
            int index = title.indexOf(query.toString());
            if (index >= 0) {
                name.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A5F")), index, index + query.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        ((TextView) row.getChildAt(0)).setText(name);
        ((TextView) row.getChildAt(1)).setText(item.getSnippet());
        return row;
    }
}
