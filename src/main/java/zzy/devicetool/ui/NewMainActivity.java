/*
 * Hosts the app's three bottom tabs, each backed by a fragment in the main_content container, and
 * handles the back key. initData gets the fragment manager, hooks the tab group's checked-change
 * listener to showFragment and shows the index tab first. showFragment hides the fragment under
 * currentTAG, then shows or adds the fragment for the new tab and records its tag. Each tab's
 * fragment is created once, then only hidden and shown, and is found again by its class simple
 * name. A second back press within two seconds of the first finishes every tracked activity.
 */
package zzy.devicetool.ui;

import app.ads2.ActivityTracker;
import app.ads2.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import java.util.Objects;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.ui.recommend.ListToolFragment;
import zzy.devicetool.ui.recommend.RecommendFragment;
import zzy.devicetool.ui.recommend.SettingFragment;

/**
 * 主页面，底部标签切换
 */
public class NewMainActivity extends BaseActivity {

    @BindView(R.id.tabGroup)
    public RadioGroup tabGroup;
    /**
     * Set in initData; show and showFragment both use it, so neither may run before initData.
     */
    private FragmentManager fragmentManager;
    /**
     * Tag of the tab now on screen, which is its fragment's class simple name; it is empty before
     * the first switch, so nothing is hidden then.
     */
    private String currentTAG;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 (gap
            // 1500, not over 2000) finishes the activities, while one at 12500 shows the toast
            // again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                AppUtils.showToast(this, getString(2131820990), 2000);
                mExitTime = System.currentTimeMillis();

            } else {
                Objects.requireNonNull(ActivityTracker.SingletonHolder.INSTANCE);
                // Any exception thrown while walking the stack or finishing an activity is printed
                // and swallowed, and the key is still consumed below.
                try {
                    for (Activity activity : ActivityTracker.activityStack) {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The back key is consumed here, so the superclass back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With isAdd true, a fragment already in the manager is shown; with false, it is added to
     * main_content under currentTAG. That tag is what lets findFragmentByTag find it on later
     * switches, so currentTAG must be set before this call.
     */
    private void show(Fragment target, boolean isAdd) {
        FragmentTransaction transaction = null;
        if (isAdd) {
            transaction = fragmentManager.beginTransaction().show(target);
        } else {
            transaction = fragmentManager.beginTransaction().add(R.id.main_content, target, currentTAG);
        }
        transaction.commit();
    }

    /**
     * 主页面栏切换功能
     *
     * @param position 选中的标签 id
     */
    private void showFragment(int position) {
        // Hide the old tab first; hiding keeps the fragment and its state instead of removing it.
        if (!TextUtils.isEmpty(currentTAG)) {
            Fragment fragment = fragmentManager.findFragmentByTag(currentTAG);
            if (fragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction().hide(fragment);
                transaction.commit();
            }
        }
        switch (position) {
            case R.id.tab_index:
                currentTAG = RecommendFragment.class.getSimpleName();
                // Reuse the fragment if one with this tag exists, otherwise create it this one
                // time.
                Fragment newIndexFragment = fragmentManager.findFragmentByTag(currentTAG);
                if (newIndexFragment == null) {
                    newIndexFragment = new RecommendFragment();
                    show(newIndexFragment, false);
                } else {
                    show(newIndexFragment, true);
                }
                // The index tab returns here, so unlike the tool and setting tabs it never reaches
                // the background-color line at the end.
                return;
            case R.id.tab_tool:
                currentTAG = ListToolFragment.class.getSimpleName();
                Fragment newToolFragment = fragmentManager.findFragmentByTag(currentTAG);
                if (newToolFragment == null) {
                    newToolFragment = new ListToolFragment();
                    show(newToolFragment, false);
                } else {
                    show(newToolFragment, true);
                }
                break;
            case R.id.tab_setting:
                currentTAG = SettingFragment.class.getSimpleName();
                Fragment newSettingFragment = fragmentManager.findFragmentByTag(currentTAG);
                if (newSettingFragment == null) {
                    newSettingFragment = new SettingFragment();
                    show(newSettingFragment, false);
                } else {
                    show(newSettingFragment, true);
                }
                break;
            default:
                return;
        }
        tabGroup.setBackgroundColor(getResources().getColor(R.color.white));
    }


    @Override
    public int initContentView() {
        return 2131427385;
    }

    @Override
    public void initData() {
        // This must come before the listener and the first showFragment call, because both use
        // fragmentManager.
        fragmentManager = getSupportFragmentManager();
        ((RadioGroup) findViewById(R.id.tabGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The id is the checked radio button's id, which showFragment matches against the
                // three tab ids.
                showFragment(id);
            }
        });
        /**
         * 默认选中显示“推荐”界面
         */
        showFragment(R.id.tab_index);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initParms(Bundle parms, Bundle bundle) {
        isLoadAd = false;
        // Lets the layout draw under the status bar while keeping insets stable; with the
        // transparent color set next, content shows through the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
