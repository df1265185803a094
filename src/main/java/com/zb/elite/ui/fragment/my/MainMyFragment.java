/*
 * Shows the signed-in user's profile and membership card, and routes taps on the page's entries to
 * other screens. getHyMessage posts the stored userId as JSON to the selectMe endpoint and, on a
 * zero result code, fills the card views and themes them by the LVS level string. The parsed
 * response and the phone number are kept in fields so that onClick can later open the code image
 * dialog or check that a phone number exists before the item6 entry opens. The profile is
 * requested again on every resume, so the card follows changes made on other screens.
 */
package com.zb.elite.ui.fragment.my;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.R;
import com.zb.elite.base.BaseMainFragment;
import com.zb.elite.bean.SelectMeEntity;
import com.zb.elite.databinding.FragmentMyBinding;
import com.zb.elite.ui.fragment.my.huiyuan.HuiYuanActivity;
import com.zb.elite.ui.fragment.my.settings.MyMessageActivity;
import com.zb.elite.ui.fragment.shop.OfflineActivity;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;

public class MainMyFragment extends BaseMainFragment<FragmentMyBinding> implements View.OnClickListener {
    /**
     * Last parsed selectMe response; stays null until a response body parses, and is replaced by
     * each later one whatever its code.
     */
    private SelectMeEntity selectMeEntity;
    /**
     * Phone number from the last successful profile load; starts empty, so item6 shows a hint
     * until a load with code 0 has filled it.
     */
    private String phone = "";

    @Override
    public void initPage() {
        // Loads the profile before the listeners are set; the listeners need no data, but the
        // ewmLayout handler checks selectMeEntity, which this load fills.
        getHyMessage();
        // Every tappable entry shares this fragment as its listener, and onClick tells them apart
        // by view id.
        viewBinding.messageMyFragment.setOnClickListener(this);
        viewBinding.myMessageMyFragment.setOnClickListener(this);
        viewBinding.myQyMyFragment.setOnClickListener(this);
        viewBinding.ewmLayoutMyFragment.setOnClickListener(this);
        viewBinding.item1MyFragment.setOnClickListener(this);
        viewBinding.item2MyFragment.setOnClickListener(this);
        viewBinding.item3MyFragment.setOnClickListener(this);
        viewBinding.item4MyFragment.setOnClickListener(this);
        viewBinding.item5MyFragment.setOnClickListener(this);
        viewBinding.item6MyFragment.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on each resume, so edits made in screens opened from this page show
        // up when the user returns.
        getHyMessage();
    }

    /**
     * Posts {"userId": ...} to the selectMe endpoint, using the userId read from SPStaticUtils,
     * and writes the result into the card views. When there is no connection, nothing is sent and
     * only a toast appears.
     */
    private void getHyMessage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(map);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            // Tags the request with this fragment so OkGo can match or cancel it by that tag; the
            // JSON body is sent as-is.
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectMe")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {

