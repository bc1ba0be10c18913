/*
 * Screen that lists device documents by type so the user can pick one, and returns that file to
 * the caller. If MediaFileScanner already holds a finished scan, its lists are used at once.
 * Otherwise a progress dialog is shown and the scan runs on a background thread; message 1 on the
 * handler then copies the lists and builds the tabs. A top-bar action opens FileChooser for a
 * single pick, and the chosen file is returned through returnResult.
 */
package com.elsavel.filepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.BaseFragmentAdapter;
import com.elsavel.dorviren.widget.TopBar;
import com.google.android.material.tabs.TabLayout;

import app.filepicker.ui.FileListFragment;
import app.filepicker.ui.MediaFileScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import filechooser.FileChooser;
import filechooser.FileChooserConfig;

public class MediaStoreActivity extends BaseActivity {

    public TopBar topBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public MediaFileScanner mediaData;
    public ProgressDialog progressDialog;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public ArrayList<FileInfo> files = new ArrayList<>();
    public ArrayList<FileInfo> docFiles = new ArrayList<>();
    public ArrayList<FileInfo> excelFiles = new ArrayList<>();
    public ArrayList<FileInfo> pptFiles = new ArrayList<>();
    public ArrayList<FileInfo> pdfFiles = new ArrayList<>();
    public ArrayList<FileInfo> archiveFiles = new ArrayList<>();

    /**
     * Created on the main thread with no looper argument, so messages from the scanning thread are
     * handled on the main thread; returning true marks every message as consumed.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // These assignments take the scanner's list references as they are; the lists are
                // not copied.
                files = mediaData.files;
                docFiles = mediaData.docFiles;
                excelFiles = mediaData.excelFiles;
                pptFiles = mediaData.pptFiles;
                pdfFiles = mediaData.pdfFiles;
                archiveFiles = mediaData.archiveFiles;
                initData();
            }

            return true;
        }
    });

    /**
     * The caller gets the picked file in its onActivityResult under this requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MediaStoreActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        topBar = findViewById(R.id.tb_head);
        topBar.setTopBarClickListener((v -> {
            switch (v.getId()) {
                case R.id.topbar_right_text:
                    // Opens a single-selection chooser; 10401 is the request code matched in
                    // onActivityResult.
                    FileChooserConfig config = FileChooser.INSTANCE.with(this);
                    config.init();
                    config.setMaxCount(1);
                    config.setMultiple(false);
                    config.startForResult(10401);
                    break;
                case R.id.topbar_iv_left:
                    finish();
                    break;
            }
        }));
        tabLayout = (TabLayout) findViewById(R.id.tl_file);
        viewPager = (ViewPager) findViewById(R.id.vp_file);
        // 初始化数据
        mediaData = MediaFileScanner.getInstance();
        if (mediaData.getScanned()) {
            files = mediaData.files;
            docFiles = mediaData.docFiles;
            excelFiles = mediaData.excelFiles;
            pptFiles = mediaData.pptFiles;
            pdfFiles = mediaData.pdfFiles;
            archiveFiles = mediaData.archiveFiles;
            initData();
        } else {
            // Touching outside does not close the dialog; initData dismisses it when the scan
            // ends.
            progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
            progressDialog.setMessage("");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // 扫描完成后通过 handler 发送消息 1
                    mediaData.scanAllTypes(MediaStoreActivity.this, handler);
                }
            }.start();
        }
    }

    public final void initData() {
        // Fresh lists on every call, so running initData twice does not duplicate pages.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("word");
        titles.add("");
        titles.add("pdf");

        Fragment fileFragment = new FileListFragment();
        Bundle fileArgs = new Bundle();
        fileArgs.putParcelableArrayList("file_data", files);
        // Only the general file list is flagged as images; every other list passes false.
        fileArgs.putBoolean("is_image", true);
        fileFragment.setArguments(fileArgs);

        Fragment docFragment = new FileListFragment();
        Bundle docArgs = new Bundle();
        docArgs.putParcelableArrayList("file_data", docFiles);
        docArgs.putBoolean("is_image", false);
        docFragment.setArguments(docArgs);
        // Pages are added in the order doc, ppt, pdf.
        fragments.add(docFragment);

        Fragment excelFragment = new FileListFragment();
        Bundle excelArgs = new Bundle();
        excelArgs.putParcelableArrayList("file_data", excelFiles);
        excelArgs.putBoolean("is_image", false);
        excelFragment.setArguments(excelArgs);

        Fragment pptFragment = new FileListFragment();
        Bundle pptArgs = new Bundle();
        pptArgs.putParcelableArrayList("file_data", pptFiles);
        pptArgs.putBoolean("is_image", false);
        pptFragment.setArguments(pptArgs);
        fragments.add(pptFragment);

        Fragment pdfFragment = new FileListFragment();
        Bundle pdfArgs = new Bundle();
        pdfArgs.putParcelableArrayList("file_data", pdfFiles);
        pdfArgs.putBoolean("is_image", false);
        pdfFragment.setArguments(pdfArgs);
        fragments.add(pdfFragment);

        Fragment archiveFragment = new FileListFragment();
        Bundle archiveArgs = new Bundle();
        archiveArgs.putParcelableArrayList("file_data", archiveFiles);
        archiveArgs.putBoolean("is_image", false);
        archiveFragment.setArguments(archiveArgs);
        FragmentManager manager = getSupportFragmentManager();
        BaseFragmentAdapter filePagerAdapter = new BaseFragmentAdapter(manager,
                fragments, titles);
        viewPager.setAdapter(filePagerAdapter);
        // setupWithViewPager builds the tabs from the adapter; the extra listener also switches
        // the page when a tab is selected.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only the scan path created a dialog, so this is null when cached results were used.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending scan-complete message so initData does not run on a destroyed activity;
        // the scanning thread keeps running.
        handler.removeMessages(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10401 && resultCode == RESULT_OK) {
            List<String> strings = FileChooser.INSTANCE.getSelectedPaths();
            // An empty selection returns without a result and leaves this screen open.
            if (strings.isEmpty()) {
                return;
            }
            String path = strings.get(0);
            File file = new File(path);

            FileInfo fileInfo = new FileInfo();
            fileInfo.setFilePath(file.getAbsolutePath());
            fileInfo.setFileName(file.getName());
            // File.length() gives 0 when the path does not exist.
            fileInfo.setFileSize(file.length());

            returnResult(fileInfo);
        }
    }

    public void returnResult(FileInfo fileInfo) {
        Intent intent = new Intent();
        // FileInfo is Parcelable, as putParcelableArrayList requires, so the caller reads it back
        // with getParcelableExtra("EXTRA_DATA_PATH").
        intent.putExtra("EXTRA_DATA_PATH", fileInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
