/*
 * Builds Compose content for the live data card and for several screens' top-bar buttons, with the
 * case chosen by a branch number fixed at construction. Each call receives the composer and an
 * integer of change flags, and returns Unit. Branch 0 emits a reusable layout node holding an
 * icon, a title, a description, a spacer and a button. Branches 1 to 4 each emit one icon button.
 * The remaining branch builds a top bar whose action slot is another instance of this class with
 * branch 4. Every case that reacts to a press runs the same handler.
 */
package app.quarano

import app.archive.ArchiveLambdas
import app.detail.DetailLambdas
import app.sharecard.ShareCardLambdas
import app.subpage.SubpageLambdas

import com.daldatix.earthbeat.R

import helpers.NodeHelpers

import icons.AppIcons

import lambdas.ComposableLambdas

import layout.Arrangements
import layout.RowMeasure
import layout.SpacerComposables

import material.AppColorScheme
import material.AppTypography
import material.ButtonComposables
import material.ColorLocals
import material.IconComposables
import material.TextComposables
import material.TopBarComposables
import material.TypographyLocals

import node.NodeSetters

import resources.SpacedStrings

import runtime.ComposeContext
import runtime.ComposeUpdaters
import runtime.Composer

import style.TextAlignment

import text.FontWeights

import ui.AlignmentCompanion
import ui.ComposedModifiers
import ui.ModifierCompanion

/**
 * Composable content lambdas, one per [branch]: the live data card, the back and share
 * icon buttons of several screens and the archive top bar.
 */
