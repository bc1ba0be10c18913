/*
 * Runs a text-filter query through a CursorProvider and swaps the resulting cursor into it.
 * Android's Filter calls performFiltering on a worker thread and publishResults on the main
 * thread. So runQuery runs in the background, while getCursor and changeCursor run on the UI
 * thread.
 */
package app.cursor;

import android.database.Cursor;
import android.widget.Filter;

public class CursorQueryFilter extends Filter {
    public CursorProvider provider;

    public CursorQueryFilter(CursorProvider provider){
        this.provider=provider;
    }

    @Override
    public FilterResults performFiltering(final CharSequence constraint) {
        Cursor cursor = provider.runQuery(constraint);

        final FilterResults filterResult = new FilterResults();
        // A null cursor from runQuery becomes zero results with null values, which publishResults
        // then ignores.
        if (cursor != null) {
            filterResult.count = cursor.getCount();
            filterResult.values = cursor;
        } else {
            filterResult.count = 0;
            filterResult.values = null;
        }
        return filterResult;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        final Cursor oldCursor = provider.getCursor();
        // A null result, or the same cursor the provider already holds, leaves the provider
        // unchanged, so the rows already shown stay on screen.
        if (results.values != null && results.values != oldCursor) {
            provider.changeCursor((Cursor) results.values);
        }
    }


    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return provider.convertToString((Cursor) resultValue);
    }


    /**
     * The cursor operations this filter works on.
     */
    public interface CursorProvider{
        Cursor runQuery(CharSequence constraint);
        CharSequence convertToString(Cursor cursor);
        Cursor getCursor();
        void changeCursor(Cursor cursor);
    }
}
