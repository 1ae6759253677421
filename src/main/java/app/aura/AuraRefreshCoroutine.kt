/*
 * Suspending view-model extension that only delegates a full refresh to refreshAll.
 */
package app.aura

internal suspend fun AuraViewModel.refreshCoroutine() {
    refreshAll()
}
