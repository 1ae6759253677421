/*
 * Suspending two-argument task that draws the overlay on a source bitmap, using the view model's
 * current sidecar and the STANDARD layout. switchingId picks the mode. Mode 0 returns the new
 * rendered bitmap. Any other value saves it to the gallery, recycles it and returns whether saving
 * succeeded. invoke always builds a fresh instance through create and runs it at once.
 */
package app.aura;

import android.graphics.Bitmap;

import com.daldatix.earthbeat.data.model.AuraSidecar;

import xa.b0_2;

import xb.y_2;

// Renders the overlay onto the source bitmap; mode 1 also saves the result and recycles it.
public final class RenderAuraLambda extends db.j_2 implements lb.e_2 {
  public final int switchingId;
  public final Bitmap bitmap;
  public final AuraFormat format;
  public final AuraViewModel viewModel;
  public RenderAuraLambda(int switchingId, Bitmap bitmap, bb.d_2 completion, AuraFormat format, AuraViewModel viewModel) {
    super(2, completion);
    this.switchingId = switchingId;
    this.bitmap = bitmap;
    this.format = format;
    this.viewModel = viewModel;
  }

  @Override
  public final bb.d_2 create(Object value, bb.d_2 completion) {
    // Every nonzero id maps to 1, which behaves like any other nonzero mode.
    switch (switchingId) {
      case 0: {
        return new RenderAuraLambda(0, bitmap, completion, format, viewModel);
      }
      default: {
        return new RenderAuraLambda(1, bitmap, completion, format, viewModel);
      }
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (switchingId) {
      case 0: {
        p1 = ((y_2) p1);
        p2 = ((bb.d_2) p2);
        return ((RenderAuraLambda) create(p1, (bb.d_2) p2)).invokeSuspend(b0_2.a);
      }
      default: {
        p1 = ((y_2) p1);
        p2 = ((bb.d_2) p2);
        return ((RenderAuraLambda) create(p1, (bb.d_2) p2)).invokeSuspend(b0_2.a);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (switchingId) {
      case 0: {
        xa.a_2.f(obj);
        AuraViewModel vm = viewModel;
        AuraSidecar sidecar = vm.sidecar;
        return BitmapProcessor.renderFrame(bitmap, format, sidecar, AuraLayoutSpec.STANDARD, true, false, false);
      }
      default: {
        xa.a_2.f(obj);
        AuraViewModel vm = viewModel;
        AuraSidecar sidecar = vm.sidecar;
        // The only difference from mode 0 is the sixth argument, which is true here.
        Bitmap rendered = BitmapProcessor.renderFrame(bitmap, format, sidecar, AuraLayoutSpec.STANDARD, true, true, false);
        boolean saved;
        // The finally block recycles the rendered bitmap even when saving throws, so the bitmap
        // must not be used afterwards. Mode 0 leaves recycling to its caller.
        try {
          saved = AuraViewModel.saveBitmapToGallery(vm, rendered, format);
        } finally {
          rendered.recycle();
        }
        return Boolean.valueOf(saved);
      }
    }
  }
}
