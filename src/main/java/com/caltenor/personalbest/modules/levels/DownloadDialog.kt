/*
 * Shows a modal, non-cancelable dialog with a progress bar and title that follow a
 * DownloadHelper's reports. show registers this object as the helper's progress callback and hide
 * clears it, so the two calls are meant to be paired. Progress values are posted to the UI thread
 * when the context is an Activity.
 */
package com.caltenor.personalbest.modules.levels

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.caltenor.personalbest.R
import com.caltenor.personalbest.RichmondApplication
import com.caltenor.personalbest.databinding.DialogInProgressBinding
import javax.inject.Inject

class DownloadDialog(val context: Context) : DownloadHelper.ProgressCallback {

    private var dialog: AlertDialog
    /**
     * Inflated with no parent on first access, which happens in init through setView.
     */
    private val binding: DialogInProgressBinding by lazy { DataBindingUtil.inflate<DialogInProgressBinding>(LayoutInflater.from(context), R.layout.dialog_in_progress, null, false) }
    @Inject lateinit var downloadHelper: DownloadHelper

    init {
        dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(false)
                .create()

        // Injection comes after the dialog is built, and downloadHelper is first used in show.
        RichmondApplication.getAppComponent(context).inject(this)

        binding.progress.max = 100
        setProgress(0f)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this runs after init's
     * setProgress(0f) and leaves the value at 0f.
     */
    private var progress = 0f

    // Stores the raw value; the displayed progress is capped at the bar's max
    private fun setProgress(value: Float) {
        progress = value
        // With max 100, a value of 150 shows as 100 and 42.7 shows as 42, while progress keeps the
        // raw value.
        binding.progress.progress = Math.min(value, binding.progress.max.toFloat()).toInt()
    }

    fun show() {
        downloadHelper.setProgressCallback(this)
        dialog.show()
    }

    fun hide() {
        downloadHelper.setProgressCallback(null)
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    override fun onDownloadProgress(newProgress: Int) {
        val activity = context as? Activity
        if (activity != null) {
            // Posting to the UI thread lets the helper report from a background thread.
            activity.runOnUiThread {
                setProgress(newProgress.toFloat())
            }
        } else {
            setProgress(newProgress.toFloat())
        }
    }

    override fun onProgressTypeChange(typeProgress: String?) {
        // Set on the calling thread, not posted.
        binding.title.text = typeProgress
    }
}
