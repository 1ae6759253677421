package app.display;

import app.fragment.effects.ViewEffectUtils;
import app.util.StringBuilderHelper;

/**
 * A named value of one of several types.
 */
public final class DisplayValue {

    /** The name of the value. */
    public String label;

    /**
     * The value type: 900 for int, 901 for float, 902 for color, 903 for string.
     */
    public int type;

    /** The integer value, used by the int and color types. */
    public int intValue;

    /** The float value, used by the float type. */
    public float floatValue;

    /** The string value, used by the string type. */
    public String stringValue;

    /** Returns a string representing this value. */
    @Override
    public String toString() {
        var s = StringBuilderHelper.appendWithChar(new StringBuilder(), label, ':');
        switch (type) {
            case 900:
                return s + intValue;
            case 901:
                return s + floatValue;
            case 902:
                // Color as eight zero-padded hex digits.
                var h = "00000000" + Integer.toHexString(intValue);
                // Keeps the last eight characters, so 0xff00 becomes 0000ff00; a negative value
                // already has eight hex digits and loses only the padding.
                h = h.substring(h.length() - 8);
                return s + '#' + h;
            case 903:
                return ViewEffectUtils.concatStrings(s, stringValue);
            default:
                // Any type code outside 900 to 903 falls through to this placeholder.
                return ViewEffectUtils.concatStrings(s, "????");
        }
    }
}
