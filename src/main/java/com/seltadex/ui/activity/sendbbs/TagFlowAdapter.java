/*
 * Tag-flow adapter that renders each keyword as a chip with a text label and a clear icon. Tapping
 * the icon removes that keyword from the activity and refreshes the layout.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.numa.tagflowlayout.FlowLayout;
import com.example.numa.tagflowlayout.TagAdapter;
import com.seltadex.R;

import java.util.List;

class TagFlowAdapter extends TagAdapter<String> {
    final SendBBSActivity activity;

    TagFlowAdapter(SendBBSActivity sendBBSActivity, List list) {
        super(list);
        this.activity = sendBBSActivity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // attachToRoot is false so the flow layout's parameters apply while the flow layout adds
        // the chip itself.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_flow_layout, parent, false);
        TextView textView = inflate.findViewById(R.id.text_view_flow_layout);
        ImageView imageView = inflate.findViewById(R.id.image_view_flow_layout_clear);
        textView.setText(tag);
        // Each icon gets its own listener that holds its tag string, so removal goes by value and
        // not by position.
        imageView.setOnClickListener(new TagRemoveClickListener(this, tag));
        return inflate;
    }
}
