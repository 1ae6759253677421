/*
 * Keeps one AuraUiState in a MutableStateFlow, and every write goes through a compareAndSet retry
 * loop that copies the latest value. Creation and each manual refresh accepted by requestRefresh
 * run refreshAll. That call fetches and decodes the manifest, clears the image caches when its
 * generatedAt changes, loads the selected aspect with a spinner and the rest in the background,
 * then writes the caption. Saving passes the downloaded bitmap to SaveAuraToGalleryJob on the IO
 * dispatcher, and saveBitmapToGallery writes a JPEG through MediaStore or straight to a file
 * depending on the API level.
 */
package app.aura

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.daldatix.earthbeat.BuildConfig
import com.daldatix.earthbeat.data.model.AuraSidecar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import app.web.Urls
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model for the Aura screen: loads the sidecar metadata, downloads and renders the image for
 * each aspect, enforces the 5-minute manual refresh cooldown and saves images to `Pictures/EarthBeat`.
 */
@HiltViewModel
class AuraViewModel @Inject constructor(
    val application: Application,
    val okHttpClient: OkHttpClient,
    val json: Json
) : ViewModel() {

    /**
     * Each writer retries compareAndSet on a copy of the current value, so concurrent coroutines
     * change only their own fields and keep the others' updates.
     */
    val state = MutableStateFlow(
        AuraUiState(
            selectedAspect = AuraFormat.POST,
            displayBitmap = null,
            displayAspect = AuraFormat.POST,
            lastUpdatedCaption = "",
            isLoading = false,
            hasError = false,
            cooldownMessage = null
        )
    )
    val uiState: StateFlow<AuraUiState> = state.asStateFlow()

    /**
     * Keeps the last successfully decoded manifest; a failed fetch leaves it unchanged, which also
     * controls whether refreshSidecar flags an error.
     */
    var sidecar: AuraSidecar? = null
        private set

    // Downloaded images per aspect
    val bitmaps = LinkedHashMap<AuraFormat, Bitmap>()
    // Rendered images per aspect, ready for display
    internal val rawBitmaps = LinkedHashMap<AuraFormat, Bitmap>()
    /**
     * Compared with each new manifest's generatedAt; any difference empties both image maps and
     * inFlight.
     */
    private var lastIso: String = ""
    /**
     * Guards inFlight and the cache clearing in refreshSidecar.
     */
    private val mutex = Mutex()
    /**
     * Aspects whose loadBitmap is running; a second call for the same aspect returns early instead
     * of downloading twice.
     */
    private val inFlight = LinkedHashSet<AuraFormat>()

    /**
     * Set only by requestRefresh, so the automatic refresh in init does not start the cooldown;
     * zero means no manual refresh yet.
     */
    private var lastRefreshMillis: Long = 0L

    init {
        viewModelScope.launch {
            refreshAll()
        }
    }

    fun saveCurrentImage() {
        // This saves the downloaded image from bitmaps framed anew with the attribution, not the
        // rendered one in rawBitmaps.
        val current = state.value.selectedAspect
        val bitmap = bitmaps[current]
        // Without a downloaded image for the selected aspect, the notice goes into cooldownMessage
        // and no job is launched.
        if (bitmap == null) {
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(cooldownMessage = "Image not ready yet. Try again in a moment."))) break
            }
            return
        }
        viewModelScope.launch {
            // The job gets this view model as well as the bitmap and aspect; a false result is
            // reported through cooldownMessage.
            val success = withContext(Dispatchers.IO) { SaveAuraToGalleryJob(bitmap, current, this@AuraViewModel).run() }
            if (!success) {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(cooldownMessage = "Failed to save image."))) break
                }
            }
        }
    }

    /**
     * Returns false when the MediaStore insert yields no Uri, the stream is null or JPEG
     * compression at quality 92 fails; the file name combines the aspect's ratioCode with the
     * current millisecond time.
     */
    internal fun saveBitmapToGallery(bitmap: Bitmap, savedRatio: AuraFormat): Boolean {
        val fileName = "schumann-aura-${savedRatio.ratioCode}-${System.currentTimeMillis()}.jpg"

        // On API 29 and above the entry is created with IS_PENDING set to 1, which keeps it hidden
        // while the bytes are written.
        if (Build.VERSION.SDK_INT >= 29) {
            val resolver = application.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/EarthBeat")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: return false
            val written = resolver.openOutputStream(imageUri).use { stream ->
                stream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream)
            }
            // A failed write removes the hidden entry instead of leaving it pending.
            if (!written) {
                resolver.delete(imageUri, null, null)
                return false
            }
            // Clearing first makes the update touch only IS_PENDING, whose reset to 0 makes the
            // saved image visible.
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(imageUri, contentValues, null, null)
            return true
        }
        // Below API 29 the JPEG is written straight into the public Pictures/EarthBeat directory.
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val dir = File(picturesDir, "EarthBeat").also { it.mkdirs() }
        val file = File(dir, fileName)
        // The return false inside use leaves saveBitmapToGallery itself, and the stream is closed
        // before it does.
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out)) return false
        }
        // The scanner broadcast lets gallery apps pick up a file written outside MediaStore.
        val intent = Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(file)
        )
        application.sendBroadcast(intent)
        return true
    }

    /**
     * Reads the manifest body as a string on IO; a null body makes !! throw, which the catch below
     * handles like any network or JSON failure.
     */
    suspend fun refreshSidecar() {
        try {
            val manifestUrl = Urls.resolve(BuildConfig.AURA_MANIFEST_URL)
            val rawJson = withContext(Dispatchers.IO) {
                val request = Request.Builder().url(manifestUrl).build()
                okHttpClient.newCall(request).execute().use { response -> response.body!!.string() }
            }
            val sc: AuraSidecar = json.decodeFromString(AuraSidecar.serializer(), rawJson)
            if (sc.generatedAt != lastIso) {
                lastIso = sc.generatedAt
                // A new generation invalidates every cached image
                mutex.lock()
                try {
                    // The downloaded and rendered images belong to the previous generation, so
                    // both are dropped before the new sidecar is stored.
                    bitmaps.clear()
                    rawBitmaps.clear()
                    inFlight.clear()
                } finally {
                    mutex.unlock()
                }
            }
            sidecar = sc
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(hasError = false))) break
            }
        } catch (e: Exception) {
            Log.w("AuraViewModel", "refreshSidecar failed", e)
            while (true) {
                val value = state.value
                // The error flag is raised only when nothing is on screen and no earlier manifest
                // exists, so a failed refresh keeps showing the stale image.
                if (state.compareAndSet(value, value.copy(hasError = value.displayBitmap == null && sidecar == null))) break
            }
        }
    }

    /**
     * Returns null on any exception, including checkNotNull failing before a manifest has loaded;
     * decodeByteArray also returns null for undecodable bytes, but that path neither logs nor
     * touches hasError.
     */
    private suspend fun downloadRaw(format: AuraFormat): Bitmap? {
        return try {
            withContext(Dispatchers.IO) {
                val url = urlFor(format, checkNotNull(sidecar))
                val request = Request.Builder().url(url).build()
                okHttpClient.newCall(request).execute().use { response ->
                    val bytes = response.body!!.bytes()
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            }
        } catch (e: Exception) {
            Log.w("AuraViewModel", "downloadRaw failed aspect=${format.ratioCode}", e)
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(hasError = value.displayBitmap == null))) break
            }
            null
        }
    }

    internal suspend fun loadBitmap(format: AuraFormat, showSpinner: Boolean) {
        // Fast path for an already rendered aspect: only a spinner call for the selected aspect
        // republishes it, so background calls leave the display alone.
        rawBitmaps[format]?.let { raw ->
            if (showSpinner && state.value.selectedAspect == format) {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(displayBitmap = raw, displayAspect = format))) break
                }
            }
            return
        }
        // This early return sits before the try whose finally removes the aspect, so it never
        // clears another call's inFlight entry.
        mutex.lock()
        try {
            if (!inFlight.add(format)) return
        } finally {
            mutex.unlock()
        }
        try {
            if (showSpinner) {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(isLoading = true))) break
                }
            }
            if (bitmaps[format] == null) {
                // When the download fails, the finally below still releases inFlight and hides the
                // spinner, so a later call can retry.
                val raw = downloadRaw(format) ?: return
                bitmaps[format] = raw
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(hasError = false))) break
                }
            }
            val cached = bitmaps[format]
            if (cached != null) {
                // Rendering runs on the Default dispatcher using the current sidecar and the
                // STANDARD layout.
                val rendered = withContext(Dispatchers.Default) {
                    BitmapProcessor.renderFrame(cached, format, sidecar, AuraLayoutSpec.STANDARD, true, false, false)
                }
                rawBitmaps[format] = rendered
                // The user may have switched aspects during the download, so the result is shown
                // only when it still matches the selection.
                if (state.value.selectedAspect == format) {
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, value.copy(displayBitmap = rendered, displayAspect = format))) break
                    }
                }
            }
        } finally {
            // Removing the aspect lets later calls load it again.
            mutex.lock()
            try { inFlight.remove(format) } finally { mutex.unlock() }
            if (showSpinner) {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(isLoading = false))) break
                }
            }
        }
    }

    /**
     * The sidecar comes first because downloadRaw needs it and a new generation must clear the
     * caches before loading. The selected aspect is awaited, while the other aspects load in a
     * separate coroutine that refreshAll does not wait for.
     */
    internal suspend fun refreshAll() {
        refreshSidecar()
        loadBitmap(state.value.selectedAspect, true)
        viewModelScope.launch {
            // Prepare the other aspects in the background
            for (format in AuraFormat.values()) {
                if (format != state.value.selectedAspect) loadBitmap(format, false)
            }
        }
        // A generatedAt that Instant.parse rejects gives an empty caption rather than an error.
        val instant = sidecar?.let {
            try {
                Instant.parse(it.generatedAt)
            } catch (e: DateTimeParseException) {
                null
            }
        }
        val captionText: String = if (instant == null) "" else {
            val absolute = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(instant.toEpochMilli()))
            val agoSec = (System.currentTimeMillis() / 1000) - instant.epochSecond
            // For example 150 s ago gives "2m ago", 5400 s gives "1.5h ago", and anything under 60
            // s, including a negative value from a clock ahead of the server, gives "just now".
            val relative = when {
                agoSec < 60L -> "just now"
                agoSec < 3600L -> "${agoSec / 60}m ago"
                else -> String.format(Locale.getDefault(), "%.1fh ago", agoSec / 3600.0)
            }
            "Last updated $absolute · $relative"
        }
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(lastUpdatedCaption = captionText))) break
        }
    }

    fun requestRefresh() {
        val now = System.currentTimeMillis()
        val elapsed = now - lastRefreshMillis
        val cooldownMs = 5 * 60 * 1000L
        // Example: a request 70 s after the last one gives remainingSec = (300000 - 70000) / 1000
        // = 230, so mm = 3 and ss = 50, shown as "3m 50s"; under a minute only seconds are shown.
        if (lastRefreshMillis > 0 && elapsed < cooldownMs) {
            val remainingSec = ((cooldownMs - elapsed) / 1000).toInt()
            val mm = remainingSec / 60
            val ss = remainingSec % 60
            val remaining = if (mm > 0) "${mm}m ${ss}s" else "${ss}s"
            while (true) {
                val value = state.value
                if (state.compareAndSet(
                        value,
                        value.copy(cooldownMessage = "Please wait $remaining until your next Aura refresh. (5-minute intervals)")
                    )
                ) break
            }
            return
        }
        // Stamped before launching, so repeated taps are throttled even while the refresh is still
        // running.
        lastRefreshMillis = now
        viewModelScope.launch {
            refreshAll()
        }
    }

    /**
     * Exports [bitmap] of [format] in the view model's scope (AuraExportJob): kind 0 saves it to
     * the gallery, 1 shares it.
     */
    fun export(kind: Int, bitmap: Bitmap, format: AuraFormat) {
        // kind is used as an index into AuraExportAction.Kind.values(), and a value outside that
        // range throws inside the launched coroutine.
        viewModelScope.launch {
            AuraExportAction(AuraExportAction.Kind.values()[kind], bitmap, format, this@AuraViewModel).execute()
        }
    }
}
