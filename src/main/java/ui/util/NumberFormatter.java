package ui.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * <code>Double</code>类型数字格式化工具类
 *
 */

public final class NumberFormatter {

    /**
     * DecimalFormat is not thread-safe, so each thread gets its own. The default locale is
     * captured once per thread, and because the instance is reused, formatNumber resets every
     * setting on each call.
     */
    public static final ThreadLocal<DecimalFormat> formatter = new ThreadLocal<DecimalFormat>() {
        @Override
        public DecimalFormat initialValue() {
            return (DecimalFormat) NumberFormat.getInstance();
        }
    };

    /**
     * 标准小数
     *
     * @param number    数字
     * @param precision 小数点后精度
     */
    public static String formatDecimal(double number, int precision) {
        // Rounds half up with no grouping. For example, (0.125, 2) gives "0.13" and (1234.5, 2)
        // gives "1234.50".
        return formatNumber(number, false, 1, precision, true);
    }

    /**
     * 数字格式化
     *
     * @param number                数字
     * @param useGrouping           是否允许分组,3个一分组
     * @param minimumIntegerDigits  最小整数位
     * @param minimumFractionDigits 小数位数(同时作为最小与最大小数位)
     * @param roundUp               true 四舍五入,false 截断
     */
    public static String formatNumber(double number, boolean useGrouping, int minimumIntegerDigits, int minimumFractionDigits, boolean roundUp) {
        DecimalFormat decimalFormat = getFormat();
        decimalFormat.setGroupingUsed(useGrouping); //使用分组,将3个一分组
        decimalFormat.setRoundingMode(roundUp ? RoundingMode.HALF_UP : RoundingMode.DOWN); //四舍五入或截断
        decimalFormat.setMinimumIntegerDigits(minimumIntegerDigits); //整数位
        decimalFormat.setMinimumFractionDigits(minimumFractionDigits); //最小小数位
        // Setting max equal to min fixes the digit count. For example, (1234.567, true, 1, 2,
        // false) gives "1,234.56" in an English locale.
        decimalFormat.setMaximumFractionDigits(minimumFractionDigits); //最大小数位
        return decimalFormat.format(number);
    }

    public static DecimalFormat getFormat() {
        return formatter.get();
    }
}
