package zzy.devicetool;

import app.listeners.ActivityBackClickListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import zzy.devicetool.fragment.ToolTxdq1Fragment;
import zzy.devicetool.fragment.ToolTxdq2Fragment;
import zzy.devicetool.fragment.ToolTxdq3Fragment;
import zzy.devicetool.fragment.ToolTxdq4Fragment;
import zzy.devicetool.fragment.ToolTxdq5Fragment;
import zzy.devicetool.fragment.ToolTxdq6Fragment;

/** The avatar collection: one tab per album list (ToolTxdq1..6Fragment); an album opens ToolAvatar1Activity. */
public class ToolAvatarActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_avatar);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        toolbar.setTitle(getString(R.string.title_avatar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ActivityBackClickListener(this));
        final String[] titles = getResources().getStringArray(R.array.avatar_tabs);
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ToolTxdq1Fragment.newInstance();
                    case 1:
                        return ToolTxdq2Fragment.newInstance();
                    case 2:
                        return ToolTxdq3Fragment.newInstance();
                    case 3:
                        return ToolTxdq4Fragment.newInstance();
                    case 4:
                        return ToolTxdq5Fragment.newInstance();
                    default:
                        return ToolTxdq6Fragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