internal class LiveDataScreenContent(@JvmField val handler: () -> Unit, @JvmField val branch: Int) : (Any?, Any?) -> Any? {
    /**
     * p1 must be the composer and p2 a Number of change flags, or the casts throw; any branch
     * value other than 0 to 4 falls to the top bar case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> {
            val composer = p1 as ComposeContext
            // Skip when nothing changed and the composer allows skipping.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // The 24f padding goes with the empty modifier into a_2.k, and the resulting
                // modifier is the one materialized onto the node below.
                val padding = 24f
                val modifier = ModifierCompanion.EMPTY
                val spacerModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                val cAlignment = AlignmentCompanion.centerVertically
                // The measure policy lines children up from the start and centers them vertically;
                // the node receives it through setMeasurePolicy.
                val cLayout = RowMeasure.measurePolicy(Arrangements.start, cAlignment, composer, 48)
                val impl = composer as Composer
                // The key hash and current locals are read before the node opens, and are then
                // written onto it with the other setters.
                val keyHash = impl.compoundKeyHash
                val compositionLocal = impl.currentLocals()
                val cNode = ComposedModifiers.materialize(spacerModifier, composer)
                val node_helper = NodeSetters.factory
                // Opening a reusable node here requires the matching impl.end(true) at the end of
                // this branch; everything emitted in between becomes a child of this node.
                impl.startReusableNode()
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused and only the setters below update it.
                if (impl.inserting) {
                    impl.createNode(node_helper)
                } else {
                    impl.useNode()
                }
                ComposeUpdaters.set(cLayout, NodeSetters.setMeasurePolicy, composer)
                ComposeUpdaters.set(compositionLocal, NodeSetters.setLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is applied only while inserting or when the remembered value
                // differs from it, so an unchanged node skips the write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier is set last, after the measure policy, locals and key hash.
                ComposeUpdaters.set(cNode, NodeSetters.setModifier, composer)
                val cIcon = AppIcons.liveDataIcon()
                val d = androidx.compose.foundation.layout.d_2.k(modifier, 32f)
                // The icon has no content description and is tinted with the primary color of the
                // color scheme currently provided.
                IconComposables.icon(cIcon, null, d, (impl.consume(ColorLocals.localColors) as AppColorScheme).primary, composer, 432, 0)
                // The title text is produced by SpacedStrings.stringAfterSpacer from the 12f gap
                // and the title resource; the description below uses 8f.
                val title = SpacedStrings.stringAfterSpacer(modifier, 12f, composer, R.string.live_data_title, composer)
                val titleStyle = (impl.consume(TypographyLocals.localTypography) as AppTypography).titleStyle
                // The title is shown in bold on top of the title style from the current
                // typography.
                TextComposables.text(title, null, 0L, 0L, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0x30000, 0, 0x0000FFDE)
                val pro_description = SpacedStrings.stringAfterSpacer(modifier, 8f, composer, R.string.live_data_pro_description, composer)
                val bodyStyle = (impl.consume(TypographyLocals.localTypography) as AppTypography).bodyStyle
                // The description uses the secondary text color and the body style from the same
                // locals the title reads.
                TextComposables.text(pro_description, null, (impl.consume(ColorLocals.localColors) as AppColorScheme).secondaryText, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x0000FE1A)
                SpacerComposables.spacer(androidx.compose.foundation.layout.d_2.e(modifier, 16f), composer)
                val cFill = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val buttonContent = LiveDataLambdas.buttonContent
                // Pressing the button calls the handler this instance was built with; its content
                // is the shared LiveDataLambdas.buttonContent lambda.
                ButtonComposables.button(handler, cFill, false, null, null, null, null, null, buttonContent, composer, 0x30000030, 0x1FC)
                // Closes the node opened by startReusableNode, so the children above stay inside
                // it.
                impl.end(true)
            }
            Unit
        }
        1 -> {
            val composer = p1 as ComposeContext
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Branches 1 to 4 differ only in the string passed with the modifier and in the
                // icon lambda; a click calls the handler in each case.
                val mod = androidx.compose.ui.platform.a_2.a(ModifierCompanion.EMPTY, "btn_back")
                val cIcon = DetailLambdas.backIcon
                ButtonComposables.iconButton(handler, mod, false, null, cIcon, composer, 0x30030, 0x1C)
            }
            Unit
        }
        2 -> {
            val composer = p1 as ComposeContext
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Same as branch 1, but the icon comes from SubpageLambdas instead of
                // DetailLambdas.
                val mod = androidx.compose.ui.platform.a_2.a(ModifierCompanion.EMPTY, "btn_back")
                val cIcon = SubpageLambdas.backIcon
                ButtonComposables.iconButton(handler, mod, false, null, cIcon, composer, 0x30030, 0x1C)
            }
            Unit
        }
        3 -> {
            val composer = p1 as ComposeContext
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // The share button uses its own string and the share icon, while the handler stays
                // the same.
                val mod = androidx.compose.ui.platform.a_2.a(ModifierCompanion.EMPTY, "btn_share_card")
                val cIcon = ShareCardLambdas.shareIcon
                ButtonComposables.iconButton(handler, mod, false, null, cIcon, composer, 0x30030, 0x1C)
            }
            Unit
        }
        4 -> {
            val composer = p1 as ComposeContext
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Branch 4 is also the one the top bar case builds for its action slot.
                val mod = androidx.compose.ui.platform.a_2.a(ModifierCompanion.EMPTY, "btn_back_archive")
                val cIcon = ArchiveLambdas.backIcon
                ButtonComposables.iconButton(handler, mod, false, null, cIcon, composer, 0x30030, 0x1C)
            }
            Unit
        }
        else -> {
            val composer = p1 as ComposeContext
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val cTitle = ArchiveLambdas.topBarTitle
                // The action slot gets a branch 4 instance sharing this handler, so the archive
                // back button runs the same callback; ComposableLambdas.remember receives the
                // fixed integer key together with that instance.
                val composable = ComposableLambdas.remember(-2077030449, LiveDataScreenContent(handler, 4), composer)
                // The title comes from ArchiveLambdas.topBarTitle, and the remembered branch 4
                // lambda is passed in the third argument position.
                TopBarComposables.topBar(cTitle, null, composable, null, 0f, null, null, composer, 0x186)
            }
            Unit
        }
    }
}
