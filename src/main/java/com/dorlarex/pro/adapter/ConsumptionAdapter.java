/*
 * Shows a list of AppInfo entries in a RecyclerView, one row per entry with its icon, label and
 * level. The caller hands over the whole list through setAppInfoList, which swaps the reference
 * and redraws every row. onCreateViewHolder inflates a row layout through the Context given at
 * construction, and onBindViewHolder copies one entry's fields into that row's cached views.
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
import com.solvafen.wifl.StringFog;

import java.util.List;

public class ConsumptionAdapter extends RecyclerView.Adapter<ConsumptionAdapter.ViewHolder> {


    /**
     * Held by reference, not copied, and null until setAppInfoList is first called; getItemCount
     * reports that as zero rows.
     */
    private List<AppInfo> appInfoList;

    private Context mContext;

    public ConsumptionAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAppInfoList(List<AppInfo> appInfoList) {
        this.appInfoList = appInfoList;
        // Every row is redrawn because the new list may differ at any position.
        notifyDataSetChanged();
    }


    @Override
    @SuppressLint("")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo appInfo = appInfoList.get(position);
        // A null entry leaves the row showing whatever its recycled holder was last bound to.
        if (appInfo != null) {
            holder.icon.setBackground(appInfo.icon);
            holder.label.setText(appInfo.label);
            holder.num.setText(appInfo.getLevel() + StringFog.a("", ""));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView itself adds the row, while parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_consumption, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return appInfoList == null ? 0 : appInfoList.size();
    }

    /**
     * Looks up the three child views once per inflated row so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView label;
        TextView num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon);
            this.label = itemView.findViewById(R.id.label);
            this.num = itemView.findViewById(R.id.num);
        }
    }

}
