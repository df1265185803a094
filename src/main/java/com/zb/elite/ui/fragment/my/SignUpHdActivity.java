/*
 * Shows a paged list of the events the stored user has signed up for, fetched ten at a time from
 * /app/selectActivity. getListData is the single loader: page 1 replaces the list or switches to
 * the empty layout, later pages are appended, and each successful response recalculates maxPage
 * from the reported total. Pull-to-refresh resets to page 1, load-more advances page until it
 * reaches maxPage, and onResume reloads page 1 whenever the screen comes back to the foreground.
 * The page and maxPage fields are shared between these listeners and the network callbacks, which
 * roll page back when a later page fails to load.
 */
package com.zb.elite.ui.fragment.my;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zb.elite.bean.SelectActivityEntity;
import com.zb.elite.databinding.ActivitySignUpHdBinding;
import com.zb.elite.ui.fragment.find.HuoDongActivity;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;

public class SignUpHdActivity extends BaseActivity<ActivitySignUpHdBinding> {
    private ListAdapter listAdapter;
    /**
     * One-based number of the last requested page. Load-more increments it, and a failed request
     * for a page above 1 decrements it.
     */
    private int page = 1;
    /**
     * Page count derived from the server total. It is -1 until the first successful reply, so a
     * load-more before then only closes the footer, because page 1 is already >= -1.
     */
    private int maxPage = -1;
    @Override
    public void initPage() {
        viewBinding.backSignUpHdActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.rvSignUpHdActivity.setLayoutManager(new LinearLayoutManager(SignUpHdActivity.this));
        listAdapter = new ListAdapter(R.layout.item_sign_up_hd);
        viewBinding.rvSignUpHdActivity.setAdapter(listAdapter);
        viewBinding.refreshSignUpHdActivity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing the adapter list and notifying it before the request empties the screen
                // at once. The refresh indicator is closed right away instead of waiting for the
                // reply.
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                getListData(page);
                refreshLayout.finishRefresh();
            }
        });
        viewBinding.refreshSignUpHdActivity.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once page reaches maxPage, no request is sent: the footer is closed and page
                // stays as it is.
                if (page >= maxPage) {
                    viewBinding.refreshSignUpHdActivity.finishLoadMore();
                }else {
                    page++;
                    getListData(page);
                }
            }
        });
        getListData(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getListData(page);
    }

    /**
     * The page parameter shadows the field. The callbacks compare against and roll back from the
     * page this call requested, and they write the field through an explicit this reference.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",SPStaticUtils.getString("userId"));
        params.put("pageNum",page);
        // pageSize is sent as the string 10, and maxPage below divides by the same 10, so the two
        // must change together.
        params.put("pageSize","10");
        String json = GsonUtils.toJson(params);
        Log.e("json",json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectActivity")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                viewBinding.refreshSignUpHdActivity.finishRefresh();
                                viewBinding.refreshSignUpHdActivity.finishLoadMore();
                                LogUtils.d(response.body());
                                SelectActivityEntity selectActivityEntity = GsonUtils.fromJson(response.body(), SelectActivityEntity.class);
                                if (selectActivityEntity.getCode() == 0) {
                                    // maxPage is the total divided by 10, rounded up. A total of
                                    // 23 gives 23 % 10 = 3, so 2 + 1 = 3 pages; a total of 20
                                    // gives exactly 2; a total of 0 gives 0.
                                    if ((selectActivityEntity.getTotal() % Integer.parseInt("10")) > 0) {
                                        maxPage = selectActivityEntity.getTotal() / Integer.parseInt("10") + 1;
                                    } else {
                                        maxPage = selectActivityEntity.getTotal() / Integer.parseInt("10");
                                    }
                                    // Page 1 replaces the adapter data. An empty first page clears
                                    // the adapter and swaps the refresh layout for the empty-state
                                    // layout, which hides the pull-to-refresh view as well.
                                    if (page == 1) {
                                        if (selectActivityEntity.getRows().size() > 0) {
                                            listAdapter.setList(selectActivityEntity.getRows());
                                            viewBinding.refreshSignUpHdActivity.setVisibility(View.VISIBLE);
                                            viewBinding.nullLayoutSignUpHdActivity.setVisibility(View.GONE);
                                        } else {
                                            listAdapter.setNewInstance(null);
                                            viewBinding.refreshSignUpHdActivity.setVisibility(View.GONE);
                                            viewBinding.nullLayoutSignUpHdActivity.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Later pages only append, and an empty later page changes
                                        // nothing.
                                        if (selectActivityEntity.getRows().size() > 0) {
                                            listAdapter.addData(selectActivityEntity.getRows());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(selectActivityEntity.getMsg());
                                }
                            }catch (Exception e) {
                                // A parse failure or missing rows land here. Both indicators are
                                // still closed so the refresh and load-more animations stop.
                                e.printStackTrace();
                                viewBinding.refreshSignUpHdActivity.finishRefresh();
                                viewBinding.refreshSignUpHdActivity.finishLoadMore();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshSignUpHdActivity.finishRefresh();
                            viewBinding.refreshSignUpHdActivity.finishLoadMore();
                            // Undoing the load-more increment lets the next load-more retry the
                            // same page; page 1 is never decremented.
                            if (page > 1) SignUpHdActivity.this.page = page - 1;
                        }
                    });

        }else {
            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshSignUpHdActivity.finishRefresh();
            viewBinding.refreshSignUpHdActivity.finishLoadMore();
            // Uses the same rollback as onError when no network is connected, so the failed page
            // can be requested again.
            if (page > 1) this.page = page - 1;
        }
    }

    /**
     * Binds each event row: the title, a date range built from begin and end, and the status text.
     * The status is coloured bm1 when it equals 已报名 and bm2 otherwise. Tapping a row opens
     * HuoDongActivity with that row's id converted to a string.
     */
    class ListAdapter extends BaseQuickAdapter<SelectActivityEntity.Row,BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SelectActivityEntity.Row row) {
            TextView tvTitle = baseViewHolder.itemView.findViewById(R.id.tv1_ItemSignUpHd);
            TextView tvTime = baseViewHolder.itemView.findViewById(R.id.tv2_ItemSignUpHd);
            TextView tvStatus = baseViewHolder.itemView.findViewById(R.id.tv3_ItemSignUpHd);
            tvTitle.setText(row.getTitle());
            tvTime.setText(row.getBegin()+" 至 "+row.getEnd()+" 结束");
            tvStatus.setText(row.getStatus());
            if (row.getStatus().equals("已报名")) {
                tvStatus.setTextColor(getResources().getColor(R.color.bm1));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.bm2));
            }
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HuoDongActivity.startAt(SignUpHdActivity.this,row.getId()+"");
                }
            });
        }
    }
}
