package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.R;

import images.EditorImage;

import app.util3.PhoneUtil;

import strategies.ImageStrategy;

import stylebase.EditorStyle;

import styles.ImageStyle;

import toolitems.AbstractToolItem;

import java.util.List;

public class ImagePlugin extends AbstractToolItem {

    @Override
    public EditorStyle getStyle() {
        // The handler is created once and reused. It wraps whatever view holds at that moment, so
        // getView should run first.
        if (action == null) {
            AREditText editText = getEditText();
            ImagePickerHandler handler = new ImagePickerHandler(editText, (ImageView) view);
            action = handler;
        }
        return action;
    }

    @Override
    public View getView(Context context) {
        // With a null context, the existing view is returned, which may still be null.
        if (context == null) {
            return view;
        }
        if (view == null) {
            ImageView imageView = new ImageView(context);
            // A 40 dp square icon, converted to pixels for this screen.
            int dp = PhoneUtil.dp2px(context, 40);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp, dp);
            imageView.setLayoutParams(lp);
            imageView.setImageResource(R.drawable.image);
            imageView.bringToFront();
            view = imageView;
        }
        return view;
    }

    /**
     * 处理选图结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && ImageStyle.IMAGE_ACTION_CODE == requestCode) {
            ImagePickerHandler handler = (ImagePickerHandler)this.getStyle();
            // 利用数据获取到图片的真实路径
            List<String> resultImages = data.getStringArrayListExtra("selectItems");
            Uri imageUri = null;
            // Only the first selected item is used. A missing or empty list inserts nothing.
            if (resultImages == null || resultImages.isEmpty()) {
                imageUri = null;
            }else {
                String selectImageUri = resultImages.get(0);
                imageUri = Uri.parse(selectImageUri);
            }
            if (null != imageUri) {
                ImageStrategy strategy = getEditText().getImageStrategy();
                // 需要上传到自己内部服务器的情况
                if (null != strategy) {
                    strategy.uploadImage(imageUri, handler);
                } else {
                    handler.insertImage(imageUri.getPath(), EditorImage.Type.URL);
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(int requestCode, int resultCode) {

    }
}
