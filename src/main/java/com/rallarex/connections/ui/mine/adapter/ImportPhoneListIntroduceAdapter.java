package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.PhoneListIntroduceModel;

import java.util.ArrayList;
import java.util.List;

/** The steps of importing contacts (3) or a phone list (4) from the Excel template. */
public class ImportPhoneListIntroduceAdapter extends BaseQuickAdapter<PhoneListIntroduceModel, BaseViewHolder> {

    public ImportPhoneListIntroduceAdapter(boolean importContact) {
        super(R.layout.item_import_introduce, steps(importContact));
    }

    private static List<PhoneListIntroduceModel> steps(boolean importContact) {
        List<PhoneListIntroduceModel> steps = new ArrayList<>();
        if (importContact) {
            steps.add(step(1, R.drawable.ic_introduce_contact_step_one, R.string.import_contact_step_one));
            steps.add(step(2, R.drawable.ic_introduce_contact_step_two, R.string.import_contact_step_two));
            steps.add(step(3, R.drawable.ic_introduce_contact_step_four, R.string.import_contact_step_three));
        } else {
            steps.add(step(1, R.drawable.ic_introduce_phone_list_step_one, R.string.import_phone_list_step_one));
            steps.add(step(2, R.drawable.ic_introduce_phone_list_step_two, R.string.import_phone_list_step_two));
            steps.add(step(3, R.drawable.ic_introduce_phone_list_step_three, R.string.import_phone_list_step_three));
            steps.add(step(4, R.drawable.ic_introduce_phone_list_step_four, R.string.import_phone_list_step_four));
        }
        return steps;
    }

    private static PhoneListIntroduceModel step(int step, int image, int description) {
        PhoneListIntroduceModel model = new PhoneListIntroduceModel();
        model.setStep(step);
        model.setImage(image);
        model.setDescription(description);
        return model;
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneListIntroduceModel item) {
        holder.setText(R.id.tv_step, getContext().getString(R.string.import_step_format, item.getStep()))
                .setText(R.id.tv_step_description, item.getDescription())
                .setImageResource(R.id.iv_step_image, item.getImage());
    }
}
