/*
 * Derives a device token by joining the Android ID, a serial number and several Build fields,
 * hashing the result with SHA-1 and writing it as uppercase hex. The first result is saved in
 * preferences under QuDeviceId and reused after that. getDeviceToken reaches the nested holder
 * only when the consent flag is set. The holder computes the token once when it is first used,
 * then keeps that value for the life of the process.
 */
package com.calmevel.common.utils

import com.blankj.utilcode.util.SPStaticUtils

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils

import java.security.MessageDigest
import java.util.Locale

class DeviceTokenUtil {
    companion object {
        @JvmStatic
        fun getAndroidId(): String {
            return DeviceInfoManage.getAndroidId()
        }

        @JvmStatic
        fun getMacAddress(): String {
            return DeviceInfoManage.getMacAddress()
        }

        /**
         * On any failure this returns an empty array, which bytesToHex turns into an empty token.
         */
        private fun SHA1Encode(sourceString: String): ByteArray {
            var result = ByteArray(0)
            try {
                val data = sourceString.toByteArray()
                val md = MessageDigest.getInstance("SHA1")
                md.reset()
                md.update(data)
                result = md.digest()
            } catch (ignored: Exception) {
            }
            return result
        }

        private fun bytesToHex(bytes: ByteArray): String {
            val md5str = StringBuilder()
            var digital: Int
            for (i in bytes.indices) {
                digital = bytes[i].toInt()
                // Bytes are signed, so negatives are shifted into 0..255; for example, -1 becomes
                // 255 and gives "ff", and 5 is padded to "05".
                if (digital < 0) {
                    digital += 256
                }
                if (digital < 16) {
                    md5str.append("0")
                }
                md5str.append(Integer.toHexString(digital))
            }
            // A fixed locale keeps the uppercasing independent of the device's default locale.
            return md5str.toString().uppercase(Locale.CHINA)
        }

        /**
         * Reads the same agreePrivacy key as DeviceInfoManage, so the holder, and with it the
         * hash, is first built only after consent.
         */
        fun getDeviceToken(): String {
            return if (SPStaticUtils.getBoolean("agreePrivacy", false))
                DeviceTokenUtilHolder.deviceToken
            else ""
        }

        private val BOARD: String
            private get() = Build.BOARD

        private val BRAND: String
            private get() = Build.BRAND

        private val DEVICE: String
            private get() = Build.DEVICE

        private val FINGERPRINT: String
            private get() = Build.FINGERPRINT

        private val MANUFACTURER: String
            private get() = Build.MANUFACTURER

        private val PRODUCT: String
            private get() = Build.PRODUCT

        // Cached SHA-1 hash of device identifiers, computed once and stored in preferences
        private val quDeviceId: String
            private get() {
                val sb = StringBuffer()
                var deviceToken = ""
                deviceToken = SPStaticUtils.getString("QuDeviceId", "")
                if (!TextUtils.isEmpty(deviceToken)) {
                    return deviceToken
                }
                // The order of the joined fields sets the hash; changing it only affects devices
                // with no saved QuDeviceId.
                sb.append(getAndroidId())
                sb.append(SERIAL)
                sb.append(BOARD)
                sb.append(BRAND)
                sb.append(DEVICE)
                sb.append(FINGERPRINT)
                sb.append(MANUFACTURER)
                sb.append(PRODUCT)
                deviceToken = bytesToHex(SHA1Encode(sb.toString()))
                // Saving an empty token stores nothing reusable, so the hash is computed again on
                // the next lookup.
                SPStaticUtils.put("QuDeviceId", deviceToken)
                return deviceToken
            }

        @get:SuppressLint("MissingPermission")
        private val SERIAL: String
            /**
             * Tries three sources in turn and skips an empty or "unknown" value. The
             * Build.getSerial result on API 26 and above is returned unchecked. Any exception,
             * such as the SecurityException Build.getSerial throws without permission, leaves the
             * last value read.
             */
            private get() {
                var serial = ""
                try {
                    serial = Build.SERIAL
                    if (serial != "" && serial != "unknown") {
                        return serial
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val c = Class.forName("android.os.SystemProperties")
                    val get = c.getMethod("get", String::class.java)
                    serial = get.invoke(c, "ro.serialno").toString()
                    if (serial != "" && serial != "unknown") {
                        return serial
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        serial = Build.getSerial()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return serial
            }
    }

    /**
     * Kotlin object initialisation runs once, on first access, so concurrent callers share one
     * computed token.
     */
    object DeviceTokenUtilHolder {
        val deviceToken = quDeviceId
    }
}
