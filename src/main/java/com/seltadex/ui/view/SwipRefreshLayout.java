/*
 * Pull-to-refresh frame that, once its XML children are inflated, installs a RefreshHeaderView
 * both as the header and as a UI handler.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.seltadex.ui.view.viewfow.RefreshHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh layout around one content view, with the app's RefreshHeaderView as its header.
 */
public class SwipRefreshLayout extends PtrFrameLayout {

    public SwipRefreshLayout(Context context) {
        super(context);
    }

    public SwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RefreshHeaderView header = new RefreshHeaderView(getContext());
        // setHeaderView only places the view; registering it as a PtrUIHandler too is what lets it
        // follow the pull, refresh and completion states.
        setHeaderView(header);
        addPtrUIHandler(header);
    }
}
