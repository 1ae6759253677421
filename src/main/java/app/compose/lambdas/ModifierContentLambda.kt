/*
 * Casts the first argument to t0.m_2, requires the second to be a Number, and hands the captured
 * painter settings to ImageContent.fromPainter with flags OR'd with 1 through t0.d_2.X.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Lambda

class ModifierContentLambda(
    val bundle: f1.r_2,
    val payload: StatePainter,
    val connection: String?,
    val shader: f1.e_2,
    val shape: c2.k_2,
    val alpha: Float,
    val colorFilter: m1.y_2,
    val flags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val context = p1 as t0.m_2
        (p2 as Number).toInt()
        ImageContent.fromPainter(bundle, payload, connection, shader, shape, alpha, colorFilter, context, t0.d_2.X(flags or 1))
        return Unit
    }
}
