/*
 * Wraps an inflated money-entry layout in a FrameLayout that accepts a whole-number amount, caps
 * it at a settable maximum and reports accepted text to one listener. A text watcher on the inner
 * field drives everything. It clears the field on a leading 0 or dot, toggles the hint and unit
 * label, and rewrites over-limit input to the maximum. Callers set the listener and limit after
 * construction, and the limit applies to later edits only.
 */
package com.calmevel.zubajie.page.wallet.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zubajie.databinding.ViewRechargeCustomMoneyInputBinding
import com.vallario.expand.safetyExecute

class RechargeCustomMoneyInput(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private val viewBinding: ViewRechargeCustomMoneyInputBinding by lazy {
        ViewRechargeCustomMoneyInputBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }
    private var changeListener: OnInputChangeListener? = null

    /**
     * Defaults to Long.MAX_VALUE, so no cap applies until setMaxValue is called.
     */
    private var maxValue: Long = Long.MAX_VALUE

    init {
        addView(viewBinding.root)
        // Tapping anywhere in the layout focuses the field and raises the soft keyboard.
        viewBinding.root.setOnClickListener {
            viewBinding.inputMoney.requestFocus()
            KeyboardUtils.showSoftInput(viewBinding.inputMoney)
        }
        // Consume the "done" action and the enter key
        viewBinding.inputMoney.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
        })
        viewBinding.inputMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing here re-enters this callback with empty text, so the else branch below
                // resets the hint, hides the unit and reports an empty string; typing "0" or ".5"
                // ends with an empty field.
                if (s != null && s.startsWith("0")) {
                    viewBinding.inputMoney.setText("")
                    return
                } else if (s != null && s.startsWith(".")) {
                    viewBinding.inputMoney.setText("")
                    return
                }
                if (!TextUtils.isEmpty(s)) {
                    viewBinding.inputMoney.hint = ""
                    safetyExecute {
                        val value = s?.toString()?.toLong() ?: 0
                        if (value > maxValue) {
                            // With maxValue 5000 and input 60000, the field becomes 5000; that
                            // setText re-enters the watcher, where 5000 is not above the cap, so
                            // the listener receives "5000" from the nested call.
                            viewBinding.inputMoney.setText(maxValue.toString())
                            val text: Editable? = viewBinding.inputMoney.text
                            if (text != null) {
                                val length = text.length
                                // Moves the cursor to the end of the rewritten text.
                                viewBinding.inputMoney.setSelection(length)
                            }
                            ToastUtils.showShort("单日充值限额${maxValue}元")
                        } else {
                            changeListener?.onChange(s?.toString() ?: "")
                        }
                    }
                } else {
                    viewBinding.inputMoney.hint = "输入充值金额"
                    changeListener?.onChange("")
                }
                viewBinding.unit.visibility =
                    if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Returns an empty string when the field has no Editable.
     */
    fun getText(): String {
        val text: Editable? = viewBinding.inputMoney.text
        if (text != null) {
            return text.toString()
        }
        return ""
    }

    fun clearInputFocus() {
        viewBinding.inputMoney.clearFocus()
    }

    fun setText(text: String?) {
        viewBinding.inputMoney.setText(text ?: "")
    }

    fun setInputChangeListener(listener: OnInputChangeListener) {
        this.changeListener = listener
    }

    /**
     * Only later edits are checked against the new limit; text already in the field is not
     * re-validated.
     */
    fun setMaxValue(maxValue: Long) {
        this.maxValue = maxValue
    }

    interface OnInputChangeListener {
        fun onChange(data: String)
    }

}
