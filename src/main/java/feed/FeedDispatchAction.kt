/*
 * Runs one of eleven numbered actions or a fallback, chosen by kind, and casts arg and extra to
 * whatever that branch expects, so a kind paired with the wrong values fails with
 * ClassCastException only when invoked. The branches switch the feed category, toggle the selected
 * article, build serialization descriptors and name maps, store a Package, pass values to
 * callbacks, open a link and decode an image into a Drawable. Branches that only cause effects
 * return Unit; the others return what they build.
 */
package feed

import actions.UserAction
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import articles.ArticlesViewModel
import com.revenuecat.purchases.Package
import f2.z0_2
import java.nio.Buffer
import java.nio.ByteBuffer
import jobs.DetailsLoadJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import model.Article
import model.FeedCategory
import ui.mapOfPair
import web.WebLink
import ya.y_2

/** Zero-argument action; [kind] selects the behaviour, [arg] and [extra] are its captured values. */
@Suppress("UNCHECKED_CAST")
class FeedDispatchAction(
    val kind: Int,
    val arg: Any?,
    val extra: Any?,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val viewModel = arg as FeedViewModel
                val category = extra as FeedCategory
                val state = viewModel.state
                // Re-selecting the current category does nothing. Otherwise the list is emptied
                // and page is reset to 0 before FeedLoadJob is launched, so the job starts only
                // after the state already shows the new category with no items.
                if (category != state.value.selectedCategory) {
                    state.update { it.copy(items = emptyList(), selectedCategory = category) }
                    viewModel.page = 0
                    viewModel.viewModelScope.launch(block = FeedLoadJob(viewModel, null, 1))
                }
                Unit
            }
            1 -> {
                val viewModel = arg as ArticlesViewModel
                val articleId = (extra as Article).id
                val state = viewModel.state
                val selectedId = state.value.selectedId
                // Clicking the selected article deselects it, and clicking any other article
                // selects it. Example: with selectedId 5, clicking article 5 gives null; clicking
                // article 7 gives 7 and launches DetailsLoadJob.
                if (selectedId == null || selectedId != articleId) {
                    state.update { it.copy(selectedId = articleId) }
                    // Details are only fetched once per article
                    if (state.value.details[articleId] == null) {
                        viewModel.viewModelScope.launch(block = DetailsLoadJob(viewModel, articleId, null, 2))
                    }
                } else {
                    state.update { it.copy(selectedId = null) }
                }
                Unit
            }
            2 -> v6.f_2.n(arg as String, ic.c_2.j, arrayOf<SerialDescriptor>(), gc.d_2(extra as gc.e_2, 0))
            3 -> {
                (extra as t0.u0_2<Any?>).value = arg as Package
                Unit
            }
            // Returns the descriptor held in serializer.c when it is set. Otherwise a kc.v_2 is
            // built from serialName and the enum constant count, and each constant's name is
            // passed to k with false in declaration order.
            4 -> {
                val serializer = arg as kc.w_2
                val serialName = extra as String
                var descriptor: kc.v0_2? = serializer.c as kc.v_2?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    val size = values.size
                    descriptor = kc.v_2(serialName, size)
                    for (value in values) {
                        descriptor.k(value.name, false)
                    }
                }
                descriptor
            }
            5 -> v6.f_2.n(arg as String, ic.l_2.l, arrayOf<SerialDescriptor>(), fc.c_2(extra as kc.w_2, 4))
            // Maps each alternative name in an element's lc.q_2 annotations to that element's
            // index, checking elements in index order.
            6 -> {
                val descriptor = arg as SerialDescriptor
                val json = extra as lc.c_2
                val suggestedNames: MutableMap<String, Int> = LinkedHashMap()
                val configuration: lc.h_2 = json.a
                mc.m_2.n(descriptor, json)
                val elementsCount = descriptor.elementsCount
                for (index in 0 until elementsCount) {
                    val annotations = ArrayList<Any?>()
                    for (annotation in descriptor.getElementAnnotations(index)) {
                        if (annotation is lc.q_2) {
                            annotations.add(annotation)
                        }
                    }
                    val jsonNames = ya.l_2.j0(annotations) as lc.q_2?
                    if (jsonNames != null) {
                        val names: Array<String>? = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                val type = if (descriptor.kind == ic.k_2.i) "enum value" else "property"
                                // Each name may map to one element only, even within a single
                                // element. Example: element 0 lists a and b and element 1 lists b,
                                // so at element 1 the map already holds b to 0 and gc.h_2 is
                                // thrown naming both elements. The message says enum value for
                                // kind ic.k_2.i and property otherwise.
                                if (suggestedNames.containsKey(name)) {
                                    throw gc.h_2(
                                        "The suggested name '" + name + "' for " + type + " " +
                                            descriptor.getElementName(index) +
                                            " is already one of the names for " + type + " " +
                                            descriptor.getElementName((y_2.t(name, suggestedNames) as Number).toInt()) +
                                            " in " + descriptor
                                    )
                                }
                                suggestedNames[name] = index
                            }
                        }
                    }
                }
                // With no names found, emptyMap is returned instead of the empty LinkedHashMap.
                if (suggestedNames.isEmpty()) emptyMap<String, Int>() else suggestedNames
            }
            7 -> {
                val bytes = arg as v7.f_2
                val source = extra as kotlin.jvm.internal.e_2
                mapOfPair(Pair(bytes, source))
            }
            8 -> {
                (arg as (String) -> Any?).invoke((extra as t0.u0_2<*>).value as String)
                Unit
            }
            9 -> {
                val uriHandler = arg as z0_2
                val link = extra as WebLink
                // Any exception thrown by the handler is caught and dropped, so invoke still
                // returns Unit.
                runCatching { uriHandler.a(link.url) }
                Unit
            }
            10 -> {
                val data = arg as w7.d_2
                val options = extra as kotlin.jvm.internal.v_2
                val imageSource = q5.y_2.p(data.a, data.c)
                var failure: Throwable? = null
                try {
                    // When y_2.G returns null, the whole channel is read into a direct ByteBuffer
                    // instead.
                    var source: ImageDecoder.Source? = y_2.G(imageSource, data.b, true)
                    if (source == null) {
                        val channel = imageSource.G()
                        val buffer: ByteBuffer
                        try {
                            channel.m(Long.MAX_VALUE)
                            // Reading repeats until channel.a().j() is true. The later flip sets
                            // the limit to the bytes read and the position to 0, so ImageDecoder
                            // reads the data from its start.
                            buffer = ByteBuffer.allocateDirect(channel.a().f.toInt())
                            while (!channel.a().j()) {
                                channel.a().read(buffer)
                            }
                            (buffer as Buffer).flip()
                        } catch (e: Throwable) {
                            c8.g_2.O(channel, e)
                            throw e
                        }
                        channel.close()
                        source = ImageDecoder.createSource(buffer)
                    }
                    val drawable: Drawable = ImageDecoder.decodeDrawable(source, t7.v_2(data, options, 1))
                    drawable
                } catch (e: Throwable) {
                    // The failure is kept so that the finally block passes it to bb.g_2.l. On
                    // success that call gets null.
                    failure = e
                    throw e
                } finally {
                    bb.g_2.l(imageSource, failure)
                }
            }
            else -> {
                (arg as (UserAction) -> Any?).invoke(extra as UserAction)
                Unit
            }
        }
}
