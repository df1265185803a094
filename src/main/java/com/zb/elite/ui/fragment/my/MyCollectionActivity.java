/*
 * Shows the user's saved items as a paged list of image-and-text rows, fetched ten at a time by
 * POSTing the stored userId and a page number. Pull-to-refresh and every resume reset to page 1,
 * and load-more steps page up to maxPage. Each successful reply recomputes maxPage from the
 * reported total. The page and maxPage fields are shared by the listeners, onResume and the
 * network callbacks. Tapping a row opens one of two detail screens, chosen by the row's type, and
 * passes along its id as a string.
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
import com.zb.elite.bean.SelectFavoritesEntity;
import com.zb.elite.databinding.ActivityMyCollectionBinding;
import com.zb.elite.ui.fragment.find.HuoDongActivity;
import com.zb.elite.ui.fragment.find.MeiShiActivity;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;

public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    @Override
    public void initPage() {
        viewBinding.backMyCollectionActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.rvMyCollectionActivity.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(R.layout.item_offlinexf);
        viewBinding.rvMyCollectionActivity.setAdapter(listAdapter);

        viewBinding.refreshMyCollectionActivity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page is reset and the rows are cleared, so the reply takes the page == 1 path
                // and replaces the list.
                page = 1;
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                // The refresh indicator is left running here and is closed only by the callbacks
                // once the request ends.
                getListData(page);
            }
        });

        viewBinding.refreshMyCollectionActivity.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // maxPage is -1 until a reply arrives, so load-more fetches nothing before then.
                // With total 31, maxPage is 4, and pulls fetch pages 2 to 4.
                if (page < maxPage) {
                    page++;
                    getListData(page);
                } else
                    viewBinding.refreshMyCollectionActivity.finishLoadMore();
            }
        });
        // First load, using the field's starting value of 1.
        getListData(page);
    }

    /**
     * Every resume refetches page 1, so coming back to this screen reloads the saved list. The
     * adapter is not cleared first; a non-empty first page replaces its rows through setList.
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
     * Page count rounded up from the server's total; -1 until the first successful reply.
     */
    private int maxPage = -1;

    /**
     * The page parameter shadows the field, so the callbacks compare against the page that was
     * requested, not the field's later value.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", SPStaticUtils.getString("userId"));
        params.put("pageNum", page);
        // Page size goes as the string "10"; the division by 10 below must stay in step with it.
        params.put("pageSize", "10");
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectFavorites")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are closed first, so neither keeps spinning
                                // whatever the reply holds.
                                viewBinding.refreshMyCollectionActivity.finishRefresh();
                                viewBinding.refreshMyCollectionActivity.finishLoadMore();
                                LogUtils.d(response.body());
                                SelectFavoritesEntity favoritesEntity = GsonUtils.fromJson(response.body(), SelectFavoritesEntity.class);
                                // Code 0 means success; any other code shows the server's msg as a
                                // toast and leaves the list as it is.
                                if (favoritesEntity.getCode() == 0) {
                                    // Unlike the notice list, maxPage is recomputed on every
                                    // successful reply, so it follows a total that changes between
                                    // pages. Total 31 gives 31 % 10 = 1 > 0, so 3 + 1 = 4; total
                                    // 30 gives 3.
                                    if (favoritesEntity.getTotal() % Integer.parseInt("10") > 0) {
                                        maxPage = (favoritesEntity.getTotal() / Integer.parseInt("10")) + 1;
                                    } else {
                                        maxPage = favoritesEntity.getTotal() / Integer.parseInt("10");
                                    }
                                    // Page 1 replaces the list; any later page is appended.
                                    if (page == 1) {
                                        if (favoritesEntity.getRows().size() > 0) {
                                            listAdapter.setList(favoritesEntity.getRows());
                                            viewBinding.refreshMyCollectionActivity.setVisibility(View.VISIBLE);
                                            viewBinding.nullLayoutMyCollectionActivity.setVisibility(View.GONE);
                                        } else {
                                            // An empty first page clears the adapter, hides the
                                            // refresh layout and shows the empty-state layout.
                                            listAdapter.setNewInstance(null);
                                            viewBinding.refreshMyCollectionActivity.setVisibility(View.GONE);
                                            viewBinding.nullLayoutMyCollectionActivity.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (favoritesEntity.getRows().size() > 0) {
                                            // An empty later page adds nothing.
                                            listAdapter.addData(favoritesEntity.getRows());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(favoritesEntity.getMsg());
                                }
                            } catch (Exception e) {
                                // An exception still closes both indicators but leaves page
                                // unchanged.
                                e.printStackTrace();
                                viewBinding.refreshMyCollectionActivity.finishRefresh();
                                viewBinding.refreshMyCollectionActivity.finishLoadMore();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshMyCollectionActivity.finishRefresh();
                            viewBinding.refreshMyCollectionActivity.finishLoadMore();
                            // The failed page is undone, so the next load-more asks for it again;
                            // page 1 is never lowered.
                            if (page > 1) MyCollectionActivity.this.page = page - 1;
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshMyCollectionActivity.finishRefresh();
            viewBinding.refreshMyCollectionActivity.finishLoadMore();
            if (page > 1) this.page = page - 1;
        }
    }


    private ListAdapter listAdapter;

    /**
     * Binds each saved row into item_offlinexf: an image loaded from its pic, and its value2 as
     * text.
     */
    class ListAdapter extends BaseQuickAdapter<SelectFavoritesEntity.Row, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectFavoritesEntity.Row data) {
            ImageView img = holder.itemView.findViewById(R.id.img_ItemOfflineXf);
            TextView tv = holder.itemView.findViewById(R.id.tv_ItemOfflineXf);
            // Glide is tied to this activity, so the load follows the activity's lifecycle.
            Glide.with(MyCollectionActivity.this).load(data.getPic()).into(img);
            tv.setText(data.getValue2());
            // The click listener is set on every bind, replacing the one a recycled view held, so
            // each tap uses the row now shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "1" opens MeiShiActivity, and any other type opens HuoDongActivity; the
                    // id is turned into a String by concatenation.
                    if (data.getType().equals("1")) {
                        MeiShiActivity.startAt(MyCollectionActivity.this, data.getId() + "");
                    } else {
                        HuoDongActivity.startAt(MyCollectionActivity.this, data.getId() + "");
                    }
                }
            });
        }
    }
}
