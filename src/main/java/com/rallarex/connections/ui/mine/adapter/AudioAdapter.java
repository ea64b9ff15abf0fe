package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.SimulationModel;

/**
 * The recorded voice clips of the simulated call. Each row: the selection mark and name (tapping
 * them selects the clip, child audio_check), play/stop (audio_play) and delete (audio_delete);
 * the "无" (no clip) row has nothing to play or delete.
 */
public class AudioAdapter extends BaseQuickAdapter<SimulationModel.SimulationAudioBean, BaseViewHolder> {

    public AudioAdapter() {
        super(R.layout.item_simulation_audio);
    }

    @Override
    protected void convert(BaseViewHolder holder, SimulationModel.SimulationAudioBean item) {
        boolean isClip = !"无".equals(item.getAudioName());
        holder.setText(R.id.item_audio_name, item.getAudioName())
                .setImageResource(R.id.item_audio_selected,
                        item.getSelected() ? R.drawable.ic_simulation_selected : R.drawable.ic_ringtone_unchecked)
                .setImageResource(R.id.audio_play,
                        item.isPlaying() ? R.drawable.ic_item_audio_pause : R.drawable.ic_item_audio)
                .setGone(R.id.audio_play, !isClip)
                .setGone(R.id.audio_delete, !isClip);
    }
}
