/*
 * Toggles the praise state of one CommityListAdapter row on each click event. It flips the item's
 * praise flag, moves the count by one, swaps the icon, plays the animation, redraws the list and
 * then sends the matching request. Nothing happens unless ensureLoggedIn returns true.
 */
package com.seltadex.ui.adapter;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import rx.functions.Action1;
import com.seltadex.R;

class PraiseAction implements Action1 {
    final CommityListAdapter adapter;
    final int position;
    final CommityListAdapter.ViewHolder holder;

    PraiseAction(CommityListAdapter adapter, int position, CommityListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void call(Object click) {
        togglePraise((Void) click);
    }

    public void togglePraise(Void click) {
        int isPraise = 0;
        if (this.adapter.ensureLoggedIn()) {
            // Only 0 counts as not yet praised; any other value takes the unpraise branch.
            isPraise = this.adapter.items.get(this.position).getIs_praise();
            if (isPraise == 0) {
                this.adapter.items.get(this.position).setIs_praise(1);
                this.holder.imagViewPrise.setImageResource(R.mipmap.praise_1);
                Animation anim = AnimationUtils.loadAnimation(adapter.context, R.anim.prise_anim);
                this.holder.imagViewPrise.startAnimation(anim);
                // The count rises locally before any reply arrives, e.g. 4 becomes 5 at once.
                this.adapter.items.get(this.position).setPraise_num(1 + this.adapter.items.get(this.position).getPraise_num());
                anim.start();//启动动画
                this.adapter.notifyDataSetChanged();
                // The request is sent only after the item, icon and list are already updated.
                adapter.praisePost(adapter.items.get(position).getPost_id(), position);//点赞

            } else {
                this.adapter.items.get(this.position).setIs_praise(0);
                this.holder.imagViewPrise.setImageResource(R.mipmap.praise_2);
                // The count drops by one locally, e.g. 5 becomes 4.
                adapter.items.get(position).setPraise_num(-1 + this.adapter.items.get(this.position).getPraise_num());
                Animation anim = AnimationUtils.loadAnimation(adapter.context, R.anim.prise_anim);
                this.holder.imagViewPrise.startAnimation(anim);//启动动画
                anim.start();
                adapter.notifyDataSetChanged();
                // Unpraise mirrors the praise branch, using the item's post id and the same
                // captured position.
                adapter.unpraisePost(adapter.items.get(position).getPost_id(), position);//取消点赞
            }
        }
    }
}
