/*
 * Turns a list of user addresses into list rows showing name, phone, address, identity card state,
 * a selection icon, and edit and delete buttons. getView reuses a row's ViewHolder through the
 * view tag, then sets each widget from the item at that position and from two pieces of adapter
 * state: the selected position and the static delete-mode flag. Edit and delete taps go to
 * listener objects that hold this adapter and the row position. A delete leads to
 * requestDeleteAddress, whose callback also gets the adapter and the position.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.UserAddresses;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class AddrAdapter extends ObjectListAdapter<UserAddresses.DataEntity> {

    /**
     * Static, so it is shared by every AddrAdapter instance; rows read it on each bind, so a
     * change shows only after the list redraws.
     */
    public static boolean deleteMode = false;

    /**
     * Row index drawn with the selected icon. 0 marks the first row, -2 hides the icon on every
     * row, and a value matching no row leaves every icon unselected.
     */
    private int selectedPosition = 0;   //默认地址位置

    public AddrAdapter(Context context, List<UserAddresses.DataEntity> dataEntityList) {
        super(context, dataEntityList);
    }

    /**
     * Only stores the index; rows change only when the list next redraws.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated and tagged with its holder once, and recycled rows take the holder
        // back from the tag. Every widget below is therefore set on each bind, which clears state
        // left from the row's earlier item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.addr_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //-2 表示不显示复选框
        if (selectedPosition == -2) {
            holder.imgIsDefualtAddrList.setVisibility(View.GONE);
        } else {
            holder.imgIsDefualtAddrList.setVisibility(View.VISIBLE);
        }

        //显示默认地址复选框状态
        if (position == selectedPosition) {
            holder.imgIsDefualtAddrList.setImageResource(R.mipmap.address_selected);
        } else {
            holder.imgIsDefualtAddrList.setImageResource(R.mipmap.address_select);
        }

        //在删除模式显示删除图标
        if (deleteMode) {
            holder.deleteAddress.setVisibility(View.VISIBLE);
        } else {
            holder.deleteAddress.setVisibility(View.GONE);
        }

        //设置收货地址详细信息显示
        if ("1".equals(items.get(position).getIs_default())) {
            SpannableStringBuilder builder = buildDefaultLabel(items.get(position).getAddress());
            holder.tvAddrList.setText(builder);
        } else {
            holder.tvAddrList.setText(items.get(position).getAddress());
        }

        holder.tvAddrNameList.setText(items.get(position).getName());
        holder.tvAddrPhoneNumData.setText(items.get(position).getMobile());
        //显示身份证number，card_no为空的时候不显示，如果不为空的隐藏 tvUnRenzheng
        if (TextUtils.isEmpty(items.get(position).getCard_no())) {
            holder.tvAddrCardNumList.setVisibility(View.GONE);
            holder.tvUnRenzheng.setVisibility(View.VISIBLE);
            holder.tvAddrCard.setVisibility(View.GONE);
        } else {
            holder.tvUnRenzheng.setVisibility(View.GONE);
            holder.tvAddrCard.setVisibility(View.VISIBLE);
            holder.tvAddrCardNumList.setVisibility(View.VISIBLE);
            String card_no = PriceFormatter.maskNumber(items.get(position).getCard_no());
            holder.tvAddrCardNumList.setText(card_no);
        }

        // New listeners are made on each bind so a recycled row acts on its current position, not
        // the one it was first built for.
        holder.imgEditList.setOnClickListener(new AddrEditClickListener(this, position));
        holder.deleteAddress.setOnClickListener(new AddrDeleteClickListener(this, position));
        return convertView;
    }

    /**
     * Puts the defualtAddr string before the address and colours characters 0 to 5 of the result
     * red; the span range is fixed and is not taken from the prefix length.
     */
    protected SpannableStringBuilder buildDefaultLabel(String addr) {
        String defaultAddress = context.getString(R.string.defualtAddr);
        String label = defaultAddress + addr;
        SpannableStringBuilder ssb = new SpannableStringBuilder(label);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        ssb.setSpan(redSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 调用删除收货地址接口
     */
    void requestDeleteAddress(String address_id, int position) {
        String url = String.format(ApiUrls.DELETE_ADDRESS_URL, address_id, App.uid, App.deviceId);
        // Context is cast to Activity here, so this adapter must be built with an Activity or a
        // delete throws ClassCastException.
        OkHttpUtils.get().url(url).build().execute(
                new AddrDeleteCallback(this, (Activity) context, position));
    }


    static class ViewHolder {
        @Bind(R.id.img_isDefualt_addr_list)
        ImageView imgIsDefualtAddrList;     //复选框
        @Bind(R.id.tv_addr_name_list)
        TextView tvAddrNameList;            //用户名
        @Bind(R.id.tv_addr_phone_num_list)
        TextView tvAddrPhoneNumData;        //手机号码
        @Bind(R.id.tv_addr_list)
        TextView tvAddrList;                //详细地址
        @Bind(R.id.img_edit_list)
        ImageView imgEditList;              //编辑图标
        @Bind(R.id.img_delete_list)
        ImageView deleteAddress;            //删除图标
        @Bind(R.id.tv_addr_card)
        TextView tvAddrCard;    //身份证号码
        @Bind(R.id.tv_un_renzheng)
        TextView tvUnRenzheng;  //未填写身份证号码
        @Bind(R.id.tv_addr_card_num_list)
        TextView tvAddrCardNumList; //身份证号码number

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class Placeholder {
    }

}
