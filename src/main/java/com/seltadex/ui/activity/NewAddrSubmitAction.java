/*
 * Validates the new-address form when the submit event fires. If every required field is filled,
 * it sends the address through the activity's submitAddress with ADD_ADDRESS and the current user
 * id. Fields are checked in a fixed order (name, phone, card number, region text, detail), and
 * only the first empty one gets a toast.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import rx.functions.Action1;
import com.seltadex.ApiUrls;
import com.seltadex.application.App;
import com.seltadex.Logger;

class NewAddrSubmitAction implements Action1 {
    final NewAddrActivity activity;

    NewAddrSubmitAction(NewAddrActivity activity) {
        this.activity = activity;
    }

    @Override // com.seltadex.ActionCallback
    public void call(Object value) {
        // The emitted value is cast to Void and never read, because only the event itself matters.
        handleSubmit((Void) value);
    }

    public void handleSubmit(Void v) {
        Logger.debug("kkkkkk");
        // Runs before the checks, which read the activity's name, phone, cardNum and detail
        // fields.
        activity.readInputs();
        // These checks compare only against the empty string. Of the five fields, only the region
        // text is trimmed here.
        if (!"".equals(activity.name)) {
            if (!"".equals(activity.phone)) {
                if (!"".equals(activity.cardNum)) {
                    if (!"".equals(activity.etAddr.getText().toString().trim())) {
                        if (!"".equals(activity.detail)) {
                            // App.uid + "" passes the user id as its String form.
                            activity.submitAddress(ApiUrls.ADD_ADDRESS, App.uid + "", activity.name, activity.phone, activity.detail, activity.selectedProvinceId, activity.selectedCityId, activity.selectedAreaId, activity.isDefault, activity.cardNum);
                        } else {
                            Toast.makeText(App.appContext, "详细地址不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(App.appContext, "所在地区不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(App.appContext, "请填写身份证号码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(App.appContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(App.appContext, "收件人不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
