/*
 * Entry screen for fault reporting: after the base class setup it shows its layout and title, and
 * its two methods, wired to clicks by its binding class, open the report form or the report
 * history list.
 */
package com.app.waterheating.faultreport;

import android.os.Bundle;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;

import my.ActivityTool;

public class FaultReportIndexActivity extends BasisActivity {

    @Override
    public void initViews() {
        super.initViews();
        setContentView(R.layout.fault_repot_activity);
        setTitle("故障申报");
        setTitleLeftButton(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * Runs on a tap of view_report; it only navigates, and the form loads its own data.
     */
    @SuppressWarnings("unused")
    void report() {
        ActivityTool.skipActivity(mContext , FaultReportPostActivity.class);
    }

    @SuppressWarnings("unused")
    void reportHistory() {
        ActivityTool.skipActivity(mContext , ReportListBaseActivity.class);
    }
}
