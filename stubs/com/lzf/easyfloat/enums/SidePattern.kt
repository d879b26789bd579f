// Stand-in for EasyFloat (not served): where a dragged float goes when let go — AUTO_SIDE: to the
// nearer side of the screen.
package com.lzf.easyfloat.enums

enum class SidePattern { AUTO_SIDE }
