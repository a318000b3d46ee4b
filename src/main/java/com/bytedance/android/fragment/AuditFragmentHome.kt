/*
 * Home screen that shows how much mobile data the whole device has used today and this month, and
 * compares it with daily and monthly limits the user sets. On every resume, checkAppStatus checks
 * usage access, the phone-state permission and the SIM; only when all three pass does displayData
 * query NetworkStatsManager through getTrafficResult. A tap on the enable button sets wasChecked
 * and runs checkSelfPermission, which opens the usage-access dialog or requests phone state
 * through the launcher registered in init; a granted result runs checkAppStatus again. init also
 * wires the limit dialog to the refreshLimits lambda and loads a random quote.
 */
package com.bytedance.android.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.android.databinding.AuditFragmentHomeBinding
import com.bytedance.android.dialogs.TrafficConfigDialog
import com.bytedance.android.libui.ui.dialog.AppOpsPermissionDialog
import com.bytedance.android.libui.ui.dialog.PermissionDescriptionDialog
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.AppTrafficUtils
import com.bytedance.android.libui.utils.ErrorState
import com.bytedance.android.libui.utils.SPUtils
import com.bytedance.android.utils.FunnyQuotesUtils
import java.util.Calendar
import java.util.Locale
import kotlin.math.max

/**
 * The route path lets the router create this fragment by path instead of by class.
 */
@Route(path = "/liuliang/fragment/connectfragment")
class AuditFragmentHome : AppBaseFragment<AuditFragmentHomeBinding>() {

    /**
     * Phone-state denials seen by this fragment instance; once it reaches 2 it is saved under the
     * same preference key that checkSelfPermission reads, so prompting stops across restarts too.
     */
    private var permissionsFrequency = 0

    /**
     * True only between a tap on the enable button and the next checkAppStatus, which uses it to
     * toast the reason for a failed check and then clears it; a resume without a tap stays silent.
     */
    private var wasChecked = false

    /**
     * Shown together with the system phone-state prompt and dismissed in the launcher callback.
     */
    private lateinit var descriptionDialog: PermissionDescriptionDialog

