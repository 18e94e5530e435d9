package com.app.waterheating.receip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.faultreport.FaultReportPostActivity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 发票管理：水费、暖气费发票
 */
public class ReceipBaseActivity extends BasisActivity {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.edit_search)
    EditText edit_search;

    private final ReceipManageListFragment[] mFragments = {
            ReceipManageListFragment.newInstance(0), ReceipManageListFragment.newInstance(1)};

    @Override
    public void initViews() {
        super.initViews();
        setContentView(R.layout.receip_base_activity);
        setTitle("发票管理");
        setTitleLeftButton(null);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("水费发票", 0, 0));
        tabs.add(new TabEntity("暖气费发票", 0, 0));
        tablayout.setTabData(tabs);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return mFragments[position] = (ReceipManageListFragment) super.instantiateItem(container, position);
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }
        });
    }

    @OnClick(R.id.img_search)
    void search() {
        mFragments[viewpager.getCurrentItem()].search(edit_search.getText().toString().trim());
    }
}
