/*
 * Extends the SDK's chat conversation screen to report page start and end to TCAgent, and calls
 * setClientOffline on the MQManager instance once the activity is destroyed.
 */
package com.alderia.cn.module.setting;

import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.tendcloud.tenddata.TCAgent;

public class ConversationActivity extends MQConversationActivity {
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MQManager.getInstance(this).setClientOffline();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "在线客服");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "在线客服");
    }
}
