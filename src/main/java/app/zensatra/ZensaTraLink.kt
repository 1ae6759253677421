/*
 * Pairs a link title with its URL; equality compares both.
 */
package app.zensatra

data class ZensaTraLink(val title: String, val url: String)
