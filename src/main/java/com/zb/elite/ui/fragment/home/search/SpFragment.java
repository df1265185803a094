/*
 * Shows a paged list of food articles from the product server's selectFindArticleList endpoint
 * (type 1), filtered by the search box owned by the host SearchActivity. initPage installs the
 * list, the refresh and load-more gestures and the keyboard search action, then fetches page 1.
 * All requests run through getListData; its callback replaces the rows for page 1 and appends them
 * for later pages. Gesture handlers and the callback share the page and maxPage fields, and a
 * failed later page moves page back by one. ListAdapter renders image, title and price, and opens
 * the detail screen on tap.
 */
package com.zb.elite.ui.fragment.home.search;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zb.elite.R;
import com.zb.elite.base.BaseFragment;
import com.zb.elite.bean.SelectFindArticleListEntity;
import com.zb.elite.databinding.FragmentSpBinding;
import com.zb.elite.ui.activity.home.SearchActivity;
import com.zb.elite.ui.fragment.find.MeiShiActivity;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.SpacesItemDecoration;

import java.util.HashMap;

/**
 * 美食
 */
public class SpFragment extends BaseFragment<FragmentSpBinding>{
    /**
     * Built in initPage; its data is replaced or extended by the response callback.
     */
    private ListAdapter listAdapter;
    /**
     * 1-based number of the page last requested: refresh and search reset it to 1, load-more
     * advances it, and a failed later page undoes the advance.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response. Starting at -1 means a load-more before
     * any response only stops the indicator.
     */
    private int maxPage = -1;
    /**
     * Search box owned by SearchActivity. Its text is read on every request, so paging follows the
     * current text rather than the last submitted search.
     */
    private EditText edt;
    /**
     * Held so that onHiddenChanged can reattach this tab's listener to the shared box.
     */
    private TextView.OnEditorActionListener onSearch;

