package com.calmevel.zubajie.page.detail

/** A tab of the prop detail page: its title. */
interface PropTitleIndex {
    val name: String?
}
