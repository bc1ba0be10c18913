package com.elsavel.dorviren.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.home.GardaZoFragment;

import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.EventNotifier;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user's video homepage: the works tab and the upload offer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomepageActivityTest {
    private HomepageActivity screen;

    @Before
    public void openMyOwnHomepage() {
        UserInfo me = new UserInfo();
        me.id = "me";
        me.setVipLevel("2");
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomepageActivity.class).putExtra("id", "me");
        screen = Robolectric.buildActivity(HomepageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myWorksTabReloadsWhenAVideoWasUploaded() {
        GardaZoFragment works = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GardaZoFragment && "0".equals(((GardaZoFragment) fragment).getType())) {
                works = (GardaZoFragment) fragment;
            }
        }
        assertNotNull(works);
        List<String> calls = new ArrayList<>();
        works.dataDelegate = (IDataDelegate) Proxy.newProxyInstance(IDataDelegate.class.getClassLoader(),
                new Class<?>[]{IDataDelegate.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });

        // what UploadVideoActivity posts once the upload is saved
        EventNotifier.getInstance().refreshUserAlbumVideo();

        assertEquals("[refreshWithLoading]", calls.toString());
    }

    @Test
    public void theUploadOfferNamesTheVipLevelAndItsSeconds() {
        screen.setUploadSeconds("60");
        assertEquals("您当前为钻石vip可上传60秒视频", screen.buildUploadHint());
    }
}
