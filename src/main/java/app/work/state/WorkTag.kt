/*
 * Immutable pairing of a tag string with a work spec id.
 */
package app.work.state

class WorkTag(@JvmField val tag: String, @JvmField val workSpecId: String)
