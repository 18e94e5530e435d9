package com.app.waterheating.basis;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类
 */
public class BasisFragment extends Fragment {

    protected Activity mContext;
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mInflater = inflater;
        mContainer = container;
        initViews();
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    public void initViews() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        mContentView = mInflater.inflate(layoutResID, mContainer, false);
        ButterKnife.bind(this, mContentView);
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void showProgress() {
        ((BasisActivity) mContext).showProgress();
    }

    public void dismissProgress() {
        ((BasisActivity) mContext).dismissProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }
}
