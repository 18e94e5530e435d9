/*
 * Shows a paged list of invoice requests for either water or heating fees, chosen by the type
 * argument, and lets the user edit, email or download an invoice. Pull-to-refresh and load-more
 * both call getList. Its response goes through myHttpListener, which appends the page, updates the
 * adapter, then stops the loading indicators, sets whether paging continues and updates the empty
 * view. The adapter reads rows straight from mListBean, and each row holder reads its data back
 * from the tag set during binding. Returning from the edit screen with a success result reloads
 * the list.
 */
package com.app.waterheating.receip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisFragment;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BaseListBean;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.PayListData;
import com.app.waterheating.bean.ReceipListBean;
import com.app.waterheating.bean.ReceipListData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import my.http.HttpRestClient;
import my.http.MyHttpListener;

public class ReceipManageListFragment extends BasisFragment {
    private static final int HTTP_LIST = 11;
    XRecyclerView mRecyclerView;

    private ReceipListBean mListBean;
    private MyAdapterList mAdapter;
    int type = 0;//0 水费 1 暖气费
    /**
     * Search filter sent with each list request; when it is null or empty, no keyword is sent.
     */
    String keyword;
    /**
     * One listener instance is shared by every list request, both refreshes and page loads.
     */
    MyHttpListener myHttpListener = new MyHttpListener() {
        @Override
        public void onSuccess(int what, Object object) {
            // Appends the returned page to the accumulated list rather than replacing it.
            mListBean.addListBean((ReceipListBean) object);
            setListView();
        }

        @Override
        public void onFailure(int what, Object object) {
            super.onFailure(what, object);
            // When no page has loaded yet, the list is replaced by an empty bean. After a later
            // page fails, the rows already shown are kept.
            if (mListBean.getCurrentPage() == 0) mListBean = new ReceipListBean();
            setListView();
        }

        @Override
        public void onFinish(int what) {
            // Runs after either outcome, so the indicators stop and paging is re-evaluated even
            // when a request fails.
            hideLoading();
            onListViewComplete();
        }
    };

    /**
     * Stores type in the arguments, where initViews reads it. A fragment created without this
     * factory has no arguments, and initViews would then fail.
     */
    public static ReceipManageListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        ReceipManageListFragment fragment = new ReceipManageListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ReceipManageListFragment() {

    }

    @Override
    public void initViews() {
        super.initViews();
        type = getArguments().getInt("type");
        setContentView(R.layout.base_xrecycler_with_empty);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        // Refresh calls mListBean.refresh() before loading, while load-more loads on top of the
        // current paging state. In both cases getList reads the page number from mListBean.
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
        // mListBean must exist before the refresh is triggered, because onRefresh and getList both
        // use it.
        mListBean = new ReceipListBean();
        // Attaches an empty adapter first, so the recycler has one before any data arrives.
        setListView();
        mRecyclerView.refresh();
    }

