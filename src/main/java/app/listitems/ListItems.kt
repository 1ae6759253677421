// List items of the Aurora screen (job 12) that app/ui2/PaywallSection.kt calls in its kind 1 (R8 merged
// that list with the paywall's restore result). That screen is not in the build yet; these stop with TODO
// rather than draw made-up rows. TextItem's likely body is app.ui.ItemContent (same (text, kind) shape;
// kinds from 11 up draw the status banner).
package app.listitems

/** A row of [text] that follows [state], by [kind]. */
class InfoRowItem(private val text: String, private val state: t0.u0_2<Any?>, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        TODO("Aurora screen (job 12): its info rows are not in the build yet")
}

/** A text row, by [kind]. */
class TextItem(private val text: String, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        TODO("Aurora screen (job 12): its text rows are not in the build yet")
}
