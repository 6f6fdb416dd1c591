/*
 * Shows long-duration toasts from a formatted string resource or a literal message; both calls
 * post the work to a main-looper Handler, so callers on any thread get the toast later on the main
 * thread.
 */
package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

class ToastPresenter(private val context: Context) : Toaster {

    override fun showResource(@StringRes resId: Int, vararg args: Any) {
        Handler(Looper.getMainLooper()).post {
            showFormattedToast(resId, args)
        }
    }

    override fun showText(msg: String) {
        Handler(Looper.getMainLooper()).post {
            showToast(msg)
        }
    }

    private fun showFormattedToast(resId: Int, args: Array<out Any>) {
        // The vararg array is spread back with * so getString fills each format argument
        // separately instead of receiving one array.
        Toast.makeText(context, context.getString(resId, *args), Toast.LENGTH_LONG).show()
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

}
