package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates one layout per row. Drop-down rows use dropDownLayout, which starts out equal to
 * layout.
 */
public abstract class CursorItemAdapter extends BaseCursorAdapter{

    //每个条目的布局id
    public int layout;
    public int dropDownLayout;
    public LayoutInflater inflater;

    @Deprecated
    public CursorItemAdapter(Context c, int layout, Cursor cursor, boolean autoRequery) {
        super(c, cursor, autoRequery);
        this.layout=layout;
        this.dropDownLayout=layout;
        inflater=(LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the adapter's caller
        // attaches the view.
        return inflater.inflate(layout,parent,false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayout,parent,false);
    }

}
