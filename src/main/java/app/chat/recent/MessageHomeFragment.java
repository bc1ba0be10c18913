/*
 * Builds a two-page ViewPager under a TabLayout once the activity exists. Titles and fragments are
 * kept as parallel lists, where title i belongs to fragment i, and both lists go to
 * BaseFragmentAdapter.
 */
package app.chat.recent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.BaseFragmentAdapter;
import com.elsavel.dorviren.ui.message.fragment.MessageList2Fragment;
import com.elsavel.dorviren.ui.message.fragment.MessageList5Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 tab: the conversation list (followed users merged with IM recent contacts, system messages
 * on top) and the customer-service conversations, as two pages.
 */
public final class MessageHomeFragment extends BaseFragment {

    public final List<String> titles = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_home;
    }

    @Override
    public void initActivityCreated() {
        super.initActivityCreated();
        // Both lists are cleared first, so a second call does not add a second pair of pages.
        titles.clear();
        fragments.clear();
        titles.add("消息");
        fragments.add(new MessageList2Fragment());
        titles.add("客服");
        fragments.add(new MessageList5Fragment());
        ViewPager pager = mContentView.findViewById(R.id.mViewPager);
        // The pages live inside this fragment, so they use the child fragment manager.
        pager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles));
        TabLayout tabs = mContentView.findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the pager's adapter, so it must come after
        // setAdapter.
        tabs.setupWithViewPager(pager);
    }
}
