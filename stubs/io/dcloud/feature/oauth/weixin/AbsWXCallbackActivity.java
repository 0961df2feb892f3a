/*
 * Stand-in for the uni-app runtime's WeChat callback activity. The runtime is the host
 * program that no registry serves and that is not rebuilt; this holds only what the
 * app's WXEntryActivity runs through: WeChat's OpenSDK decodes the intent, and what it
 * decoded goes to the app's WeChat login/share side.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
  /** Set by the app's WeChat login/share side; gets WeChat's requests and answers. */
  public static IWXAPIEventHandler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
    finish();
  }

  @Override
  public void onReq(BaseReq req) {
    if (handler != null) {
      handler.onReq(req);
    }
  }

  @Override
  public void onResp(BaseResp resp) {
    if (handler != null) {
      handler.onResp(resp);
    }
  }
}
