/*
 * Contract for a rich-text toolbar that supplies its tool items and holds the AREditText they act
 * on.
 */
package editor;

import com.chinalwb.are.AREditText;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.List;

/**
 * 富文本编辑器工具栏
 * Basic Interface
 */
public interface EditorToolbar {

    List<IARE_ToolItem> getToolItems();

    void setEditText(AREditText areEditText);

    AREditText getEditText();

}
