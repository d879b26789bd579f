/*
 * Holds the order id of the launch most recently started through StartGame.
 */
package com.calmevel.zhwmodule.launch

class StartGameConfig {
    var orderId: String? = ""
}
