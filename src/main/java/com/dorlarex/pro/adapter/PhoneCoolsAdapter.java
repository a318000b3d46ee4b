/*
 * Binds a list of AppInfo to rows of adapter_phone_cools, each row an icon and a label.
 * setAppInfoList swaps the whole list and redraws every row. Until it is first called the list is
 * null and the adapter reports no rows.
 */
package com.dorlarex.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.bean.AppInfo;

import java.util.List;

/**
 * 手机降温页：正在运行的应用列表
 */
public class PhoneCoolsAdapter extends RecyclerView.Adapter<PhoneCoolsAdapter.ViewHolder> {

    private List<AppInfo> appInfoList;

    private Context mContext;

    public PhoneCoolsAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAppInfoList(List<AppInfo> appInfoList) {
        // Keeps the caller's list object, so later changes to it appear only after another notify.
        this.appInfoList = appInfoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo appInfo = appInfoList.get(position);
        if (appInfo != null) {
            // A null entry is skipped, leaving the row with whatever the recycled holder showed
            // before. The icon is set as the view's background, so it fills the view's bounds.
            holder.icon.setBackground(appInfo.icon);
            holder.label.setText(appInfo.label);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_phone_cools, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return appInfoList == null ? 0 : appInfoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView label;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon);
            this.label = itemView.findViewById(R.id.label);
        }
    }
}
