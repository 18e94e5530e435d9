package com.app.waterheating.faultreport;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BaseListBean;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.ReportListBean;
import com.app.waterheating.bean.ReportListData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import my.TimeUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

/**
 * 故障申报记录
 */
public class ReportListBaseActivity extends BasisActivity {

    XRecyclerView mRecyclerView;
    private ReportListBean mListBean;
    private MyAdapterList mAdapter;

    @Override
    public void initViews() {
        super.initViews();
        setContentView(R.layout.report_list_activity);
        setTitle("申报记录");
        setTitleLeftButton(null);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mListBean.refresh();
                getList();
            }

            @Override
            public void onLoadMore() {
                getList();
            }
        });
        mRecyclerView.setPullRefreshEnabled(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mListBean = new ReportListBean();
        mAdapter = new MyAdapterList();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.refresh();
    }

    private void getList() {
        RequestParams params = new RequestParams();
        params.put("token", LoginBean.getUserToken());
        params.put("page_size", BaseListBean.PAGE_SIZE);
        params.put("p", mListBean.getNextPage());
        HttpRestClient.post(Constants.URL_FAULT_REPORT_LIST, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                mListBean.addListBean((ReportListBean) result);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(int requestCode) {
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setLoadingMoreEnabled(mListBean.hasNextPage());
                findViewById(R.id.refresh_view).setVisibility(mListBean.getList().isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }
        }, 0, ReportListBean.class);
    }

    class MyAdapterList extends RecyclerView.Adapter<MyAdapterList.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ReportListData data = mListBean.getList().get(position);
            holder.text_name.setText("采暖户编号：" + data.getMemequ_member_no());
            holder.text_time.setText(TimeUtils.getTimeLongToStrByFormat(Long.valueOf(data.getMemequ_addtime()) * 1000, "yyyy-MM-dd HH:mm"));
            holder.text_content.setText(data.getMemequ_content());
            holder.text_status.setText("1".equals(data.getMemequ_processed()) ? "已处理" : "待处理");
        }

        @Override
        public int getItemCount() {
            return mListBean.getList().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text_name;
            TextView text_time;
            TextView text_content;
            TextView text_status;

            ViewHolder(View itemView) {
                super(itemView);
                text_name = itemView.findViewById(R.id.text_name);
                text_time = itemView.findViewById(R.id.text_time);
                text_content = itemView.findViewById(R.id.text_content);
                text_status = itemView.findViewById(R.id.text_status);
            }
        }
    }
}
