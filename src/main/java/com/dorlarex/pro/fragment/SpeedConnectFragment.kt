/*
 * Shows nearby Wi-Fi networks and the current connection state, and sends most user actions
 * through a half-screen ad before carrying them out. init sets up the list, then initManager
 * registers a scan broadcast receiver and may ask for a permission, and initData wires the adapter
 * and dialogs to callbacks on the SpeedWifiManagerUtil singleton. The Wi-Fi, connect and GPS
 * callbacks update the shared flags isOpen, isClose and isConnect and switch which status panels
 * are visible. onResume re-runs the checks in order: permission, then GPS, then Wi-Fi, then
 * connection. WifiScanReceiver rebuilds realWifiList from each non-empty scan and hands it to the
 * adapter.
 */
package com.dorlarex.pro.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.pro.activity.NetworkAccelerationActivity
import com.dorlarex.pro.adapter.SpeedConnectWifiAdapter
import com.dorlarex.pro.base.BaseVBFragment
import com.dorlarex.pro.bean.ScanResultsBean
import com.dorlarex.pro.databinding.SpeedFragmentHomeConnectBinding
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.NativeAdLoadManager
import com.dorlarex.pro.manager.NativeAdManager
import com.dorlarex.pro.popup.ConnectOptionsDialog
import com.dorlarex.pro.popup.ConnectingDialog
import com.dorlarex.pro.popup.PasswordConnectDialog
import com.dorlarex.pro.popup.SpeedPermissionDescriptionDialog
import com.dorlarex.pro.utils.PermissionRequestRecordUtil
import com.dorlarex.pro.utils.SPUtils
import com.dorlarex.pro.utils.SpeedWifiManagerUtil
import com.solvafen.wifl.StringFog
import java.util.Collections

class SpeedConnectFragment : BaseVBFragment<SpeedFragmentHomeConnectBinding>(), View.OnClickListener {

    /**
     * The three dialogs and the adapter are lateinit and created in initData, which init runs
     * before any click can arrive; using them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var connectingDialog: ConnectingDialog
    private lateinit var passwordConnectDialog: PasswordConnectDialog

    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var connectWifiAdapter: SpeedConnectWifiAdapter
    private lateinit var optionsDialog: ConnectOptionsDialog

    /**
     * Set by the Wi-Fi close callback and used up once by onFailed: while true, onFailed skips its
     * panel changes and resets the flag, so the disconnect that follows does not overwrite the
     * Wi-Fi-off layout from onClose.
     */
    private var isClose = false
    /**
     * Nullable, but onConnect, onFailed and whetherOpenGPS use it with !!, so they rely on
     * initManager having already assigned a non-null service.
     */
    private var locationManager: LocationManager? = null
    /**
     * One list instance that is cleared and refilled on every non-empty scan and then passed to
     * the adapter.
     */
    private lateinit var realWifiList: MutableList<ScanResultsBean>
    /**
     * Starts false, so whetherOpenWifi shows nothing until an open callback sets it; onClose sets
     * it back to false.
     */
    private var isOpen = false
    private var isConnect = false
    /**
     * mPosition and mSsid hold the row that was tapped last; the option, password and connect
     * callbacks read them later, so they always refer to that row.
     */
    private var mPosition = 0
    /**
     * Set at the end of initManager; onResume loads a native ad only once this is true.
     */
    private var isCreate = false
    private var mSsid: String? = null

    /**
     * Counts denials in this fragment instance only; it is written to SPUtils when it reaches
     * exactly 2, and the permission button stops retrying once it or the stored count reaches 2.
     */
    var permissionsFrequency = 0 // 申请权限的次数//权限申请弹窗
    private lateinit var descriptionDialog: SpeedPermissionDescriptionDialog
    private val PERMISSION_REQUEST_CODE: Int = 100
    /**
     * Created with the fragment so that the same instance registered in initManager can be
     * unregistered in onDestroy.
     */
    private val mWifiScanReceiver: WifiScanReceiver = WifiScanReceiver()