    @Override
    public void initPage() {
        // Assumes the host activity is SearchActivity; otherwise this cast throws.
        edt = ((SearchActivity) getActivity()).edt;
        viewBinding.rvSpFragment.addItemDecoration(new SpacesItemDecoration(36));
        viewBinding.rvSpFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the row layout item_find, in a vertical list with 36 of spacing.
        listAdapter  = new ListAdapter(R.layout.item_find);
        viewBinding.rvSpFragment.setAdapter(listAdapter);

        viewBinding.refreshSpFragment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared on screen before the request goes out; the page-1 response
                // repopulates it.
                page = 1;
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                getListData(page);
                // This stops the refresh indicator immediately after sending, not when the
                // response arrives; the callback stops it again later.
                refreshLayout.finishRefresh();

            }
        });
        viewBinding.refreshSpFragment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 10, maxPage is 1, so no further page is requested and the indicator
                // just stops.
                if (page < maxPage) {
                    page += 1;
                    getListData(page);
                } else {
                    viewBinding.refreshSpFragment.finishLoadMore();
                }
            }
        });

        // The first request uses whatever text the box holds, which may be empty.
        getListData(page);

        // The shared field keeps one editor-action listener: this tab's is set again whenever
        // the tab is shown (onHiddenChanged).
        edt.setOnEditorActionListener(onSearch = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is acted on; returning false lets other actions proceed
                // normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                    .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索
                    String content = edt.getText().toString().trim();
                    // A blank or whitespace-only query shows a toast and sends nothing.
                    if (TextUtils.isEmpty(content)) {

                        Toast.makeText(getActivity(), "搜索内容不可为空", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Going back to page 1 makes the callback replace the list instead of
                        // appending.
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
     * Sends a JSON body with page size 10. The parameter shadows the field and stays fixed for the
     * callback, which uses it to choose between replace and append.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", "10");
        // Selects the food category; HdFragment sends 0 for activities.
        params.put("type", "1");
        params.put("value2", edt.getText().toString().trim());
        String url = IpConfig.BASE_URL_PRODUCT + "/app/selectFindArticleList";

        String json = GsonUtils.toJson(params);
        Log.e("json", json);

        // When there is no connection, nothing is sent, both indicators stop and a later page is
        // rolled back so it is retried.
        if (NetworkUtils.isConnected()) {
            // Tagging with the fragment allows OkGo to cancel the request by that tag.
            OkGo.<String>post(url)
                    .upJson(json)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {


                                // Both indicators are stopped first, whichever gesture triggered
                                // the request.
                                viewBinding.refreshSpFragment.finishLoadMore();//完成上拉加载
                                viewBinding.refreshSpFragment.finishRefresh();//完成下拉刷新

                                LogUtils.d(response.body());
                                SelectFindArticleListEntity bean = GsonUtils.fromJson(response.body(), SelectFindArticleListEntity.class);
                                // A non-zero code shows the server's message and changes neither
                                // the list nor maxPage.
                                if (bean.getCode() == 0) {
                                    // Ceiling division by the page size: total 47 gives 47 / 10 +
                                    // 1 = 5, total 40 gives 4, and total 0 gives 0.
                                    if (bean.getTotal() % Integer.parseInt("10") > 0) {
                                        maxPage = bean.getTotal() / Integer.parseInt("10") + 1;
                                    } else {
                                        maxPage = bean.getTotal() / Integer.parseInt("10");
                                    }
                                    if (page == 1) {
                                        if (bean.getRows().size() > 0) {
                                            Log.e("page1", "11111111111111+++" + bean.getRows().size());
                                            listAdapter.setList(bean.getRows());
                                        } else {
                                            Log.e("page1", "22222222222");
                                            // No rows on page 1 clears the list, so an empty
                                            // search result replaces old rows instead of keeping
                                            // them.
                                            listAdapter.setNewInstance(null);
                                        }
                                    } else {
                                        Log.e("page1", "333333333");
                                        // A later page with no rows leaves the list as it is.
                                        if (bean.getRows().size() > 0) {
                                            Log.e("page1", "444444444444");
                                            listAdapter.addData(bean.getRows());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            } catch (Exception e) {
                                // Exceptions from parsing or updating the adapter are printed, and
                                // both indicators are stopped again.
                                e.printStackTrace();
                                viewBinding.refreshSpFragment.finishLoadMore();//完成上拉加载
                                viewBinding.refreshSpFragment.finishRefresh();//完成下拉刷新
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshSpFragment.finishLoadMore();
                            viewBinding.refreshSpFragment.finishRefresh();
                            // This assigns the field, not the parameter: after a failed page 2 the
                            // field is 1, so the next load-more asks for page 2 again.
                            if (page > 1) SpFragment.this.page = page - 1;
                        }
                    });
        } else {

            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshSpFragment.finishLoadMore();
            viewBinding.refreshSpFragment.finishRefresh();
            if (page > 1) this.page = page - 1;
        }
    }


    /**
     * Hiding leaves the listener untouched; showing puts this tab's listener back on the box.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) edt.setOnEditorActionListener(onSearch);
    }

    /**
     * Each row shows a rounded image, the title and the price; tapping it opens MeiShiActivity for
     * that item.
     */
    class ListAdapter extends BaseQuickAdapter<SelectFindArticleListEntity.Row, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectFindArticleListEntity.Row item) {
            ImageView img = holder.itemView.findViewById(R.id.img);
            TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
            // Bound to the view with id tvMoney, which shows the price in this layout.
            TextView tvPrice = holder.itemView.findViewById(R.id.tvMoney);

            // The rounding radius is 16 pixels; place_holder is drawn when the image cannot be
            // loaded.
            RoundedCorners roundedCorners= new RoundedCorners(16);
            RequestOptions options= RequestOptions.bitmapTransform(roundedCorners).error(R.drawable.place_holder);
            Glide
                    .with(getContext())
                    .load(item.getPic())
                    .apply(options)
                    .into(img);
            tvTitle.setText(item.getTitle());
            // Appending "" turns the price into a String, so setText receives it as text whatever
            // its declared type.
            tvPrice.setText(item.getPrice()+"");

           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The row id is passed as a String.
                   MeiShiActivity.startAt(_mActivity,item.getId()+"");
               }
           });
        }
    }
}
