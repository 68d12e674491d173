/*
 * Fragment base for pager tabs that defers loading. lazyLoad runs once the view exists and the
 * page is visible, from whichever of onActivityCreated or setUserVisibleHint happens last.
 * stopLoad runs when a page with data becomes hidden. This class only ever clears isDataShown;
 * while it stays false, each true visibility hint calls lazyLoad again.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载基类: a tab page loads its data only once it is both created and visible, and stops
 * when it is hidden again.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    protected boolean isViewCreated;
    /** Visible unless a pager says otherwise, as Fragment itself assumes. */
    protected boolean isVisibleToUser = true;
    protected boolean isDataShown;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container, savedInstanceState);
        isViewCreated = true;
        return view;
    }

    /**
     * A page that was already shown before its view existed loads here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isVisibleToUser && !isDataShown) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Before the view exists, only the flag is kept; onActivityCreated reads it later.
        if (!isViewCreated) return;
        if (isVisibleToUser && !isDataShown) {
            lazyLoad();
        } else if (!isVisibleToUser && isDataShown) {
            // Hiding a page only stops loading; isDataShown is left as it was.
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Both flags are reset so a recreated view loads again the next time it is shown.
        isDataShown = false;
    }

    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void lazyLoad();

    public abstract void stopLoad();
}
