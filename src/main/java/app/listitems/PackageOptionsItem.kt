package app.listitems

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.PaywallComposableSingletons
import app.ui2.PaywallUiState
import app.ui2.PaywallViewModel
import com.daldatix.earthbeat.R
import com.revenuecat.purchases.Package
import b1.asContent

/**
 * The paywall's package options (PaywallList): a spinner while the offerings load, else one card
 * per package (a tap selects it), else, when loading failed, the error and Retry. app/ui/ComposableLambda.kt
 * kind 3 holds this item too; that file stays out of the build (its other kinds belong
 * to other screens).
 */
fun PackageOptionsItem(
    uiState: State<Any?>,
    selectedPackage: MutableState<Any?>,
    viewModel: PaywallViewModel,
): @Composable LazyItemScope.() -> Unit = {
    val state = uiState.value as PaywallUiState
    if (state.isLoading) {
        Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else if (state.packages.isNotEmpty()) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (pkg in state.packages) {
                PackageCard(pkg, pkg == selectedPackage.value) { selectedPackage.value = pkg }
            }
        }
    } else if (state.error != null) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(R.string.could_not_load_subscriptions),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(8.dp))
            TextButton(
                onClick = { viewModel.loadOfferings() },
                content = PaywallComposableSingletons.retryButtonContent.asContent(),
            )
        }
    }
}

/** One package: its product's title and price, outlined in the primary colour when selected. */
@Composable
private fun PackageCard(pkg: Package, selected: Boolean, onSelect: () -> Unit) {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect),
        border = BorderStroke(
            if (selected) 2.dp else 1.dp,
            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
        ),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(pkg.product.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(pkg.product.formattedPrice, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
    }
}
