/*
 * Lets the user view and edit their profile. On setup it loads name, sex, birthday and avatar for
 * the stored userId and fills the form. Sex is picked from a two-row dialog, birthday from a date
 * picker, and the avatar from the gallery or camera; a new avatar is uploaded at once as multipart
 * and redrawn from the returned URL. The save button posts name, sex code and birthday as JSON and
 * closes the screen on code 0. The sex field's display text is the shared state that getData, the
 * dialog and the save handler all read or write.
 */
package com.zb.elite.ui.fragment.my.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectMeForUpdateEntity;
import com.zb.elite.bean.UpdateAvatarEntity;
import com.zb.elite.bean.UpdateMeEntity;
import com.zb.elite.databinding.ActivityMyMessageBinding;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.GlideEngine;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMessageActivity extends BaseActivity<ActivityMyMessageBinding> {
    /**
     * Rows offered in the sex dialog, filled in initPage before any dialog can be opened.
     */
    private ArrayList<String> sexList=new ArrayList<>();

    private SexAdapter sexAdapter;
    @Override
    public void initPage() {
        // These strings must match the text getData writes and the save handler compares, since
        // sex travels between them as display text rather than as a code.
        sexList.add("男");
        sexList.add("女");
        getData();
        viewBinding.backMyMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save reads the current form text rather than the loaded values, so fields the user did
        // not touch are resent as displayed.
        viewBinding.okSettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SPStaticUtils.getString("userId"));
                map.put("userName",viewBinding.nameMyMessageActivity.getText().toString().trim());
                // Any text other than "男" is sent as "1", including an empty field; for example
                // "男" becomes "0" and "女" becomes "1".
                if (viewBinding.sexMyMessageActivity.getText().toString().trim().equals("男")){
                    map.put("sex","0");
                }else {
                    map.put("sex","1");
                }
                // Birthday goes out exactly as shown: a picked date is "yyyy-MM-dd", while an
                // untouched one is whatever string getData placed there.
                map.put("birthday",viewBinding.srMyMessageActivity.getText().toString().trim());
                String json = GsonUtils.toJson(map);
                setData(json);
            }
        });
        viewBinding.srMyMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a date only updates the text view; nothing is sent until save is
                // pressed.
                new TimePickerBuilder(MyMessageActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            viewBinding.srMyMessageActivity.setText(getTime(date));
                        }
                    }).build().show();
            }
        });
        viewBinding.txMyMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImg();
            }
        });
        viewBinding.sexMyMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
    }

    /**
     * Each tap builds a new dialog and adapter; the adapter receives the dialog so that a row
     * click can close it.
     */
    private void show() {
        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(this).inflate(R.layout.view_ranksq_list, null);
        RecyclerView rv = view.findViewById(R.id.rv_ItemRankSq);
        rv.setLayoutManager(new LinearLayoutManager(this));
        sexAdapter = new SexAdapter(R.layout.item_ranksq_list, dialog);
        rv.setAdapter(sexAdapter);
        // Shows the entries of sexList as rows.
        sexAdapter.setNewInstance(sexList);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Inner, non-static class so each row can read and write the activity's sex text view
     * directly.
     */
    class SexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        Dialog dialog;

        public SexAdapter(int layoutResId, Dialog dialog) {
            super(layoutResId);
            this.dialog = dialog;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String data) {
            TextView tv = holder.itemView.findViewById(R.id.tv_itemRankSq);
            tv.setText(data);
            // The row that matches the current value is drawn in orange; other rows keep the item
            // layout's text color.
            if (viewBinding.sexMyMessageActivity.getText().toString().trim().equals(data)) {
                tv.setTextColor(0xFFFD6739);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a row writes it to the field, uses dark text for a real choice and
                    // light grey for the placeholder text, then closes the dialog.
                    viewBinding.sexMyMessageActivity.setText(data);
                    if (!data.equals("请选择")) {
                        viewBinding.sexMyMessageActivity.setTextColor(0xFF333333);
                    } else {
                        viewBinding.sexMyMessageActivity.setTextColor(0xFFCCCCCC);
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Opens single-image selection with camera capture and free-form cropping. The result returns
     * through onActivityResult under request code 999, which must match the case handled there.
     */
    private void openImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .isZoomAnim(true)//动画
                .isEnableCrop(true)
                .freeStyleCropEnabled(true) //剪裁框可拖拽
                .minimumCompressSize(100)//最小压缩
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(999);
    }

    /**
     * On code 0 the activity finishes. In every parsed case the server's message is toasted.
     */
    private void setData(String json) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/updateMe").tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                UpdateMeEntity entity=GsonUtils.fromJson(response.body(), UpdateMeEntity.class);
                                if (entity.getCode()==0){
                                    finish();
                                }
                                // This runs after finish() as well, so the server message still
                                // appears while the screen closes.
                                ToastUtils.showShort(entity.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Uses the default locale and time zone; for example, 5 March 1990 becomes "1990-03-05".
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * Fills the form only when code is 0; otherwise the server message is shown and the fields
     * keep their layout defaults.
     */
    private void getData() {
        Map<String ,Object> map=new HashMap<>();
        map.put("userId",SPStaticUtils.getString("userId"));
        String json= GsonUtils.toJson(map);
        Log.e("json",json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectMeForUpdate").tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                SelectMeForUpdateEntity entity=GsonUtils.fromJson(response.body(), SelectMeForUpdateEntity.class);
                                if (entity.getCode()==0){
                                    Glide.with(MyMessageActivity.this)
                                            .load(entity.getData().getAvatar())
                                            .transform(new CircleCrop())
                                            .into(viewBinding.txMyMessageActivity);
                                    viewBinding.nameMyMessageActivity.setText(entity.getData().getUserName());
                                    // Server code "0" maps to "男"; any other value displays "女".
                                    if (entity.getData().getSex().equals("0")){
                                        viewBinding.sexMyMessageActivity.setText("男");
                                    }else {
                                        viewBinding.sexMyMessageActivity.setText("女");
                                    }
                                    viewBinding.srMyMessageActivity.setText(entity.getData().getBirthday());
                                }else ToastUtils.showShort(entity.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Transport or HTTP errors show a generic server-error toast, and the
                            // form keeps its current contents.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 999 is handled. A non-OK result, such as a cancelled pick, does nothing.
        switch (requestCode) {
            case 999://从相册
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    // Prefers the cropped file. On Android 10 and later it otherwise uses the
                    // copied path, else the original path. A null path skips the upload.
                    String path = "";
                    if (media.isCut()) {
                        path = media.getCutPath();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        path = media.getAndroidQToPath();
                    } else {
                        path = media.getPath();
                    }
                    if (path != null) {
                        File file=new File(path);
                        setTx(file);
                    }
                }
                break;
        }
    }

    /**
     * Sends userId and the image file as a multipart form. The avatar view is redrawn from the URL
     * the server returns for code 0, not from the local file.
     */
    private void setTx(File file) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/updateAvatar").tag(this)
                    .params("userId", SPStaticUtils.getString("userId"))
                    .params("file", file).isMultipart(true)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                UpdateAvatarEntity entity=GsonUtils.fromJson(response.body(), UpdateAvatarEntity.class);
                                if (entity.getCode()==0){
                                    Glide.with(MyMessageActivity.this)
                                            .load(entity.getData().getUrl())
                                            .transform(new CircleCrop())
                                            .into(viewBinding.txMyMessageActivity);
                                }
                                // A long toast with the server message is shown whether or not the
                                // upload succeeded.
                                ToastUtils.showLong(entity.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
