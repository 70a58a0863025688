/*
 * Shows a web page inside the activity: the address from the intent's "address" extra is loaded
 * into the layout's WebView, and JavaScript is then enabled on that WebView's settings.
 */
package com.bravinix.unicorn.ui.org;

import android.webkit.WebView;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityCreateOrgBinding;

public class CreateOrgActivity extends BaseActivity<ActivityCreateOrgBinding> {
    private String address;
    private WebView webView;
    @Override protected int inflateLayout() {
        return R.layout.activity_create_org;
    }

    @Override protected void initialization() {
        address = getIntent().getStringExtra("address");
        webView = getBinding().webView;
        webView.loadUrl(address);
        webView.getSettings().setJavaScriptEnabled(true);

    }
}
