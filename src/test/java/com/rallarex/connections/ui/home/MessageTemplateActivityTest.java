package com.rallarex.connections.ui.home;

import static com.rallarex.connections.ui.home.ScreenTestSupport.drainStarted;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.rallarex.connections.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SMS templates from the server: choose one and hand it to the messaging app. */
@RunWith(RobolectricTestRunner.class)
public class MessageTemplateActivityTest {
    private ScreenTestSupport app;

    @Before
    public void setUp() {
        app = new ScreenTestSupport();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    @Test
    public void chosenTemplateIsSentToTheContactsNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageTemplateActivity.class)
                .putExtra("contactUuid", "c1").putExtra("contactFirstMobile", "13900001111");
        MessageTemplateActivity screen = Robolectric.buildActivity(MessageTemplateActivity.class, intent).setup().get();
        waitFor("the templates", () -> screen.adapter.getData().size() >= 2);

        row(screen.mRecycler, 1).performClick();
        settle();
        String chosen = ((TextView) row(screen.mRecycler, 1).findViewById(R.id.tv_content)).getText().toString();
        assertTrue(!chosen.isEmpty());
        drainStarted(screen);
        screen.findViewById(R.id.btn_send_message).performClick();
        settle();

        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900001111", sms.getDataString());
        assertEquals(chosen, sms.getStringExtra("sms_body"));
    }
}
