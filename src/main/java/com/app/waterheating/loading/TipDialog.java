/*
 * Consent dialog shown at startup. Its text carries two tappable ranges that open TipActivity for
 * the agreement or privacy page, and its two buttons report the user's choice to an OnTipListener.
 * The listener is called without a null check, so setOnTipListener must run before the buttons can
 * be tapped.
 */
package com.app.waterheating.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.waterheating.R;

public class TipDialog extends Dialog {
    private OnTipListener onTipListener;

    public TipDialog(Context context) {
        super(context, R.style.DialogTheme_Transparent);
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public TipDialog setOnTipListener(OnTipListener onTipListener) {
        this.onTipListener = onTipListener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_tip);
        TextView tvContent = findViewById(R.id.tvContent);
        SpannableString content = new SpannableString("你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // The end offsets are exclusive: 4 to 10 covers the six characters 《用户协议》, and 11 to 17
        // covers 《隐私政策》, with 和 at index 10 left plain; changing the sentence means moving these
        // offsets.
        content.setSpan(new CustomURLSpan("agreement"), 4, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        content.setSpan(new CustomURLSpan("privacy"), 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvContent.setText(content);
        // Without a LinkMovementMethod the spans are drawn but taps on them are not delivered.
        tvContent.setMovementMethod(new LinkMovementMethod());
        findViewById(R.id.tvNavigate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTipListener.onNavigate();
            }
        });

        findViewById(R.id.tvPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTipListener.onPositive();
            }
        });
    }

    /**
     * The URL string is only a key, "agreement" or "privacy", that onClick routes on rather than a
     * web address; the link style is drawn without an underline.
     */
    public class CustomURLSpan extends URLSpan {
        public CustomURLSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Any key other than "agreement" opens the privacy page.
            if(getURL().equals("agreement")){
                TipActivity.turnAgreement(widget.getContext());
            }else{
                TipActivity.turnPrivacy(widget.getContext());
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is 70% of the screen width, truncated to an int; on a 1080 px wide display
        // that is 756 px.
        params.width = (int) (dm.widthPixels * 0.7);
        getWindow().setAttributes(params);
    }


    public interface OnTipListener {
        void onNavigate();

        void onPositive();
    }
}
