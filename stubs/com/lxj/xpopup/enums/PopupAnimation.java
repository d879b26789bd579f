/*
 * Stand-in for XPopup (not served): the show animations callers name. Called members only; the
 * stand-in shows popups at once, so the value is kept but not played.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, TranslateAlphaFromTop
}
