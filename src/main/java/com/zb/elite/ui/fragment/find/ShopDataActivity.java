/*
 * Shows one merchant's details, fetched by the id in the launching intent, with a map marker at
 * its address and actions to dial, copy a WeChat ID or open a navigation app. initPage gets the
 * map and a geocoder whose listener is this activity, then calls getData. Its success callback
 * fills the views and both adapters, stores the address and starts an asynchronous geocode of it.
 * onGeocodeSearched then sets the lat and lng fields and moves the map, and the navigation dialog
 * reads those fields later. The map view's lifecycle is driven by forwarding onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy to it.
 */
package com.zb.elite.ui.fragment.find;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectMerchantDetailsEntity;
import com.zb.elite.databinding.ActivityShopDataBinding;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.ImageNetAdapter;
import com.zb.elite.utils.ImgUtil;
import com.zb.elite.utils.MapUtil;
import com.zb.elite.utils.NumIndicator;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopDataActivity extends BaseActivity<ActivityShopDataBinding>
        implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Extra key that startAt writes; initPage reads it once as the merchant id sent to the server.
     */
    private static final String ARG_ID = "ARG_ID";

    public static void startAt(FragmentActivity context, String id) {
        Intent intent = new Intent(context, ShopDataActivity.class);
        intent.putExtra(ARG_ID, id);
        context.startActivity(intent);
    }

    /**
     * Horizontal list of tag strings split out of titleUp in getData.
     */
    private ListAdapter listAdapter;
    /**
     * Vertical list of introduction image URLs; tapping one opens the photo viewer at that
     * position.
     */
    private ImgAdapter imgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards creation and any saved state to the map view, which needs each activity
        // lifecycle call passed on; the overrides further down forward resume, pause, state saving
        // and destroy.
        viewBinding.map.onCreate(savedInstanceState);
    }

    @Override
    public void initPage() {

        //获取地图对象
        aMap = viewBinding.map.getMap();

        //地理编码
        geocoderSearch = new GeocodeSearch(this);
        // Geocode results come back to onGeocodeSearched on this activity; the listener is set
        // here, before getData can start a search.
        geocoderSearch.setOnGeocodeSearchListener(this);
        viewBinding.backShopDataActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapters that the response callback fills are created further down in this method.
        getData(getIntent().getStringExtra(ARG_ID));

        viewBinding.tv4ShopDataActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call();
            }
        });

        // Tags scroll horizontally; reverseLayout false keeps them in server order.
        viewBinding.rvShopdata.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        listAdapter = new ListAdapter(R.layout.item_shopdata);
        viewBinding.rvShopdata.setAdapter(listAdapter);

        viewBinding.rvImg.setLayoutManager(new LinearLayoutManager(this));
        imgAdapter = new ImgAdapter(R.layout.item_find_photo2);
        viewBinding.rvImg.setAdapter(imgAdapter);

        viewBinding.tv5ShopDataActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNavigationDialog();
            }
        });

        viewBinding.wxShopDataActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCopyWechatDialog();
            }
        });

        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the adapter's full URL list and the tapped index to the viewer.
            ImgUtil.startPhotoViewActivity(this, (ArrayList<String>) imgAdapter.getData(), position);
        });
    }

    private void call() {
        // The phone text holds one or more numbers separated by #; for example a#b becomes two
        // entries, and text without # gives a single entry.
        String[] phones = viewBinding.tv4ShopDataActivity.getText().toString().trim().split("#");
        final AlertDialog.Builder listDialog =
                new AlertDialog.Builder(this);
        listDialog.setTitle("电话列表");
        // Each number becomes a row in item_phone; the chosen row index which is looked up in the
        // same array, so the indexes match.
        listDialog.setAdapter(new ArrayAdapter<String>(this, R.layout.item_phone, phones), (dialog, which) -> {
            // 调用系统拨号页面并传入电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phones[which]);
            intent.setData(data);
            startActivity(intent);
        });
        listDialog.show();
    }

    private void showCopyWechatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否复制微信号");
        builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //复制文字
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed text currently shown in the WeChat view, which getData filled
                // from the server.
                ClipData mClipData = ClipData.newPlainText("Label", viewBinding.wxShopDataActivity.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("微信号已复制，请前往微信添加");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void showNavigationDialog() {

        // A translucent dialog built from daohang_view with one button for each map app; each
        // handler checks that its app is installed, and otherwise keeps the dialog open and shows
        // a toast.
        Dialog dialog = new Dialog(ShopDataActivity.this, R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(ShopDataActivity.this).inflate(R.layout.daohang_view, null);
        TextView gddt = view.findViewById(R.id.gddt);
        TextView bddt = view.findViewById(R.id.bddt);
        TextView txdt = view.findViewById(R.id.txdt);

        gddt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isGdMapInstalled()) {
                    // The destination comes from the lat and lng strings set by onGeocodeSearched
                    // and the address stored by getData; before those run, these are still "0" and
                    // null.
                    MapUtil.openGaoDeNavi(ShopDataActivity.this, 0, 0, null, Double.parseDouble(lat), Double.parseDouble(lng), address);
                    dialog.dismiss();
                } else {
                    Toast.makeText(ShopDataActivity.this, "尚未安装高德地图,请选择已安装的地图App", Toast.LENGTH_SHORT).show();
                }
            }
        });

        bddt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(ShopDataActivity.this, 0, 0, null, Double.parseDouble(lat), Double.parseDouble(lng), address);
                    dialog.dismiss();
                } else {
                    Toast.makeText(ShopDataActivity.this, "尚未安装百度地图,请选择已安装的地图App", Toast.LENGTH_SHORT).show();
                }
            }
        });

        txdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(ShopDataActivity.this, 0, 0, null, Double.parseDouble(lat), Double.parseDouble(lng), address);
                    dialog.dismiss();
                } else {
                    Toast.makeText(ShopDataActivity.this, "尚未安装腾讯地图,请选择已安装的地图App", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.setContentView(view);
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view write its own state into the bundle that onCreate later hands back to
        // it.
        viewBinding.map.onSaveInstanceState(outState);
    }

    private GeocodeSearch geocoderSearch;
    /**
     * These start as "0" so that Double.parseDouble in the navigation dialog has a number to parse
     * before a geocode result replaces them.
     */
    private String lat = "0";
    private String lng = "0";
    private AMap aMap;
    /**
     * Set from the server response in getData and passed to the navigation apps as the destination
     * label.
     */
    private String address;

    /**
     * Reverse geocoding is never requested in this class, so this listener method is left empty.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Acts only on a success code with at least one match; otherwise lat, lng and the map stay
        // as they were. The first match is taken as the merchant location.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && geocodeResult.getGeocodeAddressList().size() > 0) {
            GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
            double latitude = latLonPoint.getLatitude();
            double longitude = latLonPoint.getLongitude();
            lat = String.valueOf(latitude);
            lng = String.valueOf(longitude);

            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(latitude, longitude), 16, 0, 0));
            aMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
            aMap.moveCamera(mCameraUpdate);

        }
    }

    private void getData(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        String json = GsonUtils.toJson(map);
        Log.e("json", json);
        // When offline, the device gets a toast and no request is sent.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectMerchantDetails")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                SelectMerchantDetailsEntity entity = GsonUtils.fromJson(response.body(), SelectMerchantDetailsEntity.class);
                                // Code 0 means success; any other code shows the server's msg and
                                // leaves the views unchanged.
                                if (entity.getCode() == 0) {

                                    GeocodeQuery geocodeQuery = new GeocodeQuery(entity.getData().getAddress(), "");
                                    // Geocoding runs asynchronously and reports to
                                    // onGeocodeSearched, so lat and lng are not yet set while the
                                    // rest of this block runs.
                                    geocoderSearch.getFromLocationNameAsyn(geocodeQuery);

                                    // 图片轮播
                                    ImageNetAdapter imageNetAdapter = new ImageNetAdapter(entity.getData().getPicList());
                                    // A banner of picList images with a number indicator and no
                                    // auto-loop; the lifecycle observer ties the banner to this
                                    // activity, and taps do nothing.
                                    viewBinding.bannerShopDataActivity.setAdapter(imageNetAdapter)
                                            .addBannerLifecycleObserver(ShopDataActivity.this)//添加生命周期观察者
                                            .setIndicator(new NumIndicator(ShopDataActivity.this))
                                            .isAutoLoop(false)
                                            .setOnBannerListener((mdata, position) -> {
                                            });

                                    viewBinding.tv1ShopDataActivity.setText(entity.getData().getMerchant());

                                    // The regex "[|]" is a character class because a bare | means
                                    // alternation and matches the empty string, which would split
                                    // between every character; for example a|b|c gives a, b and c.
                                    String[] split = entity.getData().getTitleUp().split("[|]");
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    // Copies the pieces into an ArrayList, which is then handed to
                                    // listAdapter.setList.
                                    for (int i = 0; i < split.length; i++) {
                                        arrayList.add(split[i]);
                                    }
                                    imgAdapter.setList(entity.getData().getIntroductionPicture());

                                    listAdapter.setList(arrayList);

                                    // Stored for the navigation dialog; the same address text is
                                    // shown in tv5, and clicking tv5 opens that dialog.
                                    address = entity.getData().getAddress();
                                    viewBinding.tv3ShopDataActivity.setText(entity.getData().getTitleDown());
                                    // Shown as-is, including any # separators, because call()
                                    // splits this text again when it is tapped.
                                    viewBinding.tv4ShopDataActivity.setText(entity.getData().getPhone());
                                    viewBinding.tv5ShopDataActivity.setText(entity.getData().getAddress());
                                    viewBinding.tv6ShopDataActivity.setText(entity.getData().getBusiness());
                                    viewBinding.wxShopDataActivity.setText(entity.getData().getWechat());
                                    viewBinding.tv.setText(entity.getData().getIntroduction());
                                } else {
                                    ToastUtils.showLong(entity.getMsg());
                                }
                            } catch (Exception e) {
                                // A parse failure, or a missing entity or data object, throws
                                // inside the try and is only printed; no toast is shown.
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
     * Inner adapter for the tag strings; each row shows one string in tv_ItemShopData.
     */
    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            TextView textView = holder.itemView.findViewById(R.id.tv_ItemShopData);
            textView.setText(item);
        }
    }

    /**
     * Inner adapter for the introduction image URLs; its data list is what the photo viewer
     * receives on click.
     */
    class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImgAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView img = holder.getView(R.id.img);
            // Rounds the corners with a 16-pixel radius through Glide's transform, and shows
            // place_holder if loading fails.
            RoundedCorners roundedCorners = new RoundedCorners(16);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).error(R.drawable.place_holder);
            Glide.with(getContext()).load(item).apply(requestOptions).into(img);
        }
    }
}
