/*
 * Holds a width and height pair, with DEFAULT setting both to b_2.a.
 */
package app.geometry

import app.geometry.b_2
import app.geometry.c_2

data class Size(
  val width: c_2,
  val height: c_2,
) { companion object { @JvmField val DEFAULT = Size(b_2.a, b_2.a) } }
