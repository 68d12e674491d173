/*
 * Applies a tips-visibility result, delivered as a Message, to one row of TrolleyAdapter2. It
 * shows or hides the row's tips, stores the flag on the row's item, and sets the static
 * TrolleyFragment2.buyEnabled to its negation. Because that flag is shared, the last row handled
 * decides it. The row's storage total and tax text are then recomputed, and a SelectionFlag is
 * posted.
 */
package com.seltadex.ui.adapter;

import android.os.Handler;
import android.os.Message;

import de.greenrobot.event.EventBus;
import com.seltadex.ui.fragment.TrolleyFragment2;
import com.seltadex.utils.PriceFormatter;

class TrolleyTipsHandler extends Handler {
    final TrolleyAdapter2 adapter;

    final TrolleyAdapter2.ViewHolder holder;
    final int position;

    TrolleyTipsHandler(TrolleyAdapter2 adapter, TrolleyAdapter2.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other what values are ignored, and obj must hold a Boolean or the cast throws.
        if (msg.what == 1) {
            boolean showTips = (boolean) msg.obj;
            adapter.setTipsVisible(showTips, holder);
            adapter.items.get(position).setShowTips(showTips);
            TrolleyFragment2.buyEnabled = !showTips;
            holder.tvStorageTotleMoney.setText(PriceFormatter.formatMoney(adapter.context, adapter.calcSelectedTotal(adapter.items.get(position)) + ""));// 仓储
            holder.tvTaxes.setText(PriceFormatter.formatMoney(adapter.context, adapter.calcTaxText(adapter.items.get(position))));
            EventBus.getDefault().post(new TrolleyAdapter2.SelectionFlag());
        }
    }
}
