package com.calmevel.cloud.game.callback

/** Set by the host through CloudGameSDK.setOnClickCompleteListener; nothing calls into it. */
interface OnClickCompleteListener