    public class MyAdapterList extends RecyclerView.Adapter<MyAdapterList.ViewHolder> {
        public MyAdapterList() {

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View list_item;
            public TextView text_with_orderno;
            public TextView text_status;
            public TextView text_name;
            public TextView text_money;
            public TextView text_content;
            public TextView text_time;
            public View layout_action;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Only invoices with status "4" or "5" open for editing; taps on any other row are
             * ignored. The order detail is fetched from the water or heating endpoint, chosen by
             * type. ReceipPostActivity then opens in edit mode with the current invoice fields,
             * under request code 1.
             */
            public void onItemClick(View view) {
                // view is the tapped row, whose tag onBindViewHolder set to this row's data.
                final ReceipListData data = (ReceipListData) view.getTag();
                if (!"4".equals(data.getInvoice_status())&&!"5".equals(data.getInvoice_status()) ) {
                    return;
                }
                RequestParams param = new RequestParams();
                param.put("token", LoginBean.getUserToken());
                param.put("opch_id", data.getOpch_id());
                String url;
                if (type == 0) {
                    url = Constants.URL_WATER_DETAIL;
                } else {
                    url = Constants.URL_HEATING_DETAIL;
                }
                showProgress();
                HttpRestClient.post(url, param, new MyHttpListener() {
                    @Override
                    public void onSuccess(int what, Object object) {
                        Intent intent = new Intent(getContext(), ReceipPostActivity.class);
                        intent.putExtra("data", (PayListData) object);
                        intent.putExtra("type", type);
                        intent.putExtra("edit", true);
                        intent.putExtra("invoice_type", data.getInvoice_type());
                        intent.putExtra("invoice_company", data.getInvoice_company());
                        intent.putExtra("invoice_company_no", data.getInvoice_company_no());
                        intent.putExtra("invoice_note", data.getInvoice_note());
                        intent.putExtra("invoice_money", data.getInvoice_money());
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onFinish(int what) {
                        dismissProgress();
                    }
                }, 0, PayListData.class);
            }

            /**
             * Fetches this row's order detail to get its invoice id, then passes that id and the
             * fee type to SendEmailActivity.
             */
            public void onSendEmail() {
                final ReceipListData data = (ReceipListData) list_item.getTag();
                RequestParams param = new RequestParams();
                param.put("token", LoginBean.getUserToken());
                param.put("opch_id", data.getOpch_id());
                String url;
                if (type == 0) {
                    url = Constants.URL_WATER_DETAIL;
                } else {
                    url = Constants.URL_HEATING_DETAIL;
                }
                showProgress();
                HttpRestClient.post(url, param, new MyHttpListener() {
                    @Override
                    public void onSuccess(int what, Object object) {
                        Intent intent = new Intent(getContext(), SendEmailActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("invoice_id", ((PayListData) object).getOpch_invoice_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onFinish(int what) {
                        dismissProgress();
                    }
                }, 0, PayListData.class);
            }

            /**
             * Opens the invoice PDF address in whatever app handles ACTION_VIEW. Rows with no PDF
             * address do nothing.
             */
            public void viewUrl() {
                final ReceipListData data = (ReceipListData) list_item.getTag();
                if (TextUtils.isEmpty(data.getInvoice_pdf())) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getInvoice_pdf()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receip_manage_list_item, parent, false);
            return new ViewHolder(view);

        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ReceipListData data = mListBean.getList().get(position);
            // The prefix reads "Related order:" and is followed by the order id.
            holder.text_with_orderno.setText("关联订单：" + data.getOpch_id());
            // The "" + concatenation turns a null value into the text "null" instead of failing.
            holder.text_status.setText("" + data.getInvoice_statusStr());
            holder.text_name.setText("" + data.getInvoice_company());
            holder.text_money.setText("" + data.getInvoice_money());
            holder.text_content.setText("" + data.getInvoice_note());
            holder.text_time.setText(data.getInvoice_add_timeStr());
            // The email and download actions are shown only for invoices whose status is "1".
            holder.layout_action.setVisibility("1".equals(data.getInvoice_status()) ? View.VISIBLE : View.GONE);

            holder.list_item.setTag(data);

        }


        @Override
        public int getItemCount() {
            return mListBean == null ? 0 : mListBean.getList().size();
        }
    }

    private void setListView() {
        // The first call creates and attaches the adapter. Later calls only notify it, since it
        // reads mListBean directly.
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
        // Load-more stays enabled only while the bean reports another page.
        mRecyclerView.setLoadingMoreEnabled(mListBean.hasNextPage());
        setEmptyView();
    }

    private void setEmptyView() {
        // When there are rows, the refresh_view overlay is hidden. Otherwise it shows the text "No
        // pending orders", and tapping it retries with a refresh.
        if (mListBean != null && mListBean.getList().size() != 0) {
            findViewById(R.id.refresh_view).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.refresh_view).setVisibility(View.VISIBLE);
            findViewById(R.id.refresh_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecyclerView.refresh();
                }
            });
            ((TextView) findViewById(R.id.refresh_text_empty)).setText("暂无待缴订单");
            findViewById(R.id.refresh_text_empty).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the keyword and triggers a refresh, whose listener calls mListBean.refresh() before
     * loading. An empty keyword drops the filter.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        mRecyclerView.refresh();
    }

    private void getList() {
        RequestParams param = new RequestParams();
        showProgress();
        param.put("token", LoginBean.getUserToken());
        // The server's type is one higher than the fragment's: water (0) sends 1 and heating (1)
        // sends 2.
        param.put("type", type + 1);
        if (!TextUtils.isEmpty(keyword)) param.put("keyword", keyword);
        param.put("page_size", BaseListBean.PAGE_SIZE);
        // The page number comes from mListBean, so its state decides which page is requested.
        param.put("p", mListBean.getNextPage());


        HttpRestClient.post(Constants.URL_RECEIP_LIST, param, myHttpListener, HTTP_LIST, ReceipListBean.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result reloads the list, including one from the edit screen opened with
        // request code 1. The request code itself is not checked.
        if (Activity.RESULT_OK == resultCode) {
            mRecyclerView.refresh();
        }

    }
}
