/*
 * Formats a millisecond duration as signed compact text such as "+1m1s500ms" into one shared
 * static char buffer, optionally left-padded with spaces to fieldLength columns. formatDuration
 * splits the value into days, hours, minutes, seconds and milliseconds. unitWidth predicts the
 * width of the padded layout, and appendUnit writes the digits and unit letters. printDuration
 * holds LOCK while formatting and copying the buffer into a String. printElapsed prints the
 * difference between two times, or "--" when the first is zero.
 */
package app.util;

import java.io.PrintWriter;

/**格式化时间**/
public final class DurationFormatter {
    /**
     * Shared by every call and grown to fieldLength when too small. Only printDuration guards it
     * with LOCK.
     */
    public static char[] buffer = new char[24];
    public static final Object LOCK = new Object();

    /**
     * Writes nothing when units is 0 and always is false. With always and width 3, a value of 7
     * becomes "007". Once a hundreds digit is written the tens digit follows even when it is zero,
     * so 105 becomes "105". It expects units below 1000 and returns the next free position.
     */
    public static int appendUnit(char[] buffer, int units, char unitChar, int pos, boolean always, int width) {
        if (always || units > 0) {
            int startPos = pos;
            if ((always && width >= 3) || units > 99) {
                int hundreds = units / 100;
                buffer[pos++] = (char) (hundreds + '0');
                units -= hundreds * 100;
            }
            if ((always && width >= 2) || units > 9 || startPos != pos) {
                int tens = units / 10;
                buffer[pos++] = (char) (tens + '0');
                units -= tens * 10;
            }
            buffer[pos++] = (char) (units + '0');
            buffer[pos++] = unitChar;
        }
        return pos;
    }

    public static int formatDuration(long duration, int fieldLength) {
        if (buffer.length < fieldLength) {
            buffer = new char[fieldLength];
        }
        char[] tmpBuffer = buffer;
        // Zero gets no sign and no units, only right-aligned "0": fieldLength 4 gives "   0", and
        // fieldLength 0 gives "0" with length 1.
        if (duration == 0) {
            int pos = 0;
            int padEnd = fieldLength - 1;
            while (pos < padEnd) {
                tmpBuffer[pos++] = ' ';
            }
            tmpBuffer[pos] = '0';
            return pos + 1;
        }
        int prefix = '+';
        if (duration < 0) {
            duration = -duration;
            prefix = '-';
        }

        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int days = 0;
        int hours = 0;
        int minutes = 0;

        // A whole unit moves into the larger unit: 86400000 ms gives "+1d0h0m0s0ms",
        // 60000 ms gives "+1m0s0ms" and 61500 ms gives "+1m1s500ms".
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds = seconds - 86400 * days;
        }

        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds = seconds - hours * 3600;
        }

        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds - minutes * 60;
        }
        int pos = 0;
        // Predicts the length that the appendUnit calls below will write. For 61500 ms with
        // fieldLength 12, minutes count 2, seconds count 3, and milliseconds count 5 plus 1 for
        // the sign, giving 11. One space is added, so the output is " +1m01s500ms".
        if (fieldLength != 0) {
            int width = unitWidth(days, 1, false, 0);
            width += unitWidth(hours, 1, (width > 0), 2);
            width += unitWidth(minutes, 1, (width > 0), 2);
            width += unitWidth(seconds, 1, (width > 0), 2);
            width += 1 + unitWidth(millis, 2, true, (width > 0) ? 3 : 0);
            while (width < fieldLength) {
                tmpBuffer[pos++] = ' ';
                width++;
            }
        }
        tmpBuffer[pos++] = (char) prefix;
        int start = pos;
        // In full format, every unit after the first one written is zero-padded: hours, minutes
        // and seconds to two digits and milliseconds to three.
        boolean fullFormat = fieldLength != 0;
        pos = appendUnit(tmpBuffer, days, 'd', pos, false, 0);
        pos = appendUnit(tmpBuffer, hours, 'h', pos, pos != start,
                fullFormat ? 2 : 0);
        pos = appendUnit(tmpBuffer, minutes, 'm', pos, pos != start,
                fullFormat ? 2 : 0);
        pos = appendUnit(tmpBuffer, seconds, 's', pos, pos != start,
                fullFormat ? 2 : 0);
        // Milliseconds are always written. Their 'm' joins the trailing 's' below to form "ms".
        pos = appendUnit(tmpBuffer, millis, 'm', pos, true,
                (fullFormat && pos != start) ? 3 : 0);
        tmpBuffer[pos++] = 's';
        return pos;
    }

    public static int unitWidth(int units, int combinedWidth, boolean always, int width) {
        if (units > 99 || (always && width >= 3)) return combinedWidth + 3;
        if (units > 9 || (always && width >= 2)) return combinedWidth + 2;
        if (always || units > 0) return combinedWidth + 1;
        return 0;
    }

    public static void printDuration(long duration, PrintWriter pw, int fieldLength) {
        synchronized (LOCK) {
            int len = formatDuration(duration, fieldLength);
            // The String is copied inside the lock so no other caller can overwrite or replace the
            // buffer before it is read.
            pw.print(new String(buffer, 0, len));
        }
    }

    public static void printDuration(long duration, PrintWriter pw) {
        printDuration(duration, pw, 0);
    }

    /**
     * A time in the past relative to now prints with a "-" prefix. Zero is treated as unset and
     * prints "--".
     */
    public static void printElapsed(long time, long now, PrintWriter pw) {
        if (time == 0) {
            pw.print("--");
        } else {
            printDuration(time - now, pw, 0);
        }
    }
}
