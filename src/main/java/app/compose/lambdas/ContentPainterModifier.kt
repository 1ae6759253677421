package app.compose.lambdas

import app.compose.lambdas.s_2
import c2.j0
import c2.k_2
import c2.l0
import c2.m0
import c2.w_2
import c2.z0_2
import e2.h0_2
import e2.q0_2
import f1.e_2
import f2.o0_2
import m1.y_2

/**
 * Responsible for measuring and drawing the painter
 *
 * @param painter The painter to draw.
 * @param alignment The alignment to apply to the painter.
 * @param contentScale The scaling to apply to the painter.
 * @param alpha The alpha to be applied to the painter.
 * @param colorFilter The color filter to be applied to the painter.
 */
class ContentPainterModifier(
        val painter: s_2,
        val alignment: e_2,
        val contentScale: k_2,
        val alpha: Float,
        val colorFilter: y_2?
) : o0_2(), w_2, j1.f_2 {

    /**
     * Return the scaled size of the composables child, this is calculated using
     * the intrinsic size of the painter & the dstSize. If the intrinsic width or
     * height is infinite or NaN the corresponding size of dstSize is used.
     *
     * @param dstSize Destination size of the content (packed size)
     * @return packed size of the composables child
     */
    fun calculateScaledSize(dstSize: Long): Long {
        if (l1.f_2.e(dstSize)) return 0L

        val intrinsicSize = painter.getIntrinsicSize_NH_jbRc()
        // Both dimensions NaN: the painter has no intrinsic size
        if (intrinsicSize == 9205357640488583168L) {
            return dstSize
        }

        val intrinsicWidth = l1.f_2.d(intrinsicSize)
        // Each axis falls back separately, so a painter may supply a finite width with an infinite
        // or NaN height, or the reverse.
        val srcWidth = if (intrinsicWidth.isInfinite() || intrinsicWidth.isNaN()) {
            l1.f_2.d(dstSize)
        } else {
            intrinsicWidth
        }

        val intrinsicHeight = l1.f_2.b(intrinsicSize)
        val srcSize = wc.l_2.e(
            srcWidth,
            if (intrinsicHeight.isInfinite() || intrinsicHeight.isNaN()) l1.f_2.b(dstSize) else intrinsicHeight
        )
        // contentScale sees both the source and destination sizes, and its result is applied to
        // srcSize.
        return z0_2.i(srcSize, contentScale.a(srcSize, dstSize))
    }

    /**
     * Constraints are returned unchanged when both axes are fixed. They are also unchanged when
     * the painter has no intrinsic size and the bounds are not bounded on both axes.
     */
    fun modifyConstraints(constraints: Long): Long {
        val hasFixedWidth = z2.a_2.f(constraints)
        val hasFixedHeight = z2.a_2.e(constraints)

        // Fully fixed constraints are returned unchanged
        if (!hasFixedWidth || !hasFixedHeight) {
            val hasBoundedBounds = z2.a_2.d(constraints) && z2.a_2.c(constraints)

            val intrinsicSize = painter.getIntrinsicSize_NH_jbRc()
            // Same intrinsic-size sentinel as in calculateScaledSize.
            if (intrinsicSize != 9205357640488583168L) {
                val width: Float
                val height: Float
                // When both axes are bounded and one is fixed, both dimensions start from the
                // maximum constraints and the intrinsic size is ignored.
                if (hasBoundedBounds && (hasFixedWidth || hasFixedHeight)) {
                    width = z2.a_2.h(constraints).toFloat()
                    height = z2.a_2.g(constraints).toFloat()
                } else {
                    val intrinsicWidth = l1.f_2.d(intrinsicSize)
                    val intrinsicHeight = l1.f_2.b(intrinsicSize)
                    // An infinite or NaN intrinsic dimension is replaced by the minimum constraint
                    // of that axis.
                    width = if (!intrinsicWidth.isInfinite() && !intrinsicWidth.isNaN()) {
                        qa.a_2.m(
                            intrinsicWidth,
                            z2.a_2.j(constraints).toFloat(),
                            z2.a_2.h(constraints).toFloat()
                        )
                    } else {
                        z2.a_2.j(constraints).toFloat()
                    }
                    height = if (!intrinsicHeight.isInfinite() && !intrinsicHeight.isNaN()) {
                        qa.a_2.m(
                            intrinsicHeight,
                            z2.a_2.i(constraints).toFloat(),
                            z2.a_2.g(constraints).toFloat()
                        )
                    } else {
                        z2.a_2.i(constraints).toFloat()
                    }
                }

                // Measuring goes through the same calculateScaledSize as drawing, so the measured
                // and drawn sizes agree.
                val finalSize = calculateScaledSize(wc.l_2.e(width, height))
                val finalWidth = l1.f_2.d(finalSize)
                val finalHeight = l1.f_2.b(finalSize)
                return z2.a_2.a(
                    constraints,
                    q9.x_2.x(nb.a_2.P(finalWidth), constraints),
                    0,
                    q9.x_2.w(nb.a_2.P(finalHeight), constraints),
                    0,
                    10
                )
            }

            // Without an intrinsic size, bounded constraints are fixed to their maximum
            if (hasBoundedBounds) {
                return z2.a_2.a(constraints, z2.a_2.h(constraints), 0, z2.a_2.g(constraints), 0, 10)
            }
        }
        return constraints
    }

    /**
     * The layout takes the child's measured size. Index 1 is not listed in ContentPainterLambda,
     * so the child is placed through its else branch at 0, 0.
     */
    override fun c(
            measureScope: m0,
            measurable: j0,
            constraints: Long
    ): l0 {
        // Measure the child with the modified constraints
        val placeable = measurable.d(modifyConstraints(constraints))
        // Return the layout with the size of the placeable
        // and place the placeable
        return measureScope.F(
            placeable.e,
            placeable.f,
            ya.u_2.e,
            ContentPainterLambda(placeable, 1)
        )
    }

    /**
     * With an intrinsic size, the larger of the child's answer and the scaled painter dimension is
     * returned, so the result is never below the child's own value. Without one, the child's
     * answer is returned as is.
     */
    override fun d(
            measureScope: q0_2,
            measurable: j0,
            height: Int
    ): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            val w = measurable.N(z2.a_2.g(modifyConstraints(q9.x_2.d(0, height, 7))))
            maxOf(nb.a_2.P(l1.f_2.d(calculateScaledSize(wc.l_2.e(w.toFloat(), height.toFloat())))), w)
        } else {
            measurable.N(height)
        }
    }

    /**
     * Same rule as d, with width and height swapped.
     */
    override fun f(
            measureScope: q0_2,
            measurable: j0,
            width: Int
    ): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            val h = measurable.e(z2.a_2.h(modifyConstraints(q9.x_2.d(width, 0, 13))))
            maxOf(nb.a_2.P(l1.f_2.b(calculateScaledSize(wc.l_2.e(width.toFloat(), h.toFloat())))), h)
        } else {
            measurable.e(width)
        }
    }

    /**
     * The canvas is translated by the alignment offset only around painter.draw, then translated
     * back, so later drawing starts from the original origin.
     */
    override fun g(drawScope: h0_2) {
        val canvasScope = drawScope.e
        val scaledSize = calculateScaledSize(canvasScope.b())
        val dstSize = q5.o_2.e(nb.a_2.P(l1.f_2.d(scaledSize)), nb.a_2.P(l1.f_2.b(scaledSize)))
        val size = canvasScope.b()
        val space = q5.o_2.e(nb.a_2.P(l1.f_2.d(size)), nb.a_2.P(l1.f_2.b(size)))

        // Compute the offset to translate the content based on the given alignment
        // and size of the content
        val dstOffset = (alignment as f1.i).a(dstSize, space, drawScope.layoutDirection)

        // dstOffset packs x in the high 32 bits and y in the low 32 bits. For example, (3L shl 32)
        // or 5L gives left 3 and top 5.
        val left = (dstOffset shr 32).toInt().toFloat()
        val top = (dstOffset and 0xffffffffL).toInt().toFloat()
        (canvasScope.f.f as mc.h_2).w(left, top)
        painter.draw_x_KDEd0(drawScope, scaledSize, alpha, colorFilter)
        (canvasScope.f.f as mc.h_2).w(-left, -top)

        // drawScope.c() is called only after the translation has been reversed.
        drawScope.c()
    }

    /**
     * Same rule as f, with the child queried through Q instead of e.
     */
    override fun h(
            measureScope: q0_2,
            measurable: j0,
            width: Int
    ): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            val h = measurable.Q(z2.a_2.h(modifyConstraints(q9.x_2.d(width, 0, 13))))
            maxOf(nb.a_2.P(l1.f_2.b(calculateScaledSize(wc.l_2.e(width.toFloat(), h.toFloat())))), h)
        } else {
            measurable.Q(width)
        }
    }

    /**
     * Same rule as d, with the child queried through y instead of N.
     */
    override fun i(
            measureScope: q0_2,
            measurable: j0,
            height: Int
    ): Int {
        return if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            val w = measurable.y(z2.a_2.g(modifyConstraints(q9.x_2.d(0, height, 7))))
            maxOf(nb.a_2.P(l1.f_2.d(calculateScaledSize(wc.l_2.e(w.toFloat(), height.toFloat())))), w)
        } else {
            measurable.y(height)
        }
    }

    /**
     * Uses the same five fields as equals, so equal modifiers hash alike. A null colorFilter
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + if (colorFilter != null) colorFilter.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterModifier) return false

        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode above.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    override fun toString(): String {
        return "ContentPainterModifier(" +
            "painter=$painter, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter" +
        ")"
    }
}
