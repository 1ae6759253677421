/*
 * Combines two unrelated roles in one class, chosen by kind. Kind 0 is a callback that takes a
 * Boolean result: success runs the stored action, and failure fills the title and message states
 * and then shows the alert. Kind 1 is a builder that fills the status screen's lazy list with a
 * header, an optional status row, three info rows sharing one state, detail and footer sections,
 * and the legal links. The constructors map their arguments onto the shared fields: target holds
 * the success callback or the third text, and extra holds the visibility state or the link
 * handler.
 */
package app.ui2

import app.listitems.InfoRowItem
import app.listitems.TextItem
import app.status.StatusSections
import app.status.StatusState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.runtime.MutableState
import app.status.status

/**
 * Kind 0 handles a boolean result: on success it runs the action, otherwise it shows the
 * given title and message. Kind 1 builds the items of the status list.
 */
class PaywallSection private constructor(
  val kind: Int,
  val target: Any?,
  val firstText: String,
  val secondText: String,
  val firstState: MutableState<Any?>,
  val secondState: MutableState<Any?>,
  val extra: Any?,
) : Function1<Any?, Any?> {

  constructor(
    onSuccess: () -> Unit,
    title: String,
    message: String,
    titleState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    visibleState: MutableState<Any?>,
  ) : this(0, onSuccess, title, message, titleState, messageState, visibleState)

  /**
   * The argument order differs from the field order. The third text goes to target, the status
   * state to firstState, the row state to secondState and the link handler to extra.
   */
  constructor(
    statusState: MutableState<Any?>,
    firstText: String,
    rowState: MutableState<Any?>,
    secondText: String,
    thirdText: String,
    linkHandler: UriHandler,
  ) : this(1, thirdText, firstText, secondText, statusState, rowState, linkHandler)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        val onSuccess = target as () -> Unit
        val visibleState = extra as MutableState<Any?>
        // The argument must be a Boolean. On false, the title and message are written before the
        // visibility is set to true, so the alert shows the new text as it appears.
        if (arg as Boolean) {
          onSuccess()
        } else {
          firstState.value = firstText
          secondState.value = secondText
          visibleState.value = true
        }
        return Unit
      }

      else -> {
        val thirdText = target as String
        val linkHandler = extra as UriHandler
        val scope = arg as androidx.compose.foundation.lazy.LazyListScope
        z.g_2.q0(scope, null, StatusSections.header, 3)
        val status = (firstState.value as StatusState).status
        // The status row is shown only when there is a non-blank status
        if (status != null && !status.isBlank()) {
          // A status of null or only whitespace, such as "  ", adds no row. Otherwise the status
          // row gets the key "status".
          val statusItem = TextItem(status, 11)
          z.g_2.q0(scope, "status", b1.c_2(-1867741059, statusItem, true), 2)
        }
        z.g_2.q0(scope, null, StatusSections.intro, 3)
        val rowState = secondState
        // All three info rows share the same rowState, each paired with its own text and number
        // (8, 10 or 12).
        val firstRow = InfoRowItem(firstText, rowState, 8)
        z.g_2.q0(scope, null, b1.c_2(1847501568, firstRow, true), 3)
        val secondRow = InfoRowItem(secondText, rowState, 10)
        z.g_2.q0(scope, null, b1.c_2(1280589535, secondRow, true), 3)
        val thirdRow = InfoRowItem(thirdText, rowState, 12)
        z.g_2.q0(scope, null, b1.c_2(713677502, thirdRow, true), 3)
        z.g_2.q0(scope, null, StatusSections.details, 3)
        z.g_2.q0(scope, null, StatusSections.footer, 3)
        val legalLinks = PaywallInfoItem(linkHandler, 1)
        z.g_2.q0(scope, null, b1.c_2(-987058597, legalLinks, true), 3)
        return Unit
      }
    }
  }
}
