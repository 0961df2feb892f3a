/*
 * Robolectric tests that start WXEntryActivity with an intent shaped like WeChat's login answer
 * and check what reaches the static handler on AbsWXCallbackActivity. The @Before method installs
 * a handler that records every response into answers. loginAnswer lets the OpenSDK build the
 * launch intent, and the tests then check whether the decoded answer arrives and whether the
 * screen closes either way.
 */
package android.aiRecordFood.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.aiRecordFood.com.R;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  private final List<BaseResp> answers = new ArrayList<>();

  @Before
  public void listen() {
    // The handler field is static and outlives a test, so it is replaced before each one; JUnit
    // makes a new instance per test, so answers always starts empty.
    AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
      @Override
      public void onReq(BaseReq req) {}

      @Override
      public void onResp(BaseResp resp) {
        answers.add(resp);
      }
    };
  }

  /** WeChat's answer to a login, as WeChat's app sends it to this app's callback entry. */
  private static Intent loginAnswer(boolean withWeChatToken) {
    Application app = RuntimeEnvironment.getApplication();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "code-1";
    resp.state = "state-1";
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.bundle = new Bundle();
    resp.toBundle(args.bundle);
    MMessageActV2.send(app, args);
    // Robolectric records the started activity instead of launching it; copying it lets the token
    // extra be added without changing the recorded intent.
    Intent intent = new Intent(shadowOf(app).getNextStartedActivity());
    // The token extra is the only difference between the two tests' intents, so the second test
    // checks that nothing is handed on without it.
    if (withWeChatToken) {
      intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
    return intent;
  }

  @Test
  public void loginAnswerReachesTheAppAndTheScreenCloses() throws Exception {
    WXEntryActivity activity =
        Robolectric.buildActivity(WXEntryActivity.class, loginAnswer(true)).setup().get();

    assertEquals(1, answers.size());
    // The cast holds because loginAnswer only writes a SendAuth.Resp; code and state must survive
    // the bundle round trip.
    SendAuth.Resp resp = (SendAuth.Resp) answers.get(0);
    assertEquals("code-1", resp.code);
    assertEquals("state-1", resp.state);
    assertTrue(activity.isFinishing());
    assertEquals("aiRecordFood", activity.getString(R.string.app_name));
    // The manifest must export the activity so another app can start it.
    ActivityInfo declared =
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    assertTrue(declared.exported);
    assertEquals(R.style.DCloudTranslucentTheme, declared.theme);
  }

  @Test
  public void intentNotFromWeChatHandsNothingOn() {
    WXEntryActivity activity =
        Robolectric.buildActivity(WXEntryActivity.class, loginAnswer(false)).setup().get();

    assertTrue(answers.isEmpty());
    // onCreate finishes unconditionally, so the screen closes even when nothing was handed on.
    assertTrue(activity.isFinishing());
  }
}
