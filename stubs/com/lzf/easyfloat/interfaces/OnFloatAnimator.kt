// Stand-in for EasyFloat (not served): a float's enter/exit animator. Callers only pass null (no
// animation), so it has no members here.
package com.lzf.easyfloat.interfaces

interface OnFloatAnimator
