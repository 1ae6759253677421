/*
 * Defaults text to the empty string, maxLines to Integer.MAX_VALUE, modifier to l_2.a and style to
 * null. b and c read and replace the modifier. a returns a new instance with all four fields
 * assigned from this one, and toString lists them.
 */
package app.ui.text;

import t4.i;
import t4.l_2;
import t4.n_2;

import app.fragment.effects.ViewEffectUtils;

/**
 * An emittable text element with a style, a modifier and a maximum line count.
 */
public final class EmittableText implements i {
    public String text = "";

    public TextStyle style;

    public int maxLines = Integer.MAX_VALUE;

    public final String toString() {
        var sb = new StringBuilder().append("EmittableText(").append(text);
        sb.append(", style=").append(style);
        sb.append(", modifier=").append(modifier);
        return ViewEffectUtils.appendIntAndChar(sb.append(", maxLines="), maxLines, ')');
    }

    public n_2 modifier = l_2.a;

    @Override public final n_2 b() {
        return modifier;
    }

    @Override public final void c(n_2 modifier) {
        this.modifier = modifier;
    }

    /**
     * The copy shares the same style and modifier objects, so mutating a shared one affects both
     * instances.
     */
    @Override public final i a() {
        EmittableText copy = new EmittableText();
        copy.modifier = modifier;
        copy.text = text;
        copy.style = style;
        copy.maxLines = maxLines;
        return copy;
    }
}
