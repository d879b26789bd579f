/*
 * Argument key under which ShareAccountFragment stores and reads its JSON account.
 */
package com.calmevel.zubajie.page.share

const val ARG_PARAM1 = "param1"
