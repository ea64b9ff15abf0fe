package com.rallarex.connections.ui.contacts;

import static com.rallarex.connections.ui.contacts.ContactsScreens.intent;
import static com.rallarex.connections.ui.contacts.ContactsScreens.latestDialog;
import static com.rallarex.connections.ui.contacts.ContactsScreens.start;
import static com.rallarex.connections.ui.contacts.ContactsScreens.tap;
import static com.rallarex.connections.ui.contacts.ContactsScreens.waitFor;
import static com.rallarex.connections.ui.contacts.ContactsScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.model.GroupModel;
import com.rallarex.connections.model.LabelModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Groups (AddGroupActivtiy) and labels (AddLabelActivity): create, edit, delete, and the empty-name rule. */
@RunWith(RobolectricTestRunner.class)
public class GroupAndLabelScreensTest {
    private final ContactsScreens screens = new ContactsScreens();

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() throws Exception {
        screens.tearDown();
    }

    private GroupModel storedGroup() throws Exception {
        screens.addGroup("g1", "同事");
        GroupModel model = new GroupModel();
        model.setGroup_uuid("g1");
        model.setGroup_name("同事");
        model.setNotice_freq("");
        return model;
    }

    private LabelModel storedLabel() throws Exception {
        LabelModel label = new LabelModel();
        label.setLabel_uuid("l1");
        label.setLabel_name("客户");
        label.setLabel_color("#FFFEC02F");
        screens.db(() -> {
            new DBAddTool(MyApplication.getContext()).addLabel(label);
            return null;
        });
        return label;
    }

    @Test
    public void createAGroupWithAWeeklyReminder() throws Exception {
        AddGroupActivtiy screen = start(AddGroupActivtiy.class, intent(AddGroupActivtiy.class).putExtra("tag", 0));
        ((EditText) screen.findViewById(R.id.et_name)).setText("朋友");
        tap(screen.findViewById(R.id.tv_tips));
        tap(withText(latestDialog(), "每周提醒"));
        assertEquals("每周提醒", ((TextView) screen.findViewById(R.id.tv_tips)).getText().toString());
        tap(screen.findViewById(R.id.tv_confirm));

        waitFor("the screen closes after saving", screen::isFinishing);
        List<GroupTb> groups = screens.db(screens.select::selectGroupList);
        assertEquals(1, groups.size());
        assertEquals("朋友", groups.get(0).getGroup_name());
        assertEquals("WEEKLY", groups.get(0).getNotice_freq());
    }

    @Test
    public void renameAGroup() throws Exception {
        GroupModel group = storedGroup();
        AddGroupActivtiy screen = start(AddGroupActivtiy.class,
                intent(AddGroupActivtiy.class).putExtra("tag", 1).putExtra("group", group));
        EditText name = screen.findViewById(R.id.et_name);
        assertEquals("同事", name.getText().toString());
        name.setText("老同事");
        tap(screen.findViewById(R.id.tv_confirm));

        waitFor("the screen closes after saving", screen::isFinishing);
        assertEquals("老同事", screens.db(() -> screens.select.selectGroupDetailByGroupUuid("g1")).getGroup_name());
    }

    @Test
    public void deleteAGroup() throws Exception {
        GroupModel group = storedGroup();
        AddGroupActivtiy screen = start(AddGroupActivtiy.class,
                intent(AddGroupActivtiy.class).putExtra("tag", 1).putExtra("group", group));
        tap(screen.findViewById(R.id.tv_delete_group));
        tap(withText(latestDialog(), "确定"));

        waitFor("the screen closes after deleting", screen::isFinishing);
        assertNull(screens.db(() -> screens.select.selectGroupDetailByGroupUuid("g1")));
    }

    @Test
    public void aGroupOrLabelWithABlankNameIsRefused() throws Exception {
        AddGroupActivtiy groupScreen = start(AddGroupActivtiy.class, intent(AddGroupActivtiy.class).putExtra("tag", 0));
        ((EditText) groupScreen.findViewById(R.id.et_name)).setText("   ");
        tap(groupScreen.findViewById(R.id.tv_confirm));
        assertEquals("群组内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(groupScreen.isFinishing());

        AddLabelActivity labelScreen = start(AddLabelActivity.class, intent(AddLabelActivity.class).putExtra("tag", 0));
        tap(labelScreen.findViewById(R.id.tv_confirm));
        assertEquals("标签内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(labelScreen.isFinishing());

        Thread.sleep(200);
        assertTrue(screens.db(screens.select::selectGroupList).isEmpty());
        assertTrue(screens.db(screens.select::selectLabelList).isEmpty());
    }

    @Test
    public void createALabelWithAColour() throws Exception {
        AddLabelActivity screen = start(AddLabelActivity.class, intent(AddLabelActivity.class).putExtra("tag", 0));
        ((EditText) screen.findViewById(R.id.et_name)).setText("客户");
        RecyclerView swatches = screen.findViewById(R.id.recycler_color);
        tap(swatches.findViewHolderForAdapterPosition(2).itemView);
        tap(screen.findViewById(R.id.tv_confirm));

        waitFor("the screen closes after saving", screen::isFinishing);
        List<LabelTb> labels = screens.db(screens.select::selectLabelList);
        assertEquals(1, labels.size());
        assertEquals("客户", labels.get(0).getLabel_name());
        assertEquals("#FFFF716E", labels.get(0).getLabel_color());
    }

    @Test
    public void editALabel() throws Exception {
        LabelModel label = storedLabel();
        AddLabelActivity screen = start(AddLabelActivity.class,
                intent(AddLabelActivity.class).putExtra("tag", 1).putExtra("label", new Gson().toJson(label)));
        EditText name = screen.findViewById(R.id.et_name);
        assertEquals("客户", name.getText().toString());
        name.setText("大客户");
        RecyclerView swatches = screen.findViewById(R.id.recycler_color);
        tap(swatches.findViewHolderForAdapterPosition(4).itemView);
        tap(screen.findViewById(R.id.tv_confirm));

        waitFor("the screen closes after saving", screen::isFinishing);
        List<LabelTb> labels = screens.db(screens.select::selectLabelList);
        assertEquals(1, labels.size());
        assertEquals("大客户", labels.get(0).getLabel_name());
        assertEquals("#FF4FD0FF", labels.get(0).getLabel_color());
    }

    @Test
    public void deleteALabel() throws Exception {
        LabelModel label = storedLabel();
        AddLabelActivity screen = start(AddLabelActivity.class,
                intent(AddLabelActivity.class).putExtra("tag", 1).putExtra("label", new Gson().toJson(label)));
        tap(screen.findViewById(R.id.tv_delete_label));
        tap(withText(latestDialog(), "确定"));

        waitFor("the screen closes after deleting", screen::isFinishing);
        assertTrue(screens.db(screens.select::selectLabelList).isEmpty());
    }
}
