package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.model.PageModel;
import com.rallarex.connections.model.TaskModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.params.TodoListParams;
import com.rallarex.connections.params.TodoParams;
import com.rallarex.connections.ui.contacts.adapter.RecordAdapter;
import com.rallarex.connections.ui.contacts.adapter.SelectPhoto2Adapter;
import com.rallarex.connections.ui.preview.PreviewImgActivity;
import com.rallarex.connections.widget.dialog.adapter.AllTaskAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rallarex.basisframe.http.ConfirmListener;
import com.rallarex.basisframe.http.ConfirmDispatcher;
import app.util.ImageCache;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.AppExecutors;
import app.util.PermissionChecker;
import app.util.ToastUtils2;
import app.util.UuidUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactRecordDialog extends Dialog {
    /**
     * Record to edit; when this is empty or null, loadContact builds a new record instead of
     * reading one.
     */
    private String recordUuid;
    /**
     * Next-contact time chosen in the reminder picker, kept in the picker's own string form; it
     * stays empty unless a time is picked, and save writes it to the contact either way.
     */
    private String pickedTime = "";
    private ShapeableImageView avatarView;
    private ShapeableImageView portraitView;
    private TextView nameText;
    private String contactUuid = "";
    private EditText noteEdit;
    private RemindDialog nextTimeDialog;
    private TextView nextContactText;
    private TextView nextTimeButton;
    /**
     * Past entries for the contact; loadContact replaces this list with the database result, and
     * the window height depends on its size.
     */
    private List<RecordTb> records;
    private RecordAdapter recordAdapter;
    private RecyclerView recordList;
    private DBSelectTool selectTool;
    private ContactTb contact;
    /**
     * Entry being edited; null until loadContact's background work assigns it, so the note watcher
     * and save rely on that having run.
     */
    private RecordTb record;
    private TextView recordTimeText;
    /**
     * Set by task clicks, not by the contact entry: true makes the next task save append a new
     * task, false makes it edit the task at editingTaskIndex.
     */
    private boolean newRecord = true;
    private RecyclerView photoRecycler;
    /**
     * Picked image paths followed, while there is room, by one empty string that the grid shows as
     * the add slot.
     */
    private List<String> photos;
    private SelectPhoto2Adapter photoAdapter;
    /**
     * Position whose photo is replaced when a pick arrives in replace mode.
     */
    private int photoIndex = 0;
    private PhotoPickerDialog photoPicker;
    /**
     * How many more photos the picker may return; it drops by each batch picked, is set to zero
     * when the grid fills, and grows by one on each delete.
     */
    private int remainingPhotos = 4;
    private int maxPhotos = 4;
    /**
     * True when the pick came from the add slot, so results are appended; false makes results
     * replace the entry at photoIndex.
     */
    private boolean addingPhoto = true;
    private TaskEditDialog taskEditDialog;
    private AllTaskAdapter taskAdapter;
    private AllTaskAdapter todoAdapter;
    /**
     * Tasks in the task tab's editable list, including ones created here with a locally generated
     * uuid.
     */
    private List<TaskModel> allTasks;
    /**
     * Server-paged tasks for the contact, filled by taskLoadCallback.
     */
    private List<TaskModel> todoTasks;
    private int editingTaskIndex = -1;
    private int taskEditMode = 1;
    private View taskPanel;
    private TextView taskTab;
    private View recordPanel;
    private TextView recordTab;
    private RecyclerView taskList;
    private RecyclerView taskRecycler;
    private String mobile;
    /**
     * Uuid of the contact's phone entry that matches mobile, found by resolveMobileUuid; stays
     * empty if nothing matches.
     */
    private String contactMobileUuid = "";
    private TextView saveButton;
    private TextView cancelButton;
    private CancelCallback cancelCallback;
    /**
     * Next server page to request; loadContact resets it to 1, and it advances after every page
     * response, empty or not.
     */
    private int pageNo = 1;
    private DBUpdateTool updateTool;
    private DBAddTool addTool;
    private Context context;
    /**
     * The context must be an Activity, since many callbacks cast it to Activity to reach
     * runOnUiThread and the input method service.
     */
    public ContactRecordDialog(Context context) {
        this(context, 0);
        // Every init method and callback reads this field, so it is assigned here after delegating
        // to the two-argument constructor.
        this.context = context;
    }

    public ContactRecordDialog(Context context, int themeId) {
        super(context, R.style.BottomDialogStyle);
    }

    public void setOnCancelListener(@Nullable View.OnClickListener cancel) {
    }

    /**
     * Pins the window to the given gravity with no decor padding and full screen width. The height
     * line below uses the system display metrics and truncates, so a 2400-pixel-tall screen gives
     * 1920 pixels.
     */
    public void setWindowLayout(Window win, int gravity, float widthRatio, float heightRatio) {
        if (win != null) {
            win.setGravity(gravity);
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = win.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 高度限制在屏幕高度的 80%
            params.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.8);
            win.setAttributes(params);
        }
    }

    /**
     * Sets up the read-only list of past entries with the shared empty-state layout; tapping an
     * image in an entry opens the full-screen preview at that image.
     */
    private void initRecordList() {
        recordList.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RecordAdapter(context);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_default_page_empty, null, false);
        TextView tvError = emptyView.findViewById(R.id.tv_text);
        tvError.setText("暂无联系记录");
        recordAdapter.setEmptyView(emptyView);
        recordList.setAdapter(recordAdapter);
        recordAdapter.setRecordItemClickListener(new RecordAdapter.RecordItemClickListener() {
            @Override
            public void onRecordClick(RecordTb record) {
            }

            @Override
            public void onImageClick(List<String> previewList, int position) {
                PreviewImgActivity.start(context, previewList, position);
            }
        });
    }

    /**
     * Sets up the server-backed task list. Tapping a row opens the task editor in mode 2 after a
     * permission check, tapping its status icon toggles completion on the server, and reaching the
     * end requests the next page.
     */
    private void initTodoList() {
        taskList.setLayoutManager(new LinearLayoutManager(context));
        todoAdapter = new AllTaskAdapter();
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_default_page_empty, null, false);
        TextView tvError = emptyView.findViewById(R.id.tv_text);
        tvError.setText("暂无任务");
        todoAdapter.setEmptyView(emptyView);
        taskList.setAdapter(todoAdapter);
        todoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A failed check leaves all edit state untouched.
                if (!PermissionChecker.check(context, 8)) {
                    return;
                }
                newRecord = false;
                taskEditMode = 2;
                editingTaskIndex = position;
                taskEditDialog.show();
                taskEditDialog.showTask("编辑任务", todoTasks.get(position), contactUuid, mobile, contactMobileUuid);
            }
        });
        todoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_status) {
                    TodoParams todoParams = new TodoParams();
                    todoParams.todo_uuid = todoTasks.get(position).getTodo_uuid();
                    // is_finish is compared through its string form, so only a value printing as
                    // "1" counts as finished; any other value, such as 0, flips to 1.
                    if ("1".equals(String.valueOf(todoTasks.get(position).getIs_finish()))) {
                        todoParams.is_finish = 0;
                    } else {
                        todoParams.is_finish = 1;
                    }
                    ConfirmDispatcher.getInstance().updateTodo(new ConfirmListener() {
                        @Override
                        public void onSuccess() {
                            // The local row changes only after the server confirms, using the
                            // value that was sent.
                            todoTasks.get(position).setIs_finish(todoParams.is_finish);
                            todoAdapter.setList(todoTasks);
                        }
                    }, todoParams);
                }
            }
        });
        // Load-more also fires when the first page does not fill the screen, so a short first page
        // still triggers a request for the next one.
        todoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        todoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        todoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the same filters as loadContact's first request, with page taken from
                // pageNo, which taskLoadCallback has already advanced past the last page received.
                TodoListParams todoListParams = new TodoListParams();
                todoListParams.contact_uuid = contactUuid;
                todoListParams.is_my_todo = "-1";
                todoListParams.is_finish = "-1";
                todoListParams.page = String.valueOf(pageNo);
                ConfirmDispatcher.getInstance().getTodoList(taskLoadCallback, todoListParams);
            }
        });
    }

    private ConfirmListener taskLoadCallback = new ConfirmListener() {
        @Override
        public void onPageLoaded(PageModel pageModel) {
            // Completing first releases the load-more state before the list changes.
            todoAdapter.getLoadMoreModule().loadMoreComplete();
            List<TaskModel> list = (List<TaskModel>) pageModel.getList();
            if (list != null && list.size() > 0) {
                if (pageNo == 1) {
                    todoTasks.clear();
                    todoTasks.addAll(list);
                    todoAdapter.setList(todoTasks);
                } else {
                    todoAdapter.addData(list);
                    todoTasks.addAll(list);
                }
            } else {
                todoAdapter.getLoadMoreModule().loadMoreEnd();
            }
            pageNo++;
        }
    };

    /**
     * Shows photos in a six-column grid; a tap opens either the picker or a preview, and the
     * delete icon removes a photo.
     */
    private void initPhotoList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
        photoRecycler.setLayoutManager(gridLayoutManager);
        photoAdapter = new SelectPhoto2Adapter(context);
        photoAdapter.setList(photos);
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoClick(adapter, view, position));
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoChildClick(adapter, view, position));
    }

    /**
     * Sets up the editable task list, whose footer row starts a new task. Tapping a row opens the
     * editor in mode 1 on allTasks, and the status icon toggles completion through
     * onTaskChildClick.
     */
    private void initTaskList() {
        taskRecycler.setLayoutManager(new LinearLayoutManager(context));
        taskAdapter = new AllTaskAdapter();
        View footerView = LayoutInflater.from(context).inflate(R.layout.layout_task_footer, null, false);
        RelativeLayout rlCreateTask = footerView.findViewById(R.id.rl_create_task);
        rlCreateTask.setOnClickListener(view -> onCreateTaskClick(view));
        taskAdapter.addFooterView(footerView);
        taskRecycler.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                newRecord = false;
                taskEditMode = 1;
                editingTaskIndex = position;
                taskEditDialog.show();
                taskEditDialog.showTask("编辑任务", allTasks.get(position), contactUuid, mobile, contactMobileUuid);
            }
        });
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> onTaskChildClick(adapter, view, position));
    }

    /**
     * Builds all state and wires the views. It must run after setContentView because it looks
     * views up by id. It selects the task tab first, and the task-enabled preference may then
     * switch to the record tab.
     */
    private void initViews() {
        records = new ArrayList();
        selectTool = new DBSelectTool(context);
        updateTool = new DBUpdateTool(context);
        addTool = new DBAddTool(context);
        photos = new ArrayList<>();
        allTasks = new ArrayList<>();
        todoTasks = new ArrayList<>();
        // Seeds the grid with the empty add slot, so an untouched dialog has photos equal to [""]
        // and isContentEmpty returns true.
        photos.add("");
        recordList = findViewById(R.id.list_contact_records);
        avatarView = findViewById(R.id.civ_user_avatar);
        portraitView = findViewById(R.id.civ_contact_avatar);
        nameText = findViewById(R.id.tv_name);
        noteEdit = findViewById(R.id.et_learn_note);
        saveButton = findViewById(R.id.tv_save);
        nextContactText = findViewById(R.id.tv_contact_number);
        nextTimeButton = findViewById(R.id.tv_next_time);
        cancelButton = findViewById(R.id.rl_cancel);
        recordTimeText = findViewById(R.id.tv_record_time);
        photoRecycler = findViewById(R.id.list_photos);
        taskRecycler = findViewById(R.id.list_task);
        taskTab = findViewById(R.id.tv_task_tab);
        taskPanel = findViewById(R.id.ll_task_tab_content);
        recordTab = findViewById(R.id.tv_record_tab);
        recordPanel = findViewById(R.id.ll_record_tab_content);
        taskList = findViewById(R.id.list_todo);
        // The init methods use the recycler fields found above, so they run only after every
        // lookup.
        initRecordList();
        initPhotoList();
        initTaskList();
        initTodoList();
        // The task tab starts selected: its panel and list are visible, and the record panel and
        // list are hidden.
        recordPanel.setVisibility(View.GONE);
        taskPanel.setVisibility(View.VISIBLE);
        recordTab.setTextColor(context.getResources().getColor(R.color.colorTvLight));
        taskTab.setTextColor(context.getResources().getColor(R.color.colorTvDark));
        taskList.setVisibility(View.VISIBLE);
        recordList.setVisibility(View.GONE);
        recordTab.setOnClickListener(view -> onRecordTabClick(view));
        taskTab.setOnClickListener(view -> onTaskTabClick(view));
        noteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input is stored as an empty note, and the record keeps the
                // trimmed text.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    record.setNote("");
                } else {
                    record.setNote(content);
                }
                // Recolours the save button on every edit.
                updateSaveButton();
            }
        });
        taskEditDialog = new TaskEditDialog(context);
        taskEditDialog.setTaskSavedListener(new TaskEditDialog.TaskSavedListener() {
            @Override
            public void onTaskSaved(String taskContent, String timestamp, boolean shared) {
                // True means a new task with a generated uuid is appended to allTasks. Otherwise
                // the task at editingTaskIndex is edited in the list chosen by taskEditMode, and
                // only that list's adapter is refreshed.
                if (newRecord) {
                    TaskModel task = new TaskModel();
                    task.setTitle(taskContent);
                    task.setTodo_uuid(UuidUtil.generate());
                    task.setBelong_timestamp(timestamp);
                    task.setIs_share(shared ? 1 : 0);
                    allTasks.add(task);
                    taskAdapter.setList(allTasks);
                } else {
                    if (taskEditMode == 1) {
                        TaskModel task = allTasks.get(editingTaskIndex);
                        task.setTitle(taskContent);
                        task.setBelong_timestamp(timestamp);
                        task.setIs_share(shared ? 1 : 0);
                        taskAdapter.setList(allTasks);
                    } else {
                        TaskModel task = todoTasks.get(editingTaskIndex);
                        task.setTitle(taskContent);
                        task.setBelong_timestamp(timestamp);
                        task.setIs_share(shared ? 1 : 0);
                        todoAdapter.setList(todoTasks);
                    }
                }
            }
        });
        photoPicker = new PhotoPickerDialog(context, (Activity) context);
        photoPicker.setPhotoPickerListener(new PhotoPickerDialog.PhotoPickerListener() {
            @Override
            public void onPhotosPicked(List<String> list) {
                ((Activity) context).runOnUiThread(() -> {
                    if (addingPhoto) {
                        LogUtils.d("----------------more");
                        // Drops the trailing add slot before appending. Example: [""] with 4
                        // remaining; picking 2 gives [a, b], which is under 4, so remaining
                        // becomes 2 and the slot returns as [a, b, ""]. Picking 2 more gives four
                        // paths, 0 remaining and no slot.
                        photos.remove(photos.size() - 1);
                        photos.addAll(list);
                        if (photos.size() < maxPhotos) {
                            remainingPhotos -= list.size();
                            photos.add("");
                        } else {
                            remainingPhotos = 0;
                        }
                    } else {
                        LogUtils.d("--------------no--onFiles");
                        // Replace mode swaps only the entry at photoIndex for the first path
                        // picked; the count and the slot are unchanged.
                        photos.set(photoIndex, list.get(0));
                    }
                    photoAdapter.setList(photos);
                    photoAdapter.notifyDataSetChanged();
                });
            }
        });
        nextTimeButton.setOnClickListener(view -> onNextTimeClick(view));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        saveButton.setOnClickListener(view -> onSaveClick(view));
        // With tasks turned off, the record tab is selected through its own click handler, then
        // the task tab, record panel and task list are hidden.
        if (!PrefsHelper.isTaskEnabled()) {
            recordTab.performClick();
            taskTab.setVisibility(View.GONE);
            recordPanel.setVisibility(View.GONE);
            taskRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Shows past entries and hides the server task list; the record panel is shown only while the
     * task preference is on.
     */
    private void onRecordTabClick(View view) {
        if (PrefsHelper.isTaskEnabled()) {
            recordPanel.setVisibility(View.VISIBLE);
        } else {
            recordPanel.setVisibility(View.GONE);
        }
        taskPanel.setVisibility(View.GONE);
        recordTab.setTextColor(context.getResources().getColor(R.color.colorTvDark));
        taskTab.setTextColor(context.getResources().getColor(R.color.colorTvLight));
        taskList.setVisibility(View.GONE);
        recordList.setVisibility(View.VISIBLE);
    }

    private void onTaskTabClick(View view) {
        recordPanel.setVisibility(View.GONE);
        taskPanel.setVisibility(View.VISIBLE);
        recordTab.setTextColor(context.getResources().getColor(R.color.colorTvLight));
        taskTab.setTextColor(context.getResources().getColor(R.color.colorTvDark));
        taskList.setVisibility(View.VISIBLE);
        recordList.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard, then opens a fresh reminder picker seeded with the contact's current
     * next-contact time and reminder frequency. It needs contact to be loaded already.
     */
    private void onNextTimeClick(View view) {
        toggleSoftInput((Activity) context, noteEdit);
        nextTimeDialog = new RemindDialog(context);
        nextTimeDialog.setOnTimeSelectListener(new RemindDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(String dateTime) {
                pickedTime = dateTime;
                // Drops the last three characters and swaps dashes for dots, so "yyyy-MM-dd
                // HH:mm:ss" displays as "yyyy.MM.dd HH:mm".
                nextContactText.setText(pickedTime.substring(0, pickedTime.length() - 3).replace("-", "."));
            }
        });
        nextTimeDialog.show();
        nextTimeDialog.setContactTime(contactUuid, contact.getNext_contact_time(), contact.getPrivate_notice_freq());
    }

    /**
     * A new task needs both the permission check and a phone number, because the editor is given
     * mobile and contactMobileUuid. Index -1 marks that no existing row is being edited.
     */
    private void onCreateTaskClick(View view) {
        if (!PermissionChecker.check(context, 8)) {
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.show("手机号为空，不能创建任务");
            return;
        }
        newRecord = true;
        editingTaskIndex = -1;
        taskEditDialog.show();
        taskEditDialog.showTask("添加任务", null, contactUuid, mobile, contactMobileUuid);
    }

    /**
     * When the grid is full there is no add slot, so one is appended before removing. For example,
     * [a, b, c, d] with 0 remaining, deleting position 1, gives [a, c, d, ""] and 1 remaining. The
     * slot goes at the end, so the position is still correct.
     */
    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (photos.size() > 0 && !TextUtils.isEmpty(photos.get(photos.size() - 1))) {
                    photos.add("");
                }
                photos.remove(position);
                remainingPhotos++;
                photoAdapter.setList(photos);
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * An empty entry is the add slot, so it opens the picker limited to remainingPhotos. A filled
     * entry opens the preview of all paths at that position and switches later picks to replace
     * mode.
     */
    private void onPhotoClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(photos.get(position))) {
            addingPhoto = true;
            photoPicker.show();
            photoPicker.setMaxCount(remainingPhotos);
        } else {
            addingPhoto = false;
            PreviewImgActivity.start(context, photoAdapter.getPhotoPaths(), position);
        }
    }

    /**
     * True only when the list holds just the add slot: [""] gives true, while [a, ""] or an empty
     * list gives false.
     */
    private boolean isContentEmpty() {
        return photos.size() > 0 && photos.size() == 1 && TextUtils.isEmpty(photos.get(0));
    }

    /**
     * Toggles completion, turning 1 into 0 and any other value into 1; the local row changes only
     * after the server reports success.
     */
    private void onTaskChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_status:
                TodoParams todoParams = new TodoParams();
                todoParams.todo_uuid = allTasks.get(position).getTodo_uuid();
                todoParams.is_finish = allTasks.get(position).getIs_finish() == 1 ? 0 : 1;
                ConfirmDispatcher.getInstance().updateTodo(new ConfirmListener() {
                    @Override
                    public void onSuccess() {
                        allTasks.get(position).setIs_finish(todoParams.is_finish);
                        taskAdapter.setList(allTasks);
                    }
                }, todoParams);
                break;
        }
    }

    /**
     * Hides the keyboard before dismissing, and fires cancelCallback even though nothing is saved.
     */
    private void onCancelClick(View view) {
        toggleSoftInput((Activity) context, noteEdit);
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
        dismiss();
    }

    /**
     * Refuses to save when the trimmed note is empty and no photo is picked. Otherwise it joins
     * the non-empty paths with commas, so [a, b, ""] is stored as "a,b". It then marks the record
     * with is_record 1 and hands the database writes to the I/O executor.
     */
    private void onSaveClick(View view) {
        if (TextUtils.isEmpty(noteEdit.getText().toString().trim()) && isContentEmpty()) {
            ToastUtils2.show("内容和图片不能都为空！");
            return;
        }
        StringBuilder pathBuilder = new StringBuilder();
        for (int i = 0; i < photos.size(); i++) {
            String path = photos.get(i);
            if (!TextUtils.isEmpty(path)) {
                if (pathBuilder.length() > 0) {
                    pathBuilder.append(",");
                }
                pathBuilder.append(path);
            }
        }
        record.setImages(pathBuilder.toString());
        record.setIs_record(1);
        AppExecutors.getInstance().io().execute(() -> saveRecordToDb());
    }

    /**
     * Uses the same emptiness test as onSaveClick, so the button takes the fixed ARGB colour
     * exactly when a save would be refused.
     */
    private void updateSaveButton() {
        if (TextUtils.isEmpty(noteEdit.getText().toString().trim()) && isContentEmpty()) {
            saveButton.setTextColor(Color.parseColor("#FFB7CACB"));
        } else {
            saveButton.setTextColor(context.getResources().getColor(R.color.colorTvDark));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initViews looks views up by id.
        setContentView(R.layout.dialog_contact_record);
        setWindowLayout(getWindow(), Gravity.BOTTOM, 1.0f, 0.6f);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * Call only after the dialog has been shown, since it uses views and tools created in
     * onCreate. The database reads, phone lookup, task request and record setup run on the I/O
     * executor, and the views are filled afterwards on the UI thread.
     */
    public void loadContact(String contactUuid, String recordUuid, String mobile) {
        this.contactUuid = contactUuid;
        this.recordUuid = recordUuid;
        this.mobile = mobile;
        AppExecutors.getInstance().io().execute(new Runnable() {
            @Override
            public void run() {
                records.clear();
                // The cleared list is replaced by the database result, so records refers to a new
                // list from here on.
                records = selectTool.selectRecordListByContactUuid(contactUuid);
                contact = selectTool.selectContactByUuid(contactUuid);
                resolveMobileUuid();
                pageNo = 1;
                TodoListParams todoListParams = new TodoListParams();
                todoListParams.contact_uuid = ContactRecordDialog.this.contactUuid;
                todoListParams.is_my_todo = "-1";
                todoListParams.is_finish = "-1";
                todoListParams.page = String.valueOf(pageNo);
                ConfirmDispatcher.getInstance().getTodoList(taskLoadCallback, todoListParams);
                // A missing recordUuid starts a fresh entry. The contact's phone list is parsed
                // from JSON, and its first entry is stored re-serialised as JSON, or as an empty
                // string when the list is empty. Record, create and update times share one
                // timestamp.
                if (TextUtils.isEmpty(recordUuid)) {
                    Gson gson = new Gson();
                    List<ContactMobileModel> mobileList = gson.fromJson(contact.getMobile(),
                            new TypeToken<List<ContactMobileModel>>() {
                            }.getType());
                    String mobileString = "";
                    if (mobileList != null && mobileList.size() > 0) {
                        mobileString = gson.toJson(mobileList.get(0));
                    }
                    record = new RecordTb();
                    record.setRecord_uuid(UuidUtil.generate());
                    record.setContact_uuid(contactUuid);
                    record.setMobile(mobileString);
                    record.setSeconds(0);
                    record.setRecord_type("1");
                    long currentTimeMillis = System.currentTimeMillis();
                    record.setUpdate_time(TimeUtil.format(new Date(currentTimeMillis), "yyyy-MM-dd HH:mm:ss"));
                    record.setCreate_time(TimeUtil.format(new Date(currentTimeMillis), "yyyy-MM-dd HH:mm:ss"));
                    record.setRecord_time(TimeUtil.format(new Date(currentTimeMillis), "yyyy-MM-dd HH:mm:ss"));
                    record.setIs_call(0);
                } else {
                    record = selectTool.selectRecordDetail(recordUuid);
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nameText.setText(contact.getName());
                        Glide.with(context)
                                .load(PrefsHelper.getUserAvatar())
                                .placeholder(R.drawable.default_avatar)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(avatarView);
                        Glide.with(context)
                                .load(ImageCache.getInstance().getImageUrl(contact.getImage()))
                                .placeholder(R.drawable.default_avatar)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(portraitView);
                        String note = record.getNote();
                        if (!TextUtils.isEmpty(note)) {
                            noteEdit.setText(note + "");
                            // Puts the cursor after the loaded note.
                            noteEdit.setSelection(note.length());
                        }
                        String nextContactTime = contact.getNext_contact_time();
                        // Shown in the same trimmed, dotted form as in onNextTimeClick; with no
                        // time set, a placeholder text appears instead.
                        if (!TextUtils.isEmpty(nextContactTime)) {
                            nextContactText.setText(nextContactTime.substring(0, nextContactTime.length() - 3).replace("-", "."));
                        } else {
                            nextContactText.setText("暂未确定");
                        }
                        String recordTime = record.getRecord_time();
                        // "0" counts as no record time and leaves the label untouched.
                        if (!TextUtils.isEmpty(recordTime) && !recordTime.equals("0")) {
                            recordTimeText.setText(recordTime.substring(0, record.getRecord_time().length() - 3).replace("-", "."));
                        }
                        // Window height grows with the entries plus the tasks already loaded. More
                        // than 5 picks 0.85, 3 or 4 picks 0.75, 1 or 2 picks 0.7, and any other
                        // count picks 0.6. For example, 3 entries and 1 task give 4, so 0.75.
                        int count = records.size() + todoTasks.size();
                        if (count > 5) {
                            setWindowLayout(getWindow(), Gravity.BOTTOM, 1.0f, 0.85f);
                        } else if (count > 2 && count <= 4) {
                            setWindowLayout(getWindow(), Gravity.BOTTOM, 1.0f, 0.75f);
                        } else {
                            if (count >= 1 && count <= 2) {
                                setWindowLayout(getWindow(), Gravity.BOTTOM, 1.0f, 0.7f);
                            } else {
                                setWindowLayout(getWindow(), Gravity.BOTTOM, 1.0f, 0.6f);
                            }
                        }
                        recordAdapter.setList(records);
                        recordAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /** Same as {@link #loadContact}. */
    public void loadRecords(String contactUuid, String recordUuid, String mobile) {
        loadContact(contactUuid, recordUuid, mobile);
    }

    /**
     * Falls back to the contact's first phone number when no mobile was passed, then takes the
     * uuid of the first phone entry whose content equals mobile. With no match, contactMobileUuid
     * keeps its earlier value.
     */
    private void resolveMobileUuid() {
        if (TextUtils.isEmpty(mobile)) {
            mobile = contact.getFirst_mobile();
        }
        if (!TextUtils.isEmpty(contact.getMobile())) {
            Gson gson = new Gson();
            List<ContactMobileModel> mobileList = gson.fromJson(contact.getMobile(),
                    new TypeToken<List<ContactMobileModel>>() {}.getType());
            for (int i = 0; i < mobileList.size(); i++) {
                if (mobile.equals(mobileList.get(i).getContent())) {
                    contactMobileUuid = mobileList.get(i).getUuid();
                    break;
                }
            }
        }
    }

    /**
     * Runs on the I/O executor. It writes pickedTime as the contact's next-contact time, even when
     * empty, then inserts the record. UI work is posted back: the callback, a RecordUpdate event
     * on the ContactDetail channel, keyboard hiding and dismissal.
     */
    private void saveRecordToDb() {
        updateTool.updateNextContactTime(contactUuid, pickedTime);
        addTool.addRecord(record);
        ((Activity) context).runOnUiThread(() -> {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
            LiveEventBus.get("ContactDetail").post("RecordUpdate");
            toggleSoftInput((Activity) context, noteEdit);
            dismiss();
        });
    }

    // Shows and then immediately hides the soft keyboard for the given view
    public static void toggleSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * onCancel has a default empty body, so the interface has no abstract method and cannot be
     * written as a lambda; implementers override onCancel in a named or anonymous class. It fires
     * on cancel and after a successful save.
     */
    public interface CancelCallback {
        default void onCancel() {
        }
    }

    /**
     * Replaces any earlier callback; null turns the notifications off, since both call sites check
     * for it.
     */
    public void setCancelCallback(CancelCallback callback) {
        this.cancelCallback = callback;
    }
}
