/*
 * Runs a membership-level upgrade application form: when the page opens it fetches five option
 * lists from the server, lets the user fill the form through picker dialogs, a city picker and
 * text inputs, and then submits it. Each picker dialog is built by show(type) with an inner
 * adapter. Tapping a row writes the label into the matching form TextView and the row's value into
 * a field of this activity. The phone-code button checks the number, requests a code, and then
 * locks itself for a 60-second countdown. Submission checks every input in a fixed order and posts
 * only when all of them pass.
 */
package com.zb.elite.ui.fragment.my;

import android.app.Dialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.ApplyMembershipLevelEntity;
import com.zb.elite.bean.SaveMembershipAppliEntity;
import com.zb.elite.bean.SendCodeEntity;
import com.zb.elite.databinding.ActivityRankSqBinding;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @description: 权益-----升级申请页面
 */
public class RankSqActivity extends BaseActivity<ActivityRankSqBinding> implements View.OnClickListener{
    /**
     * Option lists filled by getList() once the server answers with code 0. Until then they stay
     * null and the dialogs get no rows from this request.
     */
    private List<ApplyMembershipLevelEntity.Data.MobileVipLevelMobile> vipLevel;
    /**
     * Each ...Value field holds the server value of the row last tapped in its dialog, not the
     * label shown on screen. The submit request sends these, so the label and the value only match
     * after a row tap.
     */
    private String levelValue;
    private List<ApplyMembershipLevelEntity.Data.SysUserSexMobile> sex;
    private String sexValue;
    private List<ApplyMembershipLevelEntity.Data.MobileUserVipEducationalMobile> educational;
    private String educationalValue;
    private List<ApplyMembershipLevelEntity.Data.MobileUserVipJobMobile> job;
    private String jobValue;
    /**
     * One list backs two dialogs: the overseas-travel dialog (type 5) and the platinum-card dialog
     * (type 6). They keep separate results in overseasTravelValue and platinumCardValue.
     */
    private List<ApplyMembershipLevelEntity.Data.SysYesNoMobile> yesNo;
    private String overseasTravelValue;
    private String platinumCardValue;
    /**
     * Each adapter field is replaced by a new adapter every time its dialog opens. It only ever
     * refers to the most recent dialog.
     */
    private LevelAdapter levelAdapter;
    private SexAdapter sexAdapter;
    private EducationAdapter educationAdapter;
    private JobAdapter jobAdapter;
    private OverseasTravelAdapter overseasTravelAdapter;
    private PlatinumCardAdapter platinumCardAdapter;

    /**
     * Starts the option-list request before wiring the clicks, so the lists may already be loaded
     * by the time the user taps a picker. Only the views registered here reach onClick. The text
     * inputs and tv10 are read directly at submit time.
     */
    @Override
    public void initPage() {
        getList();
        viewBinding.backRankSqActivity.setOnClickListener(this);
        viewBinding.tv1RankSqActivity.setOnClickListener(this);
        viewBinding.tv3RankSqActivity.setOnClickListener(this);
        viewBinding.tv4RankSqActivity.setOnClickListener(this);
        viewBinding.tv5RankSqActivity.setOnClickListener(this);
        viewBinding.tv10RankSqActivity.setOnClickListener(this);
        viewBinding.tv12RankSqActivity.setOnClickListener(this);
        viewBinding.tv13RankSqActivity.setOnClickListener(this);
        viewBinding.okRankSqActivity.setOnClickListener(this);
        viewBinding.getCodeRankSqActivity.setOnClickListener(this);
    }

