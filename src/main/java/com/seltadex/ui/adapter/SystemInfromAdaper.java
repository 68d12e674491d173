/*
 * Renders system messages as rows of an adapter built on ObjectListAdapter, which receives the
 * context and the list. getView reuses a recycled row when it is given one and keeps each row's
 * ViewHolder in the view's tag. It then writes the title, the content and the formatted creation
 * time, and chooses an icon from the entry's type code.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.joooonho.SelectableRoundedImageView;
import com.seltadex.R;
import com.seltadex.mode.SystemInform;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class SystemInfromAdaper extends ObjectListAdapter<SystemInform.DataBean> {

    private LayoutInflater inflater;

    public SystemInfromAdaper(Context context, List<SystemInform.DataBean> items) {
        super(context, items);
        // The inflater is fetched once from the context's system service and reused for every new
        // row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false gives the row its layout params
            // from the parent without adding it to the parent. The holder stored in the tag lets
            // later calls with this convertView skip both inflation and view lookups.
            convertView = inflater.inflate(R.layout.item_system_infrom, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SystemInform.DataBean dataBean = items.get(position);
        viewHolder.itemSystemInfromTvName.setText(dataBean.getMessage_title());
        viewHolder.itemSystemInfromTvContent.setText(dataBean.getMessage_content());
        // Multiplying by the long 1000L makes the product a long. A parsed value such as
        // 1,500,000,000 therefore yields 1,500,000,000,000, where int arithmetic would wrap.
        viewHolder.itemSystemInfromTvTime.setText(PriceFormatter.formatDateTime(PriceFormatter.parseInt(dataBean.getCreate_time()) * 1000L));
        String stringType = dataBean.getType();
        // Only the codes 401 to 406 set an icon, and each picks its own drawable. Any other value
        // leaves the image view as it was. equals is called on the type, so the type must not be
        // null.
        if (stringType.equals("401")) {
            ImageLoader.display(R.mipmap.inform_system_ico, viewHolder.itemSystemInfromTvTimeImgIco);
        } else if (stringType.equals("402")) {
            ImageLoader.display(R.mipmap.inform_youhuijuan_ico, viewHolder.itemSystemInfromTvTimeImgIco);
        } else if (stringType.equals("403")) {
            ImageLoader.display(R.mipmap.inform_dingdan_ico, viewHolder.itemSystemInfromTvTimeImgIco);

        } else if (stringType.equals("404")) {
            ImageLoader.display(R.mipmap.inform_fahuo_ico, viewHolder.itemSystemInfromTvTimeImgIco);

        } else if (stringType.equals("405")) {
            ImageLoader.display(R.mipmap.inform_tuihuo_ico, viewHolder.itemSystemInfromTvTimeImgIco);

        } else if (stringType.equals("406")) {
            ImageLoader.display(R.mipmap.inform_shouhuo_ico, viewHolder.itemSystemInfromTvTimeImgIco);

        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_system_infrom_tv_time_img_ico)
        SelectableRoundedImageView itemSystemInfromTvTimeImgIco;
        @Bind(R.id.item_system_infrom_tv_name)
        TextView itemSystemInfromTvName;
        @Bind(R.id.item_system_infrom_tv_time)
        TextView itemSystemInfromTvTime;
        @Bind(R.id.item_system_infrom_tv_content)
        TextView itemSystemInfromTvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
