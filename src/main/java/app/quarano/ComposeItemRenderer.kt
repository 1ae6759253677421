/*
 * Renders four fixed pieces of UI (a header item, a loading placeholder item, a footer item and a
 * subscribe label) through direct calls on the composer. One class covers all four, and the
 * itemType fixed at construction picks which branch each invoke runs. Each branch reads the
 * composer and an integer from its arguments and may skip its whole group. Otherwise it emits
 * layout nodes in a fixed order: start a reusable node, set its measure policy, composition
 * locals, key hash and modifier, emit its children, then end the node.
 */
package app.quarano

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import com.daldatix.earthbeat.R
import components.Headers
import graphics.Color
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.RowScope
import lazylist.LazyItemScope
import material.ColorScheme
import material.ColorSchemeLocal
import material.ProgressIndicator
import material.Texts
import material.Typography
import material.TypographyLocal
import node.NodeOps
import res.StringResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import spacing.SpacedStrings
import style.TextAlign
import support.ComposeSupport
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Implementing a three-argument function lets an instance stand in for a content lambda that takes
 * a scope, a composer and an int.
 */
class ComposeItemRenderer(val itemType: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 must be a LazyItemScope for item types 0 to 2 and a RowScope otherwise, p2 a Composer and
     * p3 a Number; any other type throws ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any itemType other than 0, 1 or 2 takes the else branch, so 3, negative or larger values
        // all render the subscribe label.
        when (itemType) {
            0 -> {
                val modifier = p1 as LazyItemScope
                val composer = p2 as Composer
                val index = (p3 as Number).toInt()
                // p3 is masked with 0x11, and the body is bypassed only when the result is exactly
                // 16 and the composer reports skipping. For example, 16 gives 16 and may skip,
                // while 17 gives 17 and always emits.
                if ((index and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Headers.screenHeader(R.drawable.header_tomsk, 0, null, StringResources.get(composer, R.string.live_data_subtitle), composer)
                }
                return Unit
            }
            1 -> {
                val modifier = p1 as LazyItemScope
                val composer = p2 as Composer
                val index = (p3 as Number).toInt()
                if ((index and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val emptyModifier = EmptyModifier.instance
                    // The box fills the width at a fixed height of 200, and its policy centers
                    // whatever the column below places inside it.
                    val boxModifier = SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 200f)
                    val boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.center, false)
                    val composerImpl = composer as ComposerImpl
                    // Box node filling the width, centering its content
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val materializedBox = ModifierMaterializer.materialize(boxModifier, composer)
                    val factory = NodeOps.factory
                    // When the composer is inserting, a new node is built from the factory;
                    // otherwise the node already in this slot is reused. The setters below update
                    // it either way.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updater.set(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeOps.setCompositionLocals
                    Updater.set(boxLocals, setLocals, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged position skips that update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeSupport.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updater.set(materializedBox, setModifier, composer)
                    // Column node with the progress indicator and the loading label
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnMeasurePolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(emptyModifier, composer)
                    // This column starts before the box is ended, so it becomes the box's child;
                    // it reuses the box's factory and setters.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(columnPolicy, setMeasurePolicy, composer)
                    Updater.set(columnLocals, setLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeSupport.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(materializedColumn, setModifier, composer)
                    // The indicator is emitted before the text, so with the top arrangement the
                    // label sits below it, both centered horizontally.
                    ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    // The loading label comes from SpacedStrings with a 12 gap argument; its style
                    // and color are read from the theme locals just after.
                    val loadingText = SpacedStrings.spacedString(emptyModifier, 12f, composer, R.string.live_data_loading, composer)
                    val typographyLocal = TypographyLocal.local
                    val themeComposer = composer as ComposerImpl
                    // consume reads the current Typography and ColorScheme locals, so the text
                    // follows whatever theme encloses this item.
                    val bodySmall = (themeComposer.consume(typographyLocal) as Typography).bodySmall
                    Texts.text(
                        loadingText, null, (themeComposer.consume(ColorSchemeLocal.local) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodySmall, composer, 0, 0, 65530
                    )
                    // Two ends close the column and then the box, matching the two
                    // startReusableNode calls; dropping one would leave a node open and nest later
                    // content inside it.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
                return Unit
            }
            2 -> {
                val modifier = p1 as LazyItemScope
                val composer = p2 as Composer
                val index = (p3 as Number).toInt()
                if ((index and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val emptyModifier = EmptyModifier.instance
                    // A single full-width column padded by 16 holds both footer texts.
                    val columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 16f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnMeasurePolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    // Column node with the footer and the data sources
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(columnModifier, composer)
                    val factory = NodeOps.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(columnPolicy, NodeOps.setMeasurePolicy, composer)
                    Updater.set(columnLocals, NodeOps.setCompositionLocals, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeSupport.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(materializedColumn, NodeOps.setModifier, composer)
                    // Both texts use labelSmall and the same TextAlign value. The sources line
                    // differs only by a 0.6 alpha on onSurfaceVariant and the 4 gap argument given
                    // to spacedString.
                    val footerText = StringResources.get(composer, R.string.live_data_footer)
                    val typographyLocal = TypographyLocal.local
                    val themeComposer = composer as ComposerImpl
                    val footerStyle = (themeComposer.consume(typographyLocal) as Typography).labelSmall
                    val colorSchemeLocal = ColorSchemeLocal.local
                    Texts.text(
                        footerText, null, (themeComposer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, footerStyle, composer, 0, 0, 65018
                    )
                    val sourcesText = SpacedStrings.spacedString(emptyModifier, 4f, composer, R.string.live_data_sources, composer)
                    val sourcesStyle = (themeComposer.consume(typographyLocal) as Typography).labelSmall
                    Texts.text(
                        sourcesText, null, Color.copyWithAlpha(0.6f, (themeComposer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant), 0L, null, 0L, null, TextAlign(3), 0L,
                        0, false, 0, 0, null, sourcesStyle, composer, 0, 0, 65018
                    )
                    // Only one node is started in this branch, so a single end closes it.
                    composerImpl.end(true)
                }
                return Unit
            }
            else -> {
                // This branch expects a RowScope rather than a LazyItemScope, so the
                // subscribeButton instance only works as row content.
                val modifier = p1 as RowScope
                val composer = p2 as Composer
                val index = (p3 as Number).toInt()
                if ((index and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        StringResources.get(composer, R.string.subscribe_to_pro), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val header: ComposeItemRenderer = ComposeItemRenderer(0)

        @JvmField
        val loading: ComposeItemRenderer = ComposeItemRenderer(1)

        @JvmField
        val footer: ComposeItemRenderer = ComposeItemRenderer(2)

        @JvmField
        val subscribeButton: ComposeItemRenderer = ComposeItemRenderer(3)
    }
}
