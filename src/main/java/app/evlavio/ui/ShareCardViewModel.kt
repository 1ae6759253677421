package app.evlavio.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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

    fun setCardType(type: String) {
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
        _uiState.update { it.copy(imageUrl = newUrl) }
    }

}
