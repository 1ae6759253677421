/*
 * Compose body that ignores its incoming change flags and forwards its seven stored values to
 * ImageUiUtils.BitmapPlaceholder. The constructor's final int is accepted but not kept.
 */
package app.aura;

import android.graphics.Bitmap;

import app.ui.image.ImageUiUtils;

import xa.b0_2;

// Thin wrapper that forwards this lambda's captures to the shared BitmapPlaceholder.
public final class AuraScreenContent implements lb.e_2 {
  public final Bitmap bitmap;
  public final AuraFormat format;
  public final boolean showOverlay;
  public final boolean showTimeLabel;
  public final lb.a_2 onSave;
  public final lb.a_2 onShare;
  public final f1.r_2 shareController;
  public AuraScreenContent(
    Bitmap bitmap,
    AuraFormat format,
    boolean showOverlay,
    boolean showTimeLabel,
    lb.a_2 onSave,
    lb.a_2 onShare,
    f1.r_2 shareController,
    int unused
  ) {
    this.bitmap = bitmap;
    this.format = format;
    this.showOverlay = showOverlay;
    this.showTimeLabel = showTimeLabel;
    this.onSave = onSave;
    this.onShare = onShare;
    this.shareController = shareController;
  }

  @Override
  public Object invoke(Object o, Object o2) {
    // The second argument must be a boxed Integer; any other Number type throws ClassCastException
    // here.
    invoke((t0.m_2) o, ((Integer) o2).intValue());
    return b0_2.a;
  }

  public final void invoke(t0.m_2 $composer, int $changed) {
    // The flags come from the constant 1572865 through t0.d_2.X rather than from $changed.
    int $dirty = t0.d_2.X(1572865);
    ImageUiUtils.BitmapPlaceholder(bitmap, format, showOverlay, showTimeLabel, onSave, onShare, shareController, $composer, $dirty);
  }
}
