/*
 * Shows the user agreement or the privacy policy from bundled asset HTML pages in a WebView. The
 * two static starters differ only in the "type" extra, which initViews reads to pick the title and
 * the page.
 */
package com.app.waterheating.loading;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.tencent.smtt.sdk.WebView;

public class TipActivity extends BasisActivity {
    public static void turnAgreement(Context context){
        Intent intent = new Intent(context,TipActivity.class);
        intent.putExtra("type","agreement");
        context.startActivity(intent);
    }

    public static void turnPrivacy(Context context){
        Intent intent = new Intent(context,TipActivity.class);
        intent.putExtra("type","privacy");
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The content view is set after super.initViews, so the title-bar calls below act on this
        // layout.
        setContentView(R.layout.activity_tip);
        setTitleLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webview);
        // Any type other than "agreement" falls through to the privacy page.
        if(getIntent().getStringExtra("type").equals("agreement")){
            setTitle("用户协议");
            webView.loadUrl("file:////android_asset/agreement.html");
        }else{
            setTitle("隐私政策");
            webView.loadUrl("file:////android_asset/privacy.html");
        }
    }
}
