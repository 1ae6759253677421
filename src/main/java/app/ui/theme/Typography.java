/*
 * Builds one shared q3_2 typography at class initialization from seven m2.f0_2 styles. Three use
 * the heading weight f0_2.o at sizes 32, 24 and 20. Two at size 16 use the weights f0_2.m and
 * f0_2.l. Two at sizes 14 and 12 use the body weight f0_2.k. Sizes go through q_2.l, and the one
 * letter spacing through q_2.k.
 */
package app.ui.theme;

import o0.q3_2;

import app.task.f0_2;

import app.ui.image.q_2;

public abstract class Typography {
    public static final q3_2 defaultTypography;

    static {
        f0_2 headingWeight = f0_2.o;
        long size32 = q_2.l(32);
        m2.f0_2 style32 = new m2.f0_2(0L, size32, headingWeight, 0L, 16777209);
        long size24 = q_2.l(24);
        m2.f0_2 style24 = new m2.f0_2(0L, size24, headingWeight, 0L, 16777209);
        long size20 = q_2.l(20);
        m2.f0_2 style20 = new m2.f0_2(0L, size20, headingWeight, 0L, 16777209);
        long size16 = q_2.l(16);
        m2.f0_2 style16 = new m2.f0_2(0L, size16, f0_2.m, 0L, 16777209);
        long size16Alt = q_2.l(16);
        m2.f0_2 style16Alt = new m2.f0_2(0L, size16Alt, f0_2.l, 0L, 16777209);
        long size14 = q_2.l(14);
        f0_2 bodyWeight = f0_2.k;
        m2.f0_2 style14 = new m2.f0_2(0L, size14, bodyWeight, 0L, 16777209);
        long size12 = q_2.l(12);
        long letterSpacing = q_2.k(0.5d);
        // Only the size-12 style sets a non-zero letter spacing, and its mask argument differs
        // from the 16777209 that the other six pass.
        defaultTypography = new q3_2(style32, style24, style20, style16, style16Alt, style14, new m2.f0_2(0L, size12, bodyWeight, letterSpacing, 16777081), 14631);
    }
}
