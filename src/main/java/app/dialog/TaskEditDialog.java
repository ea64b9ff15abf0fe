package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallarex.basisframe.http.ConfirmDispatcher;
import com.rallarex.basisframe.http.ConfirmListener;
import com.rallarex.connections.model.TaskModel;
import com.rallarex.connections.params.TodoParams;

import app.util.ToastUtils2;
import app.util.UuidUtil;

/**
 * Adds a task (todo) for a contact or edits one: the task text and whether it is shared. Saving
 * sends it to the server; once accepted the dialog closes and the listener gets the text, the
 * task's time and the shared flag.
 */
public class TaskEditDialog extends Dialog {

    public interface TaskSavedListener {
        void onTaskSaved(String title, String belongTimestamp, boolean shared);
    }

    private final TextView headView;
    private final EditText contentView;
    private final CheckBox shareView;
    private TaskSavedListener listener;

    private TaskModel task;
    private String contactUuid;
    private String mobile;
    private String contactChildUuid;

    public TaskEditDialog(Context context) {
        super(context);
        int pad = ConfirmDialog.dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, ConfirmDialog.dp(context, 8));
        root.setBackgroundColor(Color.WHITE);

        headView = new TextView(context);
        headView.setTextSize(17);
        headView.setTextColor(Color.parseColor("#272838"));
        headView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(headView);

        contentView = new EditText(context);
        contentView.setHint("请输入任务内容");
        contentView.setMinLines(3);
        contentView.setGravity(Gravity.TOP | Gravity.START);
        root.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        shareView = new CheckBox(context);
        shareView.setText("共享任务");
        root.addView(shareView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#90919C"));
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(v -> dismiss());
        TextView save = new TextView(context);
        save.setText("保存");
        save.setTextColor(Color.parseColor("#FB3B53"));
        save.setPadding(pad, pad / 2, pad, pad / 2);
        save.setOnClickListener(v -> save());
        buttons.addView(cancel);
        buttons.addView(save);
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ConfirmDialog.dp(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnSaveListener(TaskSavedListener listener) {
        this.listener = listener;
    }

    public void setTaskSavedListener(TaskSavedListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the dialog: {@code title} heads it, {@code task} is the task to edit (null adds a new
     * one for the contact, its number and that number's uuid).
     */
    public void bindTask(String title, TaskModel task, String contactUuid, String mobile, String contactChildUuid) {
        this.task = task;
        this.contactUuid = contactUuid;
        this.mobile = mobile;
        this.contactChildUuid = contactChildUuid;
        headView.setText(title);
        contentView.setText(task == null ? "" : task.getTitle());
        shareView.setChecked(task != null && task.getIs_share() == 1);
    }

    public void showTask(String title, TaskModel task, String contactUuid, String mobile, String contactChildUuid) {
        bindTask(title, task, contactUuid, mobile, contactChildUuid);
    }

    public void setData(String title, TaskModel task, String contactUuid, String mobile, String contactChildUuid) {
        bindTask(title, task, contactUuid, mobile, contactChildUuid);
    }

    private void save() {
        final String content = contentView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show("请输入任务内容");
            return;
        }
        final TodoParams params = new TodoParams();
        params.todo_uuid = task == null ? UuidUtil.generate() : task.getTodo_uuid();
        params.title = content;
        params.is_finish = task == null ? 0 : task.getIs_finish();
        params.is_share = shareView.isChecked() ? 1 : 0;
        params.contact_uuid = task == null ? contactUuid : task.getContact_uuid();
        params.contact_child_uuid = task == null ? contactChildUuid : task.getContact_child_uuid();
        params.mobile = task == null ? mobile : task.getMobile();
        params.belong_timestamp = task != null && !TextUtils.isEmpty(task.getBelong_timestamp())
                ? task.getBelong_timestamp() : String.valueOf(System.currentTimeMillis() / 1000);
        ConfirmDispatcher.getInstance().updateTodo(new ConfirmListener() {
            @Override
            public void onSuccess() {
                dismiss();
                if (listener != null) {
                    listener.onTaskSaved(content, params.belong_timestamp, params.is_share == 1);
                }
            }
        }, params);
    }
}
