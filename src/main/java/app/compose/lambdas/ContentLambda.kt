/*
 * Casts the first argument to t0.m_2 and requires the second to be a Number, whose value is
 * dropped, then forwards every captured field to ImageContent.fromModel, with context OR'd with 1
 * before t0.d_2.X and target passed to X unchanged.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Lambda

class ContentLambda(
    val content: Any?,
    val callback: String?,
    val asset: z6.e_2,
    val binding: f1.r_2,
    val metadata: (Any?) -> Any?,
    val flags: (Any?) -> Any?,
    val layout: f1.e_2,
    val spec: c2.k_2,
    val params: Float,
    val name: m1.y_2,
    val context: Int,
    val target: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val context = p1 as t0.m_2
        (p2 as Number).toInt()
        ImageContent.fromModel(content, callback, asset, binding, metadata, flags, layout, spec, params, name, context, t0.d_2.X(this.context or 1), t0.d_2.X(target))
        return Unit
    }
}
