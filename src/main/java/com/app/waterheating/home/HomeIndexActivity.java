/*
 * Shows the home screen as a two-column grid of service cards under a rotating banner header. On
 * every resume it requests banner data, and the same response also supplies the heating count
 * badge and the water and heating bind flags used for navigation. Card clicks pass through the
 * ViewHolder's tag to onHomeItemClick. That method requires a login and then routes by the card's
 * icon resource id. The grid data lives in mListBean, built once in initData, which the inner
 * adapter reads directly.
 */
package com.app.waterheating.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.waterheating.R;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BannerListBean;
import com.app.waterheating.bean.BannerListData;
import com.app.waterheating.bean.BaseListData;
import com.app.waterheating.bean.BaseListDataListBean;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.faultreport.FaultReportIndexActivity;
import com.app.waterheating.login.LoginActivity;
import com.app.waterheating.receip.ReceipBaseActivity;
import com.app.waterheating.user.setting.AboutUsActivity;
import com.app.waterheating.view.GlideImageLoader;
import com.app.waterheating.water.WaterPayListActivity;
import com.app.waterheating.water.WaterUserInfoActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import my.ActivityTool;
import my.SystemParamsUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

/* 
 *主页
*/
public class HomeIndexActivity extends HomeBaseActivity{

    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    private BaseListDataListBean mListBean;
    private MyAdapterList mAdapter;
    
    /**
     * Lives inside the header view added to the recycler view, so it is found from that header
     * rather than from the activity layout.
     */
    Banner banner;
    /**
     * Starts as an empty bean, so setBannerView can run in initData before any response and show
     * the placeholder image.
     */
    BannerListBean mBannerList = new BannerListBean(); 
    