    /**
     * 获取升级申请列表信息
     */
    private void getList() {
        // The request body is an empty JSON object, because the map gets no entries.
        HashMap<String, Object> params = new HashMap<>();
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        // With no connection the request is skipped and the lists stay null. Pickers opened after
        // that have no options from the server.
        if(NetworkUtils.isConnected()){
            // Tagging the request with the activity ties it to this page in OkGo's tag-based
            // request handling.
            PostRequest post = OkGo.post(IpConfig.BASE_URL_PRODUCT + "/app/applyMembershipLevel").tag(this);
            post.upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        // Any parse failure, or a null getData(), throws inside this try block. It
                        // is caught at the bottom, and the lists are left as they were.
                        ApplyMembershipLevelEntity applyMembershipLevelEntity = GsonUtils.fromJson(response.body(), ApplyMembershipLevelEntity.class);
                        if (applyMembershipLevelEntity.getCode() == 0) {
                            // The five lists are stored by reference and later handed straight to
                            // the dialog adapters.
                            yesNo = applyMembershipLevelEntity.getData().getSys_yes_no_mobile();
                            vipLevel = applyMembershipLevelEntity.getData().getMobile_vip_level_mobile();
                            educational = applyMembershipLevelEntity.getData().getMobile_user_vip_educational_mobile();
                            job = applyMembershipLevelEntity.getData().getMobile_user_vip_job_mobile();
                            sex = applyMembershipLevelEntity.getData().getSys_user_sex_mobile();
                        } else {
                            ToastUtils.showLong(applyMembershipLevelEntity.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                }
            });
        }else{
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Routes the registered clicks: back closes the page, and the six picker fields open
     * show(type) with a type code from 1 to 6. tv10 opens the city picker, the code button
     * validates the phone number, and ok runs the submit checks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_RankSqActivity:
                finish();
                break;
            // The mapping of type codes is fixed: tv1 is 1, tv3 is 2, tv4 is 3, tv5 is 4, tv12 is
            // 5 and tv13 is 6. show() must use the same numbers.
            case R.id.tv1_RankSqActivity:
                show(1);
                break;
            case R.id.tv3_RankSqActivity:
                show(2);
                break;
            case R.id.tv4_RankSqActivity:
                show(3);
                break;
            case R.id.tv5_RankSqActivity:
                show(4);
                break;
            case R.id.tv10_RankSqActivity:
                selectCity();
                break;
            case R.id.tv12_RankSqActivity:
                show(5);
                break;
            case R.id.tv13_RankSqActivity:
                show(6);
                break;
            // Only emptiness is checked here. The number's format is checked in isSend, so an
            // empty field gets its own message before the regex runs.
            case R.id.getCode_RankSqActivity:
                if (TextUtils.isEmpty(viewBinding.tvphoneRankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("手机号不可为空");
                } else {
                    isSend(viewBinding.tvphoneRankSqActivity.getText().toString().trim(),viewBinding.getCodeRankSqActivity);
                }
                break;
            // Checks run top to bottom, and the first failure shows its toast and stops. Picker
            // fields count as unfilled while their text still equals the "请选择" placeholder, and
            // typed fields count as unfilled when blank after trimming. For example, if the level
            // is chosen but the name is blank, only the name message appears, whatever else is
            // missing.
            case R.id.ok_RankSqActivity:
                if (viewBinding.tv1RankSqActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择申请等级");
                } else if (TextUtils.isEmpty(viewBinding.tv2RankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("姓名不可为空");
                } else if (viewBinding.tv3RankSqActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择性别");
                } else if (viewBinding.tv4RankSqActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择学历");
                } else if (viewBinding.tv5RankSqActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择职务");
                } else if (TextUtils.isEmpty(viewBinding.tv6RankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("年收入不可为空");
                } else if (TextUtils.isEmpty(viewBinding.tv7RankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("验证码不可为空");
                } else if (TextUtils.isEmpty(viewBinding.tv8RankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("身份证号码不可为空");
                } else if (TextUtils.isEmpty(viewBinding.tv9RankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("单位名称不可为空");
                } else if (viewBinding.tv10RankSqActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择单位所在城区");
                } else if (TextUtils.isEmpty(viewBinding.tv11RankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("单位详细地址不可为空");
                } else if (viewBinding.tv12RankSqActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择是否经常出国旅游");
                } else if (viewBinding.tv13RankSqActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择本人是否持有银行白金以上信用卡");
                } else if (TextUtils.isEmpty(viewBinding.tv14RankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("持卡银行名称不可为空");
                } else if (TextUtils.isEmpty(viewBinding.tvphoneRankSqActivity.getText().toString().trim())) {
                    ToastUtils.showLong("手机号不可为空");

                } else {
                    // Every check passed, so the payload is built. Picker fields send the stored
                    // ...Value strings, while typed fields, and the city text from tv10, send
                    // their trimmed on-screen text.
                    HashMap<String, Object> params = new HashMap<>();
                    // The user id comes from static SharedPreferences under the key "userId".
                    params.put("userId", SPStaticUtils.getString("userId"));
                    params.put("shenqingdengji", levelValue);
                    params.put("xingming",viewBinding.tv2RankSqActivity.getText().toString().trim());
                    params.put("xingbie",sexValue);
                    params.put("xueli",educationalValue);
                    params.put("zhiwu",jobValue);
                    params.put("nianshouru",viewBinding.tv6RankSqActivity.getText().toString().trim());
                    params.put("shoujihao",viewBinding.tvphoneRankSqActivity.getText().toString().trim());
                    params.put("shenfenzheng",viewBinding.tv8RankSqActivity.getText().toString().trim());
                    params.put("danwei",viewBinding.tv9RankSqActivity.getText().toString().trim());
                    // The district is sent as the joined province, city and district text written
                    // by selectCity().
                    params.put("danweiquyu",viewBinding.tv10RankSqActivity.getText().toString().trim());
                    params.put("danweixiangxi",viewBinding.tv11RankSqActivity.getText().toString().trim());
                    params.put("chuguolvyou",overseasTravelValue);
                    params.put("baijinka",platinumCardValue);
                    params.put("yinhangka",viewBinding.tv14RankSqActivity.getText().toString().trim());
                    // The typed verification code travels with the form. The phone number it was
                    // sent to goes under "shoujihao" from the same phone field.
                    params.put("code",viewBinding.tv7RankSqActivity.getText().toString().trim());
                    // The map is serialised to JSON here, and postData only posts the string.
                    String json = GsonUtils.toJson(params);
                    postData(json);
                }
                break;
        }
    }
    /**
     *
     * 获取验证码
     */
    private void getYzm(String phone,TextView getVerificationCode) {
        // The phone number is posted under "phonenumber". The button TextView is passed along so
        // the countdown can drive it once the send succeeds.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phonenumber",phone);
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            PostRequest post = OkGo.post(IpConfig.BASE_URL_PRODUCT + "/mobile/sendCode").tag(this);
            post.upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        SendCodeEntity sendCodeEntity = GsonUtils.fromJson(response.body(), SendCodeEntity.class);
                        // The countdown starts only when the server returns code 0, so a refused
                        // send leaves the button usable.
                        if (sendCodeEntity.getCode() == 0) {
                            startCountDown(getVerificationCode);
                        }
                        // The server message is shown whether the code was accepted or not.
                        ToastUtils.showLong(sendCodeEntity.getMsg());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                }
            });
        }else{
            ToastUtils.showShort("网络开小差了...");
        }
    }
    /**
     * 是否允许获取验证码
     */

    private void isSend(String phoneNumber,TextView getVerificationCode) {
        // Numbers that fail the format check never reach the network.
        if (isMobile(phoneNumber)) {
            getYzm(phoneNumber,getVerificationCode);
        } else {
            ToastUtils.showLong("手机号输入不合法！");
        }

    }
    /**
     * 判断是否是手机号
     */
    private static boolean isMobile(String phoneNumber) {
        // The number must be exactly 11 digits: "1", then one digit from 3 to 9, then 9 more
        // digits. For example, "13812345678" matches as 13, then 8, then 12345678. "12012345678"
        // fails at its second digit, and a 10-digit "1381234567" fails on length.
        String telRegex = "^((13[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9])|(14[0-9]))\\d{8}$";
        return Pattern.compile(telRegex).matcher(phoneNumber).matches();

    }
    /**
     * 倒计时
     */
    CountDownTimer countDownTimer;

    /**
     * Locks the code button for 60 seconds and shows the remaining seconds, ticking once per
     * second.
     */
    private void startCountDown(TextView getVerificationCode) {
        // A resend that succeeds while a countdown is running cancels the old timer first. Without
        // this, two timers would write to the same button and the older one would re-enable it
        // early.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getVerificationCode == null) return;
                getVerificationCode.setEnabled(false);
                // Integer division drops the fraction, so 42500 ms remaining shows as 42 seconds.
                getVerificationCode.setText("剩余" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // When the timer ends, the button is enabled again and shows the retry text, so a
                // new code can be requested.
                if (getVerificationCode == null) return;
                getVerificationCode.setEnabled(true);
                getVerificationCode.setText("重新获取验证码");
            }
        };
        countDownTimer.start();
    }


    /**
     * 保存申请
     */
    private void postData(String json) {
        // Posts the form JSON built in onClick. With no connection it only shows a toast, and the
        // form stays filled.
        if(NetworkUtils.isConnected()){
            PostRequest post = OkGo.post(IpConfig.BASE_URL_PRODUCT + "/app/saveMembershipAppli").tag(this);
            post.upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        SaveMembershipAppliEntity saveMembershipAppliEntity = GsonUtils.fromJson(response.body(), SaveMembershipAppliEntity.class);
                        // The page closes only when the server returns code 0. Any other code
                        // leaves the form as it is, so the user can correct it and resubmit.
                        if (saveMembershipAppliEntity.getCode() == 0) {
                            finish();
                        }
                        // The server message is shown in both cases, and also after finish() has
                        // been called.
                        ToastUtils.showLong(saveMembershipAppliEntity.getMsg());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                }
            });
        }else{
            ToastUtils.showShort("网络开小差了...");
        }
    }
    /**
     * 选择城区
     */
    private void selectCity() {
        // Builds a three-level picker that starts on 北京市 / 北京市 / 朝阳区. Only the province wheel is
        // cyclic, and seven items are visible per wheel.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("北京市")
                .city("北京市")
                .district("朝阳区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        // The listener is attached after show(), but that is soon enough because a selection only
        // comes from a later user tap.
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            // Because onlyShowProvinceAndCity is false, the picker returns three parts: province,
            // city and district at indices 0, 1 and 2.
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];

                // Setting a real value replaces the "请选择" placeholder. The submit check only tests
                // tv10's text against that placeholder.
                viewBinding.tv10RankSqActivity.setTextColor(0xff333333);
                // The parts are trimmed and joined with no separator. For example, 北京市, 北京市 and
                // 朝阳区 become "北京市北京市朝阳区", which is what gets submitted.
                viewBinding.tv10RankSqActivity.setText(province.trim() + city.trim() + district.trim());
            }
        });
    }
    /**
     * 显示弹框
     */
    private void show(int type){
        // Each call creates a new dialog and inflates a new list view, and nothing is reused
        // between openings. The dialog is passed to the adapter so that a row tap can dismiss it.
        Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(this).inflate(R.layout.view_ranksq_list, null);
        RecyclerView rv = view.findViewById(R.id.rv_ItemRankSq);
        // Type codes match onClick: 1 level, 2 sex, 3 education, 4 job, 5 overseas travel, 6
        // platinum card. Any other number gets no adapter, so the dialog shows an empty list.
        switch (type){
            case 1:
                rv.setLayoutManager(new LinearLayoutManager(this));
                // The adapter is assigned to its field and set on the RecyclerView in one
                // expression. The next line then loads the list fetched by getList().
                rv.setAdapter(levelAdapter = new LevelAdapter(R.layout.item_ranksq_list,dialog));
                levelAdapter.setNewInstance(vipLevel);
                break;
            case 2:
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(sexAdapter = new SexAdapter(R.layout.item_ranksq_list,dialog));
                sexAdapter.setNewInstance(sex);
                break;
            case 3:
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(educationAdapter = new EducationAdapter(R.layout.item_ranksq_list,dialog));
                educationAdapter.setNewInstance(educational);
                break;
            case 4:
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(jobAdapter = new JobAdapter(R.layout.item_ranksq_list,dialog));
                jobAdapter.setNewInstance(job);
                break;
            case 5:
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(overseasTravelAdapter = new OverseasTravelAdapter(R.layout.item_ranksq_list,dialog));
                overseasTravelAdapter.setNewInstance(yesNo);
                break;
            case 6:
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(platinumCardAdapter = new PlatinumCardAdapter(R.layout.item_ranksq_list,dialog));
                // The same yesNo list also feeds case 5. Only the adapter class decides which form
                // field and value the tap updates.
                platinumCardAdapter.setNewInstance(yesNo);
                break;
        }
        // Cancelable, so Back closes the dialog without changing the field or its stored value.
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Rows for the level picker. A tap copies the row's name into tv1, stores its value in
     * levelValue, and closes the dialog. The row whose name matches tv1's current text is
     * highlighted. Here the click listener is on the row's TextView, while the other adapters
     * listen on the whole row view.
     */
    class LevelAdapter extends BaseQuickAdapter<ApplyMembershipLevelEntity.Data.MobileVipLevelMobile,BaseViewHolder> {
        Dialog dialog;
        public LevelAdapter(int layoutResId,Dialog dialog) {
            super(layoutResId);
            this.dialog = dialog;
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyMembershipLevelEntity.Data.MobileVipLevelMobile item) {
            TextView tv = helper.itemView.findViewById(R.id.tv_itemRankSq);
            tv.setText(item.getName());
            //判断相同变色
            if(viewBinding.tv1RankSqActivity.getText().toString().trim().equals(item.getName())){
                // Only a match sets the highlight colour. Rows that do not match keep the colour
                // their layout or a recycled view already has.
                tv.setTextColor(0xfffd6739);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.tv1RankSqActivity.setText(item.getName());
                    // levelValue is what gets submitted. The label in tv1 is only checked against
                    // the placeholder.
                    levelValue = item.getValue();
                    // If the tapped row is itself named "请选择", tv1 gets the lighter colour again.
                    // The submit check will then still count the level as unchosen, even though
                    // levelValue now holds that row's value.
                    if(!item.getName().equals("请选择")){
                        viewBinding.tv1RankSqActivity.setTextColor(0xff333333);
                    }else{
                        viewBinding.tv1RankSqActivity.setTextColor(0xffcccccc);
                    }
                    // The dialog passed in at construction is dismissed. Because show() creates a
                    // new dialog and adapter every time, this always closes the dialog that holds
                    // this row.
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Same pattern as LevelAdapter, applied to tv3 and sexValue.
     */
    class SexAdapter extends BaseQuickAdapter<ApplyMembershipLevelEntity.Data.SysUserSexMobile,BaseViewHolder>{
        Dialog dialog;
        public SexAdapter(int layoutResId,Dialog dialog) {
            super(layoutResId);
            this.dialog = dialog;
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyMembershipLevelEntity.Data.SysUserSexMobile item) {
            TextView tv = helper.itemView.findViewById(R.id.tv_itemRankSq);
            tv.setText(item.getName());
            //判断相同变色
            if(viewBinding.tv3RankSqActivity.getText().toString().trim().equals(item.getName())){
                tv.setTextColor(0xfffd6739);
            }
            // The whole row view takes the tap, so a touch anywhere on the row selects it.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.tv3RankSqActivity.setText(item.getName());
                    sexValue = item.getValue();
                    if(!item.getName().equals("请选择")){
                        viewBinding.tv3RankSqActivity.setTextColor(0xff333333);
                    }else{
                        viewBinding.tv3RankSqActivity.setTextColor(0xffcccccc);
                    }
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Same pattern, applied to tv4 and educationalValue.
     */
    class EducationAdapter extends BaseQuickAdapter<ApplyMembershipLevelEntity.Data.MobileUserVipEducationalMobile,BaseViewHolder> {
        Dialog dialog;
        public EducationAdapter(int layoutResId,Dialog dialog) {
            super(layoutResId);
            this.dialog = dialog;
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyMembershipLevelEntity.Data.MobileUserVipEducationalMobile item) {
            TextView tv = helper.itemView.findViewById(R.id.tv_itemRankSq);
            tv.setText(item.getName());
            //判断相同变色
            if(viewBinding.tv4RankSqActivity.getText().toString().trim().equals(item.getName())){
                tv.setTextColor(0xfffd6739);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.tv4RankSqActivity.setText(item.getName());
                    educationalValue = item.getValue();
                    if(!item.getName().equals("请选择")){
                        viewBinding.tv4RankSqActivity.setTextColor(0xff333333);
                    }else{
                        viewBinding.tv4RankSqActivity.setTextColor(0xffcccccc);
                    }
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Same pattern, applied to tv5 and jobValue.
     */
    class JobAdapter extends BaseQuickAdapter<ApplyMembershipLevelEntity.Data.MobileUserVipJobMobile,BaseViewHolder>{
        Dialog dialog;
        public JobAdapter(int layoutResId,Dialog dialog) {
            super(layoutResId);
            this.dialog = dialog;
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyMembershipLevelEntity.Data.MobileUserVipJobMobile item) {
            TextView tv = helper.itemView.findViewById(R.id.tv_itemRankSq);
            tv.setText(item.getName());
            //判断相同变色
            if(viewBinding.tv5RankSqActivity.getText().toString().trim().equals(item.getName())){
                tv.setTextColor(0xfffd6739);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.tv5RankSqActivity.setText(item.getName());
                    jobValue = item.getValue();
                    if(!item.getName().equals("请选择")){
                        viewBinding.tv5RankSqActivity.setTextColor(0xff333333);
                    }else{
                        viewBinding.tv5RankSqActivity.setTextColor(0xffcccccc);
                    }
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Same pattern, applied to tv12 and overseasTravelValue. It shares the yesNo data with
     * PlatinumCardAdapter, but each keeps its own field.
     */
    class OverseasTravelAdapter extends BaseQuickAdapter<ApplyMembershipLevelEntity.Data.SysYesNoMobile,BaseViewHolder>{
        Dialog dialog;
        public OverseasTravelAdapter(int layoutResId,Dialog dialog) {
            super(layoutResId);
            this.dialog = dialog;
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyMembershipLevelEntity.Data.SysYesNoMobile item) {
            TextView tv = helper.itemView.findViewById(R.id.tv_itemRankSq);
            tv.setText(item.getName());
            //判断相同变色
            if(viewBinding.tv12RankSqActivity.getText().toString().trim().equals(item.getName())){
                tv.setTextColor(0xfffd6739);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.tv12RankSqActivity.setText(item.getName());
                    overseasTravelValue = item.getValue();
                    if(!item.getName().equals("请选择")){
                        viewBinding.tv12RankSqActivity.setTextColor(0xff333333);
                    }else{
                        viewBinding.tv12RankSqActivity.setTextColor(0xffcccccc);
                    }
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Same pattern, applied to tv13 and platinumCardValue. The highlight follows tv13, so a choice
     * made in the overseas-travel dialog does not affect this one.
     */
    class PlatinumCardAdapter extends BaseQuickAdapter<ApplyMembershipLevelEntity.Data.SysYesNoMobile,BaseViewHolder>{
        Dialog dialog;
        public PlatinumCardAdapter(int layoutResId,Dialog dialog) {
            super(layoutResId);
            this.dialog = dialog;
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyMembershipLevelEntity.Data.SysYesNoMobile item) {
            TextView tv = helper.itemView.findViewById(R.id.tv_itemRankSq);
            tv.setText(item.getName());
            //判断相同变色
            if(viewBinding.tv13RankSqActivity.getText().toString().trim().equals(item.getName())){
                tv.setTextColor(0xfffd6739);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.tv13RankSqActivity.setText(item.getName());
                    platinumCardValue = item.getValue();
                    if(!item.getName().equals("请选择")){
                        viewBinding.tv13RankSqActivity.setTextColor(0xff333333);
                    }else{
                        viewBinding.tv13RankSqActivity.setTextColor(0xffcccccc);
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Stops the countdown when the page goes away, so no more ticks update the code button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent successfully, hence the null check.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
