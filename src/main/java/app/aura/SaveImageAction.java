package app.aura;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Click handlers of the aura screen, chosen by mode: refresh (0 and 2), clear the message (1),
// or export the bitmap of the selected format (any other mode).
public final class SaveImageAction implements Function0<Unit> {
  public final int mode;
  public final AuraViewModel viewModel;
  /**
   * Modes 0 and 2 behave the same.
   */
  public SaveImageAction(AuraViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override
  public final Unit invoke() {
    switch (mode) {
      case 0:
        viewModel.requestRefresh();
        break;
      case 1:
        // Re-reads the state on every pass and repeats until compareAndSet returns true. This call
        // differs from the not-ready branch only in passing null instead of the message text.
        while (true) {
          MutableStateFlow stateFlow = viewModel.getState();
          Object prev = stateFlow.getValue();
          AuraUiState it = (AuraUiState) prev;
          if (stateFlow.compareAndSet(prev, it.copy(it.getSelectedAspect(), it.getDisplayBitmap(), it.getDisplayAspect(), it.getLastUpdatedCaption(), it.isLoading(), it.getHasError(), null))) break;
        }
        break;
      case 2:
        viewModel.requestRefresh();
        break;
      default:
        AuraFormat format = ((AuraUiState) viewModel.getState().getValue()).getSelectedAspect();
        Bitmap shareable = viewModel.getBitmaps().get(format);
        // No bitmap for the selected format yet, so a message is shown and nothing is exported.
        if (shareable == null) {
          while (true) {
            MutableStateFlow stateFlow = viewModel.getState();
            Object prev = stateFlow.getValue();
            AuraUiState it = (AuraUiState) prev;
            if (stateFlow.compareAndSet(prev, it.copy(it.getSelectedAspect(), it.getDisplayBitmap(), it.getDisplayAspect(), it.getLastUpdatedCaption(), it.isLoading(), it.getHasError(), "Image not ready yet. Try again in a moment."))) break;
          }
        } else {
          // Export the bitmap in the view model's scope.
          viewModel.export(1, shareable, format);
        }
        break;
    }
    // Every mode returns Unit.
    return Unit.INSTANCE;
  }
}
