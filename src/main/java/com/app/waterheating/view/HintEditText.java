package com.app.waterheating.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * 多行输入框
 */
public class HintEditText extends FrameLayout {
    private final EditText mEditText;

    public HintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context, attrs);
        mEditText.setId(NO_ID);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EditText getEditText() {
        return mEditText;
    }
}
