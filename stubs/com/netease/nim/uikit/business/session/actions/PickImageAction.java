// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.actions.PickImageAction): a "+" panel button that
// opens the image picker and hands each picked file to onPicked.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.List;

public abstract class PickImageAction extends BaseAction {
    protected static final int PICK_IMAGE_REQUEST = 4;

    protected boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        showSelector(getTitleId(), makeRequestCode(PICK_IMAGE_REQUEST), multiSelect);
    }

    protected void showSelector(int titleId, int requestCode, boolean multiSelect) {
        ImagePickerLauncher.pickImage(getActivity(), requestCode, multiSelect);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<GLImage> images = (List<GLImage>) data.getSerializableExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS);
        if (images == null) {
            return;
        }
        for (GLImage image : images) {
            // The picked file is handed over as it is, whereas the real action scales the image
            // first unless the original was chosen.
            onPicked(new File(image.getPath()));
        }
    }
}
