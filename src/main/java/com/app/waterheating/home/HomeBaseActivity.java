package com.app.waterheating.home;

import com.app.waterheating.basis.BasisActivity;

/**
 * 首页各标签页的基类
 */
public class HomeBaseActivity extends BasisActivity {
}
