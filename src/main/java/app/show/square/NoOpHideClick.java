/*
 * Shared click listener whose onClick does nothing; AppointmentAdapter2 installs it on the hide
 * button.
 */
package app.show.square;

import android.view.View;

public final class NoOpHideClick implements View.OnClickListener {
    public static final NoOpHideClick INSTANCE = new NoOpHideClick();

    @Override
    public final void onClick(View view) {
    }
}
