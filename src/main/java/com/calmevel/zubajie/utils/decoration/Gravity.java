/*
 * Place of an item along one axis, or the only item.
 */
package com.calmevel.zubajie.utils.decoration;

public enum Gravity {
    Start,
    Center,
    End,
    Single
}
