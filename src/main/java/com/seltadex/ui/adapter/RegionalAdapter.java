/*
 * Lists regional goods as rows of an image and a name, reusing each row's holder through the view
 * tag. getView loads the good's image with ImageLoader, sets its name and gives the row click to
 * RegionalChatClickListener with the row position.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.RegionalGood;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class RegionalAdapter extends ObjectListAdapter<RegionalGood.DataEntity >{
    public RegionalAdapter(Context context, List<RegionalGood.DataEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_regional,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        final RegionalGood.DataEntity item = items.get(position);
        ImageLoader.display(item.getGood_image(),viewHolder.mImageViewRegionalHead);
        viewHolder.mTextViewRegionalTitle.setText(item.getGood_name());
        // The listener gets the position rather than the item, and it is replaced on every bind so
        // a recycled row does not keep the previous position.
        convertView.setOnClickListener(new RegionalChatClickListener(this,position));
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.image_view_regional_head)
        ImageView mImageViewRegionalHead;
        @Bind(R.id.text_view_regional_title)
        TextView mTextViewRegionalTitle;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


}
