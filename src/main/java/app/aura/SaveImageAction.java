package app.aura;

import ac.e1_2;

import android.graphics.Bitmap;

import androidx.lifecycle.u0_2;

import xa.b0_2;

import xb.a0_2;

// Click handlers of the aura screen, chosen by mode: refresh (0 and 2), clear the message (1),
// or export the bitmap of the selected format (any other mode).
public final class SaveImageAction implements lb.a_2 {
  public final int mode;
  public final AuraViewModel viewModel;
  /**
   * The constructor argument switchingId becomes mode. Modes 0 and 2 behave the same.
   */
  public SaveImageAction(AuraViewModel vm, int switchingId) {
    this.mode = switchingId;
    this.viewModel = vm;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        viewModel.requestRefresh();
        break;
      case 1:
        // Re-reads the state on every pass and repeats until k returns true. This call differs
        // from the not-ready branch only in passing null instead of the message text.
        while (true) {
          e1_2 stateFlow = viewModel.state;
          Object prev = stateFlow.getValue();
          AuraState it = (AuraState) prev;
          if (stateFlow.k(prev, AuraState.copy$default(it, null, null, null, null, false, false, null, 63))) break;
        }
        break;
      case 2:
        viewModel.requestRefresh();
        break;
      default:
        AuraViewModel vm = viewModel;
        AuraFormat format = ((AuraState) vm.state.getValue()).selectedAspect;
        Bitmap shareable = vm.bitmaps.get(format);
        // No bitmap for the selected format yet, so a message is shown and nothing is exported.
        if (shareable == null) {
          while (true) {
            e1_2 stateFlow = vm.state;
            Object prev = stateFlow.getValue();
            AuraState it = (AuraState) prev;
            if (stateFlow.k(prev, AuraState.copy$default(it, null, null, null, null, false, false, "Image not ready yet. Try again in a moment.", 63))) break;
          }
        } else {
          // Export the bitmap in the view model's scope.
          a0_2.u(u0_2.i(vm), null, null, new AuraExportJob(1, shareable, null, format, vm), 3);
        }
        break;
    }
    // Every mode returns b0_2.a.
    return b0_2.a;
  }
}
