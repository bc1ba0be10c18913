/*
 * Checks the money input filter: a point may not come first, the fraction keeps at most two digits
 * and the integer part keeps at most eight.
 */
package com.elsavel.dorviren.widget;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditInputFilterTest {
    private final EditInputFilter filter = new EditInputFilter();

    /** What the field holds after typing {@code typed} at the end of {@code text}. */
    private String type(String text, String typed) {
        // Inserts at the end, where dstart and dend equal the text's length; a null result accepts
        // the typed text as it is, and any other result replaces it.
        CharSequence out = filter.filter(typed, 0, typed.length(), new SpannedString(text), text.length(), text.length());
        return text + (out == null ? typed : out.toString());
    }

    @Test
    public void moneyRules() {
        assertEquals("12", type("1", "2"));
        // A point typed into an empty field is refused.
        assertEquals("", type("", "."));
        assertEquals("1.2", type("1.", "2"));
        assertEquals("1.23", type("1.2", "3"));
        assertEquals("1.23", type("1.23", "4"));
        // A ninth integer digit is refused, yet after a point more digits are accepted, as the
        // next line shows.
        assertEquals("99999999", type("99999999", "9"));
        assertEquals("99999999.9", type("99999999.", "9"));
    }
}
