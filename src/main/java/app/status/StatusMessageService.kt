package app.status

import app.remote.EarthBeatRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The per-screen status banners, one text per screen key ("aurora", "gcp2", "news", "cumiana",
 * ...) from the backend's view-status-messages list. One instance is shared by the screens: the
 * list is fetched at most once per [COOLDOWN_MS], and callers that arrive while a fetch runs wait
 * for it. A failed fetch keeps the previous texts and leaves the next call free to fetch again.
 */
class StatusMessageService(private val repository: EarthBeatRepository) {

    private val lock = Mutex()

    @Volatile
    private var messages: Map<String, String> = emptyMap()

    @Volatile
    private var lastFetchMillis = 0L

    /** Fetches the texts unless the last successful fetch is less than [COOLDOWN_MS] old. */
    suspend fun refreshStatuses() {
        lock.withLock {
            val now = System.currentTimeMillis()
            if (lastFetchMillis != 0L && now - lastFetchMillis < COOLDOWN_MS) return
            repository.fetchViewStatusMessages().onSuccess {
                messages = it.messages
                lastFetchMillis = now
            }
        }
    }

    suspend fun awaitCooldown() = refreshStatuses()

    suspend fun fetch() = refreshStatuses()

    suspend fun load() = refreshStatuses()

    suspend fun collectMessages() = refreshStatuses()

    /** The banner text for a screen key, or null when the backend has none (or only blank text). */
    fun messageFor(key: String): String? = messages[key]?.takeIf { it.isNotBlank() }

    fun message(key: String): String? = messageFor(key)

    fun bannerFor(key: String): String? = messageFor(key)

    fun getMessage(key: String): String? = messageFor(key)

    companion object {
        /** Five minutes, the refresh interval the screens use. */
        const val COOLDOWN_MS = 5 * 60 * 1000L
    }
}
