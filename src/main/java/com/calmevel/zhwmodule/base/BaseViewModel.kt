package com.calmevel.zhwmodule.base

import androidx.lifecycle.ViewModel

/**
 * Base of the module's view models.
 */
open class BaseViewModel : ViewModel()
