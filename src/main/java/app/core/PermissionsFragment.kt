/*
 * Shows a full-screen dialog listing the permissions and settings that a set of controllers
 * report, one row per item, and walks the user through granting them. Each controller exposes a
 * LiveData list of items, and all of them share one observer. Every emission tears down and
 * rebuilds the rows, then calls the view model's finish() once every controller can finish.
 * Buttons either send a runtime permission request or open a system settings screen. After a
 * settings screen is opened, a coroutine refreshes the controllers every 200 ms until the pending
 * item reports COMPLETED or the fragment resumes. The view model must be fetched in onAttach
 * before onCreateView observes its isReady flag.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.telteno.ui.main.MainNavigationActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
// logger.debug/info/warn(logTag, ...) below are DiagnosticLogger's static calls.
import app.core.DiagnosticLogger as logger

class PermissionsFragment : BaseFragment() {


    override fun getScreenName() = "permissions_view"
    private val analytics: AnalyticsTracker by inject()

    override fun getEventParams(): JSONObject = analytics.params("page", "main_list")

    /**
     * Always true, so every showing of this screen is tracked under permissions_view with the
     * page=main_list params.
     */
    override fun shouldTrackScreen(): Boolean {
        return true
    }

    /**
     * Holds the inflated views of one permission row. tag is the item type's description and
     * getOrCreateViewHolder looks rows up by it, so two items whose types share a description end
     * up on one row.
     */
    private data class PermissionViewHolder(
        val tag: String,
        val rootView: View,
        val titleView: TextView,
        val settingsView: TextView,
        val descriptionView: TextView,
        val allowButton: Button,
        val skipButton: Button,
        val separator: View,
        val permissionOkIcon: ImageView,
    )

    /**
     * Public and read only in onAttach and onStart: when true, both run their setup even if the
     * view model's isReady is not yet true; otherwise they return early while isReady is false or
     * unset.
     */
    var skipChecks = false

    private lateinit var viewModel: PermissionViewModel
    private lateinit var locationFlow: LocationPermissionFlow

    private lateinit var consentView: ConsentView
    /**
     * Nullable, unlike the other views, so every use goes through ?. or an early return, and the
     * list helpers do nothing when it is null.
     */
    private var permissionsLayout: LinearLayout? = null
    private lateinit var titleView: TextView
    private lateinit var backgroundView: View
    private lateinit var headerView: View

    /**
     * Set in onCreateView from the permission type. Its order decides the order of rows, and
     * onDestroy and every refresh walk it, so those need onCreateView to have run.
     */
    private lateinit var controllers: List<BaseController>

    /**
     * Recomputed on each read from the current value of every controller's items, concatenated in
     * controller order. A controller whose LiveData has no value yet adds nothing: with two
     * controllers holding 2 and 3 items the list has 5, but only 2 if the second has not emitted.
     */
    private val allPermissions: List<PermissionItem>
        get() {
            return ArrayList<PermissionItem>().apply {
                controllers.forEach { controller ->
                    controller.items.value?.let {
                        addAll(it)
                    }
                }
            }
        }

    /**
     * Type whose settings screen the user was sent to; non-null only while the polling loop in
     * startPermissionCheck should keep running.
     */
    private var pendingPermission: PermissionType2? = null
    /**
     * Polling coroutine from startPermissionCheck; cancelled by cancelPendingCheck and in
     * onDestroy.
     */
    private var pendingJob: Job? = null
    /**
     * Rows currently in permissionsLayout, in item order; cleared and refilled on every rebuild.
     */
    private val viewHolders = arrayListOf<PermissionViewHolder>()
    /**
     * Read from the arguments in onCreateView; stays DEFAULT when there are no arguments.
     */
    private var permissionType = ArgsBuilder.PermissionType.DEFAULT

    /**
     * Registered with observeForever, so it fires regardless of lifecycle state until onDestroy
     * removes it. Each emission rebuilds the rows, then checks whether a pending item has been
     * granted.
     */
    private val permissionsObserver by lazy {
        Observer<List<PermissionItem>> { list ->
            logger.debug(logTag, "received permissions")
            refreshPermissionViews()
            checkDeniedPermission()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        logger.debug(logTag, "onCreateView()")
        val view = inflater.inflate(R.layout.fragment_permissions_ui, container, false)

        headerView = view.findViewById<View>(R.id.permissionsHeader)!!
        consentView = view.findViewById<ConsentView>(R.id.consentView)!!
        permissionsLayout = view.findViewById(R.id.permissionsLayout)
        titleView = view.findViewById<TextView>(R.id.title)!!

        titleView.text = getString(R.string.need_this_permissions_for_correct_operation, getString(R.string.app_name))

        // The location flow is also used as a controller below, so one instance feeds both the
        // dialog observer and the row list.
        locationFlow = getViewModel()
        // Shows the system location dialog whenever flow turns true; false emissions are ignored.
        locationFlow.flow.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLocationDialog()
            }
        })
        // viewModel was set in onAttach, which runs before onCreateView; a false isReady closes
        // the dialog, and true is ignored here.
        viewModel.isReady.observe(viewLifecycleOwner, Observer {
            if (!it) {
                dismiss()
            }
        })
        val arguments = arguments
        logger.debug(logTag, "Args: $arguments")
        if (arguments != null) {
            // The int is the enum ordinal written by ArgsBuilder.build. A missing key falls back
            // to DEFAULT's ordinal, so reordering the enum changes what stored arguments mean.
            permissionType = ArgsBuilder.PermissionType.values()[arguments.getInt(
                "PermissionType",
                ArgsBuilder.PermissionType.DEFAULT.ordinal
            )]
        }

        // FINDER shows only the location rows; every other type shows all five controllers, with
        // the location flow second.
        controllers = when (permissionType) {
            ArgsBuilder.PermissionType.FINDER -> {
                listOf(
                    locationFlow,
                )
            }
            else -> {
                listOf(
                    getViewModel<PermissionPresenter>(),
                    locationFlow,
                    getViewModel<BatteryOptimizationViewModel>(),
                    getViewModel<ExtraPermissionController>(),
                    getViewModel<BatteryOptimizationController>(),
                )
            }
        }

        // An emission from any controller rebuilds all rows, since the observer reads
        // allPermissions across every controller.
        controllers.forEach { controller ->
            controller.items.observeForever(permissionsObserver)
        }

        // The root view receives the background colour in onStart.
        backgroundView = view
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logger.debug(logTag, "onAttach()")
        // Must be fetched here, before onCreateView observes isReady on this view model.
        viewModel = getViewModel()
        // Without skipChecks, start() and the floating full-screen style are applied only when
        // isReady is already true.
        if (!skipChecks && viewModel.isReady.value != true) {
            return
        }
        viewModel.start()
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FloatingFullscreenDialog)
    }

    override fun onStart() {
        super.onStart()
        logger.debug(logTag, "onStart()")
        // Same gate as in onAttach: only past it are the header and title hidden and the dialog
        // window stretched to the full screen.
        if (!skipChecks && viewModel.isReady.value != true) {
            return
        }
        headerView.visibility = View.INVISIBLE
        titleView.visibility = View.GONE
        // dialog is null when the fragment is not shown as a dialog, and the window layout is then
        // skipped.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        backgroundView.setBackgroundColor(requireContext().colorOf(R.color.bg_content))
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.debug(logTag, "onDestroy()")

        // Each controller is released and detached from the shared observer; the polling job is
        // cancelled last.
        controllers.forEach { controller ->
            controller.release()
            controller.items.removeObserver(permissionsObserver)
        }

        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        logger.debug(logTag, "onResume")
        // Refreshes every controller so the rows pick up changes made on a settings screen, then
        // stops any polling, since the fragment is back in front.
        controllers.forEach { controller ->
            controller.refresh()
        }
        cancelPendingCheck()
    }

    /**
     * Inflates one item_permissions row, stores the tag on the allow button and appends the row to
     * permissionsLayout at once; the caller records the holder in viewHolders.
     */
    private fun createViewHolder(tag: String): PermissionViewHolder {
        logger.debug(logTag, "addGroupView(tag: $tag)")

        val view = layoutInflater.inflate(R.layout.item_permissions, permissionsLayout, false)
        val titleView = view.findViewById<TextView>(R.id.title)!!
        val settingsIconView = view.findViewById<TextView>(R.id.settingsIcon)!!
        val descriptionView = view.findViewById<TextView>(R.id.description)!!
        val allowButton = view.findViewById<Button>(R.id.allowButton)!!.apply {
            this.tag = tag
        }
        val skipButton = view.findViewById<Button>(R.id.skipButton)!!
        val separator = view.findViewById<View>(R.id.spaceDivider)!!
        val permissionOkIcon = view.findViewById<ImageView>(R.id.permissionOkIcon)!!

        // When permissionsLayout is null the row is built but never shown.
        permissionsLayout?.addView(view)
        return PermissionViewHolder(
            tag,
            view,
            titleView,
            settingsIconView,
            descriptionView,
            allowButton,
            skipButton,
            separator,
            permissionOkIcon
        )
    }

    private fun findViewHolder(tag: String): PermissionViewHolder? {
        return viewHolders.firstOrNull {
            it.tag == tag
        }
    }

    /**
     * Because viewHolders is emptied before each rebuild, an existing row is found only when an
     * earlier item in the same pass had the same tag. The later item then overwrites that row's
     * texts and listeners.
     */
    private fun getOrCreateViewHolder(tag: String): PermissionViewHolder {
        var group = findViewHolder(tag)
        if (group == null) {
            logger.debug(logTag, "Adding group for: $tag")
            group = createViewHolder(tag)
            viewHolders.add(group)
        }
        return group
    }

    /**
     * Resets the list height to WRAP_CONTENT, which undoes the fixed height set by
     * resizePermissionsLayout, then runs onLaidOut synchronously; its Unit argument carries
     * nothing. The consent view is shown once at least one row exists and is not hidden again
     * here.
     */
    private fun updatePermissionsListLayout(onLaidOut: (Unit) -> Unit) {
        logger.debug(logTag, "updatePermissionsListLayout()")
        // Without the list layout, neither the callback nor the consent view update runs.
        val layout = permissionsLayout ?: return
        val parentParams = layout.layoutParams as ViewGroup.LayoutParams
        parentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layout.layoutParams = parentParams

        onLaidOut.invoke(Unit)
        if (viewHolders.isNotEmpty()) {
            consentView.visibility = View.VISIBLE
        }
    }

    /**
     * Pins the list's height and minimum height to its current measured height just before a
     * runtime permission request, so the rebuild triggered by the result starts from that fixed
     * size. A layout not yet measured gives a height of 0.
     */
    private fun resizePermissionsLayout() {
        val layout = permissionsLayout ?: return
        val parentParams = layout.layoutParams as ViewGroup.LayoutParams
        parentParams.height = layout.height
        layout.layoutParams = parentParams
        layout.minimumHeight = layout.height
    }

    private fun openAllFilesAccessSettings(type: PermissionType2) {
        // Acts only on Android R and later, and only while the app is not yet external storage
        // manager; otherwise it returns without starting the polling loop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return

        if (!Environment.isExternalStorageManager()) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            // With a package name the intent opens this app's own page; without a context it keeps
            // the general all-files-access action.
            val packageName = context?.applicationContext?.packageName
            if (packageName != null) {
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                intent.data = Uri.parse("package:$packageName")
            }
            startActivityForResult(intent, 123)
            startPermissionCheck(type)
        }
    }

    private fun openAppSettings(type: PermissionType2) {
        logger.debug(logTag, "Open settings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context?.packageName, null)
        }
        // Request code 123 is not handled in onActivityResult, so the change is picked up by the
        // polling loop and the refresh in onResume.
        startActivityForResult(intent, 123)
        startPermissionCheck(type)
    }

    private fun openLocationSettings(type: PermissionType2) {
        // Request code 2 makes onActivityResult refresh the controllers on return.
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2)
        startPermissionCheck(type)
    }

    private fun checkCompletion() {
        logger.debug(logTag, "checkCompletion() $allPermissions")
        // all() on an empty list is true, so no controllers would count as complete, but
        // onCreateView never builds an empty list.
        val allCompleted = controllers.all { it.isComplete() }
        if (allCompleted) {
            logger.debug(logTag, "all completed")
            viewModel.finish()
        }
    }

    private fun refreshPermissionViews() {
        logger.debug(logTag, "update UI()")
        // The removal and rebuild run inside the callback, so they are skipped when
        // permissionsLayout is null, while checkCompletion still runs after every emission.
        updatePermissionsListLayout {
            viewHolders.forEach { group -> permissionsLayout?.removeView(group.rootView) }
            viewHolders.clear()
            refreshPermissionItems()
            if (viewHolders.isNotEmpty()) {
                // The first row hides its separator, so dividers appear only between rows.
                viewHolders.first().separator.visibility = View.GONE
            }
        }
        checkCompletion()
    }

    /**
     * Binds each item to its row in three steps: type-specific texts and permission list, then
     * action-specific button state, then the click listeners.
     */
    private fun refreshPermissionItems() {
        allPermissions.forEach { item ->
            val group = getOrCreateViewHolder(item.type.tag)
            var settingsTitleResId: Int? = null
            // Types that set no array keep this empty one, and it is what an ALLOW_PERMISSION
            // click would request for them.
            var permissionsToRequest: Array<String> = emptyArray()
            // Reset first, because the row may already hold the state of an earlier item with the
            // same tag.
            group.settingsView.visibility = View.GONE
            group.allowButton.text = getString(R.string.allow)
            val appLabel = getString(R.string.app_name_short)
            when (item.type) {
                PermissionType2.FILE_ACCESS -> {
                    group.titleView.text = getString(R.string.file_access_permission)
                    group.descriptionView.text = getString(R.string.file_access_permission_description)
                    settingsTitleResId = R.string.file_access_permission
                    permissionsToRequest = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                PermissionType2.LOCATION_ACCESS_FOR_FINDER -> {
                    group.titleView.text = getString(R.string.location_access)
                    group.descriptionView.text = getString(R.string.app_needs_access_to_location, appLabel)
                    settingsTitleResId = R.string.location_access
                    permissionsToRequest = arrayOf("android.permission.ACCESS_FINE_LOCATION")
                }
                PermissionType2.LOCATION_ACCESS_FOR_CHILD -> {
                    group.titleView.text = getString(R.string.location_access)
                    group.descriptionView.text = getString(R.string.app_needs_access_to_location_for_rules, appLabel)
                    settingsTitleResId = R.string.location_access
                    permissionsToRequest = arrayOf("android.permission.ACCESS_FINE_LOCATION")
                }
                PermissionType2.USE_LOCATION_FOR_FINDER -> {
                    group.titleView.text = getString(R.string.use_gps_title)
                    group.descriptionView.text = getString(R.string.use_gps_description, appLabel)
                }
                PermissionType2.DEVICE_ADMIN_FOR_FAMILY_RULES -> {
                    group.titleView.text = getString(R.string.permission_device_admin)
                    group.descriptionView.text = getString(R.string.enable_device_admin_for_rules)
                }
                PermissionType2.DEVICE_ADMIN_FOR_FINDER -> {
                    group.titleView.text = getString(R.string.permission_device_admin)
                    group.descriptionView.text = getString(R.string.setup_screen_prevent_uninstall)
                }
                PermissionType2.ACCESSIBILITY -> {
                    group.titleView.text = getString(R.string.permission_accessibility)
                    group.descriptionView.text = "${getString(R.string.accessibility_trust_warning)}\n\n" +
                            getString(R.string.accessibility_usage_description)
                }
                PermissionType2.POST_NOTIFICATIONS -> {
                    group.titleView.text = getString(R.string.permission_notify_for_suspicious_activity)
                    group.descriptionView.text = getString(R.string.approve_notification_permission)
                    permissionsToRequest = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                }
                PermissionType2.IGNORE_BATTERY_OPTIMIZATIONS -> {
                    group.titleView.text = getString(R.string.battery_exemption_title)
                    group.descriptionView.text = getString(R.string.battery_exemption_description)
                }
                PermissionType2.COLLECT_DIAGNOSTIC_DATA -> {
                    group.titleView.text = getString(R.string.enable_data_collection_for_rules)
                    group.descriptionView.text = getString(R.string.collect_data_about_accuracy)
                }
                else -> {
                    // The type is reported and logged, and the row keeps whatever texts it already
                    // had.
                    ErrorReporter.report("Unknown permission type ${item.type}")
                    logger.warn(logTag, "Unknown permission type ${item.type}")
                }
            }

            // Only FILE_ACCESS and the two location types set this; the hint fills the
            // settings_permission_hint format with that type's title, though it is made visible
            // only for OPEN_SETTINGS.
            settingsTitleResId?.let {
                val settingTitle = requireContext().resources.getString(R.string.settings_permission_hint)
                val text = String.format(settingTitle, getString(it))
                group.settingsView.text = text
            }

            // A button text set here replaces the allow label from the reset above.
            when (item.action) {
                PermissionAction.TURN_ON_GPS -> {
                    group.allowButton.text = getString(R.string.enable_button)
                }
                PermissionAction.OPEN_SETTINGS -> {
                    group.allowButton.text = getString(R.string.open_settings)
                    group.settingsView.visibility = View.VISIBLE
                }
                // Hides the button and description and shows the check icon; the click listener
                // set below is attached again afterwards.
                PermissionAction.COMPLETED -> {
                    group.allowButton.visibility = View.INVISIBLE
                    group.allowButton.setOnClickListener(null)
                    group.settingsView.visibility = View.GONE
                    group.descriptionView.visibility = View.GONE
                    group.permissionOkIcon.visibility = View.VISIBLE
                }
                else -> {
                    // NOP
                }
            }

            // Captured at bind time, so a click acts on the action from the last rebuild even if
            // the item has changed since.
            val action = item.action
            group.allowButton.setOnClickListener {
                logger.debug(logTag, "Pressed button for: ${item.type}")
                when (action) {
                    PermissionAction.ALLOW_PERMISSION -> {
                        resizePermissionsLayout()
                        // The request code is the type's ordinal, which onRequestPermissionsResult
                        // maps back with values()[requestCode]; a type with ordinal 4 is requested
                        // with code 4.
                        requestPermissions(permissionsToRequest, item.type.ordinal)
                    }
                    PermissionAction.TURN_ON_GPS -> openLocationSettings(item.type)
                    PermissionAction.OPEN_SETTINGS -> openAppSettings(item.type)
                    PermissionAction.OPEN_FILE_ACCESS_SETTINGS -> openAllFilesAccessSettings(item.type)
                    // These three do nothing here; only onAfterAction below runs for them.
                    PermissionAction.OPEN_DEVICE_ADMIN -> {}
                    PermissionAction.OPEN_ACCESSIBILITY -> {}
                    PermissionAction.OPEN_IGNORE_BATTERY_OPTIMIZATIONS -> {}
                    else -> {
                        ErrorReporter.report("Unknown button action $action for item ${item.type}")
                        logger.warn(logTag, "Unknown button action $action for item ${item.type}")
                    }
                }
                // Runs after every branch, unknown actions included, and receives the host
                // activity.
                item.onAfterAction?.invoke(item.type, requireActivity())
            }

            // The skip button is shown and wired only when the item supplies a skip callback;
            // otherwise the layout's own visibility stays.
            item.onSkip?.let { onSkip ->
                group.skipButton.visibility = View.VISIBLE
                group.skipButton.setOnClickListener {
                    onSkip(item.type)
                }
            }
        }
    }

    /**
     * Runs on every item emission while a check is pending. Once the pending type's item reports
     * COMPLETED, it starts MainNavigationActivity in a new task and stops polling; a missing item
     * or any other action leaves the loop running.
     */
    private fun checkDeniedPermission() {
        pendingPermission?.let { pendingPermission ->
            logger.debug(logTag, "check denied permission for $pendingPermission")
            val item = allPermissions.firstOrNull { item ->
                item.type == pendingPermission
            }
            logger.debug(logTag, "check denied permission for $pendingPermission item: $item")
            if (item?.action == PermissionAction.COMPLETED) {
                logger.warn(logTag, "permission granted")
                val intent = Intent(context, MainNavigationActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                cancelPendingCheck()
            }
        }
    }

    /**
     * Stores the pending type and launches a loop in lifecycleScope that refreshes all controllers
     * every 200 ms until pendingPermission becomes null or the job is cancelled. It is a plain
     * launch, so it keeps running while the fragment is paused behind a settings screen.
     */
    private fun startPermissionCheck(type: PermissionType2) {
        pendingPermission = type
        pendingJob = lifecycleScope.launch {
            logger.debug(logTag, "Start checking denied permission loop for $pendingPermission")
            // Poll the controllers until the pending check is cancelled
            while (pendingPermission != null) {
                controllers.forEach { controller ->
                    controller.refresh()
                }
                delay(200L)
            }
            logger.debug(logTag, "Ended checking denied permission loop")
        }
    }

    /**
     * Clearing pendingPermission also ends the loop's while condition and makes
     * checkDeniedPermission a no-op until the next check starts.
     */
    private fun cancelPendingCheck() {
        pendingJob?.cancel()
        pendingJob = null
        pendingPermission = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        logger.info(
            logTag,
            "onRequestPermissionsResult ${permissions.joinToString()} requestCode $requestCode grantResults ${
                grantResults.joinToString()
            }"
        )
        // An empty grantResults, as when the request is interrupted, counts as not denied, so only
        // the refresh below runs.
        val isDenied = grantResults.any {
            it == PackageManager.PERMISSION_DENIED
        }
        if (isDenied) {
            // onDenied runs only when no requested permission asks for a rationale, which is the
            // case once the system no longer shows the prompt for it.
            val showRationale =
                permissions.any { requireActivity().shouldShowRequestPermissionRationale(it) }
            if (!showRationale) {
                val item = allPermissions.firstOrNull { item ->
                    item.type == PermissionType2.values()[requestCode]
                }
                logger.debug(logTag, "Permission denied: $item")
                item?.onDenied?.invoke(item.type)
            }
        }
        // Refreshed on every result so the rows reflect the new grant state.
        controllers.forEach { controller ->
            controller.refresh()
        }
    }

    private fun showLocationDialog() {
        // Confirming calls requestLocation on the flow; the other button does nothing.
        LocationDialogs.showSystemLocationDialog(
            this,
            onEnabledClicked = {
                locationFlow.requestLocation()
            }, onDisabledClicked = {

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2, from openLocationSettings, triggers a refresh; 123 and any other
        // code are left to polling and onResume.
        when (requestCode) {
            2 -> {
                controllers.forEach { controller ->
                    controller.refresh()
                }
            }
        }
    }

    /**
     * Builds the arguments read in onCreateView. The enum is stored by ordinal under the same key,
     * so its entry order must stay fixed.
     */
    companion object ArgsBuilder {
        enum class PermissionType {
            FINDER,
            DEFAULT,
        }

        fun build(permissionType: PermissionType) = Bundle().apply {
            putInt("PermissionType", permissionType.ordinal)
        }
    }
}

/**
 * Shared tag for every log call in the class and in this file.
 */
private val logTag: String = PermissionsFragment::class.java.simpleName

// The names this file reads the tree's classes by, on the members that hold those roles.
// ExtraPermissionController: the notification block, SecondaryModuleRegistrar's fourth definition.
private typealias ExtraPermissionController = DecodeSession

/**
 * Spreads the alternating keys and values into createParams, so params("page", "main_list") passes
 * them as two vararg elements.
 */
private fun AnalyticsTracker.params(vararg keysAndValues: Any?): JSONObject = createParams(*keysAndValues)

/**
 * Short names the fragment reads items by; each forwards to the item's getter function.
 */
private val PermissionItem.type: PermissionType2 get() = type()
private val PermissionItem.action: PermissionAction get() = buttonAction()
private val PermissionItem.onAfterAction get() = onActionPressed()
private val PermissionItem.onSkip get() = onSkipPressed()
private val PermissionItem.onDenied get() = onPermissionDenied()
/**
 * Row tags come from the type's description, so types with equal descriptions share a row.
 */
private val PermissionType2.tag: String get() = description

/**
 * checkCompletion treats a controller as done when this returns true.
 */
private fun BaseController.isComplete(): Boolean = canFinish()

// isReady: set true by start() when the screen is shown on top (skipChecks); finish() then sets it
// false (the screen dismisses itself), else it moves on to the next launch screen, once.
private val PermissionViewModel.isReady get() = permissionResult
/**
 * start() is called from onAttach and finish() from checkCompletion.
 */
private fun PermissionViewModel.start() = onPermissionGranted()
private fun PermissionViewModel.finish() = requestPermission()

// flow: true when the user pressed the location row's skip button and the skip waits to be
// confirmed; requestLocation() is the confirmation (the location dialog's confirm button).
private val LocationPermissionFlow.flow get() = skipLocationConfirmation
private fun LocationPermissionFlow.requestLocation() = confirmSkipLocationAccess()