                                Log.e("lv==", "11111");
                                LogUtils.d(response.body());
                                // Any failure from here on, whether a body that won't parse or a
                                // field the view code can't use, is caught below and only printed.
                                // The views then keep whatever they showed before.
                                selectMeEntity = GsonUtils.fromJson(response.body(), SelectMeEntity.class);
                                // A code of 0 means success. Any other code shows the response's
                                // msg as a toast and leaves the views untouched.
                                if (selectMeEntity.getCode() == 0) {
                                    // Stored for the item6 check in onClick.
                                    phone = selectMeEntity.getData().getPhonenumber();
                                    // The avatar is cropped to a circle before it is drawn into
                                    // the header image view.
                                    Glide.with(getContext()).load(selectMeEntity.getData().getAvatarRound()).transform(new CircleCrop()).into(viewBinding.txMyFragment);
                                    viewBinding.nameMyFragment.setText(selectMeEntity.getData().getUserName());
                                    viewBinding.tvMyFragment.setText(selectMeEntity.getData().getUserType());
                                    viewBinding.tv2MyFragment.setText(selectMeEntity.getData().getLVS());
                                    viewBinding.tv3MyFragment.setText(selectMeEntity.getData().getLVE());
                                    viewBinding.tv4MyFragment.setText(selectMeEntity.getData().getExperience());
                                    viewBinding.tv5MyFragment.setText(selectMeEntity.getData().getPassword());
                                    Log.e("lv===", "11111       " + selectMeEntity.getData().getLVS()
                                    );

                                    // LVS picks the theme for the card: the level label and its
                                    // background, the text colour of the card's text views, the
                                    // two icons, the card background and the progress cap. A value
                                    // other than Lv1 to Lv4 leaves all of these as they were and
                                    // only sets the text and progress.
                                    if (selectMeEntity.getData().getLVS().equals("Lv1")) {
                                        viewBinding.vipIdMyFragment.setText("普通会员");
                                        viewBinding.vipIdMyFragment.setBackgroundResource(R.drawable.my_vip_bg1);
                                        viewBinding.tvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_1));
                                        viewBinding.qytvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_1));
                                        viewBinding.tv2MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_1));
                                        viewBinding.tv3MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_1));
                                        viewBinding.tv4MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_1));
                                        viewBinding.tv5MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_1));
                                        viewBinding.ewmtvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_1));
                                        viewBinding.qyaccMyFragment.setImageResource(R.mipmap.my_icon_acc1);
                                        viewBinding.ewmMyFragment.setImageResource(R.mipmap.my_icon_ewm1);
                                        viewBinding.myKaMyFragment.setBackgroundResource(R.mipmap.my_ka_bg1);
                                        Log.e("lv1==", "11111");
                                    } else if (selectMeEntity.getData().getLVS().equals("Lv2")) {
                                        viewBinding.vipIdMyFragment.setText("黄金会员");
                                        viewBinding.vipIdMyFragment.setBackgroundResource(R.drawable.my_vip_bg2);
                                        viewBinding.tvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_2));
                                        viewBinding.qytvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_2));
                                        viewBinding.tv2MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_2));
                                        viewBinding.tv3MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_2));
                                        viewBinding.tv4MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_2));
                                        viewBinding.tv5MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_2));
                                        viewBinding.ewmtvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_2));
                                        viewBinding.qyaccMyFragment.setImageResource(R.mipmap.my_icon_acc2);
                                        viewBinding.ewmMyFragment.setImageResource(R.mipmap.my_icon_ewm2);
                                        viewBinding.myKaMyFragment.setBackgroundResource(R.mipmap.my_ka_bg2);
                                        // Cap for the Lv2 progress bar; the integral value set
                                        // after the branches is measured against it.
                                        viewBinding.progressBarMyFragment.setMax(40000.0f);
                                        Log.e("lv2==", "11111");
                                    } else if (selectMeEntity.getData().getLVS().equals("Lv3")) {
                                        viewBinding.vipIdMyFragment.setText("白金会员");
                                        viewBinding.vipIdMyFragment.setBackgroundResource(R.drawable.my_vip_bg3);
                                        viewBinding.tvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.qytvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv2MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv3MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv4MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv5MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.ewmtvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.qyaccMyFragment.setImageResource(R.mipmap.my_icon_acc3);
                                        viewBinding.ewmMyFragment.setImageResource(R.mipmap.my_icon_ewm3);
                                        viewBinding.myKaMyFragment.setBackgroundResource(R.mipmap.my_ka_bg3);
                                        // Same cap as Lv4, and higher than the 40000 used for Lv2.
                                        viewBinding.progressBarMyFragment.setMax(60000.0f);
                                        Log.e("lv3==", "11111");
                                    }else if (selectMeEntity.getData().getLVS().equals("Lv4")) {
                                        viewBinding.vipIdMyFragment.setText("特邀会员");
                                        viewBinding.vipIdMyFragment.setBackgroundResource(R.drawable.my_vip_bg4);
                                        // Text colour is my_vip_3, the same as Lv3.
                                        viewBinding.tvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.qytvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv2MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv3MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv4MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.tv5MyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.ewmtvMyFragment.setTextColor(getActivity().getResources().getColor(R.color.my_vip_3));
                                        viewBinding.qyaccMyFragment.setImageResource(R.mipmap.my_icon_acc3);
                                        viewBinding.ewmMyFragment.setImageResource(R.mipmap.my_icon_ewm3);
                                        // my_ka_bg4 is the only Lv4-specific card background; the
                                        // icons above are the Lv3 ones.
                                        viewBinding.myKaMyFragment.setBackgroundResource(R.mipmap.my_ka_bg4);
                                        viewBinding.progressBarMyFragment.setMax(60000.0f);
                                        Log.e("lv4==", "11111");
                                    }
                                    // Runs for every level, including one that matched no branch,
                                    // and sets the bar to the user's integral value.
                                    viewBinding.progressBarMyFragment.setProgress(selectMeEntity.getData().getIntegral());
                                }else {
                                    ToastUtils.showLong(selectMeEntity.getMsg());
                                }

                            }catch (Exception e){
                                // Swallows the error after printing it, so a bad response never
                                // reaches the user as a toast.
                                e.printStackTrace();
                            }
                        }

                        // Called by OkGo when the request itself fails, not when the server
                        // replies with a non-zero code.
                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            // Reached only when NetworkUtils reports no connection; no request is made.
            ToastUtils.showShort("网络开小差了...");
        }
    }

    @Override
    public void onClick(View view) {
        // Each case starts one screen, except ewmLayout, which opens a dialog, and item6, which
        // first checks for a phone number.
        switch (view.getId()) {
            case R.id.message_MyFragment:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.myMessage_MyFragment:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.myQy_MyFragment:
                startActivity(new Intent(_mActivity, HuiYuanActivity.class));
                break;
            case R.id.ewmLayout_MyFragment:
                // selectMeEntity is null until a profile response has parsed, so a tap before that
                // does nothing.
                if (selectMeEntity != null) {
                    // Passes the vip field of the profile as the image URL for the code dialog.
                    show(selectMeEntity.getData().getVip());
                }
                break;
            case R.id.item1_MyFragment:
                startActivity(new Intent(getActivity(), SignUpHdActivity.class));
                break;
            case R.id.item2_MyFragment:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.item3_MyFragment:
                startActivity(new Intent(getActivity(), OfflineActivity.class));
                break;
            case R.id.item4_MyFragment:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.item5_MyFragment:
                startActivity(new Intent(_mActivity, MyCardActivity.class));
                break;
            case R.id.item6_MyFragment:
                // phone is only filled by a successful profile load, so an account without a
                // number, or a page whose load failed, gets the toast instead of the next screen.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("请前往安全设置，设置手机号");
                } else {
                    startActivity(new Intent(getActivity(), RankSqActivity.class));
                }
                break;
        }
    }

    /**
     * Opens a full-screen, untitled dialog that shows the image at imageUrl, loaded by Glide, with
     * a close button. It is built fresh on each call and not kept in a field.
     */
    private void show(String imageUrl) {
        // The Translucent_NoTitle style gives the dialog a see-through frame with no title bar
        // around the inflated layout.
        Dialog imageDialog = new Dialog(getActivity(), R.style.Translucent_NoTitle);//初始化Dialog
        //自定义布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_ewm, null);
        //初始化控件
        ImageView ewm = view.findViewById(R.id.ewm_ViewEwm);
        // esc is the only control in the layout that closes the dialog.
        ImageView esc = view.findViewById(R.id.esc_ViewEwm);
        //赋值图片
        Glide.with(getContext()).load(imageUrl).into(ewm);
        // The listener captures imageDialog, which works because the local variable is never
        // reassigned.
        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });
        // Turns off back-button and outside-touch cancelling, so esc is the only way out.
        imageDialog.setCancelable(false);
        // The layout was inflated with a null parent, so its root attributes are resolved when it
        // is set as the dialog's content.
        imageDialog.setContentView(view);
        imageDialog.show();
    }
}
