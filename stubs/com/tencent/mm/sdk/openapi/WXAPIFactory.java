package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Part of the WeChat SDK stand-in (a payment service, not rebuilt). No payment is made: a sent
 * request is answered at once, as WeChat answers, by starting the app's wxapi.WXPayEntryActivity,
 * whose handleIntent then hears errCode -2 (cancelled by the user). Only a test may give another
 * code, through setResponseCode.
 */
public class WXAPIFactory {
    static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static int responseCode = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    /**
     * For tests only: the errCode that the next requests are answered with.
     */
    public static void setResponseCode(int errCode) {
        responseCode = errCode;
    }

    static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true in this stub, whereas the WeChat SDK reports whether WeChat is installed
            // on the device.
            return true;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity"));
            intent.putExtra(EXTRA_ERR_CODE, responseCode);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            handler.onResp(resp);
            return true;
        }
    }
}
