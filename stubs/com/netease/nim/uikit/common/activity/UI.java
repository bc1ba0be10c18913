// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.activity.UI): the base of UIKit's screens. A title-bar view
// with id nim_toolbar_back, when the layout has one, closes the screen.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;

public abstract class UI extends AppCompatActivity {

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.nim_toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }
}
