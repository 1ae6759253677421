/*
 * Callable that builds a new Paint on every call. The text size is fixed at construction; only the
 * shadow varies between calls.
 */
package app.aura;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

// Builds the overlay text paint: 95% white, centered, with the given shadow (dx, dy, blur, color).
public final class TextPaintFactory implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
  public final float textSize;
  public TextPaintFactory(float textSize) {
    this.textSize = textSize;
  }

  @Override
  public Object invoke(Object dx, Object dy, Object blur, Object color) {
    // Arguments must be boxed Float, Float, Float and Integer; anything else throws
    // ClassCastException.
    return invoke(((Float) dx).floatValue(), ((Float) dy).floatValue(), ((Float) blur).floatValue(), ((Integer) color).intValue());
  }

  public final Paint invoke(float dx, float dy, float blur, int color) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Alpha is (int)(0.95 × 255) = 242, after 242.25 is truncated.
    paint.setColor(Color.argb((int) (0.95f * 255f), 0xFF, 0xFF, 0xFF));
    paint.setTextSize(textSize);
    paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
    paint.setLetterSpacing(0.0008f);
    paint.setTextAlign(Paint.Align.CENTER);
    // setShadowLayer takes the radius first, so blur moves ahead of dx and dy here.
    paint.setShadowLayer(blur, dx, dy, color);
    return paint;
  }
}
