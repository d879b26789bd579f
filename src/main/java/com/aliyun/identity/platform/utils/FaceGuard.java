/*
 * Forwards calls to a SecurityDevice class that it finds only by name at run time, so this code
 * compiles and loads without that class present. Each static wrapper repeats the same steps: it
 * loads the class, calls its static getInstance, and if the result is non-null invokes one
 * instance method on it. The listed reflection failures are printed and recorded as an info event
 * tagged with the wrapper's name, so callers get no exception from them. qmGet and qmExx share
 * count: each successful qmGet adds one, and once count reaches MAX_REPORT_COUNT qmGet calls
 * qmExx, which sets count back to zero only when its own call succeeds.
 */
package com.aliyun.identity.platform.utils;

import android.content.Context;

import com.aliyun.identity.platform.log.RecordLevel;
import com.aliyun.identity.platform.log.RecordService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FaceGuard {
    /**
     * When count reaches or exceeds this value, qmGet calls qmExx. With 9, the ninth counted qmGet
     * triggers it.
     */
    public static int MAX_REPORT_COUNT = 9;
    /**
     * Counts successful qmGet forwards since the last successful qmExx; a null instance or a
     * caught failure leaves it unchanged. With the default limit, eight good calls leave 8 and
     * nothing more happens; a ninth makes 9, qmExx runs, and count returns to 0 if that call
     * succeeds.
     */
    public static int count = 0;

    /**
     * Invokes the instance's no-argument lx method and touches no shared state, so its only
     * visible effect here on failure is the logged event.
     */
    public static void lx() {
        try {
            Class<?> securityDeviceClass = Class.forName("net.security.device.api.SecurityDevice");
            Method getInstance = securityDeviceClass.getMethod("getInstance");
            // The null receiver works only because getInstance is static.
            Object securityDeviceObject = getInstance.invoke(null);

            if (securityDeviceObject != null) {
                Method lxMethod = securityDeviceClass.getMethod("lx");
                lxMethod.invoke(securityDeviceObject);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
            // The event tag is the wrapper name plus Error, so each wrapper's failures can be told
            // apart in the record.
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "securityDevcie" ,"lxError",  "Catch exception.");
        }
    }

    public static void qmExx() {
        try {
            Class<?> securityDeviceClass = Class.forName("net.security.device.api.SecurityDevice");
            Method getInstance = securityDeviceClass.getMethod("getInstance");
            Object securityDeviceObject = getInstance.invoke(null);

            if (securityDeviceObject != null) {
                Method qmExxMethod = securityDeviceClass.getMethod("gte");
                qmExxMethod.invoke(securityDeviceObject);
                // The reset comes after invoke returns normally, so if gte throws, count keeps its
                // value and the next qmGet calls qmExx again.
                count = 0;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "securityDevcie" ,"qmExxError",  "Catch exception.");
        }
    }

    /**
     * Forwards key and value to gtt, then checks the counter whether or not the forward worked.
     */
    public static void qmGet(int key, String value) {
        try {
            Class<?> securityDeviceClass = Class.forName("net.security.device.api.SecurityDevice");
            Method getInstance = securityDeviceClass.getMethod("getInstance");
            Object securityDeviceObject = getInstance.invoke(null);

            if (securityDeviceObject != null) {
                // The lookup names int.class, not Integer.class, so it matches a primitive int
                // parameter; invoke boxes key and unboxes it on the way in.
                Method qmGetMethod = securityDeviceClass.getMethod("gtt", int.class, String.class);
                qmGetMethod.invoke(securityDeviceObject, key, value);
                // Counted only after gtt returns, so calls that throw or find no instance do not
                // move toward the limit.
                count++;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "securityDevcie" ,"qmGetError",  "Catch exception.");
        }

        // This sits outside the try so it also runs after a failed call. It tests at or above the
        // value, so it fires again on later calls until a report succeeds.
        if (count >= MAX_REPORT_COUNT) {
            qmExx();
        }
    }

    /**
     * Invokes gti; unlike qmExx, it leaves count as it is.
     */
    public static void qmInit() {
        try {
            Class<?> securityDeviceClass = Class.forName("net.security.device.api.SecurityDevice");
            Method getInstance = securityDeviceClass.getMethod("getInstance");
            Object securityDeviceObject = getInstance.invoke(null);

            if (securityDeviceObject != null) {
                Method qmInitMethod = securityDeviceClass.getMethod("gti");
                qmInitMethod.invoke(securityDeviceObject);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "securityDevcie" ,"qmInitError",  "Catch exception.");
        }
    }

    /**
     * Sixteen distinct int codes, 1 through 16, one per named step; the fields are not final, so
     * any code can reassign them.
     */
    public static class QMConstants {
        public static int QM_INSTALL = 1;
        public static int QM_START_VERIFY = 2;
        public static int QM_INIT_SMART_DEVICE = 3;
        public static int QM_INIT_DEVICE_SUCCESS = 4;
        public static int QM_FACE_API = 5;
        public static int QM_TOYGER_INIT = 6;
        public static int QM_ON_PREVIEW_FRAME = 7;
        public static int QM_FACE_COMPLETE = 8;
        public static int QM_SET_HIGH_QUALITY_FRAME = 9;
        public static int QM_GET_HIGH_QUALITY_FRAME = 10;
        public static int QM_SET_FACE_BITMAP = 11;
        public static int QM_GET_FACE_BITMAP = 12;
        public static int QM_ADD_FACE_UPLOAD_FILE = 13;
        public static int QM_START_UPLOAD_FILE = 14;
        public static int QM_VERIFY_SMART_DEVICE = 15;
        public static int QM_BUILD_FACE_VERIFY_PARAM = 16;
    }

    /**
     * Declared native, so its body lives in a native library, and calling it before that library
     * is registered throws UnsatisfiedLinkError.
     */
    public native static void initNew(Context context, boolean isPrivate);

    public native static String getSession();
}
