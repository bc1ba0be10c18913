/*
 * Shows a dialog at the bottom of the screen with one text field and a send label, and passes the
 * typed text to the onSend callback. showDialog shows the fragment and schedules the soft
 * keyboard. onCreateView inflates the layout, stores the host activity in mContext and wires the
 * views, and onStart then sizes and places the window. Typing recolors the send label, and a click
 * passes non-empty text to onSend. clearAndDismiss empties the field and closes the dialog, after
 * which onDismiss hides the keyboard.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.util3.getTextString
import com.elsavel.dorviren.R
import com.elsavel.dorviren.util.CommonUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class LeaveMessageDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var contentView: View
    /**
     * Defaults to a shared no-op, so submit can call it before a caller assigns a real handler.
     */
    var onSend: (str: String) -> Unit = NoOpListener.instance
    lateinit var mContext: Context
    private var sendView: TextView? = null
    private var inputView: EditText? = null

    companion object {
        fun newInstance() = LeaveMessageDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Replaces the dialog's default window background with a transparent one, so only the
        // inflated layout is drawn; the !! throws when the fragment has no dialog.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        this.contentView = inflater.inflate(R.layout.dialog_leave_message, container, false)


        // mContext is lateinit and set only here, so the text watcher, onStart and hideKeyboard
        // all need onCreateView to have run first.
        this.mContext = activity!!

        initView()

        return this.contentView
    }

    private fun initView() {

        sendView = contentView.findViewById<TextView>(R.id.tv_send)
        inputView = contentView.findViewById<EditText>(R.id.et_leave_message)
        inputView!!.isFocusable = true
        inputView!!.isFocusableInTouchMode = true
        inputView!!.requestFocus()

        sendView!!.setOnClickListener(this)


        inputView!!.addTextChangedListener(object : TextWatcher {
            // Only the label color changes: gray for null or empty text, theme color otherwise.
            // Clicks still reach submit, which makes its own emptiness check.
            override fun afterTextChanged(s: Editable?) {
                if(s == null || s.isEmpty()) {
                    sendView!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray))
                } else {
                    sendView!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color))
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            (R.id.tv_send) ->
                // 点击发送
                submit()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        val layoutParams = window?.attributes
        // Set in onStart because the dialog window exists by then; BOTTOM gravity with
        // MATCH_PARENT width and WRAP_CONTENT height gives a full-width sheet at the bottom of the
        // screen.
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = layoutParams
    }

    /**
     * Sends only text that passes CommonUtil.isNotEmpty and neither clears nor closes the dialog;
     * clearAndDismiss does that.
     */
    private fun submit() {
        val messageText = inputView!!.getTextString()
        if (CommonUtil.isNotEmpty(messageText)) {
            onSend(messageText)
        }
    }

    fun clearAndDismiss() {
        inputView!!.setText("")
        dismiss()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * show only commits a fragment transaction, so on a fresh instance inputView is still null
     * here and initView requests focus later.
     */
    fun showDialog(manager: FragmentManager, mContext: Context) {
        this.show(manager, "LeaveMessageDialogFragment")
        if (inputView != null) {
            inputView!!.isFocusable = true
            inputView!!.isFocusableInTouchMode = true
            inputView!!.requestFocus()
        }

        showKeyboard(mContext)
    }

    private fun hideKeyboard() {
        val manager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the host activity's decor view token, and does nothing when the input method is
        // inactive or mContext is not an Activity.
        if (manager.isActive && mContext is Activity) {
            val activity = mContext as Activity?
            manager.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)
        }
    }

    private fun showKeyboard(mContext: Context) {
        val manager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The 100 ms delay on the calling thread's looper gives the dialog time to appear before
        // the keyboard is forced open.
        Handler().postDelayed(ShowKeyboardRunnable(manager), 100)
    }

    internal class ShowKeyboardRunnable(private val manager: InputMethodManager) : Runnable {
        override fun run() {
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    private class NoOpListener : (String) -> Unit {
        override fun invoke(message: String) {}

        companion object {
            val instance = NoOpListener()
        }
    }
}
