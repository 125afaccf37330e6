// Stand-in for the customer-chat SDK's chat screen: a plain screen (built in code) with a title,
// the messages sent so far, an input and a send button. There is no chat service: a sent
// message is only shown in the list. Opening it sets the client online.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

public class MQConversationActivity extends Activity {
    protected LinearLayout messages;
    protected EditText input;
    protected Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        root.addView(title);
        Object info = getIntent().getSerializableExtra(MQIntentBuilder.CLIENT_INFO);
        if (info instanceof HashMap && ((HashMap<?, ?>) info).get("name") != null) {
            TextView who = new TextView(this);
            who.setText("您好，" + ((HashMap<?, ?>) info).get("name"));
            root.addView(who);
        }
        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("请输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                TextView line = new TextView(this);
                line.setText(text);
                messages.addView(line);
                input.setText("");
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        MQManager.getInstance(this).setClientOnline();
    }
}
