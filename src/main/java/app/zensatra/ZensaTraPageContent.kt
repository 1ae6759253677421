package app.zensatra

import c0.y_2

import images.ImagePages

import pager.PageClickAction

import t0.m_2
import t0.p_2

/** Pager page: shows the entry at the page index, captioned with the prefix and the 1-based page number. */
class ZensaTraPageContent(
    val links: List<String>,
    val prefix: String,
    val onLinkClick: lb.c_2
) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val pagerScope = p1 as y_2
        val page = (p2 as Number).toInt()
        val composer = p3 as m_2
        val changed = (p4 as Number).toInt()
        val links = this.links
        // Throws IndexOutOfBoundsException unless page is in 0 until links.size.
        val item = links[page]
        // Page numbers shown start at 1: prefix "Page" with page 0 gives "Page 1".
        val title = "$prefix ${page + 1}"
        val composerImpl = composer as p_2
        composerImpl.T(-1732439496)
        val onLinkClick = this.onLinkClick
        // `or` makes both g(onLinkClick) and i(links) run on every call.
        val instancesChanged = composerImpl.g(onLinkClick) or composerImpl.i(links)
        // Remembered click action, recreated when the page index or the captured values change.
        val invalid = ((((changed and 0x70) xor 0x30) > 32 && composerImpl.e(page)) ||
                (changed and 0x30) == 32) or instancesChanged
        // For the invalid test: changed 0x20 always recreates the action, 0x10 or 0x30 leaves it
        // to instancesChanged, and 0x00 or 0x40 asks e(page).
        var onClick = composerImpl.H()
        if (invalid || onClick == t0.l_2.a) {
            onClick = PageClickAction(links, onLinkClick, page)
            composerImpl.d0(onClick)
        }
        composerImpl.q(false)
        ImagePages.ImagePage(item, title, null, onClick as lb.a_2, composerImpl, 0, 4)
        return Unit
    }
}
