/*
 * Binds contact records, each with an optional photo grid, an optional note, the record type with
 * its time of day, and a date header. Photos come from the comma-separated images string: each key
 * is resolved through ImageCache and shown in a nested two-column RecordImgAdapter, whose clicks
 * are passed to the outer RecordItemClickListener together with that row's URL list. The date
 * header is shown only when a record falls on a different day from the previous row, so
 * consecutive same-day rows share one header. Taps on the record body and on the photo grid both
 * end in notifyRecordClick.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.tool.SpacesItemLinearLayoutManagerDecoration;

import app.util.ImageCache;
import app.util.TimeUtil;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordTb, BaseViewHolder> {

    /**
     * Indexed by record_type minus one, so "1" picks the first name and "4" the last. The first
     * entry ends with a space before the time is appended.
     */
    public String[] recordTypeNames = {"电话 ", "微信", "短信", "其他"};
    /**
     * A scratch list shared by all rows. It is cleared and refilled on each bind, then handed to
     * that row's nested adapter.
     */
    public List<String> imagePaths = new ArrayList<>();
    public RecordItemClickListener itemClickListener;
    public Context context;
    /**
     * Created once and added to each photo grid that has no decoration yet.
     */
    public SpacesItemLinearLayoutManagerDecoration itemDecoration;

    public RecordAdapter(Context context) {
        super(R.layout.item_record);
        this.context = context;
        itemDecoration = new SpacesItemLinearLayoutManagerDecoration(7, 2);
    }

    /**
     * Only the record reaches the listener. The clicked view is not passed on.
     */
    private void onItemClicked(RecordTb item, View view) {
        notifyRecordClick(item);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, RecordTb item) {
        String index = item.getImages();
        RecyclerView rvPhotos = helper.getView(R.id.rv_photos);
        imagePaths.clear();
        // 显示图片信息
        if (!TextUtils.isEmpty(index)) {
            // Example: "a,b" splits into the keys a and b and gives two URLs. A value with no
            // comma is resolved whole, as one URL.
            if (index.contains(",")) {
                String[] strings = index.split(",");
                for (int i = 0; i < strings.length; i++) {
                    imagePaths.add(ImageCache.getInstance().getImageUrl(strings[i]));
                }
            } else {
                imagePaths.add(ImageCache.getInstance().getImageUrl(index));
            }
            // A new layout manager and nested adapter are built on every bind, so a recycled row
            // never keeps another record's photos.
            rvPhotos.setLayoutManager(new GridLayoutManager(context, 2));
            RecordImgAdapter adapter = new RecordImgAdapter(context);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                    // The listener is looked up at click time, so a listener set after binding
                    // still receives image taps.
                    if (RecordAdapter.getItemClickListener(RecordAdapter.this) != null) {
                        RecordAdapter.getItemClickListener(RecordAdapter.this).onImageClick(adapter.getData(), position);
                    }
                }
            });
            adapter.setList(imagePaths);
            rvPhotos.setAdapter(adapter);
            // Without this guard, every rebind of a recycled grid would stack another copy of the
            // same decoration.
            if (rvPhotos.getItemDecorationCount() <= 0) {
                rvPhotos.addItemDecoration(itemDecoration);
            }
            rvPhotos.setVisibility(View.VISIBLE);
        } else {
            rvPhotos.setVisibility(View.GONE);
        }

        // 显示备注
        String note = item.getNote();
        TextView tvNote = helper.getView(R.id.tv_content);
        // An empty or null note hides the note view entirely, so it takes no space.
        if (!TextUtils.isEmpty(note)) {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(note);
        } else {
            tvNote.setVisibility(View.GONE);
        }

        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvEnglishDate = helper.getView(R.id.tv_english_date);
        TextView tvChineseDate = helper.getView(R.id.tv_chinese_date);
        String recordDateTime = item.getRecord_time();
        String chineseDate = null;
        Date date = null;
        // If getDateString throws, chineseDate stays null and the separate day and month views are
        // used further down.
        try {
            chineseDate = TimeUtil.getDateString(recordDateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int position = helper.getAdapterPosition();

        // 判断是否显示日期
        LinearLayout layoutTime = helper.getView(R.id.layout_time);
        // The click handler is set again on each bind so that it captures the current item and not
        // a recycled row's earlier one.
        helper.getView(R.id.layout_record).setOnClickListener(v -> onItemClicked(item, v));
        // Touch events on the photo grid are handed to layout_record's onTouchEvent, so a tap on
        // the grid area can also trigger the record click.
        rvPhotos.setOnTouchListener((v,e)->  helper.getView(R.id.layout_record).onTouchEvent(e));
        try {
            date = TimeUtil.parseDateTime(recordDateTime);
            // Example: if rows 2 and 3 fall on the same day, row 3 hides layout_time. Row 2 shows
            // it only if row 1 is on another day. Row 0 always shows it.
            if (position != 0) {
                List<RecordTb> records = getData();
                // 不是同一天
                if (!TimeUtil.isSameDay(date, TimeUtil.parseDateTime(records.get(position - 1).getRecord_time()))) {
                    layoutTime.setVisibility(View.VISIBLE);
                } else {
                    layoutTime.setVisibility(View.GONE);
                }
            } else {
                layoutTime.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // "HH:mm" gives a 24-hour time such as 14:05, which is appended directly after the type
        // name.
        String timeDate = TimeUtil.formatDate(date, "HH:mm");
        String recordType = item.getRecord_type();
        // Example: record_type "2" with time 09:30 shows the second name immediately followed by
        // 09:30.
        helper.setText(R.id.tv_record_type, recordTypeNames[Integer.valueOf(recordType) - 1] + timeDate);

        // When no date string is available, the day ("dd") and month ("MM") numbers are shown in
        // their own views. Otherwise only the single date string is shown.
        if (TextUtils.isEmpty(chineseDate)) {
            tvChineseDate.setVisibility(View.GONE);
            // 设置显示的日期
            tvDate.setVisibility(View.VISIBLE);
            tvEnglishDate.setVisibility(View.VISIBLE);
            tvEnglishDate.setText(TimeUtil.formatDate(date, "dd"));
            tvDate.setText(TimeUtil.formatDate(date, "MM"));
        } else {
            tvChineseDate.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.GONE);
            tvEnglishDate.setVisibility(View.GONE);
            tvChineseDate.setText(chineseDate);
        }
    }

    /**
     * A static accessor so the anonymous image-click listener can reach the outer adapter's
     * listener.
     */
    public static RecordItemClickListener getItemClickListener(RecordAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Implemented by the host screen. onRecordClick is called for the row body, and onImageClick
     * receives that row's URL list and the tapped index.
     */
    public interface RecordItemClickListener {

        void onRecordClick(RecordTb item);

        void onImageClick(List<String> paths, int position);
    }

    public void setRecordItemClickListener(RecordItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Does nothing while no listener is set.
     */
    public final void notifyRecordClick(RecordTb item) {
        if (itemClickListener != null) {
            itemClickListener.onRecordClick(item);
        }
    }
}
