package app.time.format;

import java.util.TimeZone;

// UTC time zone constant and a zero-padded number appender.
public abstract class TimeFormat {

    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    // Append value to sb as a fixed-width, zero-padded decimal number.
    // If the value's string form is already at or wider than width,
    // no padding is inserted and the value is appended directly.
    public static void appendZeroPadded(StringBuilder sb, int value, int width) {
        String num = Integer.toString(value);
        // For example, 7 at width 3 gives "007". A width of 0 or less appends only the digits.
        for (int pad = width - num.length(); pad > 0; pad--) {
            sb.append('0');
        }
        sb.append(num);
    }
}