    /**
     * Order matters: the layout manager is set before initData attaches the adapter, and
     * initManager creates descriptionDialog before applyLocationPermission shows it. The click
     * listeners are set last because they use dialogs built in initData.
     */
    override fun init() {


        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.connectRecyclerView.setLayoutManager(mLayoutManager)
        /**
         * 可用于播放动画。
         */
        binding.connectAccelerateInstantly.playAnimation()
        initManager()
        initData()
        binding.connectSecurityDetectionLayout.setOnClickListener(this)
        binding.connectAntiRubbingNetLayout.setOnClickListener(this)
        binding.connectThePhoneCoolsDownLayout.setOnClickListener(this)
        // NetworkAccelerationActivity is started only inside the close callback passed to
        // loadGGInt, not directly on the click.
        binding.connectAccelerateLayout.setOnClickListener {
            //点击进入加速详情
            loadGGInt(object : HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    //启动网络加速页
                    val intent = Intent(
                        requireActivity(), NetworkAccelerationActivity::class.java
                    )
                    startActivity(intent)
                }

            })
        }
        // A retry is allowed only while both counts are below 2. For example, a stored count of 2
        // takes the else branch, which writes the same count back and shows a toast.
        binding.openPermissions.setOnClickListener {
            val permissionCount = SPUtils.getInt(StringFog.a("", ""))
            if (permissionsFrequency < 2 && permissionCount < 2) {
                applyLocationPermission()
            } else {
                SPUtils.put(
                    StringFog.a("", ""), permissionCount
                )
                ToastUtils.showLong(StringFog.a("", ""))
            }
        }
        // Sends the user to a system screen through an intent; the result comes back through the
        // GPS state listener, not here.
        binding.openGps.setOnClickListener {
            toggleGPS()
        }
        // Scans right after enabling; the results come back asynchronously through
        // WifiScanReceiver.
        binding.openWifi.setOnClickListener {
            SpeedWifiManagerUtil.getInstance().setWifiEnabled(true)
            SpeedWifiManagerUtil.getInstance().startScan()
        }
    }

    /**
     * Gets the system service, builds the description dialog, then asks for the permission, and
     * registers the scan receiver last. That receiver has one matching unregister, in onDestroy.
     */
    private fun initManager() {

        locationManager =
            activity?.getSystemService(StringFog.a("", "")) as LocationManager?
        // 使用自定义对话框
        descriptionDialog = SpeedPermissionDescriptionDialog(
            requireContext(), StringFog.a("", ""), StringFog.a("", "")
        )
        /**
         * 添加权限
         */
        applyLocationPermission()
        val filter: IntentFilter = IntentFilter(StringFog.a("", ""))
        requireContext().registerReceiver(mWifiScanReceiver, filter)
        isCreate = true
    }

    /**
     * Does nothing when PermissionRequestRecordUtil reports no request is needed. When a request
     * is needed but not allowed, it shows only a toast. Otherwise it fires the system request and
     * shows descriptionDialog, which onRequestPermissionsResult dismisses.
     */
    private fun applyLocationPermission() {
        if (PermissionRequestRecordUtil.needsRequest(StringFog.a("", ""))) {
            if (PermissionRequestRecordUtil.canRequest(StringFog.a("", ""))) {
                requestPermissions(arrayOf(StringFog.a("", "")), PERMISSION_REQUEST_CODE)
                // 显示自定义弹窗
                descriptionDialog.show()
            } else {
                ToastUtils.showLong(StringFog.a("", ""))
            }
        }
    }

    /**
     * The first four set* calls hook the adapter and dialogs to each other; the last three
     * register callbacks on the SpeedWifiManagerUtil singleton instead of on views.
     */
    private fun initData() {
        realWifiList = ArrayList()
        connectWifiAdapter = SpeedConnectWifiAdapter(requireActivity())
        binding.connectRecyclerView.setAdapter(connectWifiAdapter)


        optionsDialog = ConnectOptionsDialog(requireContext())
        passwordConnectDialog = PasswordConnectDialog(requireContext())
        connectingDialog = ConnectingDialog(requireContext())

        setFreeConnectionOnClick()
        setItemOnClickListener()
        setPasswordOnClickListener()
        setSecureOnClickListener()
        setPasswordConnectInterface()
        setWifiStateListener()
        setWifiConnectListener()
        setGpsStateListener()
    }

    /**
     * Every ad-gated action passes through here; the caller's work runs from the callback wrapped
     * in LoadGGIntListener.
     */
    private fun loadGGInt(callback: HalfScreenManager.IHalfScreenListener) {

        HalfScreenManager.getInstance().showAdWithListener(requireActivity(), LoadGGIntListener(callback))
    }

    /**
     * If pollAd returns null, the ad already in flAd is kept. Otherwise the old one is destroyed
     * before the new one is rendered into the same container.
     */
    private fun loadNativeAd() {
        val ad = NativeAdLoadManager.getInstance().pollAd(requireActivity())
        ad?.let {
            NativeAdManager.getInstance().destroyAndHide(binding.flAd)
            NativeAdManager.getInstance().renderNativeAd(requireActivity(), binding.flAd, it)
        }
    }

    /**
     * This path passes true with a null SSID and password to showAdOrConnect. The password path
     * passes false with mSsid and the typed password.
     */
    private fun setFreeConnectionOnClick() {
        connectWifiAdapter.setFreeConnectionOnClick { wifiName ->
            //点击连接Wifi进入连接页（补个半屏广告）
            loadGGInt(object : HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    connectingDialog.show()
                    connectingDialog.setDeviceName(wifiName)
                    connectingDialog.showConnectedLayout()
                    connectingDialog.window?.getDecorView()?.setBackground(null)
                    connectingDialog.showAdOrConnect(true, null, null)
                }
            })
        }
    }

    /**
     * Every GPS state change re-runs the full GPS, then Wi-Fi, then connection check chain.
     */
    private fun setGpsStateListener() {
        SpeedWifiManagerUtil.getInstance().setGpsStateListener {
            whetherOpenGPS()
        }
    }

    /**
     * The SSID and position are saved before the options dialog opens, because its callbacks do
     * not receive them.
     */
    private fun setItemOnClickListener() {
        connectWifiAdapter.setItemOnClickListener { position, ssid ->
            mSsid = ssid
            mPosition = position
            optionsDialog.show()
        }
    }

    /**
     * An empty password does nothing here; only a non-empty one opens the connecting dialog for
     * mSsid.
     */
    private fun setPasswordConnectInterface() {
        passwordConnectDialog.setConnectCallback { password ->
            Log.d(TAG, StringFog.a("", "") + password)
            if (password != "") {
                connectingDialog.show()
                connectingDialog.setDeviceName(mSsid)
                connectingDialog.showConnectedLayout()
                connectingDialog.window?.getDecorView()?.setBackground(null)
                connectingDialog.showAdOrConnect(false, mSsid, password)
            }
        }
    }

    /**
     * The options dialog is dismissed inside the ad callback, so it stays visible until the ad
     * closes.
     */
    private fun setPasswordOnClickListener() {
        optionsDialog.setPasswordConnectListener {
            //主界面点击密码连接 进入页面（补个半屏广告）
            loadGGInt(object : HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    optionsDialog.dismiss()
                    passwordConnectDialog.show()
                    passwordConnectDialog.setDeviceName(mSsid)
                    passwordConnectDialog.window?.getDecorView()?.setBackground(null)
                }
            })
        }
    }

    private fun setSecureOnClickListener() {
        optionsDialog.setSecureConnectListener { // 进入连接页（补个半屏广告）
            loadGGInt(object : HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    optionsDialog.dismiss()
                    connectingDialog.show()
                    connectingDialog.setDeviceName(mSsid)
                    connectingDialog.showConnectedLayout()
                    connectingDialog.window?.getDecorView()?.setBackground(null)
                    connectingDialog.showAdOrConnect(true, null, null)
                }
            })
        }
    }

    /**
     * Both callbacks change the UI only when the permission is granted and the provider is
     * enabled. Otherwise they just update isConnect and the dialogs.
     */
    private fun setWifiConnectListener() {
        SpeedWifiManagerUtil.getInstance().setConnectListener(object : SpeedWifiManagerUtil.ConnectListener {
            @SuppressLint("NotifyDataSetChanged", "")
            override fun onConnect() {
                isConnect = true
                passwordConnectDialog.dismiss()
                connectingDialog.dismiss()
                Log.d(
                    StringFog.a("", ""), StringFog.a("", "") + mPosition
                )
                if (ContextCompat.checkSelfPermission(requireContext(), StringFog.a("", "")) == PackageManager.PERMISSION_GRANTED) {
                    if (locationManager!!.isProviderEnabled(StringFog.a("", ""))) {
                        SpeedWifiManagerUtil.getInstance().startScan()
                        // The link speed is shown in NetworkLatencyNum and the frequency in
                        // connectTransferRateNum, as the bindings below are named.
                        val wifiInfo: WifiInfo = SpeedWifiManagerUtil.getInstance().mWifiManager.getConnectionInfo()
                        val wifiSpeed = wifiInfo.getLinkSpeed()
                        if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) { //设置当前连接的WiFi
                            binding.deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid())
                        }
                        binding.NetworkLatencyNum.setText(wifiSpeed.toString())
                        binding.connectTransferRateNum.setText(wifiInfo.getFrequency().toString())
                        // getSSID returns the name wrapped in quotes, so the first and last
                        // characters are cut off. For example, "\"Home\"" becomes Home, which is
                        // then moved to the top of the adapter.
                        connectWifiAdapter.moveItemToFirst(TextUtils.substring(wifiInfo.getSSID(), 1, wifiInfo.getSSID().length - 1), mPosition)
                        mLayoutManager.scrollToPositionWithOffset(mPosition, 0)
                        // Set after the scroll to mPosition, so the list is laid out stacked from
                        // the end when it next redraws.
                        mLayoutManager.setStackFromEnd(true)
                        binding.cardViewTop.setVisibility(View.VISIBLE)
                        binding.connectAccelerateInstantly.setVisibility(View.VISIBLE)
                        binding.connectStatus.setVisibility(View.VISIBLE)
                        binding.notConnectStatus.setVisibility(View.GONE)
                        binding.connectRecyclerView.setVisibility(View.VISIBLE)
                        binding.notTurnedStatus.setVisibility(View.GONE)
                        binding.openPermissionsLayout.setVisibility(View.GONE)
                        connectWifiAdapter.setConnect(true)
                    }
                }
            }

            override fun onFailed(disconnectWifiName: String?) {
                Log.d(StringFog.a("", ""), StringFog.a("", ""))
                isConnect = false
                Log.d(StringFog.a("", ""), StringFog.a("", "") + disconnectWifiName + StringFog.a("", "") + mSsid)
                // This is true only when the dropped network is the last tapped one. For example,
                // "Cafe" against mSsid "Cafe" is true, while a null or empty mSsid is false.
                val isDisconnectWifi = TextUtils.equals(disconnectWifiName, mSsid) and !TextUtils.isEmpty(mSsid)
                if (isDisconnectWifi) {
                    passwordConnectDialog.dismiss()
                    connectingDialog.showNotConnectedLayout()
                }
                if (ContextCompat.checkSelfPermission(requireContext(), StringFog.a("", "")) == PackageManager.PERMISSION_GRANTED) {
                    if (locationManager!!.isProviderEnabled(StringFog.a("", ""))) {
                        Log.d(StringFog.a("", ""), StringFog.a("", ""))
                        SpeedWifiManagerUtil.getInstance().startScan()
                        binding.deviceName.setText("")
                        Log.d(StringFog.a("", ""), StringFog.a("", "") + isClose)
                        // When the drop follows Wi-Fi being turned off, the panels set by onClose
                        // are kept and the flag is cleared for the next disconnect.
                        if (!isClose) {
                            binding.cardViewTop.setVisibility(View.GONE)
                            binding.connectAccelerateInstantly.setVisibility(View.GONE)
                            binding.connectStatus.setVisibility(View.GONE)
                            binding.notConnectStatus.setVisibility(View.VISIBLE)
                            binding.notText.setText(StringFog.a("", ""))
                            binding.connectRecyclerView.setVisibility(View.VISIBLE)
                            binding.notTurnedStatus.setVisibility(View.GONE)
                            binding.openPermissionsLayout.setVisibility(View.GONE)
                            connectWifiAdapter.setConnect(false)
                        } else {
                            isClose = false
                        }
                    }
                }
            }
        })
    }

    private fun setWifiStateListener() {
        SpeedWifiManagerUtil.getInstance().setWifiStateListener(object : SpeedWifiManagerUtil.WifiStateListener {
            // Only the flags change here. The list becomes visible later, when whetherOpenWifi
            // runs from the GPS listener or onResume.
            override fun onOpen() {
                Log.d(StringFog.a("", ""), StringFog.a("", ""))
                isOpen = true
                isClose = false
            }

            // Without the permission, neither the flags nor the panels change, so isOpen keeps its
            // previous value.
            override fun onClose() {
                if (ContextCompat.checkSelfPermission(requireContext(), StringFog.a("", "")) == PackageManager.PERMISSION_GRANTED) {
                    isOpen = false
                    isClose = true
                    binding.cardViewTop.setVisibility(View.GONE)
                    binding.connectAccelerateInstantly.setVisibility(View.GONE)
                    binding.connectStatus.setVisibility(View.GONE)
                    binding.notConnectStatus.setVisibility(View.VISIBLE)
                    binding.notText.setText(StringFog.a("", ""))
                    binding.connectRecyclerView.setVisibility(View.GONE)
                    binding.notTurnedStatus.setVisibility(View.VISIBLE)
                    binding.openPermissionsLayout.setVisibility(View.GONE)
                    Log.d(
                        StringFog.a("", ""), StringFog.a("", "")
                    )
                }
            }
        })
    }
    /**
     * 开关gps
     */
    private fun toggleGPS() {
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start as its own task.
        val gpsIntent = Intent(StringFog.a("", ""))
        gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(gpsIntent)
    }
    /**
     * When the provider is off, only the open-GPS panel is shown. Otherwise the util's receiver is
     * registered, which onPause undoes, so every resume registers it again before the Wi-Fi check.
     */
    private fun whetherOpenGPS() {
        if (!locationManager!!.isProviderEnabled(StringFog.a("", ""))) {
            Log.d(TAG, StringFog.a("", ""))
            binding.notText.setText(StringFog.a("", ""))
            binding.connectStatus.setVisibility(View.GONE)
            binding.notConnectStatus.setVisibility(View.VISIBLE)
            binding.cardViewTop.setVisibility(View.GONE)
            binding.connectRecyclerView.setVisibility(View.GONE)
            binding.openGpsLayout.setVisibility(View.VISIBLE)
            binding.openPermissionsLayout.setVisibility(View.GONE)
            binding.connectAccelerateInstantly.setVisibility(View.GONE)
        } else {
            Log.d(TAG, StringFog.a("", ""))
            binding.openGpsLayout.setVisibility(View.GONE)
            SpeedWifiManagerUtil.getInstance().registerReceiver()
            whetherOpenWifi()
        }
    }
    /**
     * The scan runs before the connection panels are chosen; the new list arrives later through
     * WifiScanReceiver.
     */
    private fun whetherOpenWifi() {
        if (isOpen) {
            Log.d(TAG, StringFog.a("", ""))
            SpeedWifiManagerUtil.getInstance().startScan()
            binding.connectRecyclerView.setVisibility(View.VISIBLE)
            whetherWifiConnect()
        } else {
            binding.connectAccelerateInstantly.setVisibility(View.GONE)
            Log.d(TAG, StringFog.a("", ""))
        }
    }
    /**
     * The list is made visible in both branches; only the header panels depend on isConnect.
     */
    private fun whetherWifiConnect() {
        if (isConnect) {
            Log.d(TAG, StringFog.a("", ""))
            binding.connectStatus.setVisibility(View.VISIBLE)
            binding.notConnectStatus.setVisibility(View.GONE)
            binding.cardViewTop.setVisibility(View.VISIBLE)
            binding.connectAccelerateInstantly.setVisibility(View.VISIBLE)
        } else {
            Log.d(TAG, StringFog.a("", ""))
            binding.connectStatus.setVisibility(View.GONE)
            binding.cardViewTop.setVisibility(View.GONE)
            binding.notText.setText(StringFog.a("", ""))
            binding.notConnectStatus.setVisibility(View.VISIBLE)
            binding.connectAccelerateInstantly.setVisibility(View.GONE)
        }
        binding.connectRecyclerView.setVisibility(View.VISIBLE)
    }

    /**
     * 单击视图接口
     *
     * @param v 视图
     */
    override fun onClick(v: View) {
        // All three feature layouts share this handler. The clicked view and the fragment are
        // handed to ClickHalfScreenListener, which acts after the ad.
        loadGGInt(ClickHalfScreenListener(v, this))
    }

    /**
     * An empty or null scan result leaves the previous list on screen, because the list is cleared
     * only inside the non-empty branch.
     */
    inner class WifiScanReceiver : BroadcastReceiver() {
        @SuppressLint("")
        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(StringFog.a("", ""), StringFog.a("", ""))
            val scanResults = SpeedWifiManagerUtil.getInstance().getScanResults()
            if (CollectionUtils.isNotEmpty(scanResults)) {
                realWifiList.clear()
                val wifiInfo: WifiInfo = SpeedWifiManagerUtil.getInstance().getWifiManager().getConnectionInfo()
                val wifiMap: SimpleArrayMap<String, ScanResultsBean> = SimpleArrayMap()
                for (i in scanResults.indices) {
                    val scanWifi = ScanResultsBean()
                    val scanResult = scanResults[i]
                    scanWifi.setWifiName(scanResult.SSID)
                    scanWifi.setLevel(scanResult.level.toString())
                    scanWifi.setScanWifiResult(scanResult)
                    // 跳过只由空格组成的名称
                    if (scanWifi.getWifiName().contains(" ") && TextUtils.isEmpty(scanWifi.getWifiName().replace(" ", ""))) {
                        continue
                    }
                    // The brackets around capabilities are cut off, so "[ESS]" becomes ESS.
                    // Entries whose trimmed value equals this StringFog string are left out of the
                    // map.
                    if (!TextUtils.equals(StringFog.a("", ""), TextUtils.substring(scanResult.capabilities, 1, scanResult.capabilities.length - 1))) {
                        // The map is keyed by SSID, so several access points with the same name
                        // collapse to one entry. For example, two "Office" results keep only the
                        // later one.
                        wifiMap.put(scanResult.SSID, scanWifi)
                    }
                }
                var connectedWifi: ScanResultsBean? = null
                for (i in 0 until wifiMap.size()) {
                    if (wifiMap[wifiMap.keyAt(i)] != null) {
                        val scanResultsBean = wifiMap[wifiMap.keyAt(i)]!!
                        // When the network ID is valid, the entry whose name matches the
                        // quote-stripped connected SSID is held aside and kept out of the list to
                        // be sorted. Otherwise every entry goes into the list.
                        if (wifiInfo.getNetworkId() != WifiConfiguration.INVALID_NETWORK_ID) {
                            if (TextUtils.equals(TextUtils.substring(wifiInfo.getSSID(), 1, wifiInfo.getSSID().length - 1), scanResultsBean.getWifiName())) {
                                connectedWifi = scanResultsBean
                            } else {
                                realWifiList.add(scanResultsBean)
                            }
                        } else {
                            realWifiList.add(scanResultsBean)
                        }
                    }
                }
                // Sorts in place; the order comes from the compareTo of ScanResultsBean, as the
                // Comparable bound on sortList requires.
                sortList<ScanResultsBean>(realWifiList)
                // 当前连接的WiFi放在首位
                if (connectedWifi != null) {
                    // The connected network is added after sorting, so it stays first whatever the
                    // sort order is.
                    realWifiList.add(0, connectedWifi)
                }
                binding.listData.setVisibility(View.VISIBLE)
                connectWifiAdapter.setScanResults(realWifiList)
            }
        }
    }

    /**
     * 销毁Fragment
     */
    override fun onDestroy() {
        super.onDestroy()

        // Matches the single registration in initManager.
        requireContext().unregisterReceiver(mWifiScanReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in whetherOpenGPS, which onResume makes again.
        SpeedWifiManagerUtil.getInstance().unregisterReceiver()
    }

    /**
     * This is the deprecated fragment permission callback; it pairs with the requestPermissions
     * call in applyLocationPermission.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) { // 请求权限的结果为空，说明被取消掉
            if (grantResults.size == 0) {
                return
            }
            // 以最后一个结果判断权限是否被拒绝
            var permissionDenied = false
            for (grantResult in grantResults) {
                permissionDenied = grantResult == PackageManager.PERMISSION_DENIED
            }
            // The dialog is dismissed for both granted and denied results, but not when the result
            // array is empty, because that case returns earlier.
            descriptionDialog.dismiss()
            if (permissionDenied) { // 申请权限被拒绝，累加次数，达到两次时保存
                // The count is written to SPUtils only when it equals exactly 2, which is the
                // value the permission button checks against.
                permissionsFrequency++
                if (permissionsFrequency == 2) SPUtils.put(
                    StringFog.a("", ""), permissionsFrequency
                )
                Log.d(TAG, StringFog.a("", ""))
            } else {
                Log.d(TAG, StringFog.a("", ""))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, StringFog.a("", ""))
        // Without the permission, only the open-permissions panel is shown. With it, the GPS check
        // runs and leads into the Wi-Fi and connection checks.
        if (ContextCompat.checkSelfPermission(
                requireContext(), StringFog.a("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.cardViewTop.setVisibility(View.GONE)
            binding.notConnectStatus.setVisibility(View.VISIBLE)
            binding.connectStatus.setVisibility(View.GONE)
            binding.notText.setText(StringFog.a("", ""))
            binding.connectRecyclerView.setVisibility(View.GONE)
            binding.openPermissionsLayout.setVisibility(View.VISIBLE)
            binding.connectAccelerateInstantly.setVisibility(View.GONE)
        } else {
            whetherOpenGPS()
        }
        // The isCreate check keeps the ad load from running before initManager has finished.
        if (isCreate) {
            loadNativeAd()
        }
    }

    /**
     * An empty override; visibility changes for the page trigger nothing here.
     */
    override fun setUserPageVisible() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SpeedFragmentHomeConnectBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return SpeedFragmentHomeConnectBinding.inflate(inflater, container, false)
    }

    companion object {
        private val TAG = StringFog.a("", "")

        @RequiresApi(api = Build.VERSION_CODES.N)
        fun <T : Comparable<T>> sortList(list: List<T>?) {
            Collections.sort(list)
        }
    }
}
