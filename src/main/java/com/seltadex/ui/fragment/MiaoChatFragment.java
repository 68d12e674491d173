/*
 * Shows a chat list for the current user; the lifecycle callbacks only log their names, apart from
 * view binding and the load. onCreateView inflates the layout and binds lvChat, and
 * onActivityCreated then calls loadChats. loadChats formats the URL from App.uid and the page
 * field and passes the response to a callback that is given this fragment. setPage must run before
 * onActivityCreated for its value to reach the request.
 */
package com.seltadex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.view.MyListView;
import com.seltadex.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

public class MiaoChatFragment extends BaseFragment {

    /**
     * Defaults to 0 when setPage is never called; loadChats reads it once.
     */
    private int page;
    @Bind(R.id.lv_chat)
    MyListView lvChat;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("fragment","oncreat");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("fragment","onstart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("fragment","onDestroy");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so layout parameters on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.fragment_miao_chat,null);
        ButterKnife.bind(this,view);
        Logger.debug("fragment","onCreateView");
        return view;
    }

    public void setPage(int page) {
        this.page = page;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debug("fragment","onActivityCreated");
        // Loading here runs after onCreateView has bound lvChat.
        loadChats();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.debug("fragment","onAttach");
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("fragment","onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("fragment","onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("fragment","onstop");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.debug("fragment","onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears lvChat; anything reading it after the view is destroyed sees null.
        ButterKnife.unbind(this);
        Logger.debug("fragment","onDestroyView");
    }


    private void loadChats() {
        // The chat list URL takes the user id first and the page number second.
        String url = String.format(ApiUrls.MIAO_CHAT_LIST,App.uid,page);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MiaoChatDataCallback(this));
    }

}
