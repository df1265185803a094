/*
 * Shows the user's notices as a paged list. Each page of ten rows is fetched by POSTing the stored
 * userId with a page number, and the reply fills, replaces or extends the adapter. Pull-to-refresh
 * resets to page 1, and load-more steps page up to maxPage, which is worked out from the reply's
 * total when page 1 arrives. The page and maxPage fields are shared by the listeners and the
 * network callbacks, and a failed request rolls page back so the same page is asked for again.
 */
package com.zb.elite.ui.fragment.my;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.zb.elite.bean.SelectNoticeListEntity;
import com.zb.elite.databinding.ActivityMessageBinding;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {

    @Override
    public void initPage() {
        viewBinding.backMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.rvMessageActivity.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(R.layout.item_message);
        viewBinding.rvMessageActivity.setAdapter(listAdapter);

        viewBinding.refreshMessageActivity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page is reset before the list is cleared, so the next reply takes the page == 1
                // path, which recomputes maxPage and replaces the rows instead of appending them.
                page = 1;
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                getListData(page);
                // The refresh indicator is closed here at once, without waiting for the request;
                // the callbacks call finishRefresh again when the request ends.
                refreshLayout.finishRefresh();
            }
        });

        viewBinding.refreshMessageActivity.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // maxPage stays -1 until a first page has loaded, so load-more fetches nothing
                // before then. With total 23, maxPage is 3: pages 2 and 3 are fetched, and a
                // further pull only closes the indicator.
                if (page < maxPage) {
                    page++;
                    getListData(page);
                } else
                    viewBinding.refreshMessageActivity.finishLoadMore();
            }
        });
        // First load, using the field's starting value of 1.
        getListData(page);
    }

    /**
     * Last requested page, counted from 1. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Number of pages, rounded up from the server's total; -1 until page 1 comes back.
     */
    private int maxPage = -1;

    /**
     * The page parameter shadows the field, so the callbacks below see the page that was asked
     * for, not whatever the field holds when the reply lands.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", SPStaticUtils.getString("userId"));
        params.put("pageNum", page);
        // Page size is sent as the string "10", and the maxPage arithmetic below divides by the
        // same 10, so the two must change together.
        params.put("pageSize", "10");
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        // When there is no connection, no request is made; the else branch closes both indicators
        // and undoes the page step.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectNoticeList")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are closed before parsing, so neither keeps
                                // spinning whatever the reply holds.
                                viewBinding.refreshMessageActivity.finishRefresh();
                                viewBinding.refreshMessageActivity.finishLoadMore();
                                LogUtils.d(response.body());
                                SelectNoticeListEntity noticeListEntity = GsonUtils.fromJson(response.body(), SelectNoticeListEntity.class);
                                // Code 0 means success. Any other code shows the server's msg as a
                                // toast and leaves the list unchanged.
                                if (noticeListEntity.getCode() == 0) {
                                    if (page == 1) {
                                        // Rounds total up to whole pages. Total 23 gives 23 % 10 =
                                        // 3 > 0, so 2 + 1 = 3; total 20 gives 2; total 0 gives 0.
                                        if (noticeListEntity.getTotal() % Integer.parseInt("10") > 0) {
                                            maxPage = (noticeListEntity.getTotal() / Integer.parseInt("10")) + 1;
                                        } else {
                                            maxPage = noticeListEntity.getTotal() / Integer.parseInt("10");
                                        }
                                        // An empty first page hides the refresh layout, list
                                        // included, and shows the empty-state layout instead.
                                        if (noticeListEntity.getRows().size() > 0) {
                                            listAdapter.setList(noticeListEntity.getRows());
                                            viewBinding.refreshMessageActivity.setVisibility(View.VISIBLE);
                                            viewBinding.nullLayoutMessageActivity.setVisibility(View.GONE);
                                        } else {
                                            listAdapter.setNewInstance(null);
                                            viewBinding.refreshMessageActivity.setVisibility(View.GONE);
                                            viewBinding.nullLayoutMessageActivity.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Later pages are appended to the existing rows; an empty
                                        // later page adds nothing.
                                        if (noticeListEntity.getRows().size() > 0) {
                                            listAdapter.addData(noticeListEntity.getRows());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(noticeListEntity.getMsg());
                                }
                            } catch (Exception e) {
                                // A parse failure or other exception still closes both indicators,
                                // but it leaves page where it is.
                                e.printStackTrace();
                                viewBinding.refreshMessageActivity.finishRefresh();
                                viewBinding.refreshMessageActivity.finishLoadMore();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshMessageActivity.finishRefresh();
                            viewBinding.refreshMessageActivity.finishLoadMore();
                            // On failure page goes back by one, so the next load-more asks for the
                            // same page again; page 1 is never lowered.
                            if (page > 1) MessageActivity.this.page = page - 1;
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshMessageActivity.finishRefresh();
            viewBinding.refreshMessageActivity.finishLoadMore();
            if (page > 1) this.page = page - 1;
        }
    }


    private ListAdapter listAdapter;

    /**
     * Binds each notice row to item_message by putting its title, content and time into three
     * TextViews.
     */
    class ListAdapter extends BaseQuickAdapter<SelectNoticeListEntity.RowsBean, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectNoticeListEntity.RowsBean data) {
            TextView tvTitle = holder.itemView.findViewById(R.id.tv1_itemMessage);
            TextView tvContent = holder.itemView.findViewById(R.id.tv2_itemMessage);
            TextView tvTime = holder.itemView.findViewById(R.id.tv3_itemMessage);

            tvTitle.setText(data.getNoticeTitle());
            tvContent.setText(data.getNoticeContent());
            tvTime.setText(data.getNoticeTime());
        }
    }
}
