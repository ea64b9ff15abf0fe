package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.SimulationModel;

/**
 * The device's ringtones for the simulated call. Each row: the title, a mark when it is the chosen
 * one, and play/stop of its preview (child iv_play).
 */
public class IncomingCallRingtoneAdapter extends BaseQuickAdapter<SimulationModel.SimulationRingBean, BaseViewHolder> {

    public IncomingCallRingtoneAdapter() {
        super(R.layout.item_incoming_call_ringtone);
    }

    @Override
    protected void convert(BaseViewHolder holder, SimulationModel.SimulationRingBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_play,
                        item.isPlaying() ? R.drawable.ic_item_audio_pause : R.drawable.ic_play_ringtone)
                .setVisible(R.id.iv_check, item.getSelected());
    }
}
