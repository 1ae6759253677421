package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Compiled-form calls of the card composables for Cards.kt, whose callers hand over their Composer. */
final class CardCalls {
    private CardCalls() {
    }

    static void dataCard(String title, Modifier modifier, Object content, Composer composer) {
        components.DataCardKt.DataCard(title, modifier, (Function3) content, composer, 0, 0);
    }

    static void actionCard(Function0 onClick, Composer composer) {
        CardsKt.ActionCardContent(onClick, composer, 0);
    }
}
