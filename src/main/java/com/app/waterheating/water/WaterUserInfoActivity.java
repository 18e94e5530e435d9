/*
 * Shows and edits which water or heating account the logged-in user is bound to. The "type" extra
 * is 0 for water and any other value for heating; it picks the info and bind endpoints and the
 * title. getInfo loads the current binding, and setView fills the read-only and edit panels from
 * it. Editing follows a chain: pick a company, then a quarters, then type a keyword that checkPost
 * uses to search. Tapping select on a result row stores that row and calls postEdit to bind it. A
 * new company pick clears the quarters and member choices, and a new quarters pick clears the
 * member choice.
 */
package com.app.waterheating.water;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.OptionPicker;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BaseMsgBean;
import com.app.waterheating.bean.CompanyListBean;
import com.app.waterheating.bean.CompanyListData;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.MemeListBean;
import com.app.waterheating.bean.MemeListData;
import com.app.waterheating.bean.QuartersListBean;
import com.app.waterheating.bean.QuartersListData;
import com.app.waterheating.bean.WaterUserInfoBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import my.CheckUtils;
import my.DialogUtils;
import my.ViewUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

public class WaterUserInfoActivity extends BasisActivity {

    TextView edit_address_info, edit_room_info, edit_dept_info, edit_quarters_info, edit_meme_info;
    TextView edit_dept, edit_quarters;
    EditText edit_room;
    RecyclerView recyclerView;
    View ll_info, ll_edit;

    /**
     * type 0 opens the water variant; any other value opens the heating variant, as read back in
     * initData.
     */
    public static void toWaterBindInfo(Activity activity, int type) {
        Intent intent = new Intent(activity, WaterUserInfoActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {

        super.initViews();
        setContentView(R.layout.water_userinfo_edit_activity);
        setTitleLeftButton(null);
        setTitle("用水户信息");
        // The divider is added once here. setView replaces only the layout manager and adapter on
        // each call, so dividers do not stack up.
        recyclerView.addItemDecoration(new DividerDecoration(this));
    }

    /**
     * The latest search result. It is set back to null whenever the company or quarters changes.
     */
    MemeListBean memeListBean;
    /**
     * The server's current binding. It stays null until getInfo succeeds.
     */
    WaterUserInfoBean waterUserInfoBean;

    /**
     * 0 means water and anything else means heating. It is set in initData before getInfo or any
     * quarters request reads it.
     */
    int type = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The company list is requested early without opening the picker, so a later onDeptClick
        // can show it at once. This request sends no type, so running it before type is read has
        // no effect on it.
        getCompanyList(false);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setTitle("用水户信息");
        } else {
            setTitle("采暖户信息");
        }
        getInfo();
    }

