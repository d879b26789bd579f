/*
 * A single-line search field that shows a clear icon on the right while it holds text, and empties
 * itself when that icon area is tapped. The view registers itself as its own TextWatcher.
 * afterTextChanged toggles the right compound drawable through setClearIconVisible. On finger-up,
 * onTouchEvent checks whether the touch fell in that drawable's horizontal span. initView also
 * fixes styling and input settings.
 */
package com.calmevel.zubajie.page.common.widget;

import app.ui.popup.helper.DisplayUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.calmevel.lszh.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher {
    public Drawable clearIcon;
    //是否禁用清除功能
    public boolean clearIconDisabled = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Index 2 is the right drawable, so a right icon given in XML becomes the clear icon.
        clearIcon = getCompoundDrawables()[2];

        // 没有右侧图标时使用默认的清除图标
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_search_close);
        }

        // The height also uses the intrinsic width, so the icon is drawn square.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicWidth());

        // The icon is hidden before the listener is attached. Text applied from XML during super()
        // therefore leaves it hidden until the next edit.
        setClearIconVisible(false);
        addTextChangedListener(this);
        // These calls run after super() applied XML attributes, so they replace any XML hint
        // color, background, line mode, input type and IME action.
        setHintTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F_30));
        setSingleLine(true);
        setBackgroundResource(R.drawable.radius_15_solid_f7f7f7);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * 文本变化前
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 文本变化
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 文本变化后
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text shows the icon, and empty text hides it.
        if (s.length() > 0) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // When the icon is hidden the right slot is null, so taps on the right edge do not
            // clear anything.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone spans from the view width minus the total right padding (drawable
                // plus its padding) to the view width minus the plain right padding. Example:
                // width 300, total right padding 60 and padding 12 give a zone of 240 < x < 288.
                // Only x is checked.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Setting empty text triggers afterTextChanged, which hides the icon again.
                    this.setText("");

                }
            }
        }
        // The event always continues to the superclass, so focus and cursor handling still happen
        // after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        // When disabled, the call does nothing and leaves whatever right drawable is already set.
        if (clearIconDisabled) {
            return;
        }

        Drawable icon = visible ? clearIcon : null;
        // Only the right slot is replaced. The left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

}
