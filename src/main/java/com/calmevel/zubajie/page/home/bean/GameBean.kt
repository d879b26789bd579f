/*
 * Holds one game entry with a selection flag and a template code.
 */
package com.calmevel.zubajie.page.home.bean

data class GameBean(
    var gameId: String?,
    var icon: String?,
    var name: String?,
    var isSelect: Boolean = false,
    var template: Int
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode, toString and copy ignore
     * it.
     */
    var localIcon: Int = 0
}
