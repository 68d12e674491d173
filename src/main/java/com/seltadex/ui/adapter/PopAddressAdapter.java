/*
 * Shows a list of addresses in a RecyclerView in one of two modes. In mode 1 each row shows a
 * selection marker and hides the delete and set-default controls. Any other mode hides the marker,
 * shows delete, and shows set-default on rows that are not the default. Selection lives in each
 * entity's selected flag: the constructor seeds it from selectedAddressId, and row taps move it.
 * Delete and set-default post uid and user_addrid to the server. Only a response status of 200
 * changes the shared entities list and notifies the RecyclerView. The edit icon opens
 * EditAddressActivity for that row.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.AddressList;
import com.seltadex.mode.SetDefualtAddress;
import com.seltadex.ui.activity.EditAddressActivity;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.JsonCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import java.util.List;

import okhttp3.Call;

public class PopAddressAdapter extends RecyclerView.Adapter {
   /**
    * Kept by reference and changed in place by replaceData, the row taps and both server
    * callbacks, so the caller's list changes too.
    */
   private     List<   AddressList.DataEntity > entities;
   private String selectedAddressId;
   /**
    * Only compared with 1; every other value gives the managing layout with delete and
    * set-default.
    */
   private int displayMode;
   /**
    * Cast to Activity for the request callbacks, so callers must pass an Activity and not an
    * application context.
    */
   private Context context;

    /**
     * selectedAddressId must be non-null whenever entities is non-empty, because equals is called
     * on it once per item. An item is marked selected only when that equals call returns true for
     * its raw user_addrid value.
     */
    public PopAddressAdapter(Context context , List<AddressList.DataEntity> entities, String selectedAddressId, int displayMode) {
        this.context = context;
        this.entities = entities;
        this.selectedAddressId = selectedAddressId;
        this.displayMode = displayMode;
      for (   AddressList.DataEntity item : entities) {
      if (this.selectedAddressId.equals(item.getUser_addrid())){
          item.setSelected(true);
      }else {
          item.setSelected(false);
      }
      }
    }
    /**
     * Refills the existing list object instead of swapping the reference, then redraws every row.
     */
    public void replaceData(List<AddressList.DataEntity > datas){
    this.entities.clear();
        entities.addAll(datas);
       notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
      @Bind(R.id.img_address_selector)ImageView mImgAddressSelector;
      @Bind(R.id.tv_user_name) TextView  mTvUserName;
      @Bind(R.id.tv_address) TextView  mTvAddress;
      @Bind(R.id.tv_mobile) TextView mTvMobile;
      @Bind(R.id.tv_default)TextView  mTvDefault;
      @Bind (R.id.img_edit)ImageView mImgEdit;
      @Bind(R.id.rl_container)RelativeLayout mRootView;
      @Bind(R.id.btn_set_default)Button mSetDefault;
      @Bind(R.id.img_delete) ImageView mImageDelete;

     ViewHolder(View itemView) {
        super(itemView);
         ButterKnife.bind(this,itemView);
     }
  }
    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_layout, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Worked case: an entity with is_default "0" in mode 2 hides the default label, shows
     * set-default, shows delete and hides the marker. An entity with is_default "1" always shows
     * the label and hides set-default, whatever the mode.
     */
    public void bindItem(ViewHolder holder, int position){
        final AddressList.DataEntity mentity = entities.get(position);
        // Only the exact string "0" counts as not default; any other value is treated as the
        // default address.
        if(mentity.getIs_default().equals("0")){
               holder.mTvDefault.setVisibility(View.GONE);
            // display mode 1: picking an address, no set-default button
            if (displayMode ==1){
                   holder.mSetDefault.setVisibility(View.GONE);
            }else{
                holder.mSetDefault.setVisibility(View.VISIBLE);

            }
        }else{
             holder.mTvDefault.setVisibility(View.VISIBLE);
            holder.mSetDefault.setVisibility(View.GONE);
           }

        if (displayMode ==1){
            holder.mImgAddressSelector.setVisibility(View.VISIBLE);
            holder.mImageDelete.setVisibility(View.GONE);
        }else {

            holder.mImageDelete.setVisibility(View.VISIBLE);
            holder.mImgAddressSelector.setVisibility(View.GONE);

        }
        // These lambdas capture the position at bind time, so rows after a removed one must be
        // rebound for their clicks to act on the right entry.
        ViewUtil.setOnClick(holder.mImageDelete,click -> onDeleteClick(position,click));
        ViewUtil.setOnClick(holder.mSetDefault,click -> onSetDefaultClick(position,click));
     if (mentity.isSelected()){
         holder.mImgAddressSelector.setImageResource(R.mipmap.address_selected);
     }else {
         holder.mImgAddressSelector.setImageResource(R.mipmap.address_unselected);
     }
        // A tap anywhere on the row moves the selection in every mode, but the marker is visible
        // only in mode 1.
        ViewUtil.setOnClick(holder.mRootView,click -> markSelected(position,click));
        holder.mTvMobile.setText(entities.get(position).getMobile());
        ViewUtil.setOnClick(holder.mImgEdit,click -> openEditor(position,click));
        holder.mTvUserName.setText(mentity.getName());
        // The four parts are joined with no separator.
        holder.mTvAddress.setText(mentity.getProvince()+mentity.getCity()+mentity.getDistrict()+mentity.getAddress());
    }

    /**
     * The id is turned into a string by concatenation, whatever type getUser_addrid returns.
     */
    final void onDeleteClick(int position,Object click){
     deleteAddress(position,""+entities.get(position).getUser_addrid());
    }
    final void onSetDefaultClick(int position,Object click){
      setDefaultAddress(position,""+entities.get(position).getUser_addrid());
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return      createItemViewHolder(parent,viewType);
    }

    /**
     * Afterwards exactly one entity, the tapped one, is selected. Every row is redrawn because any
     * row's marker may have changed.
     */
    private void markSelected(int position,Object click){

        for (int i = 0 ; i <entities.size();i++){
            if (i==position){
     entities.get(i).setSelected(true);
         }else {
     entities.get(i).setSelected(false);
         }
        }
        notifyDataSetChanged();
    }

    private void openEditor(int position,Object click){
      EditAddressActivity.start(context,entities.get(position).getUser_addrid()+"");
    }


    /**
     * Plain holder for a value, a display name and an index, with getters and setters.
     */
    public static class AddressOption {
      String value;
      String name ;
      int index;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows instead of failing.
        return entities ==null?0 : entities.size();
    }
    /**
     * On success, clears the flag on entry 0 (assumed to be the previous default), then marks the
     * tapped entry as default, so entry 0 itself can become the default, and moves it to the front.
     */
    private void setDefaultAddress(final int index, final String userAddrid){
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid)
        .put("user_addrid", userAddrid);
        // The first success step below updates only entry 0, so the old default is cleared
        // correctly only when it sits at the front, which this method keeps true.
        HttpUtil.post(ApiUrls.SET_DEFAULT_ADDRESS, params, new JsonCallback<SetDefualtAddress>( (Activity) context ) {
            @Override
            public void onBefore() {

            }

            // A failed request shows nothing and leaves the list and rows as they were.
            @Override
            public void onError(Call call, Exception e, int id) {
                                                              }

            @Override
            public void onResponse(SetDefualtAddress response, int id) {
                if (response.getStatus() ==200){
                    ToastUtils.show(context,response.getData());
                    entities.get(0).setIs_default("0");
                    entities.get(index).setIs_default("1");
                    // move the new default address to the top
                    entities.add(0,entities.get(index));
                    // After add(0, …) the tapped entry sits at index+1, so that slot is removed.
                    // For example, [A,B,C] with index 2 becomes [C,A,B,C] and then [C,A,B]; with
                    // index 0 it becomes [A,A,B] and then [A,B].
                    entities.remove(index+1);
                    notifyDataSetChanged();
                }else {
                    ToastUtils.show(context,response.getError());
                }
                     }
        },1);
    }
    /**
     * Posts the same uid and user_addrid pair as setDefaultAddress, but to the delete endpoint.
     */
    private void deleteAddress(final int index, final String userAddrid){
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid)
         .put("user_addrid", userAddrid);
        HttpUtil.post(ApiUrls.DELETE_ADDRESS, params, new JsonCallback<SetDefualtAddress>( (Activity) context ) {
            @Override
            public void onBefore() {

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                                                           }

            @Override
            public void onResponse(SetDefualtAddress response, int id) {
                if (response.getStatus() ==200){
                    ToastUtils.show(context,"删除成功");
                    entities.remove(index);
                    // Animates just the removed row; the other rows keep their views.
                    notifyItemRemoved(index);
                    if(index != entities.size()){ // 如果移除的是最后一个，忽略
                        // Rebinds the rows from index onward so their click lambdas capture their
                        // new positions. Deleting index 1 of three leaves size 2, so rows from 1
                        // are rebound; deleting index 2 leaves size 2 and skips this step.
                        notifyItemRangeChanged(index, entities.size());
                                       }
          }else {
                    ToastUtils.show(context,response.getError());
                }
            }
        },1);
    }
}
