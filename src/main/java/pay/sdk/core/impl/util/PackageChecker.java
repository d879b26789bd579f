package pay.sdk.core.impl.util;

import android.content.pm.PackageInfo;

/** The wallet package found for a payment. */
public final class PackageChecker {

    public static final class PackageCheckResult {
        /** The wallet's package, or null when none was found. */
        public final PackageInfo info;

        public PackageCheckResult(PackageInfo info) {
            this.info = info;
        }
    }
}
