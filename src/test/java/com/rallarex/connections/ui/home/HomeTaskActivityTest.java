package com.rallarex.connections.ui.home;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.params.TodoParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tasks screen: the user's tasks and the contacts that have open tasks. */
@RunWith(RobolectricTestRunner.class)
public class HomeTaskActivityTest {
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
    public void tasksAndTheirContactsAreListed() throws Exception {
        app.add(contact("c1", "张三", "13900001111"));
        TodoParams todo = new TodoParams();
        todo.title = "周五回访";
        todo.contact_uuid = "c1";
        todo.mobile = "13900001111";
        todo.belong_timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        ResponseParser.check(ApiClient.getInstance().getService().updateTodo(todo).blockingFirst());

        HomeTaskActivity screen = Robolectric.buildActivity(HomeTaskActivity.class).setup().get();
        waitFor("the tasks", () -> screen.taskAdapter.getData().size() > 0);
        assertEquals("周五回访", ((TextView) row(screen.mRecyclerTask, 0).findViewById(R.id.tv_task_title)).getText().toString());

        ((RadioButton) screen.findViewById(R.id.rb_right)).performClick();
        waitFor("the contacts", () -> screen.remindAdapter.getData().size() > 0);
        settle();
        assertEquals(View.VISIBLE, screen.mRecyclerPeople.getVisibility());
        assertEquals("张三", ((TextView) row(screen.mRecyclerPeople, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
