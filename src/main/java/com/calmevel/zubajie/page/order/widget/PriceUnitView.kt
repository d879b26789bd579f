/*
 * Shows a price split into a currency symbol, an integer part, a decimal part and a unit, each in
 * its own TextView from view_price_unit. The constructor reads styling and a starting amount from
 * XML attributes, then passes the amount to setMoney, which splits the string at the dot.
 * setAnimMoney animates from the last shown amount to a new one by calling setMoney on every
 * frame. Because of this, currentMoney tracks the value on screen, and a later animation starts
 * from there.
 */
package com.calmevel.zubajie.page.order.widget

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmevel.qugame.util.interpolator.AmountEvaluator
import com.calmevel.zubajie.R
import com.vallario.expand.getDp
import com.vallario.expand.safetyExecute

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @Description: 金额文字
 */
class PriceUnitView constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    //金额符号文字，如“¥”
    private val symbolView: TextView
    //金额十位数文字，如“1”
    private val moneyTenView: TextView
    //金额小数点文字，如“.00”
    private val moneyDecimalView: TextView
    //金额单位文字,如"元"
    private val unitView: TextView

    /**
     * Held so that a new setAnimMoney call can cancel an animation that is still running before it
     * starts another.
     */
    private var valueAnim: ValueAnimator? = null
    /**
     * Animation length in milliseconds; it is 500 unless the styled attribute overrides it in
     * init.
     */
    private var animDuration = 500L

    /**
     * The last string passed to setMoney, or empty after a null; setAnimMoney parses it as the
     * animation's start value.
     */
    private var currentMoney = ""

    private fun setFontStyle() {
        //设置字体
        val typeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/gotham_medium.otf")
        typeface?.run {
            moneyTenView.typeface = typeface
            moneyDecimalView.typeface = typeface
        }
    }

    /**
     * Colors the symbol and both number parts; unitView is left out because init colors it
     * separately.
     */
    private fun setTextColor(color: Int) {
        symbolView.setTextColor(color)
        moneyTenView.setTextColor(color)
        moneyDecimalView.setTextColor(color)
    }

    private fun setTextSize(view: TextView, size: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    init {
        // The layout must be inflated before the findViewById calls below, or they would not find
        // the children.
        inflate(context, com.calmevel.lszh.R.layout.view_price_unit, this)

        symbolView = findViewById(com.calmevel.lszh.R.id.symbolView)
        moneyTenView = findViewById(com.calmevel.lszh.R.id.moneyTenView)
        moneyDecimalView = findViewById(com.calmevel.lszh.R.id.moneyDecimalView)
        unitView = findViewById(com.calmevel.lszh.R.id.unitTextView)
        // Attributes are read by position in the PriceUnitView styleable array, so reordering that
        // styleable's attributes changes which value each index returns.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PriceUnitView)
        val symbolText = typedArray.getString(5)
        val unitText = typedArray.getString(11)

        val textColor = typedArray.getColor(7, Color.BLACK)
        val symbolTextSize = typedArray.getDimension(4, getDp(14f))
        val moneyTenTextSize =
            typedArray.getDimension(1, getDp(24f))
        val decimalTextSize =
            typedArray.getDimension(2, getDp(18f))
        val unitTextSize =
            typedArray.getDimension(10, getDp(12f))

        val unitTextColor = typedArray.getColor(9, Color.TRANSPARENT)
        val unitTextMarginStart = typedArray.getDimension(8, 0f)
        val unitTextVisibility = typedArray.getInt(12, View.VISIBLE)
        val symbolVisibility = typedArray.getInt(6, View.VISIBLE)
        val moneyStr = typedArray.getString(3)
        animDuration = typedArray.getInt(0, 500).toLong()
        typedArray.recycle()

        setSymbol(symbolText)
        setUnit(unitText)

        setTextColor(textColor)
        setTextSize(symbolView, symbolTextSize)
        setTextSize(moneyTenView, moneyTenTextSize)
        setTextSize(moneyDecimalView, decimalTextSize)
        setTextSize(unitView, unitTextSize)

        setUnitMargin(unitTextMarginStart, 0f)

        //设置单位文字颜色，没有就用样式定义的文字颜色
        if (unitTextColor != Color.TRANSPARENT) {
            unitView.setTextColor(unitTextColor)
        } else {
            unitView.setTextColor(textColor)
        }
        //设置单位显示隐藏
        setUnitVisibility(unitTextVisibility)
        //设置符号显示隐藏
        setSymbolVisibility(symbolVisibility)
        //设置字体
        if (!isInEditMode) {
            setFontStyle()
        }
        if (moneyStr.isNullOrEmpty().not()) {
            setMoney(moneyStr)
        } else {
            // The "0.00" default also makes the first setAnimMoney call jump straight to its value
            // instead of animating.
            setMoney("0.00")
        }
    }

    fun setAnimMoney(text: String?) {
        // With nothing shown yet, or a zero amount, there is no start value to animate from, so
        // the text is set directly.
        if (TextUtils.isEmpty(currentMoney) || TextUtils.equals(currentMoney, "0.00")) {
            setMoney(text)
            return
        }
        safetyExecute {
            valueAnim?.cancel()
            // Frames are cut to the target's number of decimals: a target of "12.50" gives scale
            // 2, so a frame value of 7.4999 shows as "7.49". A negative scale, such as from
            // "1E+3", is clamped to 0.
            var scale = BigDecimal(text).scale()
            if (scale <= 0) {
                scale = 0
            }
            val start = BigDecimal(currentMoney).toDouble()
            val end = BigDecimal(text ?: "0").toDouble()
            valueAnim = ValueAnimator.ofObject(AmountEvaluator(), start, end)
            valueAnim?.addUpdateListener {
                val value = it.animatedValue
                // The value is rebuilt from its string so setScale can work on it;
                // RoundingMode.DOWN truncates toward zero rather than rounding.
                val bg = BigDecimal(value.toString())
                setMoney(bg.setScale(scale, RoundingMode.DOWN).toPlainString())
            }
            valueAnim?.addListener(object : AnimatorListenerAdapter() {})
            valueAnim?.interpolator = AccelerateDecelerateInterpolator()
            valueAnim?.duration = animDuration
            valueAnim?.start()
        }


    }

    /**
     * Splits at every dot: "12.50" shows "12" and ".50", "12" hides the decimal view, and "1.2.3"
     * shows only "1" and ".2". A null text clears currentMoney but leaves the views unchanged.
     */
    fun setMoney(text: String?) {
        currentMoney = text ?: ""
        text?.let {
            try {
                val list = text.split(".")
                if (list.isNotEmpty()) {
                    moneyDecimalView.visibility =
                        if (list.size > 1) View.VISIBLE else View.GONE
                    if (list.size > 1) {
                        val ten = list[0]
                        val decimal = list[1]
                        moneyTenView.text = ten
                        moneyDecimalView.text = ".$decimal"
                    } else {
                        val ten = list[0]
                        moneyTenView.text = ten
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    fun setSymbol(symbol: String?) {
        symbol?.let {
            symbolView.text = it
        }
    }

    fun setSymbolVisibility(visibility: Int) {
        symbolView.visibility = visibility
    }

    fun setUnit(unit: String?) {
        unit?.let {
            unitView.text = it
        }
    }

    /**
     * Margins are given in pixels and truncated to Int; the cast requires unitView to sit directly
     * in a ConstraintLayout.
     */
    fun setUnitMargin(start: Float, bottom: Float) {
        val layoutParams = unitView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = start.toInt()
        layoutParams.bottomMargin = bottom.toInt()
        unitView.layoutParams = layoutParams
    }

    fun setUnitVisibility(visibility: Int) {
        unitView.visibility = visibility
    }

}
