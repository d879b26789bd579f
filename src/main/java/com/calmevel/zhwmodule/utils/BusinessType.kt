package com.calmevel.zhwmodule.utils

/**
 * Business track events; the name is sent as bhvType.
 */
enum class BusinessType {
    pre_create_order,
    pre_create_order_fail,
    close_order,
    launch_game,
    screenshot,
    screenshot_scan_sucess,
    screenshot_pic_error,
    launch_game_open_window,
    launch_game_close_window
}
