package com.calmevel.zhwmodule.bean

/**
 * Posted when the user leaves the game for the order page after a face check.
 */
class GameFaceCheckReturnOrderPageEvent
