/*
 * Shows a paged list of activity articles from the product server's selectFindArticleList endpoint
 * (type 0), filtered by the text in the search box owned by the host SearchActivity. initPage
 * wires the list, the pull-to-refresh and load-more gestures and the keyboard search action, then
 * requests page 1. Every path goes through getListData, whose async callback replaces the list for
 * page 1 and appends rows for later pages. The gesture handlers and the callback share the page
 * and maxPage fields, and a failed later page rolls page back so the same page is requested again.
 * ListAdapter draws each row and opens its detail screen on tap.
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
import com.zb.elite.bean.SelectFindArticleListEntity1;
import com.zb.elite.databinding.FragmentHdBinding;
import com.zb.elite.ui.activity.home.SearchActivity;
import com.zb.elite.ui.fragment.find.HuoDongActivity;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.SpacesItemDecoration;

import java.util.HashMap;

/**
 * 活动
 */
public class HdFragment extends BaseFragment<FragmentHdBinding>{
    /**
     * Created in initPage; the network callback replaces or appends its data.
     */
    private ListAdapter listAdapter;
    /**
     * 1-based number of the page last requested. Refresh and search reset it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Page count taken from the last successful response's total. It starts at -1, so a load-more
     * before any response only stops the indicator, because page < -1 is false.
     */
    private int maxPage = -1;
    /**
     * The search box is taken from SearchActivity, and its text is read again on every request. A
     * load-more therefore uses whatever is typed now, not the text of the last search.
     */
    private EditText edt;
    /**
     * Kept so that onHiddenChanged can put this tab's listener back on the shared search box.
     */
    private TextView.OnEditorActionListener onSearch;

