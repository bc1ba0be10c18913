/*
 * Reads the settings left in FileChooser.config by FileChooser.with and writes the outcome back
 * into FileChooser.selectedPaths, where the caller reads the paths after RESULT_OK. current,
 * entries and picked are the screen's state. show rebuilds entries and the list rows from a folder
 * on each folder change and after each toggle, and finishWith is the exit that stores paths and
 * sets a result.
 */
package filechooser

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import java.io.File

/**
 * Browses the device storage: tapping a folder opens it, tapping a file picks it (single mode)
 * or toggles it (multiple mode, up to maxCount, then "确定"). Back goes up a folder.
 */
class FileChooserActivity : Activity() {

    private lateinit var pathView: TextView
    private lateinit var listView: ListView
    private var current: File = Environment.getExternalStorageDirectory()
    /**
     * Row i of the list shows entries[i]; show keeps the two in step, so click positions index
     * straight into it.
     */
    private var entries: List<File> = emptyList()
    /**
     * Keeps the order of taps and holds each path once.
     */
    private val picked = LinkedHashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an earlier FileChooser.with this is null, and every check below then falls back
        // to single mode.
        val config = FileChooser.config
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        pathView = TextView(this)
        root.addView(pathView)
        listView = ListView(this)
        root.addView(listView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        if (config?.multiple == true) {
            val confirm = Button(this)
            confirm.text = "确定"
            confirm.setOnClickListener { finishWith(picked.toList()) }
            root.addView(confirm)
        }
        setContentView(root)
        listView.setOnItemClickListener { _, _, position, _ ->
            val file = entries[position]
            when {
                file.isDirectory -> show(file)
                config?.multiple == true -> {
                    if (!picked.remove(file.absolutePath)) {
                        // With maxCount 3 and three already picked, a fourth file is refused with
                        // the toast; tapping a picked file first frees its slot.
                        if (picked.size >= config.maxCount) {
                            Toast.makeText(this, "最多选择${config.maxCount}个文件", Toast.LENGTH_SHORT).show()
                        } else {
                            picked.add(file.absolutePath)
                        }
                    }
                    show(current)
                }
                else -> finishWith(listOf(file.absolutePath))
            }
        }
        show(current)
    }

    private fun show(dir: File) {
        current = dir
        pathView.text = dir.absolutePath
        // listFiles gives null for a folder it cannot read, which shows as an empty list.
        entries = (dir.listFiles()?.toList() ?: emptyList())
            .filter { !it.isHidden }
            .sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
        val names = entries.map { (if (picked.contains(it.absolutePath)) "✓ " else "") + it.name + if (it.isDirectory) "/" else "" }
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
    }

    private fun finishWith(paths: List<String>) {
        FileChooser.selectedPaths.clear()
        FileChooser.selectedPaths.addAll(paths)
        // Confirming with nothing picked counts as a cancel.
        setResult(if (paths.isEmpty()) RESULT_CANCELED else RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val parent = current.parentFile
        if (parent != null && current != Environment.getExternalStorageDirectory()) {
            show(parent)
        } else {
            super.onBackPressed()
        }
    }
}
