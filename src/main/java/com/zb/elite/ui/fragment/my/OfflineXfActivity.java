/*
 * Shows the user's consumption records as a paged list of image-and-title rows, fetched ten at a
 * time by POSTing the stored userId and a page number to selectConsumption. Pull-to-refresh and
 * every resume reset to page 1, load-more steps page up to maxPage, and every successful reply
 * recomputes maxPage from the reported total. The page and maxPage fields are shared by the
 * listeners, onResume and the network callbacks, and a failed request rolls page back. Tapping any
 * row opens MeiShiActivity with the row's id.
 */
package com.zb.elite.ui.fragment.my;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectConsumptionEntity;
import com.zb.elite.databinding.ActivityOfflineXfBinding;
import com.zb.elite.ui.fragment.find.MeiShiActivity;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;

public class OfflineXfActivity extends BaseActivity<ActivityOfflineXfBinding> {

    @Override
    public void initPage() {
        viewBinding.backOfflineXfActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.rvOfflineXfActivity.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(R.layout.item_offlinexf);
        viewBinding.rvOfflineXfActivity.setAdapter(listAdapter);

        viewBinding.refreshOfflineXfActivity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page is reset and the rows are cleared, so the reply takes the page == 1 path
                // and replaces the list.
                page = 1;
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                getListData(page);
                // The indicator is closed right away instead of waiting for the reply; the
                // callbacks close it again when the request ends.
                refreshLayout.finishRefresh();
            }
        });

        viewBinding.refreshOfflineXfActivity.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // maxPage is -1 before the first reply, so load-more fetches nothing yet. With
                // total 15, maxPage is 2, so only page 2 is fetched.
                if (page < maxPage) {
                    page++;
                    getListData(page);
                } else
                    viewBinding.refreshOfflineXfActivity.finishLoadMore();
            }
        });
        // First load, using the field's starting value of 1.
        getListData(page);
    }

    /**
     * Every resume refetches page 1 without clearing the adapter first; a non-empty first page
     * then replaces the rows through setList.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getListData(page);
    }

    /**
     * Last requested page, counted from 1. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Page count rounded up from the total; -1 until the first successful reply.
     */
    private int maxPage = -1;

    /**
     * The page parameter shadows the field, so the callbacks test the page that was requested, not
     * the field's later value.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", SPStaticUtils.getString("userId"));
        params.put("pageNum", page);
        // Page size is the string "10" and must match the 10 used when computing maxPage.
        params.put("pageSize", "10");
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectConsumption")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are closed before parsing, so neither keeps
                                // spinning whatever the reply holds.
                                viewBinding.refreshOfflineXfActivity.finishLoadMore();
                                viewBinding.refreshOfflineXfActivity.finishRefresh();
                                LogUtils.d(response.body());
                                SelectConsumptionEntity consumptionEntity = GsonUtils.fromJson(response.body(), SelectConsumptionEntity.class);
                                // Code 0 means success; any other code shows the server's msg as a
                                // toast and leaves the list unchanged.
                                if (consumptionEntity.getCode() == 0) {
                                    // Recomputed on every successful reply. Total 15 gives 15 % 10
                                    // = 5 > 0, so 1 + 1 = 2; total 10 gives 1; total 0 gives 0.
                                    if (consumptionEntity.getTotal() % Integer.parseInt("10") > 0) {
                                        maxPage = (consumptionEntity.getTotal() / Integer.parseInt("10")) + 1;
                                    } else {
                                        maxPage = consumptionEntity.getTotal() / Integer.parseInt("10");
                                    }
                                    // Page 1 replaces the list; later pages are appended.
                                    if (page == 1) {
                                        if (consumptionEntity.getRows().size() > 0) {
                                            listAdapter.setList(consumptionEntity.getRows());
                                            viewBinding.refreshOfflineXfActivity.setVisibility(View.VISIBLE);
                                            viewBinding.nullLayoutOfflineXfActivity.setVisibility(View.GONE);
                                        } else {
                                            // An empty first page clears the adapter, hides the
                                            // refresh layout and shows the empty-state layout.
                                            listAdapter.setNewInstance(null);
                                            viewBinding.refreshOfflineXfActivity.setVisibility(View.GONE);
                                            viewBinding.nullLayoutOfflineXfActivity.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // An empty later page adds nothing.
                                        if (consumptionEntity.getRows().size() > 0) {
                                            listAdapter.addData(consumptionEntity.getRows());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(consumptionEntity.getMsg());
                                }
                            } catch (Exception e) {
                                // An exception still closes both indicators but leaves page
                                // unchanged.
                                e.printStackTrace();
                                viewBinding.refreshOfflineXfActivity.finishLoadMore();
                                viewBinding.refreshOfflineXfActivity.finishRefresh();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshOfflineXfActivity.finishRefresh();
                            viewBinding.refreshOfflineXfActivity.finishLoadMore();
                            // The failed page is undone, so the next load-more asks for it again;
                            // page 1 is never lowered.
                            if (page > 1) OfflineXfActivity.this.page = page - 1;
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshOfflineXfActivity.finishRefresh();
            viewBinding.refreshOfflineXfActivity.finishLoadMore();
            if (page > 1) this.page = page - 1;
        }
    }


    private ListAdapter listAdapter;

    /**
     * Binds each consumption row into item_offlinexf: its pic goes into the image through Glide,
     * tied to this activity, and its title goes into the text.
     */
    class ListAdapter extends BaseQuickAdapter<SelectConsumptionEntity.RowsBean, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectConsumptionEntity.RowsBean data) {
            ImageView img = holder.itemView.findViewById(R.id.img_ItemOfflineXf);
            TextView tv = holder.itemView.findViewById(R.id.tv_ItemOfflineXf);
            Glide.with(OfflineXfActivity.this).load(data.getPic()).into(img);
            tv.setText(data.getTitle());
            // The listener is set on every bind, so a recycled view always opens the row it now
            // shows; the id is passed as a String.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MeiShiActivity.startAt(OfflineXfActivity.this,data.getId()+"");
                }
            });
        }
    }
}
