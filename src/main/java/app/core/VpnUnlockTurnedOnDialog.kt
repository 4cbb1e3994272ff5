/*
 * Shows a short-lived notice that the VPN unlock is turned on. onCreateView fills the shared
 * unlock layout with an icon and a message and hides the subtitle and both buttons. onStart widens
 * the dialog window, onResume schedules the automatic dismiss and onPause cancels it.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VpnUnlockTurnedOnDialog : BaseFragment() {
    private lateinit var messageView: TextView
    private lateinit var actionButton: Button
    private lateinit var iconView: ImageView
    private lateinit var closeButton: Button
    private lateinit var subtitleView: TextView
    /**
     * The pending auto-dismiss coroutine, or null when none is scheduled; onResume and onPause
     * both reset it.
     */
    private var dismissJob: Job? = null

    override fun getScreenName(): String = "vpn_unlock_turned_on_view"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.vpn_unlock_dialog, container, false)
        iconView = root.findViewById<ImageView>(R.id.vpn_unlock_dialog_icon)!!
        iconView.setImageDrawable(resources.getDrawable(R.drawable.ic_outline_add_circle_24, null))

        messageView = root.findViewById<TextView>(R.id.vpn_unlock_dialog_message)!!
        messageView.text = getString(R.string.vpn_unlock_turned_on_dialog_message)

        subtitleView = root.findViewById<TextView>(R.id.vpn_unlock_dialog_subtitle)!!
        // The subtitle and both buttons are hidden because this notice offers no choices.
        subtitleView.visibility = View.GONE

        actionButton = root.findViewById<Button>(R.id.vpn_unlock_dialog_action_button)!!
        actionButton.visibility = View.GONE

        closeButton = root.findViewById<Button>(R.id.vpn_unlock_dialog_close_button)!!
        closeButton.visibility = View.GONE

        return root
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or window, the ?. chain skips the resize.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    override fun onResume() {
        super.onResume()
        // Closes the dialog automatically after three seconds.
        dismissJob?.cancel()
        // This scope is not tied to the fragment's lifecycle, so onPause has to cancel the job.
        dismissJob = CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            dismiss()
        }
    }

    override fun onPause() {
        dismissJob?.cancel()
        dismissJob = null
        super.onPause()
    }
}
