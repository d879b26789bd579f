/*
 * Collects a real name and an 18-digit ID card number, then runs a camera face check whose
 * remaining daily attempts decide whether the confirm button is enabled. The launch origin decides
 * where the attempt count comes from: under 解除外挂 each onResume asks the view model for the user's
 * plugin record and the observer copies its certTimes into mCount, while under 下单安全 the count
 * passed in the intent is shown directly. The confirm click validates input, requests the camera
 * permission and starts verification; a pass under 解除外挂 opens the fine payment screen before
 * finishing, and a failure under 下单安全 redraws with the count the verifier returned.
 */
package com.calmevel.safety.check.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.common.utils.FaceVerifyUtils
import com.calmevel.lszh.R
import com.calmevel.permission.RxPermissionUtils
import com.calmevel.safety.check.bean.UserPluginBean
import com.calmevel.safety.check.databinding.LibSafetyCheckActivityFaceVerifyBinding
import com.vallario.base.activity.BaseActivity
import com.vallario.expand.getResColor

class FaceVerifyActivity : BaseActivity<FaceVerifyActivityViewModel, LibSafetyCheckActivityFaceVerifyBinding>() {
    private var data: UserPluginBean? = null
    /**
     * Holds a FaceVerifyOrigin.origin value; 1 is also the fallback when the intent carries no
     * origin.
     */
    private var mOrigin = 1 //请求来源
    /**
     * Under 解除外挂 it is overwritten from the fetched record, so the intent value only matters for
     * 下单安全.
     */
    private var mCount: Long = 0 //可验证次数，0的时候不可进行验证
    override fun initData() {
        mOrigin = intent.getIntExtra("origin", 1)
        mCount = intent.getLongExtra("count", 0)
        addViewClicks(R.id.okBtn)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume keeps the count current after returning from another screen;
        // drawing waits until the result arrives through the observer in createdObserve.
        if (mOrigin == FaceVerifyOrigin.解除外挂.origin) {
            viewModel.getUserPlugin()
        } else {
            setUiData()
        }
    }

    private fun setUiData(){
        if (mOrigin == FaceVerifyOrigin.解除外挂.origin) {
            // With no record loaded this gives 0, which disables the button.
            mCount = data?.certTimes ?:0
        }
        getCountDesc(mCount)
        // Zero or negative counts disable the button; the same value also adds the retry-tomorrow
        // suffix in getCountDesc.
        viewBinding.okBtn.setDisable(mCount <=0)
    }

    private fun getCountDesc(number: Long){
        val spanUtils = SpanUtils.with(viewBinding.faceVerifyCount)
        spanUtils.append("今日识别剩余")
        spanUtils.append(number.toString())
        // The colour styles the number appended just before it, not the surrounding text.
        spanUtils.setForegroundColor(getResColor(R.color.c_E23A3A))
        spanUtils.append("次机会")
        if (number <= 0) {
            spanUtils.append("，请明日重试")
        }
        // create() writes the assembled text into faceVerifyCount, the view passed to with().
        spanUtils.create()
    }

    override fun createdObserve() {
        viewModel.pluginInfo.observe(this) { data ->
            this.data = data
            setUiData()
        }
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.okBtn) {
            val name = viewBinding.nameInput.text?.toString() ?: ""
            val cardId = viewBinding.cardIdInput.text?.toString() ?: ""
            if (TextUtils.isEmpty(name)) {
                showToast("请输入真实姓名")
                return
            }
            if (TextUtils.isEmpty(cardId)) {
                showToast("请输入身份证号码")
                return
            }
            // Runs only after both emptiness checks pass and accepts only the exact 18-character
            // ID format.
            if (!RegexUtils.isIDCard18Exact(cardId)) {
                showToast("请输入正确的身份证号码")
                return
            }
            RxPermissionUtils.requestPermission(this, RxPermissionUtils.PermissionType.相机, {
                if (it) {
                    // bid is the loaded record's id, or 0 when none was loaded, which is always
                    // the case under 下单安全 because only 解除外挂 fetches the record.
                    FaceVerifyUtils(this)
                        .addParams("bid", data?.id ?: 0L)
                        .addParams("btype", 1)
                        .addParams("idcard", cardId)
                        .addParams("name", name)
                        .startFaceVerify { code, desc, count ->
                            ThreadUtils.runOnUiThread {
                                // The toast and view changes are posted to the UI thread because
                                // they must run there.
                                showToast(desc)
                                if (code) {
                                    //解除外挂 时 跳转支付页面
                                    if (mOrigin == FaceVerifyOrigin.解除外挂.origin) {
                                        UnlockBannedPayActivity.jump(this)
                                    }
                                    finish()
                                } else if (mOrigin == FaceVerifyOrigin.下单安全.origin && count != -1L) {
                                    // Reached only on a failed check under 下单安全 with a count other
                                    // than -1; a returned 0 disables the button through setUiData.
                                    mCount = count
                                    setUiData()
                                }
                            }
                        }
                }
            })
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only touch-down is checked, so a gesture that starts inside a field keeps the keyboard
        // open.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据event、 触摸的座位判断并获取当前用户点击的是否是EdiText
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Edges count as outside: with left 100 and width 200, right is 300, so rawX 300 or
            // 350 hides the keyboard while 150 keeps it; raw screen coordinates match the position
            // from getLocationOnScreen.
            return (event.rawX <= left || event.rawX >= right
                    || event.rawY <= top || event.rawY >= bottom)
        }
        // No focus, or focus on a view that is not an EditText, never hides the keyboard.
        return false
    }

    /**
     * 请求来源
     */
    enum class FaceVerifyOrigin(var origin: Int) {
        解除外挂(1), 下单安全(2)
    }
    companion object {
        /**
         * count defaults to 0, which under 下单安全 shows zero attempts and disables the button.
         */
        fun jump(context: Context, origin: Int, count: Long = 0) {
            val intent = Intent(context, FaceVerifyActivity::class.java)
            intent.putExtra("origin", origin)
            intent.putExtra("count", count)
            context.startActivity(intent)
        }
    }
}
