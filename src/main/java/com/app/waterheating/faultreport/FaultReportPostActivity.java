/*
 * Collects a heating fault report and posts it to the server. Choosing a type runs onTypeChoose,
 * which loads the user's bound account into the header labels and, through getStatusList, the
 * user's meters; the first meter is preselected, and the room and meter pickers can replace it.
 * The type field decides which URLs are used, the type parameter sent as type+1, which panel is
 * visible and which fields checkAndPost validates and posts. The single tab added in initData
 * leads to heating, while the water panel and its methods remain in the class.
 */
package com.app.waterheating.faultreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BaseMsgBean;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.MemeStatusListBean;
import com.app.waterheating.bean.MemeStatusListData;
import com.app.waterheating.bean.WaterUserInfoBean;
import com.app.waterheating.view.HintEditText;
import com.app.waterheating.water.WaterUserInfoActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import my.CheckUtils;
import my.DialogUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

public class FaultReportPostActivity extends BasisActivity {

    /**
     * Index picked in the yes/no overheat picker: -1 until a pick, then 0 for 是 or 1 for 否.
     * checkAndPost sends it plus one and leaves it out while it is still -1.
     */
    int excessiveHeatCode = -1;

    /**
     * Report kind: -1 before the first selection, 0 for water and 1 for heating. Requests send
     * type+1, so heating goes out as 2, and callbacks read this field when they run.
     */
    int type = -1;

    //=================用水===================

    /**
     * 用水公司
     */
    TextView text_water_company;

    /**
     * 用水户名
     */
    TextView text_water_name;

    /**
     * 用水联系电话
     */
    EditText text_water_phone;

    /**
     * 用水内容
     */
    HintEditText edit_water_content;

    /**
     * 用水表号
     */
    TextView text_water_memeno;

    //=================供暖===================

    /**
     * 供暖单位
     */
    TextView text_heating_quarters;

    /**
     * 供暖房号
     */
    View view_heating_room;

    /**
     * Room number label, filled both from the bound account in onTypeChoose and from the selected
     * meter in setHeatingView.
     */
    TextView text_heating_room;


    /**
     * 供暖名称
     */
    TextView text_heating_name;

    /**
     * 供暖电话
     */
    EditText text_heating_phone;

    /**
     * 供暖地址
     */
    TextView text_heating_address;

    /**
     * 供暖室温
     */
    EditText text_heating_temperature;

    /**
     * 供暖原因
     */
    EditText text_heating_reason;

    /**
     * 供暖过热
     */
    TextView text_excessive_heat;

    /**
     * TAB布局
     */
    CommonTabLayout tablayout;
    /**
     * 水
     */
    View ll_water_info;

    /**
     * 暖
     */
    View ll_heating_info;

    /**
     * Bound account data for water and for heating, kept after onTypeChoose copies it into the
     * labels.
     */
    WaterUserInfoBean waterBindInfo , heatingBindInfo;

