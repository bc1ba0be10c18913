// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu): a drop-down menu under a view,
// built from a list the caller may refill between showings.
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

public class NIMPopupMenu {

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }

    private final Context context;
    private final List<PopupMenuItem> items;
    private final MenuItemClickListener listener;

    public NIMPopupMenu(Context context, List<PopupMenuItem> items, MenuItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** The list is read each time the menu is shown, so a refilled list needs nothing more here. */
    public void notifyData() {
    }

    public void show(View anchor) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(0, i, i, items.get(i).getTitle());
        }
        menu.setOnMenuItemClickListener(item -> {
            listener.onItemClick(items.get(item.getItemId()));
            return true;
        });
        menu.show();
    }
}
