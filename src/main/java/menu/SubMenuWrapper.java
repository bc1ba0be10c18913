package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

// Exposes a support sub-menu through the platform SubMenu interface by forwarding every call.
public class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    /**
     * The same delegate also goes to the superclass; this typed copy lets the header and icon
     * calls reach the sub-menu API directly.
     */
    public final SupportSubMenu delegate;
    // MenuWrapperICS keeps its context and item wrapper to its own package, so the item is wrapped here.
    public final Context context;

    public SubMenuWrapper(Context context, SupportSubMenu delegate) {
        super(context, delegate);
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void clearHeader() {
        this.delegate.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The delegate's item is returned wrapped, not as the raw delegate item.
        MenuItem item = this.delegate.getItem();
        return item instanceof SupportMenuItem ? new MenuItemWrapperICS(this.context, (SupportMenuItem) item) : item;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        // Setters return this wrapper, not the delegate, so chained calls stay on the platform
        // SubMenu type.
        this.delegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        this.delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        this.delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        this.delegate.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        this.delegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        this.delegate.setIcon(icon);
        return this;
    }
}
