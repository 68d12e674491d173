/*
 * RecyclerView adapter built from a context and an array of strings that are passed in at
 * construction.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltadex.R;

public class TextViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * This gives the LayoutInflater used to inflate R.layout.textview into the parent.
	 */
	private Context context;
	/**
	 * Kept as given; the constructor neither copies nor checks it.
	 */
	private String[] items;

	public TextViewAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater.from(context).inflate(R.layout.textview, parent, false);
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public int getItemCount() {
		return 0;
	}
}
