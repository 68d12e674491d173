/*
 * Loads the express company list for PostExpNumActicity through the dialog callback base class. On
 * status 200 it resizes the activity's companies array to the list length and fills it with the
 * names in server order. It also maps each name to its express_com code in companyCodes. Other
 * statuses change nothing.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.ExpCompany;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class ExpCompanyListCallback extends OkHttpResultCallbackDialog<ExpCompany> {
    final PostExpNumActicity activity;

    ExpCompanyListCallback(PostExpNumActicity postExpNumActicity, Activity activity) {
        super(activity);
        this.activity = postExpNumActicity;
    }

    @Override
    public void onResponse(ExpCompany expCompany) {
        this.onExpCompanies(expCompany);
    }

    public void onExpCompanies(ExpCompany expCompany) {
        super.onResponse(expCompany);
        if (expCompany.getStatus() == 200) {
            List<ExpCompany.DataEntity> list = expCompany.getData();
            // companies is replaced on each load, but companyCodes is never cleared here.
            this.activity.companies = new String[list.size()];
            for (int i = 0; i < list.size(); ++i) {
                ExpCompany.DataEntity entity = list.get(i);
                this.activity.companyCodes.put(entity.getExpress_name(), entity.getExpress_com());
                this.activity.companies[i] = entity.getExpress_name();
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }
}
