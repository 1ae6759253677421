package app.evlavio.ui

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.web.Urls
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ShareCardViewModel @Inject constructor(
    private val application: Application,
    private val preferencesManager: AppSettings
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(
        ShareCardUiState(
            isLoading = false,
            imageUrl = "",
            cardType = "evlaVio",
            theme = "dark",
            mode = "scientific",
            language = when (val lang = Locale.getDefault().language) {
                in listOf("de", "es", "fr", "pt", "ja", "ru") -> lang
                "zh" -> "zh-Hans"
                else -> "en"
            },
            isPro = false,
            error = null
        )
    )
    val readOnlyState: StateFlow<ShareCardUiState> =
        _uiState.asStateFlow()

    /** The writable state, for the settings callbacks (theme, mode, language). */
    val mutableUiState: MutableStateFlow<ShareCardUiState> get() = _uiState

    val uiState: StateFlow<ShareCardUiState> get() = readOnlyState

    init {
        viewModelScope.launch {
            // Each pro-status emission stores the flag and rebuilds the URL, because tier and mode
            // depend on it.
            preferencesManager.proFlow.collect { isPro ->
                _uiState.update { it.copy(isPro = isPro) }
                refreshImageUrl()
            }
        }

        // Builds a URL from the default state without waiting for proFlow to emit.
        refreshImageUrl()
    }

    fun selectCardType(type: String) {
        _uiState.update { it.copy(cardType = type) }
        refreshImageUrl()
    }

    private fun refreshImageUrl() {
        val state = _uiState.value
        // "evlaVio" uses a fixed image, and every other card type requests a generated story
        // card. The c= timestamp changes on each call so the URL differs and a cached image is not
        // reused.
        val newUrl = if (state.cardType == "evlaVio") {
            "https://cdn.example/standard-card.jpg?c=${System.currentTimeMillis()}"
        } else {
            val tier = if (state.isPro) "pro" else "free"
            buildString {
                append("https://api.example/api/v1/social-card.php?format=story")
                append("&tier=$tier")
                append("&lang=${state.language}")
                // mode is sent only for pro users, while tier, lang and theme are always sent.
                if (state.isPro) append("&mode=${state.mode}")
                append("&theme=${state.theme}")
                append("&c=${System.currentTimeMillis()}")
            }
        }
        _uiState.update { it.copy(imageUrl = Urls.resolve(newUrl)) }
    }

    /** Called after a settings callback has put a new theme, mode or language into the state. */
    fun onSettingsChanged() = refreshImageUrl()

    /**
     * Downloads the card shown in the preview into cache/shared_images and offers it to other apps
     * through the FileProvider. isLoading is true meanwhile; a failure ends up in error.
     */
    fun share() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val file = withContext(Dispatchers.IO) { downloadCard("share_card.jpg") }
                val uri = FileProvider.getUriForFile(application, "${application.packageName}.fileprovider", file)
                val send = Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Started from the application context; the grant lets the receiver read the URI.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                application.startActivity(send)
                _uiState.update { it.copy(isLoading = false) }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message ?: e.toString()) }
            }
        }
    }

    private fun downloadCard(name: String): File {
        val dir = File(application.cacheDir, "shared_images")
        // The result of mkdirs is ignored, because it is false when the directory already exists.
        dir.mkdirs()
        val file = File(dir, name)
        // An existing file with the same name is overwritten.
        URL(uiState.value.imageUrl).openStream().use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        return file
    }

}
