/*
 * Lists scanned Wi-Fi networks with a signal-strength icon, a security-detection button on the
 * first four rows and a divider under every row but the last. setScanResults replaces the
 * adapter's own list, and moveItemToFirst shifts a just-connected network to the top. setConnect
 * marks whether row 0 is that connected network; binding reads this flag to pick the connected
 * icon set and to decide whether the button opens SecurityDetectionActivity or calls the
 * FreeConnectionOnClick callback. Listeners should be set before rows are bound, because binding
 * attaches the row click only when a listener is present.
 */
package com.dorlarex.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.activity.SecurityDetectionActivity;
import com.dorlarex.pro.bean.ScanResultsBean;
import com.solvafen.wifl.StringFog;

import java.util.ArrayList;
import java.util.List;

public class SpeedConnectWifiAdapter extends RecyclerView.Adapter<SpeedConnectWifiAdapter.ViewHolder> {

    private static final String TAG = StringFog.a("", "");

    //扫描出的网络连接
    private List<ScanResultsBean> mScanResults = new ArrayList<>();
    private Context mContext;

    /**
     * Affects only the row at position 0; setConnect does not notify, so a change shows only the
     * next time row 0 is bound.
     */
    private boolean isConnect = false;

    public SpeedConnectWifiAdapter(Context context) {
        mContext = context;
    }

    private ItemOnClickListener itemOnClickListener;
    private FreeConnectionOnClick freeConnectionOnClick;

    @SuppressLint("NotifyDataSetChanged")
    public void setScanResults(List<ScanResultsBean> scanResults) {
        // Copies into the adapter's own list, so later changes to the caller's list do not reach
        // the adapter; scanResults must not be null, since addAll throws on null.
        mScanResults.clear();
        mScanResults.addAll(scanResults);
        notifyDataSetChanged();
    }

    /**
     * 把连接成功的wifi提前到第0位
     */
    public void moveItemToFirst(String connectedWifiName, int position) {
        // A position at or past the end leaves the list unchanged.
        if (mScanResults.size() <= position) {
            return;
        }
        ScanResultsBean connectedWifiBean = mScanResults.get(position);
        // The move happens only if the row at position still holds connectedWifiName, so a
        // position that now holds another network is left alone.
        if (TextUtils.equals(connectedWifiBean.getWifiName(), connectedWifiName)) {
            // The move is announced, then applied to the list, then rows 0 to position are rebound
            // so their position-dependent parts (security button, icon set, click positions) are
            // redrawn. For example, position 3 moves that item to 0, shifts old rows 0-2 to 1-3,
            // and rebinds rows 0-3.
            notifyItemMoved(position, 0);
            mScanResults.remove(position);
            mScanResults.add(0, connectedWifiBean);
            notifyItemRangeChanged(0, position + 1);
        }
    }


