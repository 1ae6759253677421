/*
 * Runs one body of work against a StatusViewModel's state flow, chosen by kind. Each write reads
 * the current value, builds a copy and retries compareAndSet until it succeeds, so a change made
 * meanwhile by other code is not overwritten.
 */
package app.ui

import kotlinx.coroutines.delay

// kind 0 loads the banner message, kind 1 reloads it and bumps the refresh key,
// any other kind updates the clock label every 10 seconds.
class StatusUpdateJob(
    private val viewModel: StatusViewModel,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val service = viewModel.viewStatusMessageService
                service.load()
                while (true) {
                    val cur = viewModel.state.value
                    val msg = service.getMessage("cumiana")
                    val next = cur.copy(statusBannerMessage = msg)
                    if (viewModel.state.compareAndSet(cur, next)) break
                }
            }
            1 -> {
                viewModel.viewStatusMessageService.load()
                // The 300 ms pause comes after load and before isRefreshing is cleared, so the
                // refreshing state stays visible for at least that long.
                delay(300L)
                while (true) {
                    val cur = viewModel.state.value
                    val msg = viewModel.viewStatusMessageService.getMessage("cumiana")
                    val next = cur.copy(
                        isRefreshing = false,
                        refreshKey = cur.refreshKey + 1,
                        statusBannerMessage = msg
                    )
                    if (viewModel.state.compareAndSet(cur, next)) break
                }
            }
            else -> {
                // Never ends on its own; delay suspends cancellably, so this loop stops only when
                // its coroutine is cancelled.
                while (true) {
                    delay(10_000L)
                    while (true) {
                        val cur = viewModel.state.value
                        val next = cur.copy(currentTime = StatusViewModel.currentTimeLabel())
                        if (viewModel.state.compareAndSet(cur, next)) break
                    }
                }
            }
        }
    }
}
