package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.App;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the short-video fragments. Their host, VideoScrollActivity, is a com.elsavel.video.base.BaseActivity that
 * dagger does not inject, so this base takes the app itself: the app, the context, the root view, and the
 * subscriptions that end with the fragment.
 */
public abstract class BaseFragment extends Fragment {
    public String TAG = getClass().getSimpleName();
    public App app;
    public Context mContext;
    public View mContentView;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = App.getInstance();
        mContext = getActivity();
    }

    public void addDisposable(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }
}
