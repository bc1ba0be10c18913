/*
 * Contract for exporting state as a Parcelable and restoring it later.
 */
package app.adapter;

import android.os.Parcelable;

public interface StateSaver {
    void restoreState(Parcelable paramParcelable);
    Parcelable saveState();
}
