/*
 * Names the four sides of a rectangle, in left, top, right, bottom order.
 */
package com.calmevel.zubajie.utils.decoration

enum class Direction {
    LEFT, TOP, RIGHT, BOTTOM
}
