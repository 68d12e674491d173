/*
 * Shows the home page's community module as one horizontal RecyclerView backed by a single
 * CommunityScrollAdapter built on the module's data list. The first bind of a holder installs the
 * layout manager, the spacing decoration, a scroll listener and a touch listener. The scroll
 * listener records whether the last item is fully visible, and the touch listener reads that flag
 * to turn a long leftward drag past the end into a switch to MainActivity's second tab. The flag
 * and the touch coordinates live on the adapter, so every holder shares them.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.Community;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.adapter.CommunityScrollAdapter;
import com.seltadex.ui.view.SpaceItemDecoration;

import java.util.List;

public class CommunityScrollModelAdapter extends BaseHomeModelAdapter<Community.DataEntity, CommunityScrollModelAdapter.ViewHolder> {

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.text_view_community)
        TextView mTextViewCommunity;
        @Bind(R.id.recycler_view_community)
        RecyclerView mRecyclerViewCommunity;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private SpaceItemDecoration mDecoration;
    private CommunityScrollAdapter mAdapter;
    /**
     * True only while the last community item is completely visible; the scroll listener writes it
     * and the touch listener reads it.
     */
    boolean mIsScrollToBottom;
    int mDownX;
    int mDownY;

    public CommunityScrollModelAdapter(List<Community.DataEntity> data, Context context) {
        super(data, context);
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.model_spacing);
        mDecoration = new SpaceItemDecoration(margin);
        mAdapter = new CommunityScrollAdapter(data, mContext);
    }

    @Override
    public ViewHolder createViewHolder() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_model_community_scroll,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindItemView(final ViewHolder holder, int position) {
        // A missing layout manager marks a RecyclerView that is not yet set up, so the decoration
        // and listeners are added only once; rebinding without this check would stack duplicates.
        if (holder.mRecyclerViewCommunity.getLayoutManager() == null) {
            holder.mRecyclerViewCommunity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.mRecyclerViewCommunity.addItemDecoration(mDecoration);
            holder.mRecyclerViewCommunity.setHasFixedSize(true);
            holder.mRecyclerViewCommunity.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (((LinearLayoutManager) holder.mRecyclerViewCommunity.getLayoutManager())
                            .findLastCompletelyVisibleItemPosition() == holder.mRecyclerViewCommunity.getAdapter().getItemCount() - 1) {
                        mIsScrollToBottom = true;
                    } else {
                        mIsScrollToBottom = false;
                    }
                }
            });
            holder.mRecyclerViewCommunity.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (mIsScrollToBottom) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mDownX = (int) event.getX();
                                mDownY = (int) event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A zero start means no down was recorded while at the end, for
                                // example when the end was reached mid-drag, so the first move
                                // becomes the start point.
                                if (mDownX == 0) {
                                    mDownX = (int) event.getX();
                                    mDownY = (int) event.getY();
                                }
                                int dx = (int) (event.getX() - mDownX);
                                // Only a leftward drag of more than 100 px triggers. Down at x =
                                // 500 and a move to 380 gives dx = -120 and selects tab 1, while a
                                // move to 420 gives -80 and does nothing. The context must be a
                                // MainActivity for the cast to succeed.
                                if (dx < 0 && dx < -100) {
                                    ((MainActivity) mContext).tabLayout.getTabAt(1).select();
                                    // After the reset, the next move becomes a new start point, so
                                    // a further 100 px of drag is needed before it fires again.
                                    mDownX = 0;
                                    mDownY = 0;
                                }
                                break;
                        }
                    } else {
                        // While the list is not at its end the start is held at zero, so a swipe
                        // is only measured from after the end is reached.
                        mDownX = 0;
                        mDownY = 0;
                    }
                    // Returning false leaves the event to the RecyclerView, so normal scrolling
                    // continues alongside the swipe check.
                    return false;
                }
            });
        }
        if (holder.mRecyclerViewCommunity.getAdapter() == null) {
            holder.mRecyclerViewCommunity.setAdapter(mAdapter);
        }
    }

}
