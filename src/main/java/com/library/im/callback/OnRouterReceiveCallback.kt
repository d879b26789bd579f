package com.library.im.callback

/**
 * Receiver of the IM routes that an app may set on ImMessageService.
 */
interface OnRouterReceiveCallback
