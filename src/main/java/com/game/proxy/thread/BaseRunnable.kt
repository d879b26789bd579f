package com.game.proxy.thread

/**
 * A task of the proxy's threads.
 */
abstract class BaseRunnable : Runnable