    @Override
    public void initViews() {
        super.initViews();
        // Must run before the recycler view is configured below, because mRecyclerView is one of
        // the views in this layout.
        setContentView(R.layout.home_index_activity);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        // Pull-to-refresh only reloads the banner, not the grid items. onLoadMore never fires
        // because loading more is disabled below.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);
        
        //创建头部布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_banner_hearder, null);
        // setBannerView casts the banner's layout params to LinearLayout.LayoutParams, so the
        // banner must stay a direct child of a LinearLayout in this header layout.
        mRecyclerView.addHeaderView(view);
        banner = view.findViewById(R.id.banner);
        findViewById(R.id.view_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.toLoadingAllClear(mContext);
            }
        });
        
        setTitle(R.string.home_index);
    }
    
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The three cards are fixed local entries. Their order matters, because setCountView
        // writes the heating count into index 0 and onBindViewHolder picks colours by position.
        mListBean = new BaseListDataListBean();
        //添加其它功能
        BaseListData data = new BaseListData("", "暖气缴费", R.drawable.home_icon_heating);
        this.mListBean.getList().add(data );
        data = new BaseListData("", "故障申报", R.drawable.home_icon_report);
        this.mListBean.getList().add(data );
        data = new BaseListData("", "发票管理", R.drawable.home_icon_bill);
        this.mListBean.getList().add(data );
        
        // Both calls use the initial data: the grid gets its three cards and the banner gets its
        // placeholder until getBanner returns.
        setListView();
        setBannerView();
    }    
    
    void refreshData() {
        getBanner();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume so the logout button and bind flags reflect a login or binding done
        // on another screen.
        findViewById(R.id.view_logout).setVisibility(LoginBean.isLogin() ? View.VISIBLE : View.GONE);
        getBanner();
    }
    
    /**
     * Creates the adapter once and only signals data changes afterwards, so repeated calls after
     * network results keep the same adapter.
     */
    private void setListView() {
        if(mAdapter == null) {
            mAdapter = new MyAdapterList();
            mRecyclerView.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }
    
    private void getList() {
        
    }
    
    /**
     * Stops both the refresh and the load-more indicators, whichever one was running.
     */
    private void onListViewComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }
    
    private void setEmptyView() {
        // A null bean and an empty list both show the refresh view. Otherwise it is made
        // INVISIBLE, which keeps its space in the layout.
        if(mListBean == null || mListBean.getList().size() == 0){
            findViewById(R.id.refresh_view).setVisibility(View.VISIBLE);
            findViewById(R.id.refresh_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            findViewById(R.id.refresh_view).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Wired to clicks on view_aboutus by the activity's view binding.
     */
    void aboutUs() {
        ActivityTool.skipActivity(mContext, AboutUsActivity.class);
    }
    
    private void getBanner() {
        RequestParams params = new RequestParams();
        // Sends the token only when logged in, so a guest still gets banner data without a token.
        if(LoginBean.isLogin()) {
            params.put("token", LoginBean.getUserToken());
        }
        HttpRestClient.get(Constants.URL_INDEX_BANNER, params, new MyHttpListener() {
            @Override
            public void onSuccess(int tag, Object response) {
                // One response drives three things: the banner images, the heating badge count,
                // and the bind flags read by toWaterInfo and toHeatingInfo.
                mBannerList = (BannerListBean) response;
                setBannerView();
                setCountView();
            }
            
            @Override
            public void onFinish(int tag) {
                // Ends the pull-to-refresh animation started by onRefresh.
                mRecyclerView.refreshComplete();
            }
        }, 0, BannerListBean.class);
    }
    
    void setBannerView() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height keeps a 15:8 ratio to the screen width, and the multiplication comes first so
        // integer division loses little. For example, width 1080 gives 1080*8 = 8640, and 8640/15
        // = 576.
        lp.height = SystemParamsUtils.getScreenWidth()*8/15;
        banner.setLayoutParams(lp);
        
        // 设置数据
        List<String> images = new ArrayList<String>();
        List<String> titles = new ArrayList<String>();
        for(int i = 0 ; i < mBannerList.getList().size(); i++) {
            images.add(mBannerList.getList().get(i).getImage_url());
            titles.add(mBannerList.getList().get(i).getTitle());
        }
        // 没有数据时显示一张默认图
        if(mBannerList.getList().size() == 0 ) {
            images.add("");
            titles.add("");
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);    //设置指示器样式
        banner.setIndicatorGravity(BannerConfig.CENTER);    //设置指示器位置
        banner.setImageLoader(new GlideImageLoader(R.drawable.img_default_banner));   //设置图片加载器
        banner.setImages(images);    //设置图片集合
        banner.setBannerTitles(titles);    //设置标题
        banner.isAutoPlay(true);    //设置自动轮播
        banner.setDelayTime(3000);    //设置轮播时间
        banner.start();
        //设置事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // This guards the placeholder case: with no data, position 0 is the blank image
                // and is not below size 0, so the click is ignored.
                if(position < mBannerList.getList().size()) {
                    mBannerList.getList().get(position).open(mContext);
                }
            }
        });
    }
    
    void setCountView() {
        // The guard matters because a response can replace the initial empty bean with null.
        if(mBannerList == null) {
            return ;
        }
        // Index 0 is the heating card added first in initData, so the count shows on that card's
        // badge.
        mListBean.getList().get(0).setCount(mBannerList.getHeating_count());
        setListView();
    }
    
    /**
     * Returns early when not logged in, leaving navigation to toLoginIfNotLogin. The switch keys
     * on the icon resource id, so changing a card's drawable in initData also changes where that
     * card leads.
     */
    public void onHomeItemClick(BaseListData item) {
        
        if(!LoginActivity.toLoginIfNotLogin(mContext, 0)) {
            return ;
        }
        switch (item.getResId()) {
        // No card in initData uses this icon, so this branch is reached only if such an item is
        // added.
        case R.drawable.home_icon_water: //水费缴纳
        {
            toWaterInfo();
        }
            break;
            
        case R.drawable.home_icon_heating: //暖气缴纳
        {
            toHeatingInfo();
        }
            
            break;
            
        case R.drawable.home_icon_bill: //发票管理
        {
            ActivityTool.skipActivity(mContext, ReceipBaseActivity.class);
        }
            break;
            
        case R.drawable.home_icon_report: //故障申报
        {
            ActivityTool.skipActivity(mContext, FaultReportIndexActivity.class);
        }
            break;

        default:
            break;
        }
    }
    
    /**
     * With no banner data it refetches instead of navigating, so the user must tap again once the
     * data has arrived.
     */
    public void toWaterInfo() {
        if(mBannerList == null) {
            getBanner();
        }else {
            if(mBannerList.isWater_bind_status()){
                ActivityTool.skipActivity(mContext, WaterPayListActivity.class);
            }else {
                WaterUserInfoActivity.toWaterBindInfo(mContext, 0);
            }
        }
    }
    
    /**
     * Mirrors toWaterInfo but reads the heating bind flag. It passes 1 to both target screens
     * where the water path passes 0.
     */
    public void toHeatingInfo() {
        if(mBannerList == null) {
            getBanner();
        }else {
            if(mBannerList.isHeating_bind_status()){
                //缴费
                WaterPayListActivity.toPayList(mContext, 1);
            }else {
                //绑定房户号
                WaterUserInfoActivity.toWaterBindInfo(mContext, 1);
            }
        }
    }
    
    /**
     * A non-static inner adapter that reads the activity's mListBean directly, so changes to that
     * list appear after setListView notifies it.
     */
    public class MyAdapterList extends RecyclerView.Adapter<MyAdapterList.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_grid_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The item is stored as the clickable view's tag, which onItemClick reads back to know
            // which card was tapped.
            BaseListData item = mListBean.getList().get(position);
            holder.text_name.setText(item.getName());
            holder.img_icon.setImageResource(item.getResId());
            holder.list_item.setTag(item);
            
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.view_rect.getLayoutParams();
            // Even positions get the wide margin on the left and odd positions on the right. In a
            // two-column grid with even items on the left, that gives dp_8 at the outer edges and
            // dp_4 plus dp_4 between the cards.
            if(position %2 == 0) {
                lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
                lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_4);
                holder.view_rect.setLayoutParams(lp);
            }else {
                lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_4);
                lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
                holder.view_rect.setLayoutParams(lp);
            }
            // Only positions 0 to 3 have a colour, so a fifth card would keep whatever background
            // its view already had.
            switch (position) {
            case 0:
                holder.view_rect.setBackgroundResource(R.drawable.home_card_bg_green);
                break;
            case 1:
                holder.view_rect.setBackgroundResource(R.drawable.home_card_bg_blue);
                break;
            case 2:
                holder.view_rect.setBackgroundResource(R.drawable.home_card_bg_red);
                break;
            case 3:
                holder.view_rect.setBackgroundResource(R.drawable.home_card_bg_yellow);
                break;
            }
          
            // A zero count hides the badge completely. Any other value, for example 2, is shown as
            // the text "2".
            if(item.getCount() == 0) {
                holder.text_count.setVisibility(View.GONE);
            }else {
                holder.text_count.setVisibility(View.VISIBLE);
                holder.text_count.setText(""+item.getCount());
            }
        }
        
        @Override
        public int getItemCount() {
            // Reports 0 before initData creates the bean, so the grid stays empty rather than
            // failing.
            return mListBean ==null?0:mListBean.getList().size();
        }
        
        /**
         * Its fields and click handler are filled by ButterKnife.bind through the matching view
         * binding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.list_item)
            public View list_item;
            @BindView(R.id.text_name)
            public TextView text_name;
            @BindView(R.id.text_count)
            public TextView text_count;
            @BindView(R.id.img_icon)
            public ImageView img_icon;
            @BindView(R.id.view_rect)
            public LinearLayout view_rect;
            
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
            
            @OnClick(R.id.list_item)
            public void onItemClick(View v) {
                BaseListData item = (BaseListData) v.getTag();
                onHomeItemClick(item);
            }
        }
        
    }
    
    
    
    /**
     * Appends each successful page to mListBean and refreshes the grid. It hides loading and stops
     * both list indicators when the request finishes.
     */
    MyHttpListener myHttpListener = new MyHttpListener() {
        @Override
        public void onSuccess(int tag, Object response) {
            BaseListDataListBean bean = (BaseListDataListBean) response;
            mListBean.addListBean(bean);
            setListView();
        }
        @Override
        public void onFailure(int tag, Object response) {
            super.onFailure(tag, response);
            setListView();
        }
        @Override
        public void onFinish(int tag) {
            hideLoading();
            onListViewComplete();
        }
    };
    
}
