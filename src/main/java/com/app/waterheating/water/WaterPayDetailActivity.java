/*
 * Shows the line items of one water or heating bill and offers pay and invoice actions. It starts
 * either from a PayListData passed in the intent, which is shown at once, or from a bill id. In
 * the id case a pull-to-refresh fetches the bill, and the response fills the same views through
 * setView. The type extra picks the title, the visible buttons, the request URL and the 0/1 type
 * passed to the payment and invoice screens. Payment results arrive as WechatPayEvent over
 * EventBus while the screen is started, and a successful return from invoicing reloads the bill.
 */
package com.app.waterheating.water;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BaseListData;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.PayListData;
import com.app.waterheating.pay.DialogPayWaychoose;
import com.app.waterheating.receip.ReceipPostActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import my.DialogUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterPayDetailActivity extends BasisActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.btn_receippost)
    TextView btn_receippost;

    private MyAdapterList mAdapter;
    private ArrayList<BaseListData> mListBean;

    /**
     * Values 0 and 1 use the water endpoint, 2 and 3 the heating one. Values 1 and 3 show the
     * order view with the invoice button, while 0 and 2 show the pay button.
     */
    int paytype = 1;
    String opch_id;
    PayListData mDetailBean;
    /**
     * True when the bill's invoiced flag is "1"; it hides the invoice button.
     */
    boolean isInvoiced;

    /**
     * Request code passed to HttpRestClient and handed back to the listener callbacks.
     */
    private static final int HTTP_LIST = 11;

    /**
     * Both launchers use request code 1, so the caller receives the RESULT_OK set after a
     * successful payment.
     */
    public static void toPayDetail(Activity activity, PayListData bean, int type) {
        Intent intent = new Intent(activity, WaterPayDetailActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 1);
    }

    public static void toPayDetail(Activity activity, String id, int type) {
        Intent intent = new Intent(activity, WaterPayDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void initViews() {
        super.initViews();
        setContentView(R.layout.water_info_activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getList();
            }

            @Override
            public void onLoadMore() {
                getList();
            }
        });
        mRecyclerView.setPullRefreshEnabled(true);
        // The whole bill arrives in one response, so load-more stays off. Refresh and load-more
        // both just refetch.
        mRecyclerView.setLoadingMoreEnabled(false);

        setTitle("用水缴费");
        setTitleLeftButton(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Falls back to 0 when the extra is missing, overwriting the field's initial 1.
        paytype = getIntent().getIntExtra("type", 0);
        mDetailBean = (PayListData) getIntent().getSerializableExtra("data");
        if (mDetailBean != null) {
            opch_id = mDetailBean.getOpch_id();
            // Calling equals on the literal gives false rather than failing when the flag is null.
            isInvoiced = "1".equals(mDetailBean.getIs_invoiced());
            setView();
        } else {
            opch_id = getIntent().getStringExtra("id");
            // Starts from an empty list so the adapter shows no rows; refresh() fires onRefresh,
            // which calls getList.
            mListBean = new ArrayList<>();
            setListView();
            mRecyclerView.refresh();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so payment events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    void setView() {
        if (mDetailBean == null) {
            return;
        }
        // The bean builds the displayed rows for the current type.
        mListBean = mDetailBean.getList(paytype);
        setListView();

        // Type values outside 0 to 3 leave the title and buttons as the layout defines them.
        switch (paytype) {
            case 3:
            case 1:
                setTitle("订单详情");
                btn_ok.setVisibility(View.GONE);
                if (isInvoiced) {
                    btn_receippost.setVisibility(View.GONE);
                    break;
                }
                btn_receippost.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitle("用暖详情");
                btn_ok.setVisibility(View.VISIBLE);
                break;
            case 0:
                setTitle("用水详情");
                btn_ok.setVisibility(View.VISIBLE);
                break;
        }
    }

    MyHttpListener myHttpListener = new MyHttpListener() {
        @Override
        public void onSuccess(int requestCode, Object object) {
            // The object is a PayListData because getList passes PayListData.class to the request.
            mDetailBean = (PayListData) object;
            isInvoiced = "1".equals(mDetailBean.getIs_invoiced());
            setView();
        }

        @Override
        public void onFailure(int requestCode, Object object) {
            super.onFailure(requestCode, object);
            // Redisplays whatever mListBean holds, which is the empty list when the screen started
            // from an id.
            setListView();

        }

        @Override
        public void onFinish(int requestCode) {
            // Runs after either outcome, closing the progress indicator and the pull-to-refresh
            // state.
            hideLoading();
            onListViewComplete();
        }
    };

    private void setListView() {
        // The adapter reads mListBean at bind time, so after setView swaps in a new list,
        // notifying is enough to show it.
        if (mAdapter == null) {
            mAdapter = new MyAdapterList();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onListViewComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setLoadingMoreEnabled(false);

        setEmptyView();
    }

    private void setEmptyView() {
    }

    private void getList() {
        RequestParams params = new RequestParams();
        showProgress();

        String url = Constants.URL_WATER_DETAIL;
        params.put("token", LoginBean.getUserToken());
        params.put("opch_id", opch_id);
        // Type values outside 0 to 3 keep the water URL set above.
        switch (paytype) {
            case 0:
            case 1:
                url = Constants.URL_WATER_DETAIL;
                break;
            case 2:
            case 3:
                url = Constants.URL_HEATING_DETAIL;
                break;
        }
        HttpRestClient.post(url, params, myHttpListener, HTTP_LIST, PayListData.class);
    }

    public class MyAdapterList extends RecyclerView.Adapter<MyAdapterList.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.water_info_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows the bean's id text on the left and its name text on the right. The
            // right text uses the bean's colour resource when resId is positive, and the default
            // black otherwise.
            BaseListData bean = mListBean.get(position);
            holder.text_name.setText(bean.getId());
            holder.text_des.setText(bean.getName());

            if (bean.getResId() > 0) {
                holder.text_des.setTextColor(getResources().getColor(bean.getResId()));
            } else {
                holder.text_des.setTextColor(getResources().getColor(R.color.base_text_black));
            }
        }

        @Override
        public int getItemCount() {
            return mListBean == null ? 0 : mListBean.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_name)
            public TextView text_name;
            @BindView(R.id.text_des)
            public TextView text_des;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Maps the type to the payment dialog's kind: 0 and 1 give 0, 2 and 3 give 1. It reads
     * mDetailBean, so the bill must already be loaded.
     */
    void toPay() {
        int payType = 0;
        switch (paytype) {
            case 0:
            case 1:
                payType = 0;
                break;
            case 2:
            case 3:
                payType = 1;
                break;
        }
        DialogPayWaychoose dialogPayWaychoose = new DialogPayWaychoose(mContext, mDetailBean.getOpch_id(), payType);
        dialogPayWaychoose.show();
    }

    void toReceipPost() {
        int payType = 0;
        switch (paytype) {
            case 0:
            case 1:
                payType = 0;
                break;
            case 2:
            case 3:
                payType = 1;
                break;
        }

        // Hands the loaded bill and the mapped 0/1 type to the invoice screen under request code
        // 1.
        Intent intent = new Intent(mContext, ReceipPostActivity.class);

        intent.putExtra("data", mDetailBean);
        intent.putExtra("type", payType);

        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from toReceipPost. RESULT_OK means an invoice was submitted, so the
        // flag is set and the bill refetched; setView then hides the invoice button.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                isInvoiced = true;
                getList();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(WechatPayEvent wechatPayEvent) {
        if (wechatPayEvent.isPaySucess) {
            setResult(Activity.RESULT_OK);
            int payType = 0;
            switch (paytype) {
                case 0:
                case 1:
                    payType = 0;
                    break;
                case 2:
                case 3:
                    payType = 1;
                    break;
            }

            Intent intent = new Intent(WaterPayDetailActivity.this, WaterPaySuccessActivity.class);

            intent.putExtra("opch_id", opch_id);
            intent.putExtra("type", payType);
            startActivity(intent);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            DialogUtils.DialogOkMsg(mContext, wechatPayEvent.msg);
        }
    }

    /**
     * Payment outcome posted on EventBus. The constructor always overwrites the initial
     * isPaySucess value.
     */
    public static class WechatPayEvent {
        String msg;
        boolean isPaySucess = true;

        public WechatPayEvent(boolean paySucess, String msg) {
            isPaySucess = paySucess;
            this.msg = msg;
        }
    }
}
