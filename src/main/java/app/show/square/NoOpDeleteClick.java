/*
 * Shared click listener whose onClick does nothing; AppointmentAdapter2 installs it on the delete
 * button.
 */
package app.show.square;

import android.view.View;

public final class NoOpDeleteClick implements View.OnClickListener {
    public static final NoOpDeleteClick INSTANCE = new NoOpDeleteClick();

    @Override
    public final void onClick(View view) {
    }
}
