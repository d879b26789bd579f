/*
 * Pairs an optional list of selector groups with one optional props group.
 */
package com.calmevel.zubajie.page.home.bean

data class GameSelectorBean(var selector: List<GameSelectorItemBean>?, var props: GameSelectorItemBean?)
