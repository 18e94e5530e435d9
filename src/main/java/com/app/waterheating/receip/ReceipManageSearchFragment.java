/*
 * Shows a pull-to-refresh, page-by-page list of invoice records whose category comes from the
 * fragment's "type" argument. initViews configures the XRecyclerView, and initData creates the
 * shared ReceipListBean and then triggers a refresh. onRefresh resets the bean before getList,
 * while onLoadMore calls getList directly; the server reply reaches myHttpListener, which appends
 * the page to mListBean and redraws. The adapter reads mListBean on every bind and count, so
 * mListBean is the single source of rows, and onFinish re-syncs the loading indicators and the
 * empty view after each request.
 */
package com.app.waterheating.receip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.app.waterheating.bean.ReceipListBean;
import com.app.waterheating.bean.ReceipListData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import my.http.HttpRestClient;
import my.http.MyHttpListener;

/**
 * 发票录入查询
 * 
 * */
public class ReceipManageSearchFragment extends BasisFragment{
	/**
	 * Request tag passed to HttpRestClient and matched in onSuccess to recognise the list reply.
	 */
	private static final int HTTP_LIST = 11;
	
	/**
	 * Use this factory to create the fragment, because initViews reads "type" from the arguments
	 * and would fail without them.
	 */
	public static ReceipManageSearchFragment newInstance(int type) {
		Bundle args = new Bundle();
		ReceipManageSearchFragment fragment = new ReceipManageSearchFragment();
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}
	
    XRecyclerView mRecyclerView;
	private MyAdapterList mAdapter;
	private ReceipListBean mListBean;
	
	
	
	int type;
	
	@Override
	public void initViews() {
		super.initViews();
		// Precondition: the arguments Bundle set by newInstance must be present, or getArguments()
		// returns null here.
		type = getArguments().getInt("type");
		setContentView(R.layout.base_xrecycler_with_top);
		LinearLayoutManager layout = new LinearLayoutManager(mContext);
		layout.setOrientation(LinearLayoutManager.VERTICAL);
		// mRecyclerView must already be bound to the layout's recyclerview by the time these lines
		// run, otherwise they dereference null.
		mRecyclerView.setVerticalScrollBarEnabled(true);
		mRecyclerView.setLayoutManager(layout);
		mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
		mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// A refresh resets the accumulated bean first, so the next request asks for the
				// page the reset leaves as next, and the reply replaces the rows instead of adding
				// to them.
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
        mListBean = new ReceipListBean();
        setListView();
        // mListBean is created before the refresh, because the loading listener dereferences it.
        mRecyclerView.refresh();
    }
	
	/**
	 * Creates and attaches the adapter only once; later calls just notify, since the adapter reads
	 * mListBean directly.
	 */
	private void setListView() {
		if(mAdapter==null){
			mAdapter = new MyAdapterList();
			mRecyclerView.setAdapter(mAdapter);
		}else{
			mAdapter.notifyDataSetChanged();
		}
	}
	
	private void onListViewComplete(){
		mRecyclerView.refreshComplete();
		mRecyclerView.loadMoreComplete();
		// Load-more is switched off when the bean reports no next page, which stops onLoadMore
		// from requesting past the end.
		mRecyclerView.setLoadingMoreEnabled(mListBean.hasNextPage());
		setEmptyView();
	}
	
	private void setEmptyView() {
		// The empty view is shown when there are no rows, and tapping it starts a new refresh.
		if (mListBean==null || mListBean.getList().size() == 0) {
			findViewById(R.id.refresh_view).setVisibility(View.VISIBLE);
			findViewById(R.id.refresh_view).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mRecyclerView.refresh();
				}
			});
			((TextView) findViewById(R.id.refresh_text_empty)).setText("暂无待缴订单");
			findViewById(R.id.refresh_text_empty).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.refresh_view).setVisibility(View.INVISIBLE);
		}
	}
	
	private void getList(){
		RequestParams params = new RequestParams();
		showProgress();
		
		params.put("token", LoginBean.getUserToken());
		// The argument is zero-based but the server value is one-based: type 0 sends 1, type 1
		// sends 2.
		params.put("type", type+1);
		
		params.put("page_size", BaseListBean.PAGE_SIZE);
		// The page number comes from the bean's paging state, so refresh and load-more differ only
		// in what mListBean holds.
		params.put("p", mListBean.getNextPage());
		HttpRestClient.post(Constants.URL_RECEIP_LIST, params, myHttpListener, HTTP_LIST, ReceipListBean.class);
	}
	
	MyHttpListener myHttpListener = new MyHttpListener() {
		@Override
		public void onSuccess(int what, Object obj) {
			switch (what) {
			case HTTP_LIST:
				{
					ReceipListBean bean = (ReceipListBean)obj;
					// Merges the new page into the shared bean rather than replacing it, so
					// earlier pages stay visible.
					mListBean.addListBean(bean);
					setListView();
				}
				break;
			}
		}
		@Override
		public void onFailure(int what, Object obj) {
			super.onFailure(what, obj);
			// When a failure leaves no page loaded yet, the bean is replaced by an empty one and
			// the list shows nothing. When earlier pages exist, they are kept.
			if (mListBean.getCurrentPage() == 0) mListBean = new ReceipListBean();
			setListView();
		}
		@Override
		public void onFinish(int what) {
			hideLoading();
			// Ends both the refresh and load-more animations and recomputes load-more and the
			// empty view from the current bean.
			onListViewComplete();
		}
	};
	
	public class MyAdapterList extends RecyclerView.Adapter<MyAdapterList.ViewHolder> {
		public class ViewHolder extends RecyclerView.ViewHolder {
        	public View list_item;
			public TextView text_with_orderno;
			public TextView text_status;
			public TextView text_name;
			public TextView text_money;
			public TextView text_content;
			public TextView text_time;
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
            public void onItemClick(View view){
            }
        }
		
	    @Override
	    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receip_manage_list_item, parent, false);
	        return new ViewHolder(view);
	    }
	    @Override
	    public void onBindViewHolder(ViewHolder holder, int position) {
	    	// position runs from 0 to getItemCount()-1, which indexes straight into mListBean's
	    	// list.
	    	ReceipListData data = mListBean.getList().get(position);
	        holder.text_with_orderno.setText("关联订单："+data.getOpch_id());
	        holder.text_status.setText(""+data.getInvoice_statusStr());
	        holder.text_name.setText(""+data.getInvoice_company());
	        holder.text_money.setText(""+data.getInvoice_money());
	        holder.text_content.setText(""+data.getInvoice_note());
	        holder.text_time.setText(data.getInvoice_add_timeStr());
	        // Stores the record on the row view so a click handler can read it back with getTag.
	        holder.list_item.setTag(data);
	    }
	    @Override
	    public int getItemCount() {
	        // Guards against a null bean so the count is 0 before initData has run.
	        return mListBean==null?0:mListBean.getList().size();
	    }
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads the list only when the started screen reports RESULT_OK; other results leave the
		// rows as they are.
		if(Activity.RESULT_OK == resultCode){
			mRecyclerView.refresh();
		}
	}
}
