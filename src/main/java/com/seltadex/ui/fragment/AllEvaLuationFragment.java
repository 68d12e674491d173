/*
 * Shows a paged list of comments for one product, fetched from the comment list endpoint.
 * onCreateView binds the views, registers with EventBus and requests page 1. Scrolling to the end
 * asks for the next page, and each response appends rows, shows the empty view for an empty first
 * page, or marks the end of the list. An AddTrolleyEvent switches to another product and starts
 * again at page 1, either at once or when the fragment is next shown.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.mode.CommentMode;
import com.seltadex.ui.activity.AddTrolleyActivity;
import com.seltadex.ui.adapter.CommentAdapter;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ListUtil;
import com.seltadex.util.ResponseCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllEvaLuationFragment extends BaseFragment {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_view)
    TextView emptyView;
    private CommentAdapter mAdapter;
    /**
     * Page sent with the next request; it is raised before a load and lowered again when that load
     * fails, so a retry asks for the same page.
     */
    private int currentPage = 1;
    private FullyLinearLayoutManager layoutManager;
    /**
     * False while a page request is in flight, so scrolling cannot fire a second request; the
     * response or error sets it back to true.
     */
    private boolean canLoadMore = true;
    private String produceId;
    private String isImage;
    private boolean noMoreData;
    private boolean reloadWhenShown;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all_comment, container, false);
        ButterKnife.bind(this, root);
        // Paired with the unregister in onDestroyView, so each created view registers once;
        // EventBus rejects a subscriber that is registered twice.
        EventBus.getDefault().register(this);
        layoutManager = new FullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first request uses the produceId and isImage that setFilter stored before the view
        // was created.
        loadComments();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Example: with 20 items loaded, 5 children on screen and item 15 the first fully
                // visible, 5 + 15 >= 20, so the next page is requested.
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Loads the next page once the last item reaches the view, but only while no
                // request is running (canLoadMore) and the server has not yet returned an empty
                // page (noMoreData is set true when it does).
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && canLoadMore && !noMoreData) {
                    currentPage++;
                    canLoadMore = false;
                    loadComments();
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddTrolleyActivity.AddTrolleyEvent event) {
        produceId = event.produceId;
        currentPage = 1;
        // Loading is blocked until the reload's response arrives. Existing rows are cleared but
        // the adapter is kept, so the new product's rows are appended to it.
        canLoadMore = false;
        noMoreData = false;
        if (mAdapter != null) {
            mAdapter.clearData();
        }
        // Only the visible fragment reloads at once; a hidden one keeps the new produceId and page 1 and
        // loads them when it is shown.
        if (getUserVisibleHint()) {
            loadComments();
        } else {
            reloadWhenShown = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && reloadWhenShown) {
            reloadWhenShown = false;
            loadComments();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    private void loadComments() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_id", produceId).put("page", currentPage + "").put("is_image", isImage);
        // Product this request is for; both callbacks drop a result whose product no longer
        // matches, so a late reply for an earlier product cannot change the paging state or the
        // list.
        final String requestProduceId = produceId;

        HttpUtil.post(ApiUrls.commentList, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (!TextUtils.equals(requestProduceId, produceId)) {
                    return;
                }
                handleComments((CommentMode) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (!TextUtils.equals(requestProduceId, produceId)) {
                    return;
                }
                // Undoes the increment made by the scroll listener, so the same page is requested
                // next time.
                currentPage--;
                canLoadMore = true;
            }

            private void handleComments(CommentMode response, int id) {
                // Reset first so paging is unblocked even when the view is already destroyed, in
                // which case unbinding has left mRecyclerView null and the rest is skipped.
                canLoadMore = true;
                if (mRecyclerView == null) {
                    return;
                }
                if (response.getStatus() == 200) {
                    List<CommentMode.DataEntity> data = response.getData();
                    if (ListUtil.isEmpty(data)) {
                        // An empty first page means the product has no comments; an empty later
                        // page only ends the list, which stops further scroll loads.
                        if (currentPage == 1) {
                            emptyView.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            noMoreData = true;
                        }

                    } else {
                        emptyView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // Built on the first non-empty page and reused afterwards, including after
                        // clearData, so later pages are appended.
                        if (mAdapter == null) {
                            mAdapter = new CommentAdapter(getContext(), data);
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.addData(data);
                        }
                    }
                } else {
                    // A non-200 status counts as a failed load and moves the page back.
                    currentPage--;
                }
            }
        }, 1);
    }


    /**
     * Only stores the filter; nothing is loaded until the next request.
     */
    public void setFilter(String produceId, String isImage) {
        this.produceId = produceId;
        this.isImage = isImage;
    }
}
