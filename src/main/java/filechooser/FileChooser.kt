package filechooser

import android.app.Activity
import android.content.Intent

/**
 * Picks files from the device storage with FileChooserActivity. After the activity answers
 * RESULT_OK, selectedPaths holds the chosen paths.
 */
object FileChooser {

    internal var config: FileChooserConfig? = null

    /** The paths chosen in the last pick. */
    val selectedPaths: MutableList<String> = ArrayList()

    fun with(activity: Activity): FileChooserConfig {
        val chooserConfig = FileChooserConfig(activity)
        config = chooserConfig
        return chooserConfig
    }
}

/** Settings of one pick; startForResult opens the chooser. */
class FileChooserConfig(private val activity: Activity) {

    var maxCount = 1
        private set
    var multiple = false
        private set

    /** Clears the previous selection and restores the defaults. */
    fun init(): FileChooserConfig {
        FileChooser.selectedPaths.clear()
        maxCount = 1
        multiple = false
        return this
    }

    fun setMaxCount(count: Int): FileChooserConfig {
        maxCount = count
        return this
    }

    fun setMultiple(multiple: Boolean): FileChooserConfig {
        this.multiple = multiple
        return this
    }

    fun startForResult(requestCode: Int) {
        activity.startActivityForResult(Intent(activity, FileChooserActivity::class.java), requestCode)
    }
}