    @Override
    public void initViews() {
        super.initViews();
        setContentView(R.layout.fault_report_post_activity);
        setTitle("故障申报");
        setTitleLeftButton(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The hint is set on the inner EditText that HintEditText returns from getEditText().
        edit_water_content.getEditText().setHint("写下您的问题描述，我们将认真听取您的意见，努力提供更优质的服务。");

        //添加tab
        List<CustomTabEntity> tabEntities = new ArrayList<>();
        // Only one tab is added, with 0 for both icon values, so every tab selection maps to
        // heating.
        tabEntities.add(new TabEntity("供暖故障",0,0));
        tablayout.setTabData(tabEntities);

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectHeating();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selecting heating here starts the first load of bound info and meters, and it sets type
        // before any picker or submit can read it.
        selectHeating();
    }

    /**
     * Meter list for the current type. It is null until getStatusList succeeds and again after
     * each onTypeChoose, and the two pickers then fetch instead of opening.
     */
    MemeStatusListBean memeStatusListBean;

    /**
     * Fetches the meters for the current type, sending type+1 (1 for water, 2 for heating). On
     * success the list replaces memeStatusListBean. When it has entries, its first item becomes
     * both the water and the heating selection, and only the current type's view is redrawn. An
     * empty list leaves both selections as they were.
     */
    private void getStatusList() {
        RequestParams params = new RequestParams();
        showProgress();
        params.put("token" , LoginBean.getUserToken());
        params.put("type" , type +1);
        HttpRestClient.post(Constants.URL_FAULT_MEME_STATUS_LIST, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object baseBean) {
                memeStatusListBean = (MemeStatusListBean) baseBean;
                if(memeStatusListBean.getList().size()>0)//有表号就显示第一个表号
                {
                    currentWaterMeme = currentHeatingMeme = memeStatusListBean.getList().get(0);
                    if(type == 0)
                        setWaterMemeView();
                    else
                        setHeatingView();
                }
            }
            @Override
            public void onFinish(int requestCode) {
                // Closes the progress dialog opened at the start of this method.
                dismissProgress();
            }
        },0,MemeStatusListBean.class);
    }

    /**
     * Shows the water panel, hides heating, and reloads bound info and meters for type 0.
     */
    @SuppressWarnings("unused")
    void selectWater() {
        ll_water_info.setVisibility(View.VISIBLE);
        ll_heating_info.setVisibility(View.GONE);
        type = 0;
        onTypeChoose();
    }

    /**
     * 选择供暖
     */
    void selectHeating() {
        // Visibility and type are set before onTypeChoose because that method reads type to choose
        // its URL and parameters.
        ll_water_info.setVisibility(View.GONE);
        ll_heating_info.setVisibility(View.VISIBLE);
        type = 1;
        onTypeChoose();
    }

    /**
     * 选择供暖房间
     */
    void selectHeatingRoom() {
        // With no list loaded, a tap only starts a fetch and returns, so the user taps again once
        // the list has arrived; the fetch also preselects the first meter.
        if(memeStatusListBean == null) {
            getStatusList();
            return;
        }
        // An empty meter list leaves nothing to pick, so no picker opens.
        if(memeStatusListBean.getListMemeno().isEmpty())
            return;

        // Options are room numbers, but the picked index is applied to getList(), so the room list
        // has to keep the same order as the meter list.
        OptionPicker picker = new OptionPicker(mContext,memeStatusListBean.getListRoomno());
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                currentHeatingMeme = memeStatusListBean.getList().get(index);
                setHeatingView();
            }
        });
        picker.show();

    }

    /**
     * 选择是否过热
     */
    void selectExcessiveHeat() {
        // Option 0 is 是 and option 1 is 否. The index itself is stored, so picking 否 later posts
        // guoshr as 2.
        OptionPicker picker = new OptionPicker(mContext,new String[]{"是","否"});
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                text_excessive_heat.setText(item);
                excessiveHeatCode = index;
            }
        });
        picker.show();
    }


    /**
     * 故障申报确认
     */
    void checkAndPost() {
        // Any type other than 0, including -1, takes the heating branch below.
        if(type == 0)//用水
        {
            String content = edit_water_content.getEditText().getText().toString().trim();
            String memeNo = text_water_memeno.getText().toString().trim();
            String phone = text_water_phone.getText().toString().trim();
            // Checks run in the order content, phone, meter and stop at the first empty one with a
            // toast, so each tap shows one message at most.
            if (TextUtils.isEmpty(content)) {
                showToast("请填写故障说明");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showToast("请填写联系方式");
                return;
            }
            // The meter label is only ever filled from currentWaterMeme, so a non-empty label
            // means currentWaterMeme is set before getMeme_id() is called below.
            if (TextUtils.isEmpty(memeNo)) {
                showToast("请选择水表号");
                return;
            }
            RequestParams params = new RequestParams();
            params.put("token" , LoginBean.getUserToken());
            params.put("content" , content);
            params.put("mobile" , phone);
            params.put("type" , type+1);//0用水1供暖
            params.put("meme_id" , currentWaterMeme.getMeme_id());
            showProgress();
            HttpRestClient.post(Constants.URL_FAULT_REPORT_POST, params, new MyHttpListener() {
                @Override
                public void onSuccess(int requestCode, Object baseBean) {
                    BaseMsgBean baseMsgBean = (BaseMsgBean) baseBean;
                    // The response is cast to BaseMsgBean and its status text is shown through
                    // DialogOKmsgFinish.
                    DialogUtils.DialogOKmsgFinish(mContext, baseMsgBean.getStatusInfo());
                }

                @Override
                public void onFinish(int requestCode) {
                    dismissProgress();
                }
            },0, BaseMsgBean.class);
        }
        else
        {
            // The selected meter is checked first because its meme_id must be in the request.
            if (currentHeatingMeme == null) {
                showToast("请选择房号");
                return;
            }
            String phone = text_heating_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("请填写联系方式");
                return;
            }
            String address = text_heating_address.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                showToast("请填写地址");
                return;
            }
            // The temperature is posted as trimmed text under snwd and is never parsed as a
            // number.
            String temperature = text_heating_temperature.getText().toString().trim();
            if (CheckUtils.isStrEmpty(temperature)) {
                showToast("请填写室温");
                return;
            }
            String heatingReason = text_heating_reason.getText().toString().trim();
            if (CheckUtils.isStrEmpty(heatingReason)) {
                showToast("请填写室温不达标原因");
                return;
            }
            RequestParams params = new RequestParams();
            params.put("token" , LoginBean.getUserToken());
            params.put("type" , type+1);//0用水1供暖
            params.put("meme_id" , currentHeatingMeme.getMeme_id());
            params.put("mobile" , phone);
            params.put("address" , address);
            params.put("snwd" , temperature);//室温
            params.put("content" , heatingReason);//原因
            // guoshr is optional: at -1 the key is omitted, otherwise pick 0 becomes 1 (是) and
            // pick 1 becomes 2 (否).
            if(excessiveHeatCode != -1)
                params.put("guoshr" , excessiveHeatCode+1);//是否过热
            showProgress();
            HttpRestClient.post(Constants.URL_FAULT_REPORT_POST, params, new MyHttpListener() {
                @Override
                public void onSuccess(int requestCode, Object baseBean) {
                    BaseMsgBean baseMsgBean = (BaseMsgBean) baseBean;

                    DialogUtils.DialogOKmsgFinish(mContext, baseMsgBean.getStatusInfo());
                }

                @Override
                public void onFinish(int requestCode) {
                    dismissProgress();
                }
            },0, BaseMsgBean.class);
        }


    }



    /**
     * TAB实体类
     */
    public static class TabEntity implements CustomTabEntity {

        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        /**
         * Holds the values exactly as given; the three getters hand them to CommonTabLayout
         * unchanged.
         */
        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }

    }


    /**
     * 绑定信息
     */
    void onTypeChoose() {
        // Sends the bound-account request first, then clears the meter list and both selections,
        // blanks both labels and calls getStatusList. Meters from the previous type therefore
        // cannot stay selected while the new list loads.
        RequestParams params = new RequestParams();
        params.put("token" , LoginBean.getUserToken());
        // Starts at the water URL and is replaced by the heating URL for any type other than 0.
        String url = Constants.URL_WATER_INFO;
        if(type == 0)
            url = Constants.URL_WATER_INFO;
        else
            url = Constants.URL_HEATING_INFO;

        showProgress();
        HttpRestClient.post(url, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object baseBean) {
                // The value of type when the response arrives decides which bean field and which
                // labels receive it.
                if(type == 0) {
                    waterBindInfo = (WaterUserInfoBean) baseBean;
                    text_water_company.setText(waterBindInfo.getCompany_name());
                    text_water_name.setText(waterBindInfo.getMember_name());
                    text_water_phone.setText(waterBindInfo.getContactWay());
                }
                else
                {
                    heatingBindInfo = (WaterUserInfoBean) baseBean;
                    text_heating_quarters.setText(heatingBindInfo.getSyre_name());
                    // Room and address set here can be overwritten by setHeatingView when the
                    // meter list arrives, and the reverse, so whichever callback runs later
                    // decides what is shown.
                    text_heating_room.setText(heatingBindInfo.getMeme_room_no());
                    text_heating_name.setText(heatingBindInfo.getMember_name());
                    text_heating_phone.setText(heatingBindInfo.getContactWay());
                    text_heating_address.setText(heatingBindInfo.getMember_address());
                }

            }
            @Override
            public void onFailure(int requestCode, Object baseBean) {
                String str ;
                if(type == 0)
                    str = "您未绑定用水户信息";
                else
                    str = "您未绑定用暖户信息";
                OnBtnClickL onBtnClickL = new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        WaterUserInfoActivity.toWaterBindInfo(mContext , type);
                    }
                };
                OnBtnClickL onBtnClickR = new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        finish();
                    }
                };
                DialogUtils.DialogTwo(mContext , "" , str , "立即绑定" , "取消",onBtnClickL , onBtnClickR);
            }

            @Override
            public void onFinish(int requestCode) {
                dismissProgress();
            }
        },0, WaterUserInfoBean.class);

        //重设表号
        memeStatusListBean = null;
        // Both selections are cleared together because a type change invalidates either meter; the
        // two set calls blank the labels until getStatusList refills them.
        currentWaterMeme = currentHeatingMeme = null;
        setWaterMemeView();
        setHeatingView();
        getStatusList();
    }




    /**
     * 用水表选中后的变量
     */
    MemeStatusListData currentWaterMeme;

    /**
     * 暖选中后的变量
     */
    MemeStatusListData currentHeatingMeme;


    /**
     * 选择表号
     */
    void showMemeChoose() {
        // Same flow as selectHeatingRoom, but it offers meter numbers and sets only
        // currentWaterMeme.
        if(memeStatusListBean == null) {
            getStatusList();
            return;
        }
        if(memeStatusListBean.getListMemeno().isEmpty())
            return;

        OptionPicker picker = new OptionPicker(mContext,memeStatusListBean.getListMemeno());
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                currentWaterMeme = memeStatusListBean.getList().get(index);
                setWaterMemeView();
            }
        });
        picker.show();
    }

    /**
     * A blank label when nothing is selected is what checkAndPost reads as no meter chosen.
     */
    void setWaterMemeView() {
        if(currentWaterMeme == null)
            text_water_memeno.setText("");
        else
            text_water_memeno.setText(currentWaterMeme.getMeme_no());
    }

    /**
     * Room and address are cleared or filled together from the selected meter; checkAndPost later
     * posts the address text as shown.
     */
    void setHeatingView(){
        if(currentHeatingMeme == null)
        {
            text_heating_room.setText("");
            text_heating_address.setText("");
        }
        else
        {
            text_heating_room.setText(currentHeatingMeme.getMeme_room_no());
            text_heating_address.setText(currentHeatingMeme.getMeme_address());

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return, whatever its request or result code, triggers a full reload, so coming back
        // from the binding screen refreshes bound info and meters.
        onTypeChoose();
    }
}