    @Override
    public void initPage() {
        // The host must be a SearchActivity; with any other host this cast throws.
        edt = ((SearchActivity) getActivity()).edt;
        viewBinding.rvHdFragment.addItemDecoration(new SpacesItemDecoration(36));
        viewBinding.rvHdFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty until the first response arrives.
        listAdapter  = new ListAdapter(R.layout.item_find_huodong);
        viewBinding.rvHdFragment.setAdapter(listAdapter);

        viewBinding.refreshHdFragment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once; the page-1
                // response then installs the new rows.
                page = 1;
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                getListData(page);
            }
        });
        viewBinding.refreshHdFragment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25, maxPage is 3: pages 2 and 3 are fetched, and a further pull only
                // stops the load-more indicator.
                if (page < maxPage) {
                    page += 1;
                    getListData(page);
                } else {
                    viewBinding.refreshHdFragment.finishLoadMore();
                }
            }
        });

        // The first load sends whatever the box holds, possibly empty text; only the keyboard
        // search path refuses an empty query.
        getListData(page);

        // The shared field keeps one editor-action listener: this tab's is set again whenever
        // the tab is shown (onHiddenChanged).
        edt.setOnEditorActionListener(onSearch = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                    .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索
                    String content = edt.getText().toString().trim();
                    // A blank or whitespace-only query shows a toast and sends no request.
                    if (TextUtils.isEmpty(content)) {

                        Toast.makeText(getActivity(), "搜索内容不可为空", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Restarting at page 1 makes the callback replace the list rather than
                        // append to it; the old rows stay visible until the response arrives.
                        page = 1;
                        getListData(page);
                    }
                    // Returning true marks the action as consumed.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts a JSON body with a fixed page size of 10. The parameter shadows the field, and the
     * callback decides between replace and append from this captured value, so later changes to
     * the field do not affect how this response is applied.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", "10");
        // Selects which article category this tab lists; SpFragment sends 1 here instead.
        params.put("type", "0");
        params.put("value2", edt.getText().toString().trim());
        String url = IpConfig.BASE_URL_PRODUCT + "/app/selectFindArticleList";

        String json = GsonUtils.toJson(params);
        Log.e("json", json);

        // When offline, no request is sent, both indicators are stopped and a later page is rolled
        // back so it can be retried.
        if (NetworkUtils.isConnected()) {
            // Tagging the request with the fragment lets OkGo cancel it by that tag.
            OkGo.<String>post(url)
                    .upJson(json)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {


                                // Both indicators are stopped whichever gesture started the
                                // request, and before parsing, so a bad body cannot leave one
                                // running.
                                viewBinding.refreshHdFragment.finishLoadMore();//完成上拉加载
                                viewBinding.refreshHdFragment.finishRefresh();//完成下拉刷新

                                LogUtils.d(response.body());
                                SelectFindArticleListEntity1 bean = GsonUtils.fromJson(response.body(), SelectFindArticleListEntity1.class);
                                // A non-zero code shows the server's message and leaves the list
                                // and maxPage unchanged.
                                if (bean.getCode() == 0) {
                                    // Ceiling division by the page size: total 25 gives 25 / 10 +
                                    // 1 = 3, total 20 gives 2, and total 0 gives 0.
                                    if (bean.getTotal() % Integer.parseInt("10") > 0) {
                                        maxPage = bean.getTotal() / Integer.parseInt("10") + 1;
                                    } else {
                                        maxPage = bean.getTotal() / Integer.parseInt("10");
                                    }
                                    if (page == 1) {
                                        if (bean.getRows().size() > 0) {
                                            listAdapter.setList(bean.getRows());
                                        } else {
                                            // An empty first page clears the list, so a search
                                            // with no hits shows nothing instead of earlier
                                            // results.
                                            listAdapter.setNewInstance(null);
                                        }
                                    } else {
                                        // An empty later page leaves the list as it is.
                                        if (bean.getRows().size() > 0) {
                                            listAdapter.addData(bean.getRows());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or updating the list is printed, and
                                // the indicators are stopped again.
                                e.printStackTrace();
                                viewBinding.refreshHdFragment.finishLoadMore();//完成上拉加载
                                viewBinding.refreshHdFragment.finishRefresh();//完成下拉刷新
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshHdFragment.finishLoadMore();
                            viewBinding.refreshHdFragment.finishRefresh();
                            // This writes the field, not the parameter. A failed page 3 sets page
                            // to 2, so the next load-more asks for page 3 again. Page 1 is never
                            // rolled back.
                            if (page > 1) HdFragment.this.page = page - 1;
                        }
                    });
        } else {

            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshHdFragment.finishLoadMore();
            viewBinding.refreshHdFragment.finishRefresh();
            if (page > 1) this.page = page - 1;
        }
    }


    /**
     * Hiding leaves the listener in place; only becoming visible reinstalls this tab's listener.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) edt.setOnEditorActionListener(onSearch);
    }

    /**
     * Each row gets a rounded image, the title and the date range, and a tap opens that activity's
     * detail screen.
     */
    class ListAdapter extends BaseQuickAdapter<SelectFindArticleListEntity1.Row, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectFindArticleListEntity1.Row item) {
            ImageView img = holder.itemView.findViewById(R.id.img);
            TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
            // Despite its name, this holds the view with id tvMoney, which here shows the date
            // range.
            TextView tvTime = holder.itemView.findViewById(R.id.tvMoney);

            // Glide's RoundedCorners radius is in pixels, 16 here; the place_holder drawable
            // appears when the image fails to load.
            RoundedCorners roundedCorners= new RoundedCorners(16);
            RequestOptions options= RequestOptions.bitmapTransform(roundedCorners).error(R.drawable.place_holder);
            Glide
                    .with(getContext())
                    .load(item.getPic())
                    .apply(options)
                    .into(img);
            tvTitle.setText(item.getTitle());
            // The start and end values are shown exactly as received, with no date formatting.
            tvTime.setText(item.getStarting() + "至 " + item.getEnd() + "结束");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row id is passed to HuoDongActivity as a String.
                    HuoDongActivity.startAt(_mActivity, item.getId() + "");
                }
            });
        }
    }
}
