package com.app.waterheating.water;

import android.content.Context;
import android.content.Intent;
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
import com.app.waterheating.bean.PayListBean;
import com.app.waterheating.bean.PayListData;
import com.app.waterheating.faultreport.FaultReportPostActivity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import my.http.HttpRestClient;
import my.http.MyHttpListener;

/**
 * 缴费列表：未缴费、已缴费
 */
public class WaterPayListActivity extends BasisActivity {

    CommonTabLayout tablayout;
    XRecyclerView mRecyclerView;

    private PayListBean mListBean = new PayListBean();
    private MyAdapterList mAdapter;

    int type = 0;//0:水费 1：热费
    boolean isPaid;

    public static void toPayList(Context context, int type) {
        Intent intent = new Intent(context, WaterPayListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        setContentView(R.layout.water_pay_list_activity);
        setTitleLeftButton(null);
        tablayout = findViewById(R.id.tablayout);
        mRecyclerView = findViewById(R.id.recyclerview);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("未缴费", 0, 0));
        tabs.add(new TabEntity("已缴费", 0, 0));
        tablayout.setTabData(tabs);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isPaid = position == 1;
                mRecyclerView.refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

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
        type = getIntent().getIntExtra("type", 0);
        setTitle(type == 0 ? "用水缴费" : "采暖缴费");
        mAdapter = new MyAdapterList();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.refresh();
    }

    private void getList() {
        String url;
        if (type == 0) {
            url = isPaid ? Constants.URL_WATER_PAYED_LIST : Constants.URL_WATER_NOT_PAY_LIST;
        } else {
            url = isPaid ? Constants.URL_HEATING_PAYED_LIST : Constants.URL_HEATING_NOT_PAY_LIST;
        }
        RequestParams params = new RequestParams();
        params.put("token", LoginBean.getUserToken());
        params.put("page_size", BaseListBean.PAGE_SIZE);
        params.put("p", mListBean.getNextPage());
        final boolean paid = isPaid;
        HttpRestClient.post(url, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                if (paid != isPaid) {
                    return;
                }
                mListBean.addListBean((PayListBean) result);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(int requestCode) {
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setLoadingMoreEnabled(mListBean.hasNextPage());
                findViewById(R.id.refresh_view).setVisibility(mListBean.getList().isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }
        }, 0, PayListBean.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mRecyclerView.refresh();
        }
    }

    class MyAdapterList extends RecyclerView.Adapter<MyAdapterList.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.water_pay_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PayListData data = mListBean.getList().get(position);
            holder.text_name.setText(data.getCompany_name() + "  " + data.getMember_name());
            holder.text_time.setText(isPaid ? data.getOpch_charge_timeStr() : data.getOpch_copy_timeStr());
            holder.text_money.setText("￥" + data.getOpch_total());
            holder.text_status.setText(isPaid ? "已缴费" : "未缴费");
            holder.list_item.setTag(data);
        }

        @Override
        public int getItemCount() {
            return mListBean.getList().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            View list_item;
            TextView text_name;
            TextView text_time;
            TextView text_money;
            TextView text_status;

            ViewHolder(View itemView) {
                super(itemView);
                list_item = itemView.findViewById(R.id.list_item);
                text_name = itemView.findViewById(R.id.text_name);
                text_time = itemView.findViewById(R.id.text_time);
                text_money = itemView.findViewById(R.id.text_money);
                text_status = itemView.findViewById(R.id.text_status);
                list_item.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // 详情类型：0 水未缴 1 水已缴 2 暖未缴 3 暖已缴
                WaterPayDetailActivity.toPayDetail(mContext, (PayListData) v.getTag(), type * 2 + (isPaid ? 1 : 0));
            }
        }
    }
}
