/*
 * Key under which newInstance stores the record type and initialize reads it.
 */
package com.calmevel.zubajie.page.user.fragment

const val RECORD_TYPE = "record_type"
