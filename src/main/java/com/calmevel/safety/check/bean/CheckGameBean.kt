package com.calmevel.safety.check.bean

import androidx.annotation.Keep

/** One game package to check (from the encrypted checkGame of OrderParamsBean). */
@Keep
class CheckGameBean : AppSignBean()
