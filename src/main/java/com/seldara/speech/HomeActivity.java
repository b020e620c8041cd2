/*
 * Builds the home screen: seven pages are created up front in onCreate, each with its title, and a
 * FragmentPagerAdapter serves them to a ViewPager whose tabs come from SmartTabLayout. pages and
 * titles are parallel lists that addPage fills together, so index i of one always matches index i
 * of the other, and the adapter reads both by position. Tab order is the order of the addPage
 * calls.
 */
package com.seldara.speech;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seldara.speech.activity.audio.AudioSubFragment;

import fragment.HistorySubFragment;
import fragment.ProfileHomeFragment;

import java.util.ArrayList;
import java.util.List;

import app.avatar.AvatarVideoFragment;
import app.avatar.LipSyncSubFragment;
import app.avatar.VideoSubFragment;
import app.timbre.ui.TimbreFragment;

/**
 * The launcher: one tab per page of the app in a SmartTabLayout over a ViewPager.
 */
public class HomeActivity extends AppCompatActivity {
    public final List<Fragment> pages = new ArrayList<>();
    public final List<CharSequence> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.activity_home);
        addPage(ResourceIds.Strings.audio_tts, TimbreFragment.newInstance());
        addPage(ResourceIds.Strings.video_translation, VideoSubFragment.newInstance());
        addPage(ResourceIds.Strings.photo_talk, AvatarVideoFragment.newInstance());
        addPage(ResourceIds.Strings.lip_sync_video, LipSyncSubFragment.newInstance());
        addPage(ResourceIds.Strings.audio, new AudioSubFragment());
        addPage(ResourceIds.Strings.history, new HistorySubFragment());
        addPage(ResourceIds.Strings.home_bar_title_4, new ProfileHomeFragment());
        ViewPager viewPager = findViewById(ResourceIds.Id.view_pager);
        // With seven pages the limit is 7, which keeps every page in range of any selected tab, so
        // none is torn down while swiping; max keeps an empty list from giving a limit of 0.
        viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        // The pages pause their players in setUserVisibleHint, so the adapter calls it.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in onCreate; FragmentPagerAdapter calls this only for
                // a position whose fragment the manager does not already hold.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        SmartTabLayout tabLayout = findViewById(ResourceIds.Id.tab_layout);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Resolves the title string once, when the page is created, and keeps titles and pages in
     * step.
     */
    private void addPage(int title, Fragment page) {
        titles.add(getString(title));
        pages.add(page);
    }
}
