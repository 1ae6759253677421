/*
 * Emits one of six pieces of content through a composer, chosen by the index fixed at
 * construction: a header image with subtitle, a call to nb.a_2.l, four titled links, a chart card,
 * a source text and an archive text. The companion builds one shared instance per index from 0 to
 * 5. Every branch runs the same bitmask test on the integer argument before doing any work. The
 * chart card nests an outer column, an inner column and a row, and closes all three together at
 * the end.
 */
package app.chart

import com.daldatix.earthbeat.R
import kotlin.jvm.functions.Function3
import o0.k3_2
import o0.q3_2
import o0.r3_2
import t0.e1_2
import t0.e2_2
import y.a1_2
import y.z0_2

internal class InfoCardContent(val index: Int) :
	Function3<Any, t0.m_2, Int, Unit> {
	override fun invoke(
		scope: Any,
		m: t0.m_2,
		intValue: Int
	) {
		when (index) {
			// The test passes only when bit 0x10 is set and bit 0x01 is clear, so 0x10 and 0x12
			// pass while 0x11 and 0x01 fail; y() is checked only after that, since &&
			// short-circuits.
			0 -> {
				// Skip the group when nothing changed and the composer is skipping
				if (intValue and 0x11 == 0x10 && (m as t0.p_2).y()) {
					m.M()
				} else {
					r7.d_2.e(R.drawable.header_tomsk, 0, null, nb.a_2.a0(m, R.string.tomsk_subtitle), m)
				}
			}

			1 -> {
				if (intValue and 0x11 == 0x10 && (m as t0.p_2).y()) {
					m.M()
				} else {
					nb.a_2.l(m, 0)
				}
			}

			2 -> {
				if (intValue and 0x11 == 0x10 && (m as t0.p_2).y()) {
					m.M()
				} else {
					ya.y_2.d(
						ya.m_2.C(
							arrayOf(
								v8.i(
									"What is the Schumann Resonance?",
									"https://www.resonance.example/science/schumann-resonance/",
								),
								v8.i(
									"Is the Schumann Resonance rising?",
									"https://www.resonance.example/science/is-the-schumann-resonance-rising/",
								),
								v8.i(
									"How geomagnetic storms shape the signal",
									"https://www.resonance.example/science/geomagnetic-storms-and-schumann-resonance/",
								),
								v8.i(
									"7.83 Hz as a cultural icon",
									"https://www.resonance.example/awareness/7-83-hz-cultural-icon/",
								),
							)
						),
						null,
						m,
						0
					)
				}
			}

			3 -> {
				if (intValue and 0x11 == 0x10 && (m as t0.p_2).y()) {
					m.M()
				} else {
					// This gap is shared by the outer column and the row, while the inner column
					// uses y.k_2.c instead.
					val spacing = 16f
					val columnArrangement = y.k_2.g(spacing)
					val startAlignment = f1.b_2.q
					val outerPolicy = y.v_2.a(columnArrangement, startAlignment, m, 6)
					val composer = m as t0.p_2
					// The key is read before the node is opened so it can be compared with H()
					// after setup; the inner column and the row capture their keys the same way.
					val outerKey = composer.P
					val outerLocals: e1_2 = composer.n()
					val modifier = f1.o_2.b
					val outerModifier = f1.a_2.c(modifier, m)
					val nodeFactory = e2.j_2.b
					// Every nested node follows this order: X(), then m(nodeFactory) when O is set
					// or g0() otherwise, then policy, locals, key and modifier in turn.
					composer.X()
					if (composer.O) {
						composer.m(nodeFactory)
					} else {
						composer.g0()
					}
					val setPolicy = e2.j_2.g
					t0.d_2.U(outerPolicy, setPolicy, m)
					val setLocals = e2.j_2.f
					t0.d_2.U(outerLocals, setLocals, m)
					val setKey = e2.j_2.j
					// The key is written through m6.l_2.t when O is set or when H() no longer
					// equals the captured key, and is skipped otherwise.
					if (composer.O || composer.H() != outerKey) {
						m6.l_2.t(outerKey, composer, outerKey, setKey)
					}
					val setModifier = e2.j_2.d
					t0.d_2.U(outerModifier, setModifier, m)
					nb.a_2.k(
						nb.a_2.a0(m, R.string.earths_heartbeat),
						nb.a_2.a0(m, R.string.earths_heartbeat_description),
						m,
						0
					)
					nb.a_2.k(
						nb.a_2.a0(m, R.string.reading_the_chart),
						nb.a_2.a0(m, R.string.reading_chart_description),
						m,
						0
					)

					val innerPolicy = y.v_2.a(y.k_2.c, startAlignment, m, 0)
					val innerKey = composer.P
					val innerLocals: e1_2 = composer.n()
					val innerModifier = f1.a_2.c(modifier, m)
					composer.X()
					if (composer.O) {
						composer.m(nodeFactory)
					} else {
						composer.g0()
					}
					t0.d_2.U(innerPolicy, setPolicy, m)
					t0.d_2.U(innerLocals, setLocals, m)
					if (composer.O || composer.H() != innerKey) {
						m6.l_2.t(innerKey, composer, innerKey, setKey)
					}
					t0.d_2.U(innerModifier, setModifier, m)
					val guideText = nb.a_2.a0(m, R.string.color_intensity_guide)
					val typographyLocal: e2_2 = r3_2.a
					// The text style comes from field k of the typography value read through the
					// composer, while the source text uses field o.
					val guideStyle = (composer.l(typographyLocal) as q3_2).k
					k3_2.b(
						guideText, null, 0L, 0L, q2.f0_2.m, 0L, null, null, 0L, 0, false, 0, 0, null,
						guideStyle, m, 196608, 0, 65502
					)
					// This adds an 8f spacer between the guide text and the legend row.
					y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), m)

					val rowPolicy: a1_2 = z0_2.a(y.k_2.g(spacing), f1.b_2.n, m, 6)
					val rowKey = composer.P
					val rowLocals: e1_2 = composer.n()
					val rowModifier = f1.a_2.c(modifier, m)
					composer.X()
					if (composer.O) {
						composer.m(nodeFactory)
					} else {
						composer.g0()
					}
					t0.d_2.U(rowPolicy, setPolicy, m)
					t0.d_2.U(rowLocals, setLocals, m)
					if (composer.O || composer.H() != rowKey) {
						m6.l_2.t(rowKey, composer, rowKey, setKey)
					}
					t0.d_2.U(rowModifier, setModifier, m)
					// Legend entries run low, normal, high, and each pairs an m1.x_2 value with
					// its resolved string.
					nb.a_2.m(6, m1.x_2.i, nb.a_2.a0(m, R.string.intensity_low), m)
					nb.a_2.m(6, m1.x_2.h, nb.a_2.a0(m, R.string.intensity_normal), m)
					nb.a_2.m(6, m1.x_2.f, nb.a_2.a0(m, R.string.intensity_high), m)
					// Close the row, the inner column and the outer column
					composer.q(true)
					// These three q(true) calls match the three X() calls above, so adding or
					// removing a nested node means changing both counts together.
					composer.q(true)
					composer.q(true)
				}
			}

			4 -> {
				if (intValue and 0x11 == 0x10 && (m as t0.p_2).y()) {
					m.M()
				} else {
					val sourceText = nb.a_2.a0(m, R.string.source_tomsk)
					val typographyLocal: e2_2 = r3_2.a
					k3_2.b(
						sourceText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						((m as t0.p_2).l(typographyLocal) as q3_2).o, m, 0, 0, 65534
					)
				}
			}

			else -> {
				// Any index outside 0 to 4, including negatives, reaches this branch; the
				// companion uses it only for 5.
				if (intValue and 0x11 == 0x10 && (m as t0.p_2).y()) {
					m.M()
				} else {
					k3_2.b(
						nb.a_2.a0(m, R.string.browse_archive), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, m, 0, 0, 131070
					)
				}
			}
		}
	}

	/**
	 * Holds one instance per index, created with the companion and shared by every caller.
	 */
	companion object {
		val headerItem = InfoCardContent(0)
		val divider = InfoCardContent(1)
		val linksItem = InfoCardContent(2)
		val chartCard = InfoCardContent(3)
		val sourceButton = InfoCardContent(4)
		val browseButton = InfoCardContent(5)
	}
}
