package app.aura

// Loads every aspect other than the currently selected one, without the spinner.
internal suspend fun AuraViewModel.loopAspectCoroutine() {
    for (aspect in AuraFormat.values()) {
        // The selection is read on every iteration, so an aspect selected mid-loop is skipped.
        if (aspect != state.value.selectedAspect) loadBitmap(aspect, showSpinner = false)
    }
}
