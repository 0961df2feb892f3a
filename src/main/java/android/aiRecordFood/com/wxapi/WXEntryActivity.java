/*
 * Empty subclass that inherits all callback handling from the weixin OAuth base activity.
 */
package android.aiRecordFood.com.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
