/*
 * Shows groups and their contacts as one flat node list in a RecyclerView whose rows can be
 * reordered by vertical drag. dragCallback decides which rows may be picked up and which swaps are
 * accepted, while dragListener collapses every group when a group drag starts. When a drag ends,
 * dragListener either cuts the list down to group rows or reports the contact's new group and
 * rebuilds the tree through regroupData. regroupData feeds each run of contact rows to
 * addGroupWithChildren, which attaches them to the group row above and gives empty expanded groups
 * a placeholder contact whose uuid is "-1". After a drop the flat data is saved through
 * PrefsHelper, and every setList also clears the current member of the shared swipe group.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.GroupModel;

import app.contacts.ui.adapter.ContactItemProvider;
import app.contacts.ui.adapter.GroupItemProvider;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.VibratorUtils;

import com.billy.android.swipe.SwipeConsumerExclusiveGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupNodeAdapter extends BaseNodeAdapter implements DraggableModule {

    /**
     * Callback for the ItemTouchHelper built in the constructor: getMovementFlags chooses which
     * rows can be lifted and onMove accepts or refuses each swap while a drag is in progress.
     */
    public DragAndSwipeCallback dragCallback = new DragAndSwipeCallback(getDraggableModule()) {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // A group sort mode of 0 turns dragging off for every row.
            if (PrefsHelper.getGroupSortMode() == 0) return makeMovementFlags(0, 0);
            // View type 0 is a group and 1 is a contact, matching getItemType, so any other row
            // stays fixed.
            if (viewHolder.getItemViewType() != 1 && viewHolder.getItemViewType() != 0) {
                return makeMovementFlags(0, 0);
            }
            int position = viewHolder.getAdapterPosition();
            // Clamps a stale position to the last index: with 5 rows, a reported position of 5
            // becomes 4.
            if (position >= getData().size()) {
                position = getData().size() - 1;
            }
            // RecyclerView reports -1 (NO_POSITION) for a holder that is no longer bound to a row.
            if (position == -1) {
                return makeMovementFlags(0, 0);
            }
            //默认组和占位项不可拖动
            BaseNode baseNode = getData().get(position);
            if (baseNode instanceof GroupModel) {
                GroupModel groupModel = (GroupModel) baseNode;
                if (groupModel.getIsDefault() == 1) {
                    return makeMovementFlags(0, 0);
                }
            } else if (baseNode instanceof ContactsModel) {
                ContactsModel contactsModel = (ContactsModel) baseNode;
                if (contactsModel.getContact_uuid().equals("-1"))
                    return makeMovementFlags(0, 0);
            }
            // Only up and down drags are allowed, and the swipe flags stay 0.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        // Returning false refuses the swap with target; the answer depends on the dragged node,
        // the target node and the rows just above and below the target.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            Log.d(tag, "start---" + fromPosition);
            if (fromPosition >= getData().size()) {
                fromPosition = getData().size() - 1;
            }
            BaseNode baseNode = getData().get(fromPosition);

            int toPosition = target.getAdapterPosition();
            Log.d(tag, "end---" + fromPosition);
            if (toPosition >= getData().size()) {
                toPosition = getData().size() - 1;
            }
            BaseNode baseNode2 = getData().get(toPosition);
            // True when the drag goes upward, toward a lower index.
            boolean direction = fromPosition > toPosition;

            // The target's neighbours are clamped to the list, so at the first row baseNode3 is
            // the target itself and at the last row baseNode4 is.
            int newPosition01 = toPosition - 1;
            if (newPosition01 < 0) {
                newPosition01 = 0;
            }
            BaseNode baseNode3 = getData().get(newPosition01);

            int newPosition02 = toPosition + 1;
            if (newPosition02 >= getData().size()) {
                newPosition02 = getData().size() - 1;
            }
            BaseNode baseNode4 = getData().get(newPosition02);
            //主位置
            if (baseNode instanceof ContactsModel) {
                //交换目标位置
                if (baseNode2 instanceof GroupModel) {
                    GroupModel groupModel2 = (GroupModel) baseNode2;
                    // A contact may not take the place of the default group when that group sits
                    // in the last row.
                    if (groupModel2.getIsDefault() == 1 && toPosition == getData().size() - 1) {
                        return false;
                    }
                    // Collapsed target group: refused when the row above it is also a collapsed
                    // group, or on a downward drag when the row below is a group. Example: for
                    // rows G1 c1 G2 G3 with G2 and G3 collapsed, dragging c1 down onto G2 is
                    // refused because G3 is a group.
                    if (!groupModel2.isExpanded()) {
                        if (baseNode3 instanceof GroupModel && !((GroupModel) baseNode3).isExpanded()) {
                            return false;
                        } else if (baseNode4 instanceof GroupModel && !direction) {
                            return false;
                        }
                    } else {
                        // Expanded target group: refused when it sits between two groups, or on an
                        // upward drag when a group is above it and a contact below.
                        if (baseNode3 instanceof GroupModel && baseNode4 instanceof GroupModel) {
                            return false;
                        }
                        if (baseNode3 instanceof GroupModel && direction && baseNode4 instanceof ContactsModel) {
                            return false;
                        }
                    }
                }
            } else {
                // A dragged group is refused only when the target is the default group in the last
                // row.
                GroupModel groupModel = (GroupModel) baseNode2;
                if (groupModel.getIsDefault() == 1 && toPosition == getData().size() - 1) {
                    return false;
                }
            }
            return true;
        }
    };
    public String tag = "DDDD";
    /**
     * Finishes a drop by updating the data model and persisting it, and animates the row's
     * elevation down at drag end and up at drag start.
     */
    public OnItemDragListener dragListener = new OnItemDragListener() {
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            LogUtils.d("move end  to: " + pos);
            // With no position, nothing is saved and the raised elevation is not reset here.
            if (pos == -1)
                return;
            boolean isGroupChange = false;
            // A dropped group leaves only group rows in the list; onDataChanged is sent after the
            // save below.
            if (getItemType(getData(), pos) == 0) {
                showGroupsOnly();
                isGroupChange = true;
            } else {
                // The row above the dropped contact decides its new group: either another
                // contact's group_uuid or the group row's own uuid. This whole branch, including
                // regroupData, only runs when a nodeListener is set.
                if (nodeListener != null && pos < getData().size()) {
                    BaseNode baseNode = getData().get(pos);
                    BaseNode baseNode01 = getData().get(pos - 1);
                    String group_uuid;
                    if (baseNode01 instanceof ContactsModel) {
                        group_uuid = ((ContactsModel) baseNode01).getGroup_uuid();
                        nodeListener.onContactMoved(group_uuid, ((ContactsModel) baseNode).getContact_uuid());
                    } else if (baseNode01 instanceof GroupModel) {
                        group_uuid = ((GroupModel) baseNode01).getGroup_uuid();
                        nodeListener.onContactMoved(group_uuid, ((ContactsModel) baseNode).getContact_uuid());
                    }
                    regroupData();
                }
            }
            // Runs for both branches. When regroupData posts its setList because a layout is in
            // progress, this saves the data as it stood before the rebuild.
            PrefsHelper.saveGroupList(getData());
            if (isGroupChange && nodeListener != null) {
                nodeListener.onDataChanged();
            }

            // The animator only drives the reset of translationZ to 0 over 300 ms; below Lollipop
            // no reset happens here.
            ValueAnimator valueAnimator;
            int endColor = Color.rgb(245, 245, 245);
            BaseViewHolder itemHolder = (BaseViewHolder) viewHolder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                valueAnimator = ValueAnimator.ofArgb(endColor, Color.WHITE);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        itemHolder.itemView.setTranslationZ(0);
                    }

                });
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }


        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int pos, RecyclerView.ViewHolder target, int pos2) {
            Log.d(tag, "move d from: " + pos + " d to: " + pos2);
        }

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.d(tag, "drag start--" + pos);
            //如果是组，隐藏所有子node
            int type = getItemType(getData(), pos);
            BaseViewHolder itemHolder = (BaseViewHolder) viewHolder;
            if (type == 0) {
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getChildNode() != null) {
                        ((GroupModel) getData().get(i)).setIsExpand(0);
                        collapse(i);
                    }
                }
            }
            // Vibrates and raises the row to translationZ 30 for 300 ms to show that it has been
            // picked up.
            VibratorUtils.vibrate(getContext());
            ValueAnimator valueAnimator;
            int startColor = Color.rgb(245, 245, 245);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                valueAnimator = ValueAnimator.ofArgb(Color.WHITE, startColor);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        itemHolder.itemView.setTranslationZ(30);

                    }

                });
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }
        }
    };
    /**
     * Shared with both item providers, and cleared in setList after every data change.
     */
    public SwipeConsumerExclusiveGroup swipeManager = new SwipeConsumerExclusiveGroup(true);
    /**
     * May be null; the drop handler checks it before reporting a moved contact or a changed group
     * order.
     */
    public NodeChangeListener nodeListener;

    /**
     * Registers the drag listener and the ItemTouchHelper built from dragCallback on the draggable
     * module, then adds the group and contact providers and the child view ids whose clicks are
     * reported.
     */
    public GroupNodeAdapter(SwipeConsumerExclusiveGroup group) {
        getDraggableModule().setOnItemDragListener(dragListener);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        getDraggableModule().setItemTouchHelper(itemTouchHelper);
        // Both providers share the one swipeManager that setList calls markNoCurrent on.
        addNodeProvider(new GroupItemProvider(swipeManager));
        addNodeProvider(new ContactItemProvider(swipeManager));
        addChildClickViewIds(R.id.iv_sms, R.id.iv_phone, R.id.iv_head_info, R.id.iv_record, R.id.ll_layout, R.id.iv_setting,
                R.id.iv_add, R.id.iv_delete);
    }

    /**
     * Returns 0 for a group, 1 for a contact, and -1 for a negative position or another node type.
     * It also sets the drag move flags to 0 for the default group and 3 for every other row.
     */
    @Override
    public int getItemType(List<? extends BaseNode> list, int position) {
        if (position < 0) return -1;
        BaseNode baseNode = list.get(position);
        if (baseNode instanceof GroupModel) {
            GroupModel groupModel = (GroupModel) baseNode;
            if (groupModel.getIsDefault() == 1) {
                getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(0);
            } else {
                getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(3);
            }
            return 0;
        } else if (baseNode instanceof ContactsModel) {

            getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(3);
            return 1;
        }
        return -1;
    }

    /**
     * Turns the flat, possibly reordered row list back into group nodes. The first row must be a
     * group, because contacts are collected for the last group seen. Example: [G1, c1, c2, G2]
     * gives G1 with [c1, c2], then G2 with an empty list, since a group in the last row is flushed
     * at once.
     */
    public void regroupData() {
        //建立数据
        List<BaseNode> tempGroups = new ArrayList<>();
        GroupModel newGroupModel = null;
        List<BaseNode> nodes = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            // A row with a child list starts a new group; the group before it is flushed first
            // unless this is the first row.
            if (getData().get(i).getChildNode() != null) {
                if (i != 0) {
                    addGroupWithChildren(tempGroups, newGroupModel, nodes);
                }
                //增加一个组
                newGroupModel = (GroupModel) getData().get(i);
                nodes = new ArrayList<>();
                if (i == getData().size() - 1) {
                    //如果最后一位是组
                    addGroupWithChildren(tempGroups, newGroupModel, nodes);
                }
            } else {
                nodes.add((ContactsModel) getData().get(i));
                if (i == getData().size() - 1) {
                    addGroupWithChildren(tempGroups, newGroupModel, nodes);
                }
            }
        }
        // Changing adapter data while RecyclerView computes a layout throws, so in that case
        // setList is posted to run after the layout.
        if (getRecyclerView().isComputingLayout()) {
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    setList(tempGroups);
                }
            });
        } else {
            setList(tempGroups);
        }
    }

    /**
     * Keeps only the rows that are not contacts, each cast to GroupModel, and sets them as the new
     * list.
     */
    public final void showGroupsOnly() {
        //建立数据
        List<BaseNode> allData = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) instanceof ContactsModel) {
                continue;
            }
            GroupModel groupModel01 = (GroupModel) getData().get(i);

            if (groupModel01.getChildNode().size() == 1 && ((ContactsModel) groupModel01.getChildNode().get(0)).getContact_uuid().equals("-1")) {

            }
            allData.add(groupModel01);
        }
        setList(allData);

    }

    /**
     * Attaches the collected contacts to newGroupModel, stamps the group's uuid on each of them,
     * and adds the group to tempGroups.
     */
    public final void addGroupWithChildren(List<BaseNode> tempGroups, GroupModel newGroupModel,
                                      List<BaseNode> nodes) {
        // Only an expanded group gets nodes as its child list: a list of more than one drops the
        // placeholder, and an empty list gets one placeholder carrying the group's uuid. A
        // collapsed group keeps the child list it already had.
        if (newGroupModel.isExpanded()) {
            if (nodes.size() > 1) {
                for (int i = 0; i < nodes.size(); i++) {
                    ContactsModel contactsModel = (ContactsModel) nodes.get(i);

                    if (contactsModel.getContact_uuid().equals("-1")) {
                        nodes.remove(i);
                    }
                }
            } else if (nodes.size() < 1) {
                //添加一个占位模型
                ContactsModel emptyModel = new ContactsModel();
                emptyModel.setContact_uuid("-1");
                emptyModel.setGroup_uuid(newGroupModel.getGroup_uuid());
                nodes.add(emptyModel);
            }
            newGroupModel.setCalendarList(nodes);

        }
        for (int i = 0; i < nodes.size(); i++) {
            ContactsModel model = (ContactsModel) nodes.get(i);
            model.setGroup_uuid(newGroupModel.getGroup_uuid());
        }
        // The count is only set when exactly one node is present: 0 for a lone placeholder, 1 for
        // a real contact. Other sizes leave the count unchanged.
        if (nodes.size() == 1) {
            if ("-1".equals(((ContactsModel) nodes.get(0)).getContact_uuid())) {
                newGroupModel.setNumber(0);
            } else {

                newGroupModel.setNumber(1);
            }
        }

        tempGroups.add(newGroupModel);
    }

    /**
     * Saves the current flat row list the same way a finished drag does.
     */
    public void persistData() {
        PrefsHelper.saveGroupList(getData());
    }

    public void setNodeListener(NodeChangeListener listener) {
        this.nodeListener = listener;
    }

    /**
     * The data is replaced first, and then the swipe group is told that none of its members is
     * current.
     */
    @Override
    public void setList(@Nullable Collection<? extends BaseNode> newData) {
        super.setList(newData);
        if (swipeManager != null){ swipeManager.markNoCurrent();}
    }

    /**
     * onDataChanged follows a group reorder; onContactMoved gives the uuid of the group that now
     * holds a dropped contact, together with that contact's uuid.
     */
    public interface NodeChangeListener {
        void onDataChanged();

        void onContactMoved(String groupId, String contactId);
    }
}