    /**
     * Does nothing when no user is logged in. Otherwise it posts the token to the water or heating
     * info URL. On success it stores the bean and renders it. On failure it still calls setView,
     * then either opens the edit panel or falls back to MyHttpListener's own failure handling.
     * Progress is dismissed in onFinish on both paths.
     */
    private void getInfo() {
        if (!LoginBean.isLogin()) return;

        String url = Constants.URL_WATER_INFO;
        RequestParams params = new RequestParams();
        params.put("token", LoginBean.getUserToken());
        if (type == 0) {
            url = Constants.URL_WATER_INFO;
        } else {
            url = Constants.URL_HEATING_INFO;
        }
        showProgress();
        HttpRestClient.post(url, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                waterUserInfoBean = (WaterUserInfoBean) response;
                setView();
            }

            @Override
            public void onFailure(int requestCode, Object response) {
                WaterUserInfoBean bean = (WaterUserInfoBean) response;
                // setView runs first so the list always gets an adapter, even when there is no
                // binding. waterUserInfoBean is left unchanged here, so on a first load setView
                // returns right after installing the adapter.
                setView();
                // Only a 400 status carrying the server's "not bound" message opens the edit
                // panel. Any other failure goes to the default handler.
                if (bean.getStatusCode() == 400 && bean.getStatusInfo().equals("未绑定用户信息")) {
                    edit();
                } else {
                    super.onFailure(requestCode, response);
                }
            }

            @Override
            public void onFinish(int requestCode) {
                dismissProgress();
            }

        }, 0, WaterUserInfoBean.class);
    }

    MemoAdapter memoAdapter;

    /**
     * Builds a new, empty adapter on every call, which drops any earlier search results. When
     * there is no binding it stops here, and the text views keep their layout defaults.
     */
    void setView() {
        memoAdapter = new MemoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(memoAdapter);
        if (waterUserInfoBean == null) {
            return;
        }

        // Seeding the selections from the binding lets a user who is already bound search straight
        // away. checkPost then finds edit_dept non-empty and mDataQuarters non-null, and
        // onQuartersClick finds a company.
        mDataCompany = new CompanyListData();
        mDataCompany.setCompany_id(waterUserInfoBean.getCompany_id());
        mDataCompany.setCompany_name(waterUserInfoBean.getCompany_name());

        mDataQuarters = new QuartersListData();
        mDataQuarters.setSyre_id(waterUserInfoBean.getMember_syre_id());
        mDataQuarters.setSyre_name(waterUserInfoBean.getSyre_name());

        edit_dept_info.setText(waterUserInfoBean.getCompany_name());
        edit_quarters_info.setText(waterUserInfoBean.getSyre_name());
        edit_meme_info.setText(waterUserInfoBean.getMember_name());
        edit_address_info.setText(waterUserInfoBean.getMeme_address());
        edit_room_info.setText(waterUserInfoBean.getMeme_room_no());
        edit_dept.setText(waterUserInfoBean.getCompany_name());
        edit_quarters.setText(waterUserInfoBean.getSyre_name());
    }

    /**
     * Posts the chosen company, syre and meme ids with the token to the water or heating bind URL.
     * Inside this class it is called only from MemoHolder.onClick, right after memeListData is
     * set. On success the server's message is shown through DialogOKmsgFinish. Failures have no
     * override here, so MyHttpListener's default handling applies.
     */
    private void postEdit() {
        String url = Constants.URL_WATER_BIND_INFO;
        RequestParams params = new RequestParams();
        params.put("company_id", mDataCompany.getCompany_id());
        params.put("syre_id", mDataQuarters.getSyre_id());
        params.put("meme_id", memeListData.getMeme_id());
        params.put("token", LoginBean.getUserToken());
        if (type == 0) {
            url = Constants.URL_WATER_BIND_INFO;
        } else {
            url = Constants.URL_HEATING_BIND_INFO;
        }
        showLoading();
        HttpRestClient.post(url, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                BaseMsgBean bean = (BaseMsgBean) response;
                DialogUtils.DialogOKmsgFinish(mContext, bean.getStatusInfo());

            }

            @Override
            public void onFinish(int requestCode) {
                hideLoading();
            }

        }, 0, BaseMsgBean.class);

    }

    /**
     * Null until the company list arrives. onDeptClick fetches the list when it finds this null.
     */
    CompanyListBean mListCompany;

    /**
     * When isShowPick is true, the success callback calls onDeptClick again. That call now finds
     * mListCompany set and shows the picker. onFinish is empty, so no progress indicator is tied
     * to this request.
     */
    private void getCompanyList(boolean isShowPick) {
        RequestParams params = new RequestParams();
        params.put("token", LoginBean.getUserToken());
        HttpRestClient.post(Constants.URL_USER_COMPANY_LIST, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                mListCompany = (CompanyListBean) response;
                if (isShowPick) {
                    onDeptClick();
                }

            }

            @Override
            public void onFinish(int requestCode) {
            }

        }, 0, CompanyListBean.class);

    }

    /**
     * The cached quarters for mDataCompany. It is cleared on each new company pick so the next
     * onQuartersClick fetches the list again.
     */
    QuartersListBean mListQuarters;

    /**
     * The screen type is mapped for the server: type 0 sends 1, and any other value sends 2. For
     * example, the heating screen opened with type 1 sends 2. onQuartersClick checks mDataCompany
     * for null before calling this.
     */
    private void getQuarters(boolean isShowPick) {

        RequestParams params = new RequestParams();
        params.put("token", LoginBean.getUserToken());
        params.put("type", type == 0 ? 1 : 2);
        params.put("company_id", mDataCompany.getCompany_id());
        HttpRestClient.post(Constants.URL_USER_QUARTERS_LIST, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                mListQuarters = (QuartersListBean) response;
                if (isShowPick) {
                    onQuartersClick();
                }
            }

            @Override
            public void onFinish(int requestCode) {
            }

        }, 0, QuartersListBean.class);
    }

    /**
     * Searches with the given company, syre id and keyword. On success the result is stored on the
     * activity and passed to the adapter, which redraws the list. The loading indicator is hidden
     * in onFinish.
     */
    private void getMemeList(String company_id, String syre_id, String keyword) {

        showLoading();
        RequestParams params = new RequestParams();
        params.put("token", LoginBean.getUserToken());
        params.put("type", "2");
        params.put("company_id", company_id);
        params.put("syre_id", syre_id);
        params.put("keyword", keyword);

        HttpRestClient.post(Constants.URL_USER_MEME_LIST, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                memeListBean = (MemeListBean) response;
                memoAdapter.setMemeList(memeListBean);
            }

            @Override
            public void onFinish(int requestCode) {
                hideLoading();
            }

        }, 0, MemeListBean.class);
    }

    /**
     * Hides the read-only panel and shows the edit panel. It runs from the edit button or when
     * getInfo finds no binding.
     */
    void edit() {
        ll_info.setVisibility(View.GONE);
        ll_edit.setVisibility(View.VISIBLE);
    }

    /**
     * The current company choice, set by setView or by the company picker.
     */
    CompanyListData mDataCompany;
    /**
     * The current quarters choice. A null value blocks checkPost.
     */
    QuartersListData mDataQuarters;
    /**
     * The full path returned by QuartersDialog. It is passed back to the dialog so the previous
     * choice is preselected.
     */
    ArrayList<QuartersListData> quartersList;
    /**
     * The result row chosen for binding, read by postEdit.
     */
    MemeListData memeListData;

    /**
     * Checks the inputs in order: company text, then quarters selection, then keyword. The first
     * one that fails shows a toast and stops. For example, with a company picked but no quarters,
     * only the quarters toast appears and no request is sent. The company is checked through
     * edit_dept's text, which setView and the picker set together with mDataCompany.
     */
    void checkPost() {
        String strDept = edit_dept.getText().toString().trim();
        String strNum = edit_room.getText().toString().trim();


        if (CheckUtils.isStrEmpty(strDept)) {
            showToast("请选择缴费单位");
            return;
        }
        if (mDataQuarters == null) {
            showToast("请选择小区");
            return;
        }
        if (CheckUtils.isStrEmpty(strNum)) {
            showToast("请填写关键字");
            return;
        }
        // The trimmed text of edit_room is used as the search keyword.
        getMemeList(mDataCompany.getCompany_id(), mDataQuarters.getSyre_id(), strNum);


    }

    /**
     * If the company list is not loaded yet, it fetches the list with isShowPick set to true and
     * returns; the callback comes back here. The current company name is preselected in the
     * picker.
     */
    void onDeptClick() {
        if (mListCompany == null) {
            getCompanyList(true);
            return;
        }
        final OptionPicker picker = new OptionPicker(mContext, mListCompany.getListItems());
        if (null != mDataCompany) {
            picker.setSelectedItem(mDataCompany.getCompany_name());
        }
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The picker's index is applied to getList(), so the order of getListItems() must
                // match getList().
                mDataCompany = mListCompany.getList().get(index);
                edit_dept.setText(item);
                // Everything that depends on the company is reset: the quarters cache, the chosen
                // path and quarters, the search results and the chosen row. The list and the
                // quarters label are then emptied.
                mListQuarters = null;
                quartersList = null;
                mDataQuarters = null;
                memeListBean = null;
                memeListData = null;
                memoAdapter.setMemeList(null);
                edit_quarters.setText("");
            }
        });
        picker.show();

    }

    /**
     * Requires a company to be chosen first. Quarters are loaded lazily, the same way as
     * companies. The dialog receives the full list and the previous path.
     */
    void onQuartersClick() {

        if (mDataCompany == null) {
            showToast("请先选择缴费单位");
            return;
        }

        if (mListQuarters == null) {
            getQuarters(true);
            return;
        }

        QuartersDialog mQuartersDialog = new QuartersDialog(this);
        mQuartersDialog.setQuarters(mListQuarters);
        mQuartersDialog.setSelectedQuarters(quartersList);
        mQuartersDialog.setOnSelectQuartersListener(new QuartersDialog.OnSelectQuartersListener() {
            @Override
            public void onSelected(ArrayList<QuartersListData> list) {
                quartersList = list;
                // The last element of the returned path is taken as the chosen quarters. For
                // example, a path [A, A-1] selects A-1.
                mDataQuarters = list.get(list.size() - 1);
                edit_quarters.setText(mDataQuarters.getSyre_name());
                // A new quarters makes the earlier results and chosen row invalid, so both are
                // cleared and the list is emptied.
                memeListBean = null;
                memeListData = null;
                memoAdapter.setMemeList(null);

            }
        });
        mQuartersDialog.show();

    }

    /**
     * Clears the keyword field and opens the keyboard on it.
     */
    void onNumEditClick() {
        edit_room.setText("");
        ViewUtils.showInput(mContext, edit_room);
    }


    /**
     * Holds its own reference to the result, separate from the activity's field. A null result
     * gives zero rows.
     */
    class MemoAdapter extends RecyclerView.Adapter<MemoHolder> {

        private MemeListBean memeListBean;

        void setMemeList(MemeListBean memeListBean) {
            this.memeListBean = memeListBean;
            notifyDataSetChanged();
        }

        @Override
        public MemoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.water_user_memo_list_item, parent, false);
            return new MemoHolder(view);
        }

        @Override
        public void onBindViewHolder(MemoHolder holder, int position) {
            MemeListData userMemoData = memeListBean.getList().get(position);
            holder.setMemeData(userMemoData);
        }

        @Override
        public int getItemCount() {
            if (memeListBean == null) {
                return 0;
            }
            return memeListBean.getList().size();
        }
    }

    /**
     * Binds its views through ButterKnife. The select text is the only click target.
     */
    class MemoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvUserInfo;
        TextView tvAddress;
        TextView tvSelect;
        private MemeListData memeListData;

        public MemoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvSelect.setOnClickListener(this);
        }

        void setMemeData(MemeListData memeListData) {
            this.memeListData = memeListData;
            tvUserInfo.setText("姓名：" + memeListData.getMember_name() + " 房号：" + memeListData.getMeme_room_no());
            tvAddress.setText("地址：" + memeListData.getMeme_address());
        }

        /**
         * Choosing a row binds it at once: the row is copied to the activity and postEdit is
         * called, with no confirmation step.
         */
        @Override
        public void onClick(View view) {
            // The outer class is named explicitly because this holder's own memeListData field
            // hides the activity's field of the same name.
            WaterUserInfoActivity.this.memeListData = memeListData;
            postEdit();
        }
    }

    /**
     * getItemOffsets reserves dividerSize pixels below each row, and onDrawOver paints that strip
     * across the row's width, starting at its bottom edge. For example, a row whose bottom is 120
     * gets a strip from 120 to 121.
     */
    class DividerDecoration extends RecyclerView.ItemDecoration {
        private Paint paint;
        private int dividerSize;

        DividerDecoration(Context context) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, R.color.user_divider));
            dividerSize = 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = dividerSize;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Only the children currently attached to the RecyclerView are drawn.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int left = view.getLeft();
                int right = view.getRight();
                int top = view.getBottom();
                int bottom = top + dividerSize;
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

}
