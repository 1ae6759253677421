// Shim: the decompiled files name kotlin.jvm.functions by their R8 names (lb.a_2 = Function0, ...).
// Aliases are raw-shaped (Any? arguments and result), as the decompiled files use them.
package lb

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>
typealias f_2 = Function3<Any?, Any?, Any?, Any?>
typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias h_2 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
