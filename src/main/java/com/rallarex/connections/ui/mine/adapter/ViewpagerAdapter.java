package com.rallarex.connections.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.R;
import com.rallarex.connections.model.VipDescModel;

import java.util.List;

/** The VIP features pager: one page per feature with its title, text and picture. */
public class ViewpagerAdapter extends RecyclerView.Adapter<ViewpagerAdapter.PageHolder> {

    private final List<VipDescModel> pages;

    public ViewpagerAdapter(List<VipDescModel> pages) {
        this.pages = pages;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        VipDescModel page = pages.get(position);
        holder.title.setText(page.getTitle());
        holder.content.setText(page.getContent());
        holder.image.setImageResource(page.getResId());
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final ImageView image;

        PageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_page_title);
            content = view.findViewById(R.id.tv_page_content);
            image = view.findViewById(R.id.iv_page_image);
        }
    }
}
