// Stand-in for EasyFloat (not served): when a float shows — always, or only while the app is in
// the background.
package com.lzf.easyfloat.enums

enum class ShowPattern { ALL_TIME, BACKGROUND }