    /**
     * Assigned in setUpPermissionLauncher during init, because registerForActivityResult must run
     * before the fragment is started and cannot be deferred to a click handler.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Kept so that a second tap while the dialog is still showing does not open another one.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun init() {
        // Created before the launcher is registered, because the launcher callback dismisses it.
        descriptionDialog = PermissionDescriptionDialog(
            requireContext(),
            "电话权限使用说明",
            "开启电话读取权限，获取手机流量使用信息"
        )
        setUpPermissionLauncher()
        // Without a view binding nothing can be wired, so init stops here.
        val binding = binding ?: return
        binding.btnEnable.setOnClickListener {
            wasChecked = true
            checkSelfPermission()
        }
        // A lambda rather than a method so it can be handed to TrafficConfigDialog as a callback.
        // It does nothing unless at least one limit is set, so the no-config layout stays visible.
        // Example: a 30 GB monthly limit with no daily limit in a 30-day month gives 1 GB a day,
        // which is 1073741824 bytes.
        val refreshLimits = {
            // Limits are stored in GB; convert to bytes
            var monthLimitBytes =
                SPUtils.getFloat(context, "month_limit") *
                        1024f *
                        1024f *
                        1024f

            var todayLimitBytes =
                SPUtils.getFloat(context, "today_limit") *
                        1024f *
                        1024f *
                        1024f

            if (monthLimitBytes > 0 || todayLimitBytes > 0) {
                // Days in the current month, used to derive whichever limit is missing from the
                // other.
                val daysInMonth = Calendar.getInstance().getActualMaximum(Calendar.DATE)
                binding.noConfigSetLayout.visibility = View.GONE

                // A missing daily limit is the monthly limit spread evenly. After this step and
                // the next, both limits are non-zero, and the percentage divisions below rely on
                // that.
                if (todayLimitBytes == 0f) {
                    todayLimitBytes = monthLimitBytes / daysInMonth
                }

                // A missing monthly limit is the daily one times the days, e.g. 2 GB a day in a
                // 31-day month gives 62 GB.
                if (monthLimitBytes == 0f) {
                    monthLimitBytes = todayLimitBytes * daysInMonth
                }

                // Splitting on ':' and joining with nothing removes every colon from the formatted
                // size; every size on this screen gets the same treatment.
                binding.dailyLimitTv.text =
                    "上限: " + AppTrafficUtils.getDataUsageFormatted(
                        todayLimitBytes.toLong(), true
                    ).split(":").joinToString("")
                binding.monthLimitTv.text =
                    "上限: " + AppTrafficUtils.getDataUsageFormatted(
                        monthLimitBytes.toLong(), true
                    ).split(":").joinToString("")
                // getTrafficResult yields -1 when the stats query throws; that counts as nothing used.
                val todayUsedTraffic = max(0L, getTrafficResult(getDayStartTime()))
                val monthUsedTraffic = max(0L, getTrafficResult(getMonthStartTime()))
                // The percentage is used over limit and goes past 100 once the limit is exceeded;
                // 512 MB used of a 1 GB limit shows 50.00. Locale.CHINA keeps a dot as the decimal
                // separator.
                binding.todayUseTv.text =
                    "已经使用" + String.format(
                        Locale.CHINA, "%.2f",
                        todayUsedTraffic.toFloat().div(todayLimitBytes) * 100
                    ) + "%"
                // The progress bar takes the same ratio truncated to an int, so 49.9 becomes 49.
                binding.todayUseProgress.progress =
                    (todayUsedTraffic.toFloat().div(todayLimitBytes) * 100).toInt()
                binding.monthUseTv.text =
                    "已经使用" + String.format(
                        Locale.CHINA, "%.2f",
                        monthUsedTraffic.toFloat().div(monthLimitBytes) * 100
                    ) + "%"
                binding.monthUseProgress.progress =
                    (monthUsedTraffic.toFloat().div(monthLimitBytes) * 100).toInt()
                // Remaining daily allowance, clamped at zero so an overrun shows 0 rather than a
                // negative size.
                binding.availableTodayTv.text = AppTrafficUtils.getDataUsageFormatted(
                    max(0L, (todayLimitBytes - todayUsedTraffic).toLong()), true
                ).split(":").joinToString("")
            }
        }

        // Run once so stored limits appear as soon as the screen opens.
        refreshLimits()

        binding.trafficConfigBtn.setOnClickListener {
            // refreshLimits is passed as the dialog's callback so the limit cards can be redrawn
            // from inside it.
            TrafficConfigDialog(requireContext(), refreshLimits).show()
        }
        binding.trafficConfigBtn2.setOnClickListener {
            // The second button reuses the first button's handler through performClick.
            binding.trafficConfigBtn.performClick()
        }

        binding.loadJokeBtn.setOnClickListener {
            loadJoke()
        }
        // Shows a quote as soon as the screen opens.
        binding.loadJokeBtn.performClick()
    }


    override fun onResume() {
        super.onResume()
        // Checking on every resume means that coming back from usage-access settings or the
        // permission prompt updates the screen.
        checkAppStatus()
    }

    /**
     * Returns today's 00:00:00.000 in epoch millis, the query start time.
     */
    private fun getDayStartTime(): Long {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * Returns the first day of this month at 00:00:00.000 in epoch millis.
     */
    private fun getMonthStartTime(): Long {
        // The six-argument set zeroes hours, minutes and seconds but leaves MILLISECOND untouched,
        // so milliseconds are cleared separately; the day is then moved to the month's minimum
        // day.
        return Calendar.getInstance().apply {
            set(
                get(Calendar.YEAR), get(Calendar.MONTH),
                get(Calendar.DATE), 0, 0, 0
            )
            set(
                Calendar.DAY_OF_MONTH,
                getActualMinimum(Calendar.DAY_OF_MONTH)
            )
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    @SuppressLint("SetTextI18n")
    private fun displayData(binding: AuditFragmentHomeBinding) {
        // Totals come straight from getTrafficResult, which returns -1 when the query fails.
        val dayTraffic = getTrafficResult(getDayStartTime())
        val monthTraffic = getTrafficResult(getMonthStartTime())

        val dayTrafficList = AppTrafficUtils.getDataUsageFormatted(dayTraffic, true).split(":")
        val monthTrafficList =
            AppTrafficUtils.getDataUsageFormatted(monthTraffic, true).split(":")

        binding.tvTodayUsed.text = dayTrafficList.joinToString("")
        binding.tvMonthUsed.text = monthTrafficList.joinToString("")
        // Data is now showing, so the enable button is hidden.
        binding.btnEnable.visibility = View.GONE
    }


    // 使用 NetworkStatsManager
    private fun getTrafficResult(
        startTime: Long, endTime: Long = System.currentTimeMillis()
    ): Long {
        // Sums bytes sent and received over mobile networks by the whole device, not only this
        // app, from startTime to endTime, which defaults to now.
        val manager =
            requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // The query throws without usage access; any exception is logged and turned into -1
        // instead of reaching the caller.
        return try {
            val result = manager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE, null, startTime, endTime
            )
            result.txBytes + result.rxBytes
        } catch (exp: Exception) {
            exp.printStackTrace()
            Log.d("TAG", "getTrafficResult: failed ${exp.localizedMessage}")
            -1L
        }

    }


    private fun checkAppStatus() {
        // 0 means every check passed and data is shown; 1 means the enable button is shown
        // instead.
        var status = 0
        if (hasReadNetworkStatsPermission() && hasReadPhoneStatePermission()) {
            if (hasSimCard(requireContext())) {
                status = 0
            } else {
                status = 1
            }
        } else {
            status = 1
        }
        if (status == 0) {
            binding?.let { displayData(it) }
        } else {
            binding?.apply { btnEnable.visibility = View.VISIBLE }
        }
        // When a check fails, the toast message follows check order: no SIM first, then usage
        // access, then phone state.
        if (wasChecked && status != 0) {
            val message = if (!hasSimCard(requireContext())) {
                ErrorState.NO_SIM.text
            } else if (!hasReadNetworkStatsPermission()) {
                ErrorState.APP_OPS_NOT_ALLOWED.text
            } else {
                ErrorState.NO_READ_PHONE.text
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Cleared on every call, so only the check right after a tap can show a toast.
        wasChecked = false
    }


    private fun checkSelfPermission() {

        // Checks run in the order SIM, usage access, phone state, and only the first missing one
        // is requested; without a SIM nothing is requested at all.
        if (!hasSimCard(requireContext())) {
            Toast.makeText(
                requireContext(),
                "无法为您提供精准流量信息服务，请插入SIM卡",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        if (hasReadNetworkStatsPermission()) {
            if (!hasReadPhoneStatePermission()) {
                // Denial count saved in preferences; once it or this session's count reaches 2,
                // the code stops prompting and asks for a manual grant instead.
                val value = SPUtils.getInt(
                    requireActivity(), "connect_permission_frequency"
                )
                if (value < 2 && permissionsFrequency < 2) {
                    // The system prompt and the description dialog open together; the result
                    // callback closes the description.
                    permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                    descriptionDialog.show()
                } else {
                    SPUtils.put(
                        requireActivity(), "connect_permission_frequency",
                        value
                    )
                    Toast.makeText(
                        requireContext(), "无法为您提供精准流量信息服务，\n请手动授予电话权限", Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // Both permissions are already held, so there is nothing to enable.
                binding!!.btnEnable.visibility = View.GONE
            }
        } else {
            // Usage access cannot be requested at runtime, so a dialog explains it and its
            // negative action opens the settings screen.
            if (appOpsPermissionDialog == null || !appOpsPermissionDialog!!.isShowing) {
                appOpsPermissionDialog = AppOpsPermissionDialog(
                    requireContext(),
                    onNegativeAction = {
                        startSettings()
                    }
                )
                appOpsPermissionDialog!!.show()
            }
        }
    }

    private fun startSettings() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // The package URI points the settings screen at this app; if no activity resolves the
        // intent, a toast asks the user to open settings manually.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                "请打开设置，授予流量查看权限",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    private fun hasReadNetworkStatsPermission(): Boolean {
        val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Android 10 (Q) replaced checkOpNoThrow with unsafeCheckOpNoThrow; both return the mode
        // without throwing.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), requireContext().packageName
            )
        } else {
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), requireContext().packageName
            )
        }
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT and every other mode count as denied.
        return mode == AppOpsManager.MODE_ALLOWED

    }

    private fun hasReadPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_PHONE_STATE
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Inflated without a parent; the container argument is not used.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AuditFragmentHomeBinding.inflate(inflater)

    private fun setUpPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                descriptionDialog.dismiss()
                if (isGranted) {
                    Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                    checkAppStatus()
                } else {
                    val message = ErrorState.NO_READ_PHONE.text
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    permissionsFrequency += 1
                    // The counter is saved only when it reaches exactly 2, which stops further
                    // prompts in checkSelfPermission even after a restart.
                    if (permissionsFrequency == 2) {
                        SPUtils.put(
                            requireActivity(), "connect_permission_frequency",
                            permissionsFrequency
                        )
                    }
                    Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
                }
            }
    }

    /**
     * The quote comes back synchronously, so the loading UI is shown and hidden within this one
     * call.
     */
    private fun loadJoke() {
        binding?.let { binding ->
            // 显示加载 UI
            handleJokeUI(binding, true)

            // 加载笑话
            val joke = FunnyQuotesUtils.getRandomQuote().quote
            binding.tvJoke.text = joke

            // 隐藏加载 UI
            handleJokeUI(binding, false)
        }
    }

    private fun handleJokeUI(binding: AuditFragmentHomeBinding, isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.jokeContentLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.loadJokeBtn.isEnabled = !isLoading
        // The tint follows isEnabled, set just above: grey while loading, dark otherwise.
        binding.loadJokeBtn.backgroundTintList = if (binding.loadJokeBtn.isEnabled) {
            ColorStateList.valueOf(Color.parseColor("#141414"))
        } else {
            ColorStateList.valueOf(Color.parseColor("#a2a2a2"))
        }
    }

    // logic for checking if the SIM card exists or not
    private fun hasSimCard(context: Context): Boolean {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        // Only the absent and unknown states count as no SIM; any other state, such as PIN
        // required, counts as present.
        return (simState != TelephonyManager.SIM_STATE_ABSENT
                && simState != TelephonyManager.SIM_STATE_UNKNOWN)
    }
}
