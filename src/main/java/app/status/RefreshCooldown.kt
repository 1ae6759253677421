package app.status

/**
 * The wait left before a manual refresh may run again, as "3m 50s" (or "45s" under a minute), or
 * null when it may run now: never refreshed ([lastMillis] 0) or the 5-minute window
 * ([StatusMessageService.COOLDOWN_MS]) is over. If the clock went back, the wait shown exceeds five
 * minutes. The screens put it into "Please wait … until your next … refresh. (5-minute intervals)".
 */
fun refreshCooldownWait(lastMillis: Long, now: Long = System.currentTimeMillis()): String? {
    val diff = now - lastMillis
    if (lastMillis == 0L || diff >= StatusMessageService.COOLDOWN_MS) return null
    val remaining = StatusMessageService.COOLDOWN_MS - diff
    val mins = remaining / 60_000
    val secs = remaining % 60_000 / 1000
    return if (mins > 0) "${mins}m ${secs}s" else "${secs}s"
}