    public void setConnect(boolean aConnect) {
        isConnect = aConnect;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public void setFreeConnectionOnClick(FreeConnectionOnClick freeConnectionOnClick) {
        this.freeConnectionOnClick = freeConnectionOnClick;


    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScanResultsBean scanResultsBean = mScanResults.get(position);
        if (scanResultsBean != null) {
            if (itemOnClickListener != null) {
                // The lambda captures the position at bind time, which is why moveItemToFirst
                // rebinds the shifted rows to refresh it.
                holder.itemView.setOnClickListener(v -> {
                    Log.d(TAG, StringFog.a("", "") + mScanResults.get(0).getWifiName());
                    Log.d(TAG, StringFog.a("", "") + position);
                    itemOnClickListener.onClick(position, scanResultsBean.getWifiName());
                });
            }
            holder.deviceName.setText(scanResultsBean.getWifiName());
            // Rows 0 to 3 get the unconnected security-detection style; row 0 is restyled below
            // when isConnect is set.
            if (position <= 3) {
                holder.securityDetectionImgStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_adapter_security_detection_img));
                holder.securityDetectionTextStatus.setText(StringFog.a("", ""));
                holder.securityDetectionLayout.setBackground(mContext.getResources().getDrawable(R.drawable.speed_connect_not_security_detection_shape));
                holder.securityDetectionLayout.setVisibility(View.VISIBLE);
            } else {
                holder.securityDetectionLayout.setVisibility(View.GONE);
            }
            // level is stored as text, so it is parsed here; the bands below expect a value of
            // zero or less.
            int level = Integer.parseInt(scanResultsBean.getLevel());
            // 已连接的wifi位于第0位，使用已连接的信号图标
            if (position == 0 && isConnect) {
                // Bands are checked top-down, so a boundary value goes to the stronger band: -55
                // gives four bars, -67 three and -78 two. For example, -70 fails the first two
                // tests and gets two bars, while anything below -78 or above 0 gets one bar.
                if (level <= 0 && level >= -55) {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_four_level));
                } else if (level <= -55 && level >= -67) {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_three_level));
                } else if (level <= -67 && level >= -78) {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_two_level));
                } else {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_wifi_one_level));
                }
                holder.securityDetectionImgStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_adapter_security_detection_img));
                holder.securityDetectionTextStatus.setText(StringFog.a("", ""));
                holder.securityDetectionLayout.setBackground(mContext.getResources().getDrawable(R.drawable.speed_connect_security_detection_shape));
                holder.wifiStatusText.setVisibility(View.VISIBLE);
                holder.securityDetectionLayout.setVisibility(View.VISIBLE);
            } else {
                // A recycled holder may have shown this text for the connected row 0, so it is
                // hidden again here.
                holder.wifiStatusText.setVisibility(View.GONE);
                // Same bands as the connected branch, using the unconnected icon set.
                if (level <= 0 && level >= -55) {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_four_level));
                } else if (level <= -55 && level >= -67) {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_three_level));
                } else if (level <= -67 && level >= -78) {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_two_level));
                } else {
                    holder.wifiStatusImg.setBackground(mContext.getResources().getDrawable(R.mipmap.speed_connect_not_wifi_one_level));
                }
            }
            // The branch is chosen at tap time from the captured position and the current
            // isConnect value.
            holder.securityDetectionLayout.setOnClickListener(v -> {
                if (position == 0 && isConnect) {
                    Intent intent = new Intent(mContext, SecurityDetectionActivity.class);
                    mContext.startActivity(intent);
                } else {
                    if (freeConnectionOnClick != null) {
                        freeConnectionOnClick.onClick(scanResultsBean.getWifiName());
                    }
                }
            });
            Log.d(StringFog.a("", ""), StringFog.a("", "") + scanResultsBean.getLevel());

            // Only the last row hides its divider; every other row shows it again because holders
            // are recycled.
            if (position == getItemCount() - 1) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.speed_adapter_connect_wifi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mScanResults == null ? 0 : mScanResults.size();
    }

    /**
     * Caches each row's child views; view is the divider toggled at the end of onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView wifiStatusImg;
        ImageView securityDetectionImgStatus;
        TextView deviceName;
        TextView wifiStatusText;
        TextView securityDetectionTextStatus;
        ConstraintLayout securityDetectionLayout;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.wifiStatusImg = itemView.findViewById(R.id.wifi_status_img);
            this.securityDetectionImgStatus = itemView.findViewById(R.id.security_detection_img_status);
            this.deviceName = itemView.findViewById(R.id.device_name);
            this.wifiStatusText = itemView.findViewById(R.id.wifi_status_text);
            this.securityDetectionTextStatus = itemView.findViewById(R.id.security_detection_text_status);
            this.securityDetectionLayout = itemView.findViewById(R.id.security_detection_layout);
            this.view = itemView.findViewById(R.id.view);
        }
    }

    public interface ItemOnClickListener {
        /**
         * Receives the row position from its last binding and the network's name.
         */
        void onClick(int wifiListPosition, String wifiName);
    }

    public interface FreeConnectionOnClick {
        /**
         * Called with the network name when the security-detection button is tapped on any row
         * other than a connected row 0.
         */
        void onClick(String wifiName);
    }
}
