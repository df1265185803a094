/*
 * Shows a two-column grid of recommended content from the product server's selectRecommend
 * endpoint, filtered by the search box owned by the host SearchActivity. initPage sets up the
 * grid, the refresh and load-more gestures and the keyboard search action, then fetches page 1.
 * Every request goes through getListData, whose async callback replaces the grid's data for page 1
 * and appends it for later pages. The page and maxPage fields are shared between the gesture
 * handlers and that callback, and page is stepped back when a later page fails. ListAdapter draws
 * each tile, marks video items and opens the detail screen on tap.
 */
package com.zb.elite.ui.fragment.home.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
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
import com.zb.elite.base.BaseFragment;
import com.zb.elite.bean.SelectRecommendEntity;
import com.zb.elite.databinding.FragmentNrBinding;
import com.zb.elite.ui.activity.home.SearchActivity;
import com.zb.elite.ui.activity.home.TuiJianXqActivity;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;

/**
 * 内容
 */
public class NrFragment extends BaseFragment<FragmentNrBinding>{
    /**
     * Created in initPage; filled by the response callback.
     */
    private ListAdapter listAdapter;
    /**
     * 1-based number of the page last requested. Refresh and search set it to 1, load-more
     * increments it, and a failed later page decrements it.
     */
    private int page = 1;
    /**
     * Page count derived from the last successful total. The initial -1 makes an early load-more
     * only stop its indicator.
     */
    private int maxPage = -1;
    /**
     * Shared search box from SearchActivity; each request reads its current text, including
     * load-more requests.
     */
    private EditText edt;
    /**
     * Stored so onHiddenChanged can reinstall this tab's listener on the shared box.
     */
    private TextView.OnEditorActionListener onSearch;

    @Override
    public void initPage() {
        // The host must be a SearchActivity, otherwise this cast throws.
        edt = ((SearchActivity) getActivity()).edt;
        // Two tiles per row.
        viewBinding.rvNrFragment.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listAdapter  = new ListAdapter(R.layout.item_home_tj);
        viewBinding.rvNrFragment.setAdapter(listAdapter);

        viewBinding.refreshNrFragment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The grid is emptied immediately; the page-1 response fills it again.
                page = 1;
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                getListData(page);
                // The pull indicator is closed right after the request is issued, without waiting
                // for the response; the callbacks call finishRefresh again when it completes.
                refreshLayout.finishRefresh();

            }
        });
        viewBinding.refreshNrFragment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 15, maxPage is 2: one more page is fetched, and then pulls only stop
                // the indicator.
                if (page < maxPage) {
                    page += 1;
                    getListData(page);
                } else {
                    viewBinding.refreshNrFragment.finishLoadMore();
                }
            }
        });

        // The initial load sends the box's current text, which may be empty; only the keyboard
        // search rejects an empty query.
        getListData(page);

        // The shared field keeps one editor-action listener: this tab's is set again whenever
        // the tab is shown (onHiddenChanged).
        edt.setOnEditorActionListener(onSearch = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false and fall through
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                    .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索
                    String content = edt.getText().toString().trim();
                    // A blank or whitespace-only query only shows a toast.
                    if (TextUtils.isEmpty(content)) {

                        Toast.makeText(getActivity(), "搜索内容不可为空", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Page 1 makes the callback replace the grid's data instead of appending
                        // to it.
                        page = 1;
                        getListData(page);
                    }
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts a JSON body with page size 10. The page argument shadows the field and is captured by
     * the callback, which uses it to choose between replace and append.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", "10");
        // The query goes under the key content, unlike the article tabs, which send it as value2.
        params.put("content", edt.getText().toString().trim());
        String url = IpConfig.BASE_URL_PRODUCT + "/app/selectRecommend";

        String json = GsonUtils.toJson(params);
        Log.e("json", json);

        // When offline, nothing is sent, both indicators stop and a later page is rolled back for
        // retry.
        if (NetworkUtils.isConnected()) {
            // The fragment is used as the OkGo tag, so requests can be cancelled by it.
            OkGo.<String>post(url)
                    .upJson(json)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {


                                // Both indicators are stopped before parsing, so a failure in
                                // parsing cannot leave them running.
                                viewBinding.refreshNrFragment.finishLoadMore();//完成上拉加载
                                viewBinding.refreshNrFragment.finishRefresh();//完成下拉刷新

                                LogUtils.d(response.body());
                                SelectRecommendEntity bean = GsonUtils.fromJson(response.body(), SelectRecommendEntity.class);
                                // On a non-zero code the server's message is shown, and the grid
                                // and maxPage stay as they were.
                                if (bean.getCode() == 0) {
                                    // Ceiling division by 10: total 31 gives 31 / 10 + 1 = 4,
                                    // total 30 gives 3, and total 0 gives 0.
                                    if (bean.getTotal() % Integer.parseInt("10") > 0) {
                                        maxPage = bean.getTotal() / Integer.parseInt("10") + 1;
                                    } else {
                                        maxPage = bean.getTotal() / Integer.parseInt("10");
                                    }
                                    if (page == 1) {
                                        if (bean.getRows().size() > 0) {
                                            listAdapter.setList(bean.getRows());
                                        } else {
                                            // An empty first page clears the grid, so a search
                                            // with no hits does not keep old tiles.
                                            listAdapter.setNewInstance(null);
                                        }
                                    } else {
                                        // An empty later page adds nothing.
                                        if (bean.getRows().size() > 0) {
                                            listAdapter.addData(bean.getRows());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            } catch (Exception e) {
                                // Exceptions during parsing or the adapter update are printed, and
                                // the indicators are stopped once more.
                                e.printStackTrace();
                                viewBinding.refreshNrFragment.finishLoadMore();//完成上拉加载
                                viewBinding.refreshNrFragment.finishRefresh();//完成下拉刷新
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshNrFragment.finishLoadMore();
                            viewBinding.refreshNrFragment.finishRefresh();
                            // This assigns the field: a failed page 4 sets it back to 3, so the
                            // next load-more requests page 4 again. A failed page 1 stays at 1.
                            if (page > 1) NrFragment.this.page = page - 1;
                        }
                    });
        } else {

            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshNrFragment.finishLoadMore();
            viewBinding.refreshNrFragment.finishRefresh();
            if (page > 1) this.page = page - 1;
        }
    }


    /**
     * Only becoming visible reinstalls this tab's listener; hiding does nothing to it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) edt.setOnEditorActionListener(onSearch);
    }

    /**
     * Each tile shows the image and text, shows a play icon only for items whose video flag is
     * "Y", and opens the detail screen on tap.
     */
    class ListAdapter extends BaseQuickAdapter<SelectRecommendEntity.Row, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectRecommendEntity.Row item) {
            ImageView img = holder.itemView.findViewById(R.id.img_ItemHomeTj);
            ImageView sp = holder.itemView.findViewById(R.id.spIcon);
            TextView tv = holder.itemView.findViewById(R.id.tv_ItemHomeTj);
            Glide
                    .with(getContext())
                    .load(item.getPic())
                    .into(img);
            // The tile text is the item's content field; there is no separate title here.
            tv.setText(item.getContent());
            // The comparison is made on the flag itself, so any value other than "Y" hides the
            // icon.
            if (item.getVideo().equals("Y")) {
                sp.setVisibility(View.VISIBLE);
            } else {
                // Recycled holders may still show the icon from a previous video item
                sp.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is passed under the extra key "spid" without conversion, unlike the
                    // article tabs, which pass it as a String.
                    startActivity(new Intent(getActivity(), TuiJianXqActivity.class)
                            .putExtra("spid", item.getId()));
                }
            });
        }
    }
}
