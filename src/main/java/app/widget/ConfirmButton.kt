package app.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// Button content: white "Confirm" label.
internal val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Confirm",
        color = Color.White,
        fontSize = 16.sp
    )
}
