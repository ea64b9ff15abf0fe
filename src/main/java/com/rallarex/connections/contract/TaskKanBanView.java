package com.rallarex.connections.contract;

import com.rallarex.connections.model.TaskModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/**
 * A contact's task board as its presenter sees it.
 */
public interface TaskKanBanView extends BatchActionView {

    /** One page of the contact's tasks (empty when there are no more or the request failed); main thread. */
    void onTasksLoaded(List<TaskModel> taskModels);
}
