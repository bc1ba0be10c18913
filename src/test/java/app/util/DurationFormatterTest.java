/*
 * Checks DurationFormatter's text for millisecond durations: units are carried up, the sign is
 * shown, zero is printed plainly, and padding applies when a field length is given.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class DurationFormatterTest {
    /**
     * Runs printDuration into a string, through an auto-flushing PrintWriter.
     */
    private static String print(long duration, int fieldLength) {
        StringWriter out = new StringWriter();
        DurationFormatter.printDuration(duration, new PrintWriter(out, true), fieldLength);
        return out.toString();
    }

    @Test
    public void wholeUnitsMoveIntoTheLargerUnit() {
        // 61500 ms is 1 m, 1 s and 500 ms.
        assertEquals("+1m1s500ms", print(61500, 0));
        assertEquals("+1m0s0ms", print(60000, 0));
        assertEquals("+1h0m0s0ms", print(3600000, 0));
        assertEquals("+1d0h0m0s0ms", print(86400000, 0));
        assertEquals("+105ms", print(105, 0));
    }

    @Test
    public void signZeroAndFieldPadding() {
        assertEquals("-2s5ms", print(-2005, 0));
        assertEquals("0", print(0, 0));
        assertEquals("   0", print(0, 4));
        // With a width, milliseconds pad to 005. The 8-character "+1s005ms" gets four leading
        // spaces to fill 12.
        assertEquals("    +1s005ms", print(1005, 12));
    }

    @Test
    public void elapsedOfAnUnsetTimeIsDashes() {
        StringWriter out = new StringWriter();
        PrintWriter pw = new PrintWriter(out, true);
        // A start time of 0 prints "--"; 3000 against 1000 prints +2s0ms.
        DurationFormatter.printElapsed(0, 1000, pw);
        DurationFormatter.printElapsed(3000, 1000, pw);
        assertEquals("--+2s0ms", out.toString());
    }
}
