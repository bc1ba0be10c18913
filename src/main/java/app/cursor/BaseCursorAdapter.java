package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

/**
 * Adapter over a database cursor (rows made by newView/newDropDownView, bound by bindView).
 */
public abstract class BaseCursorAdapter extends CursorAdapter {

    @Deprecated
    public BaseCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }
}
