/*
 * Draws the paywall route from the view model's uiState flow and a few remembered holders that
 * PaywallList receives. One effect copies each emission into a local holder. Two more effects,
 * keyed on the package list and on the purchase flag, pick a default package and call onDismiss.
 * The alert holders go to PaywallList, and the dialog at the end reads them.
 */
package app.ui2

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import b1.asContent

/**
 * The "paywall" route: the list PaywallList builds (banner, products, package options, purchase,
 * restore, close, legal links) over the view model's state, and the restore message. The first
 * package is selected once the offerings arrive, and a completed purchase closes the paywall.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PaywallScreen(onDismiss: () -> Unit, viewModel: PaywallViewModel = hiltViewModel()) {
    // The cast throws if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity
    val uriHandler = LocalUriHandler.current
    // Seeded with the flow's current value, so the first frame already has a state to draw.
    val uiState = remember { mutableStateOf<Any?>(viewModel.uiState.value) }
    val selectedPackage = remember { mutableStateOf<Any?>(null) }
    val alertTitle = remember { mutableStateOf<Any?>("") }
    val alertMessage = remember { mutableStateOf<Any?>("") }
    val alertVisible = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(viewModel) {
        viewModel.uiState.collect { uiState.value = it }
    }
    // This cast relies on uiState only holding values that come from viewModel.uiState.
    val state = uiState.value as PaywallUiState
    LaunchedEffect(state.packages) {
        // Only the first non-empty list sets the selection; for example, packages [A, B] and later
        // [C] keep A selected.
        if (selectedPackage.value == null && state.packages.isNotEmpty()) {
            selectedPackage.value = state.packages.first()
        }
    }
    // Reruns only when purchaseSuccess changes, so each change to true dismisses once.
    LaunchedEffect(state.purchaseSuccess) {
        if (state.purchaseSuccess) {
            onDismiss()
        }
    }
    val products = state.packages.map { it.product }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = PaywallList(
            products, uiState, selectedPackage, viewModel, activity, onDismiss, alertTitle, alertMessage, alertVisible,
            uriHandler,
        ) as LazyListScope.() -> Unit,
    )
    // Compared with true because the holder is Any?, so null or a non-Boolean value counts as
    // hidden.
    if (alertVisible.value == true) {
        AlertDialog(
            onDismissRequest = { alertVisible.value = false },
            confirmButton = {
                TextButton(
                    onClick = { alertVisible.value = false },
                    content = PaywallComposableSingletons.okButtonContent.asContent(),
                )
            },
            title = { Text(alertTitle.value as String) },
            text = { Text(alertMessage.value as String) },
        )
    }
}
