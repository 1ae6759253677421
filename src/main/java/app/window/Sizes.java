/*
 * Four ExtraKey constants. invalidSize holds -1 and the other three hold null.
 */
package app.window;

import extras.ExtraKey;

public abstract class Sizes {
    public static final ExtraKey invalidSize = new ExtraKey(-1);
    public static final ExtraKey autoSize = new ExtraKey(null);
    public static final ExtraKey matchSize = new ExtraKey(null);
    public static final ExtraKey wrapSize = new ExtraKey(null);
}
